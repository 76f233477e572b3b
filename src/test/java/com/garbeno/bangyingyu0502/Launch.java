package com.garbeno.bangyingyu0502;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: does a launcher's part in the host, Robolectric. Asks for the app's launch intent,
 * starts that activity and prints each row that its list shows. Run it by name (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.garbeno.bangyingyu0502");
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        System.out.println("Started " + screen.getName());
        ListView list = activity.findViewById(R.id.MyListView);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Group titles are marked with "==".
            String mark = adapter.getItemViewType(i) == 1 ? "== " : "   ";
            System.out.println(mark + ((TextView) adapter.getView(i, null, list)).getText());
        }
    }
}
