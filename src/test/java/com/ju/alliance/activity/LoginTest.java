package com.ju.alliance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;

import com.ju.alliance.AppTest;
import com.ju.alliance.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Logging in on LoginActivity: mistakes are shown, "remember" refills the fields. */
public class LoginTest extends AppTest {

    private LoginActivity typeAndLogIn(String phone, String password, boolean remember) {
        LoginActivity login = start(LoginActivity.class, null);
        ((TextView) login.findViewById(R.id.login_name)).setText(phone);
        ((TextView) login.findViewById(R.id.login_passwd)).setText(password);
        ((CheckBox) login.findViewById(R.id.remember_loginname)).setChecked(remember);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        typeAndLogIn("13800000001", "000000", false);
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void emptyPhoneIsRefused() {
        LoginActivity login = typeAndLogIn("", "123456", false);
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void rememberedAccountIsRefilledNextTime() {
        typeAndLogIn("13800000001", "123456", true);
        next(MainActivity.class);
        LoginActivity again = start(LoginActivity.class, null);
        assertEquals("13800000001", ((TextView) again.findViewById(R.id.login_name)).getText().toString());
        assertEquals("123456", ((TextView) again.findViewById(R.id.login_passwd)).getText().toString());
        assertTrue(((CheckBox) again.findViewById(R.id.remember_loginname)).isChecked());
    }
}
