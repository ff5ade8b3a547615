/*
 * Drives the fifth tab of MainActivity through Robolectric and checks four things: the profile
 * text, copies to the clipboard, confirmation dialogs and the activity that each row starts.
 * mineTab is the shared entry point: it logs in, starts MainActivity, taps rbFive, and returns
 * only once tv_yaoqingma_show can be found. Every test therefore begins on a tab whose views
 * already exist. row builds on mineTab: it taps a view inside the tab fragment's own view and
 * returns the activity that the tap started. confirm checks and accepts the latest alert dialog,
 * then idles the main looper so the effects of the click are in place before the asserts.
 */
package com.ju.alliance.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.ju.alliance.AppTest;
import com.ju.alliance.R;
import com.ju.alliance.activity.AddressMangerActivity;
import com.ju.alliance.activity.CodeActivity;
import com.ju.alliance.activity.CustomerServiceActivity;
import com.ju.alliance.activity.JijuDiaoBoActivity;
import com.ju.alliance.activity.MainActivity;
import com.ju.alliance.activity.OrderActivity;
import com.ju.alliance.activity.SettleManagerActivity;
import com.ju.alliance.activity.SheZhiActivity;
import com.ju.alliance.activity.ShouQuanActivity;
import com.ju.alliance.activity.TiXianRecordActivity;
import com.ju.alliance.activity.WebActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The Mine tab: who the user is, the invite code copied, each row opening its screen; activation code, authorisation letter, customer service. */
public class MineTest extends AppTest {

    private MainActivity mineTab() {
        loginAs("13800000001", "123456");
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.rbFive).performClick();
        waitFor(() -> main.findViewById(R.id.tv_yaoqingma_show) != null);
        return main;
    }

    @Test
    public void showsTheUserAndCopiesTheInviteCode() {
        MainActivity main = mineTab();
        // The expected string is a run of the tab's texts in screen order, each followed by " | "
        // as screenText renders them; contains leaves room for other texts around them.
        assertTrue(screenText(main).contains("个人中心 | 张伟 | LV.3 |  先锋团队 | 邀请码 C1001 | 复制 | "));
        main.findViewById(R.id.lin_yaoqingma_show).performClick();
        confirm("邀请码复制成功");
        assertEquals("C1001", clipboard(main));
        // Once confirm has pressed the positive button, the dialog must be dismissed.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void eachRowOpensItsScreen() {
        MainActivity main = mineTab();
        // rows and screens are parallel arrays: rows[i] must start screens[i], so a new row needs
        // its screen at the same index.
        int[] rows = {R.id.image_right, R.id.shouyi_tv, R.id.tuiguang_tv, R.id.zhibo_tv, R.id.tv_settle_order, R.id.tv_fee_info,
                R.id.tv_settle_manager, R.id.tv_agreement, R.id.tv_customer_service, R.id.about_agreement};
        Class<?>[] screens = {SheZhiActivity.class, CodeActivity.class, JijuDiaoBoActivity.class, TiXianRecordActivity.class, OrderActivity.class,
                ShouQuanActivity.class, SettleManagerActivity.class, AddressMangerActivity.class, CustomerServiceActivity.class, WebActivity.class};
        for (int i = 0; i < rows.length; i++) {
            // the Mine tab's own view, not the home tab's of the same id
            main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.rbFive)).getView().findViewById(rows[i]).performClick();
            // The cast is unchecked because screens holds Class<?>; next yields the activity the
            // tap started, expected to be of screens[i].
            @SuppressWarnings("unchecked")
            Activity opened = next((Class<? extends Activity>) screens[i]);
            // Only the last row, about_agreement, opens a WebActivity, so only there is the url
            // extra also checked.
            if (opened instanceof WebActivity) {
                assertEquals("http://page.example/about.html", opened.getIntent().getStringExtra("url"));
            }
        }
    }

    /** Taps the Mine tab's row and opens the screen it starts. */
    private <T extends Activity> T row(int id, Class<T> screen) {
        // Each call logs in and starts its own MainActivity through mineTab, so a test taps one
        // row per call.
        MainActivity main = mineTab();
        main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.rbFive)).getView().findViewById(id).performClick();
        return next(screen);
    }

    /** Confirms the latest dialog, which must say the message. */
    private static void confirm(String message) {
        // getLatestAlertDialog is Robolectric's record of the most recently shown dialog, so
        // confirm must follow the click that showed it, with no other dialog in between.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs what the positive button posted, so the caller's next
        // asserts see its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String clipboard(Activity screen) {
        // Reads the text of the clip through ClipboardManager's getText, on the system service of
        // the given screen.
        return ((ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
    }

    @Test
    public void activationCodeIsShownAndCopied() {
        // R.id.shouyi_tv is the row that opens CodeActivity, as in the row table of
        // eachRowOpensItsScreen.
        CodeActivity code = row(R.id.shouyi_tv, CodeActivity.class);
        assertTrue(screenText(code).contains("激活码 | JU8866 | "));
        // On this screen btn_login is the copy button; the dialog message and clipboard checks
        // below depend on it.
        code.findViewById(R.id.btn_login).performClick();
        confirm("激活码复制成功");
        assertEquals("JU8866", clipboard(code));
    }

    @Test
    public void authorisationLetterNamesTheUser() {
        // tv_fee_info opens ShouQuanActivity; the letter's number is the same invite code the tab
        // shows.
        String text = screenText(row(R.id.tv_fee_info, ShouQuanActivity.class));
        assertTrue(text.contains("授权编号：C1001 | "));
        assertTrue(text.contains("经认证审核，张伟符合我公司聚联盟"));
        assertTrue(text.contains("授权起始日期：2019-03-01 10:00:00"));
    }

    @Test
    public void customerServiceCallsAfterThePermissionAndCopiesTheWechatId() {
        CustomerServiceActivity service = row(R.id.tv_customer_service, CustomerServiceActivity.class);
        assertTrue(screenText(service).contains("客服微信 | 聚联盟客服 | 客服电话 | 4008001234 | "));
        // Granting CALL_PHONE before the tap keeps the test on the permission-granted path, where
        // a confirm dialog comes first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        service.findViewById(R.id.tv_service_phone).performClick();
        confirm("拨打：4008001234");
        // getNextStartedActivity takes the intent the confirmed dialog started: an ACTION_CALL
        // whose data is the number shown.
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4008001234", call.getDataString());
        service.findViewById(R.id.tv_service_wechat).performClick();
        // The expected message holds a line break between its two lines.
        confirm("复制成功\n赶快打开微信加好友");
        assertEquals("聚联盟客服", clipboard(service));
    }
}
