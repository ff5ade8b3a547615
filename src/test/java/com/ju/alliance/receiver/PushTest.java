/*
 * Exercises the push paths: logging in through the login form, an injected notification-opened
 * event, and a custom message delivered while MainActivity runs. JPushInterface's
 * deliverNotificationOpened and deliverMessage inject the events. The tests then wait for the
 * app's visible effects: the stored tagalias result, the JpushTestActivity it starts, or a log
 * line.
 */
package com.ju.alliance.receiver;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.ju.alliance.AppTest;
import com.ju.alliance.R;
import com.ju.alliance.activity.JpushTestActivity;
import com.ju.alliance.activity.LoginActivity;
import com.ju.alliance.activity.MainActivity;
import com.ju.alliance.utils.SPManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Push: login sets the alias, an opened notification shows, a custom message reaches MainActivity. */
public class PushTest extends AppTest {

    @Test
    public void loginSetsTheAliasToTheCustomerNumber() {
        LoginActivity login = start(LoginActivity.class, null);
        ((TextView) login.findViewById(R.id.login_name)).setText("13800000001");
        ((TextView) login.findViewById(R.id.login_passwd)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        next(MainActivity.class);
        // The tagalias preference must become "success", and the app must hold the logged-in
        // customer number under customerNo.
        waitFor(() -> "success".equals(SPManager.getSharedPreferences().getString("tagalias", null)));
        assertEquals("C1001", app().get("customerNo"));
    }

    @Test
    public void openedNotificationShowsItsTitleAndText() {
        JPushInterface.deliverNotificationOpened(RuntimeEnvironment.getApplication(), "系统通知", "您的机具已发货", "{}");
        JpushTestActivity opened = next(JpushTestActivity.class);
        assertEquals("Title : 系统通知  Content : 您的机具已发货 | ", screenText(opened));
        // Started without a notification's intent, the screen shows its default text instead.
        assertEquals("用户自定义打开的Activity | ", screenText(start(JpushTestActivity.class, null)));
    }

    @Test
    public void customMessageReachesMainActivitysReceiver() {
        loginAs("13800000001", "123456");
        start(MainActivity.class, null);
        // The extras JSON must reach the receiver unchanged, as the logged text below shows.
        JPushInterface.deliverMessage(RuntimeEnvironment.getApplication(), "", "新订单已支付", "{\"orderNo\":\"D1\"}");
        // the receiver logs what it got (it has no text view to show it in)
        waitFor(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("message : 新订单已支付\nextras : {\"orderNo\":\"D1\"}")));
    }
}
