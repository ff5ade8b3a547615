/*
 * Logs in, taps the home tab's bell and checks that the server's notices are listed in order, each
 * prefixed with its number.
 */
package com.ju.alliance.activity;

import static org.junit.Assert.assertTrue;

import com.ju.alliance.AppTest;
import com.ju.alliance.R;

import org.junit.Test;

/** The bell on the home tab opens the notices, numbered. */
public class NoticeListTest extends AppTest {

    @Test
    public void bellShowsTheNoticesNumbered() {
        loginAs("13800000001", "123456");
        start(MainActivity.class, null).findViewById(R.id.image_right).performClick();
        NoticeListActivity notices = next(NoticeListActivity.class);
        // Waits for the second entry, so both have loaded before the full text is compared.
        waitFor(() -> screenText(notices).contains("2 . "));
        assertTrue(screenText(notices).contains("1 . 系统将于12月20日凌晨2点升级维护，期间暂停服务。 | 2 . 12月激活返现活动开始啦，激活即返现金。 | "));
    }
}
