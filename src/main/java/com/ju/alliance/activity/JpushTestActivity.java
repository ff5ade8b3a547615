/*
 * Shows a full-screen text view with the title and alert text from the JPush extras of the
 * launching intent, and a fixed text when there are no extras.
 */
package com.ju.alliance.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

public class JpushTestActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TextView tv = new TextView(this);
        // This placeholder text remains only when the intent carries no extras.
        tv.setText("用户自定义打开的Activity");
        if (null != getIntent() && null != getIntent().getExtras()) {
            Bundle bundle = getIntent().getExtras();
            // Bundle.getString returns null for a missing key, so a missing title or alert shows
            // as "null" in the text.
            String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
            String content = bundle.getString(JPushInterface.EXTRA_ALERT);
            tv.setText("Title : " + title + "  " + "Content : " + content);
        }
        // The view is added in code, so no layout resource is used.
        addContentView(tv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
