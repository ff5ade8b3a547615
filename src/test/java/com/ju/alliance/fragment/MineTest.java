package com.ju.alliance.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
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
import org.robolectric.shadows.ShadowAlertDialog;

/** The Mine tab: who the user is, the invite code copied, and each row opening its screen. */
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
        assertTrue(screenText(main).contains("个人中心 | 张伟 | LV.3 |  先锋团队 | 邀请码 C1001 | 复制 | "));
        main.findViewById(R.id.lin_yaoqingma_show).performClick();
        AlertDialog copied = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("邀请码复制成功", shadowOf(copied).getMessage().toString());
        copied.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("C1001", clipboard.getText().toString());
        assertFalse(copied.isShowing());
    }

    @Test
    public void eachRowOpensItsScreen() {
        MainActivity main = mineTab();
        int[] rows = {R.id.image_right, R.id.shouyi_tv, R.id.tuiguang_tv, R.id.zhibo_tv, R.id.tv_settle_order, R.id.tv_fee_info,
                R.id.tv_settle_manager, R.id.tv_agreement, R.id.tv_customer_service, R.id.about_agreement};
        Class<?>[] screens = {SheZhiActivity.class, CodeActivity.class, JijuDiaoBoActivity.class, TiXianRecordActivity.class, OrderActivity.class,
                ShouQuanActivity.class, SettleManagerActivity.class, AddressMangerActivity.class, CustomerServiceActivity.class, WebActivity.class};
        for (int i = 0; i < rows.length; i++) {
            // the Mine tab's own view, not the home tab's of the same id
            main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.rbFive)).getView().findViewById(rows[i]).performClick();
            @SuppressWarnings("unchecked")
            Activity opened = next((Class<? extends Activity>) screens[i]);
            if (opened instanceof WebActivity) {
                assertEquals("http://page.example/about.html", opened.getIntent().getStringExtra("url"));
            }
        }
    }
}
