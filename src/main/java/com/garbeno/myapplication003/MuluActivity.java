/*
 * An activity that only inflates the activity_mulu layout, with no list data, click handling or
 * key logic of its own.
 */
package com.garbeno.myapplication003;

import android.app.Activity;
import android.os.Bundle;

import com.garbeno.bangyingyu0502.R;

public class MuluActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mulu);


    }
}
