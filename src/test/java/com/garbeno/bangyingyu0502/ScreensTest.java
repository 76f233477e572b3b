/*
 * Robolectric tests that drive the screens the way a user would. A test starts a list with start,
 * taps a row with tap to capture the Intent the list launched, then starts the answer screen from
 * that same Intent and checks its title and image with assertAnswer. Group title rows are found by
 * their non-null background, not by view type. Zhanshi3Activity keeps its ad in the static field
 * iad, so the interstitial test resets it first and expects iad and app to be null only after the
 * last screen is destroyed.
 */
package com.garbeno.bangyingyu0502;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.garbeno.bangyuwen0202.Ceyan2Activity;
import com.garbeno.myapplication003.MuluActivity;
import com.garbeno.shuxuebubian202.CeyanActivity;
import com.garbeno.shuxuebubian202.Zhanshi1Activity;
import com.garbeno.shuxuebubian202.Zhanshi3Activity;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.comm.util.AdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * setup drives the activity through create, start and resume and makes it visible, so its
     * views and adapter are ready to read.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps a list row as a user does and hands back what the screen started. */
    private static Intent tap(Activity list, int position) {
        ListView view = list.findViewById(R.id.MyListView);
        // The row view comes from getView with no convertView, so it is built fresh and passed to
        // the click listener only as an argument, without being attached to the ListView.
        view.performItemClick(view.getAdapter().getView(position, null, view), position, position);
        // Takes the next queued started Intent off the shadow's queue and returns it, or null if
        // the tap started nothing.
        return shadowOf(list).getNextStartedActivity();
    }

    /** The positions of the rows drawn as group titles, the ones with a background. */
    private static List<Integer> groupTitles(Activity list, int rows) {
        ListView view = list.findViewById(R.id.MyListView);
        ListAdapter adapter = view.getAdapter();
        assertEquals(rows, adapter.getCount());
        List<Integer> titles = new ArrayList<>();
        for (int i = 0; i < rows; i++) {
            // Title rows use a layout with a background and plain rows have none; a view whose
            // background is null counts as a plain row.
            if (adapter.getView(i, null, view).getBackground() != null) {
                titles.add(i);
            }
        }
        return titles;
    }

    private static void assertAnswer(Activity answer, String title, int image) {
        assertEquals(title, ((TextView) answer.findViewById(R.id.kebenName)).getText().toString());
        ImageView photo = answer.findViewById(R.id.displayPhoto);
        assertEquals(image, shadowOf(photo.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void launcherStartsTheContentsListWithUnitTitlesAndUpArrow() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.garbeno.bangyingyu0502");
        assertEquals(Ceyan2Activity.class.getName(), launch.getComponent().getClassName());
        Ceyan2Activity list = start(Ceyan2Activity.class, launch);
        // Six titles split the 56 rows into sections of 9, 9, 10, 9, 9 and 10 rows: for example 18
        // to 27 is ten rows.
        assertEquals(Arrays.asList(0, 9, 18, 28, 37, 46), groupTitles(list, 56));
        ActionBar bar = list.getSupportActionBar();
        // The up arrow must be enabled on the launcher screen too, even though nothing sits above
        // it.
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }

    @Test
    public void tappingAPartRowOrAUnitTitleOpensItsAnswer() {
        Ceyan2Activity list = start(Ceyan2Activity.class, null);
        // Row 1 is a part row and sends shengziOr "yes"; row 9 is a unit title and sends "no". In
        // both cases kebenNum is the position written as a string.
        Intent part = tap(list, 1);
        assertEquals(Zhanshi3Activity.class.getName(), part.getComponent().getClassName());
        assertEquals("1", part.getStringExtra("kebenNum"));
        assertEquals("Unit 1  Part A \u6A21\u5757\u4E00", part.getStringExtra("kebenName"));
        assertEquals("yes", part.getStringExtra("shengziOr"));
        Intent title = tap(list, 9);
        assertEquals(Zhanshi3Activity.class.getName(), title.getComponent().getClassName());
        assertEquals("9", title.getStringExtra("kebenNum"));
        assertEquals("Unit 2 My favourite season", title.getStringExtra("kebenName"));
        assertEquals("no", title.getStringExtra("shengziOr"));
    }

    @Test
    public void answerScreenShowsTheRowsTitleAndImageAndSwallowsTouches() {
        Ceyan2Activity list = start(Ceyan2Activity.class, null);
        Zhanshi3Activity first = start(Zhanshi3Activity.class, tap(list, 0));
        assertAnswer(first, "Unit 1 My day", R.mipmap.xiangjie_a1);
        // The last row, position 55, shows xiangjie_a56, so the image number is one more than the
        // position.
        assertAnswer(start(Zhanshi3Activity.class, tap(list, 55)), "Recycle 2", R.mipmap.xiangjie_a56);
        long now = SystemClock.uptimeMillis();
        // A bare ACTION_DOWN at (5, 5) must report as consumed, so the answer screen swallows
        // touches.
        assertTrue(first.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0)));
    }

    private static boolean logged(String message) {
        return ShadowLog.getLogsForTag("ContentValues").stream().anyMatch(log -> log.msg.equals(message));
    }

    @Test
    public void answerScreenShowsTheInterstitialLogsAdErrorsAndLetsGoOfTheAdOnClose() {
        // Logs and the static ad field can still hold values from earlier work in this process;
        // clearing both first means the assertions below see only this test's effects.
        ShadowLog.clear();
        Zhanshi3Activity.iad = null;
        Intent row = tap(start(Ceyan2Activity.class, null), 1);
        ActivityController<Zhanshi3Activity> older = Robolectric.buildActivity(Zhanshi3Activity.class, row).setup();
        // Both screens come from the same row Intent and share the static iad, which lets the test
        // check that destroying the older one keeps the ad for the newer one.
        ActivityController<Zhanshi3Activity> newer = Robolectric.buildActivity(Zhanshi3Activity.class, row).setup();
        UnifiedInterstitialAD ad = Zhanshi3Activity.iad;
        assertNotNull(ad);
        assertTrue(logged("onADOpened"));
        older.destroy();
        assertSame(ad, Zhanshi3Activity.iad);
        // The callbacks are called directly; logged then matches each message exactly under the
        // tag "ContentValues", in the form "onNoAD, error code: <code>, error msg: <msg>".
        newer.get().onNoAD(new AdError(5004, "no ad"));
        newer.get().onError(new AdError(6000, "failed"));
        assertTrue(logged("onNoAD, error code: 5004, error msg: no ad"));
        assertTrue(logged("onError, error code: 6000, error msg: failed"));
        // Destroying the last open screen is what must null both iad and app.
        newer.destroy();
        assertNull(Zhanshi3Activity.iad);
        assertNull(Zhanshi3Activity.app);
    }

    @Test
    public void secondListOpensItsOwnAnswerScreenAndImages() {
        CeyanActivity list = start(CeyanActivity.class, null);
        // 26 rows in sections of 4, 4, 5, 4, 4 and 5.
        assertEquals(Arrays.asList(0, 4, 8, 13, 17, 21), groupTitles(list, 26));
        Intent first = tap(list, 0);
        assertEquals(Zhanshi1Activity.class.getName(), first.getComponent().getClassName());
        assertAnswer(start(Zhanshi1Activity.class, first), "Unit 1 My day", R.mipmap.xiangjie_b1);
        assertAnswer(start(Zhanshi1Activity.class, tap(list, 25)), "Recycle 2 \u590D\u4E602", R.mipmap.xiangjie_b26);
    }

    @Test
    public void backKeyAndUpArrowCloseEachScreenOtherKeysDoNot() {
        // One Intent that carries row extras starts all three screens, so the answer screen gets
        // the kebenNum and kebenName a tap would send.
        Bundle row = new Bundle();
        row.putCharSequence("kebenNum", "3");
        row.putCharSequence("kebenName", "Unit 1  Part A");
        Intent answer = new Intent().putExtras(row);
        for (Class<? extends AppCompatActivity> screen
                : Arrays.asList(Ceyan2Activity.class, CeyanActivity.class, Zhanshi3Activity.class)) {
            AppCompatActivity back = start(screen, answer);
            // A key other than back must leave the screen running.
            back.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
            assertFalse(screen.getName(), back.isFinishing());
            assertTrue(back.onKeyDown(4, new KeyEvent(KeyEvent.ACTION_DOWN, 4)));
            assertTrue(screen.getName(), back.isFinishing());
            // A new instance is needed because the first one is already finishing.
            AppCompatActivity up = start(screen, answer);
            // clickMenuItem with android.R.id.home acts as the up arrow; it returns true only if
            // the screen handled the item.
            assertTrue(shadowOf(up).clickMenuItem(android.R.id.home));
            assertTrue(screen.getName(), up.isFinishing());
        }
    }

    @Test
    public void contentsPageShowsItsLayout() {
        MuluActivity mulu = start(MuluActivity.class, null);
        // The content frame must hold exactly one child, the screen's inflated layout.
        assertEquals(1, ((android.view.ViewGroup) mulu.findViewById(android.R.id.content)).getChildCount());
    }
}
