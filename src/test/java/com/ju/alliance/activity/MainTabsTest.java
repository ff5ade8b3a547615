/*
 * Opens MainActivity after a stored login. It checks which fragment is visible after each tab
 * click and whether the real-name dialog shows. shown() finds the single visible fragment and
 * fails if two are visible; realNamePrompt() finds the showing dialog that carries the prompt
 * text. The first user is verified and the second is not.
 */
package com.ju.alliance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.ju.alliance.AppTest;
import com.ju.alliance.R;
import com.ju.alliance.fragment.HomePagerFragment;
import com.ju.alliance.fragment.LearnFragment;
import com.ju.alliance.fragment.MineFragment;
import com.ju.alliance.fragment.SharePagerFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** MainActivity: the four tabs switch fragments; the real-name prompt for an unverified user only. */
public class MainTabsTest extends AppTest {

    /**
     * Returns null when no fragment is visible.
     */
    private static Fragment shown(MainActivity main) {
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                assertNull("one tab at a time", shown);
                shown = f;
            }
        }
        return shown;
    }

    private static final String PROMPT = "您尚未进行实名认证\n是否前往提交认证信息?";

    /**
     * Matches on the message text because other dialogs may be shown too; a dismissed prompt is
     * skipped.
     */
    private static Dialog realNamePrompt() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView message = d.findViewById(R.id.message);
            if (d.isShowing() && message != null && PROMPT.equals(message.getText().toString())) return d;
        }
        return null;
    }

    @Test
    public void tabsSwitchFragmentsForAVerifiedUser() {
        loginAs("13800000001", "123456");
        MainActivity main = start(MainActivity.class, null);
        assertTrue(shown(main) instanceof HomePagerFragment);
        // Tabs, fragments and expected text line up by index, and the last click returns to the
        // home tab.
        int[] tabs = {R.id.rbTwo, R.id.rbRour, R.id.rbFive, R.id.rbOne};
        Class<?>[] fragments = {SharePagerFragment.class, LearnFragment.class, MineFragment.class, HomePagerFragment.class};
        String[] seen = {"我的盟友 >", "POS机激活教程", "个人中心", "采购机具"};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            // Runs the queued fragment transaction before visibility is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(fragments[i], shown(main).getClass());
            String text = seen[i];
            // The text is copied to a local because the lambda needs an effectively final value.
            waitFor(() -> screenText(main).contains(text));
        }
        assertNull(realNamePrompt());
    }

    @Test
    public void unverifiedUserIsAskedForRealNameVerification() {
        loginAs("13800000002", "654321");
        start(MainActivity.class, null);
        // No wait is needed: the prompt is shown as soon as the screen starts.
        Dialog prompt = realNamePrompt();
        assertNotNull(prompt);
        prompt.findViewById(R.id.submit_tv).performClick();
        next(AuthenticationORCIdActivity.class);
        assertFalse(prompt.isShowing());
    }
}
