/*
 * Shows the activity_live layout and does nothing else.
 */
package com.ju.alliance.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ju.alliance.R;

public class LiveActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
    }
}
