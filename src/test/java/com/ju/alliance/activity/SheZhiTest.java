/*
 * Opens the settings screen for 13800000001 and clicks each entry in turn, checking that the
 * expected screen is started. The password entry is also checked for the logged-in phone filled in
 * and locked.
 */
package com.ju.alliance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.TextView;

import com.ju.alliance.AppTest;
import com.ju.alliance.R;

import org.junit.Test;

/** Settings: each entry opens its screen. */
public class SheZhiTest extends AppTest {

    @Test
    public void eachEntryOpensItsScreen() {
        loginAs("13800000001", "123456");
        SheZhiActivity settings = start(SheZhiActivity.class, null);
        assertEquals("设置", ((TextView) settings.findViewById(R.id.text_title)).getText().toString());
        // `entries` and `screens` pair up by index, so both arrays must keep the same length and
        // order.
        int[] entries = {R.id.shezhi_phone_tv, R.id.shezhi_password_tv, R.id.shezhi_profit_tv, R.id.shezhi_day_tv, R.id.shezhi_month_tv,
                R.id.shezhi_withdraw_tv, R.id.shezhi_coupon_tv};
        Class<?>[] screens = {PhoneNoManagerActivity.class, ForgetPasswordActivity.class, SumProfitActivity.class, DaySumActivity.class,
                MothSumActivity.class, TiXianActivity.class, CouponActivity.class};
        for (int i = 0; i < entries.length; i++) {
            settings.findViewById(entries[i]).performClick();
            // The cast is unchecked because the classes sit in a `Class<?>` array; a wrong class
            // would fail in `next`.
            @SuppressWarnings("unchecked")
            Activity opened = next((Class<? extends Activity>) screens[i]);
            if (opened instanceof ForgetPasswordActivity) {
                // the password of the logged-in account: its phone is filled in and locked
                TextView phone = opened.findViewById(R.id.login_name);
                assertEquals("13800000001", phone.getText().toString());
                assertFalse(phone.isEnabled());
            }
        }
    }
}
