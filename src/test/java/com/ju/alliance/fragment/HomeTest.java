/*
 * Tests the home tab of MainActivity against the test server. `home` logs in and starts
 * MainActivity. `tap` clicks a view and returns the screen opened. `shownDialogSaying` finds a
 * showing dialog by its message text. The tests cover the config and banners and each shortcut's
 * screen, the grade-one notice shown once and kept hidden after a refresh, and the unverified
 * account's taps being held back by the verification prompt.
 */
package com.ju.alliance.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ju.alliance.AppTest;
import com.ju.alliance.R;
import com.ju.alliance.activity.GoodsActivity;
import com.ju.alliance.activity.MainActivity;
import com.ju.alliance.activity.PKActivity;
import com.ju.alliance.activity.ShareActivity;
import com.ju.alliance.activity.WebActivity;
import com.ju.alliance.utils.SPManager;
import com.ju.alliance.widget.Dialog.AdvertDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

/** The home tab: config, banners, the notice dialog, and the shortcuts. */
public class HomeTest extends AppTest {

    /**
     * The message of the grade-one notice dialog that the tests look for.
     */
    private static final String NOTICE = "系统将于12月20日凌晨2点升级维护，期间暂停服务。";

    private MainActivity home(String phone, String password) {
        loginAs(phone, password);
        return start(MainActivity.class, null);
    }

    /**
     * Returns the first dialog that is showing and whose `R.id.message` text equals `text`; it
     * returns null if there is none.
     */
    private static Dialog shownDialogSaying(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView message = d.findViewById(R.id.message);
            if (d.isShowing() && message != null && text.equals(message.getText().toString())) return d;
        }
        return null;
    }

    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.text_title)).getText().toString();
    }

    private <T extends Activity> T tap(Activity screen, int id, Class<T> opens) {
        screen.findViewById(id).performClick();
        return next(opens);
    }

    @Test
    public void verifiedUserSeesTheConfigAndEachShortcutOpensItsScreen() {
        MainActivity main = home("13800000001", "123456");
        String text = screenText(main);
        assertTrue(text.contains("聚联盟") && text.contains("激活返现活动"));
        // The banner ViewPager is the first child of `payfragment_fralay`; two banners give two
        // pages.
        ViewPager banners = (ViewPager) ((ViewGroup) main.findViewById(R.id.payfragment_fralay)).getChildAt(0);
        assertEquals(2, banners.getAdapter().getCount());
        banners.getChildAt(0).performClick();
        assertEquals("新手指南", title(next(WebActivity.class)));
        assertEquals("我的推广码", title(tap(main, R.id.jiju, ShareActivity.class)));
        tap(main, R.id.tuijian, GoodsActivity.class);
        tap(main, R.id.shouyepaihang, PKActivity.class);
        // Title and url pairs follow `ids` by index, so both arrays must stay aligned.
        String[][] pages = {{"客户讲堂", "http://page.example/lecture.html"}, {"常见问题", "http://page.example/banner3.html"}, {"热门活动", "http://page.example/hot.html"}};
        int[] ids = {R.id.kehujiangtang, R.id.tuijianbanka, R.id.huodong};
        for (int i = 0; i < ids.length; i++) {
            WebActivity web = tap(main, ids[i], WebActivity.class);
            assertEquals(pages[i][0], title(web));
            assertEquals(pages[i][1], web.getIntent().getStringExtra("url"));
        }
    }

    @Test
    public void gradeOneNoticeShowsOnceUntilTheAppStops() throws Exception {
        MainActivity main = home("13800000001", "123456");
        // The notice comes after the advert dialog; one more second of looper time lets it show.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AdvertDialog));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog notice = shownDialogSaying(NOTICE);
        assertNotNull(notice);
        notice.findViewById(R.id.submit_tv).performClick();
        // Closing the notice stores "inform" as "true" in shared preferences.
        assertEquals("true", SPManager.getSharedPreferences().getString("inform", null));
        int shown = ShadowDialog.getShownDialogs().size();
        SwipeRefreshLayout refresh = main.findViewById(R.id.swipeRefreshLayout);
        // The refresh listener is read by reflection and called directly, which is what a pull
        // would trigger.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        waitFor(() -> !refresh.isRefreshing());
        // The refresh adds no dialog, so the stored "inform" flag keeps the notice from showing
        // again.
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertNull(shownDialogSaying(NOTICE));
    }

    @Test
    public void unverifiedUsersTapAsksForVerification() {
        MainActivity main = home("13800000002", "654321");
        // Shown at start for an unverified account; it is dismissed so the shortcut tap has to
        // show it again.
        Dialog prompt = shownDialogSaying("您尚未进行实名认证\n是否前往提交认证信息?");
        prompt.dismiss();
        main.findViewById(R.id.tuijian).performClick();
        assertTrue(prompt.isShowing());
        // The prompt appears instead of the shortcut's screen, so no activity is started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
