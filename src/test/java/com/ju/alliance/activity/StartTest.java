/*
 * Checks the first run: the login screen loads its config, the seeded account 13800000001 logs in,
 * MainActivity shows the home title and the login screen finishes. It prints each screen's text.
 */
package com.ju.alliance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.ju.alliance.AppTest;
import com.ju.alliance.R;

import org.junit.Test;

/** The start: the login screen, a seeded account logs in, and the home tab shows. Prints each screen. */
public class StartTest extends AppTest {

    @Test
    public void seededAccountLogsInToTheHomeTab() {
        LoginActivity login = start(LoginActivity.class, null);
        // The app state key "URLModle" is set once the login screen's config has loaded; logging
        // in before then would run without it.
        waitFor(() -> app().get("URLModle") != null);
        System.out.println("== LoginActivity: " + screenText(login));
        ((TextView) login.findViewById(R.id.login_name)).setText("13800000001");
        ((TextView) login.findViewById(R.id.login_passwd)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        MainActivity main = next(MainActivity.class);
        System.out.println("== MainActivity: " + screenText(main));
        assertEquals("聚联盟", ((TextView) main.findViewById(R.id.text_title)).getText().toString());
        // Login finishes its own screen once MainActivity is opened.
        assertTrue(login.isFinishing());
    }
}
