/*
 * Registers a user, resets a password and changes a phone number through the real screens, reading
 * each SMS code from the server's smsCodes table. Each flow ends on LoginActivity, where logIn
 * checks that the old credentials are refused and the new ones open MainActivity. next() follows
 * each screen the app starts, and each test leans on the server's per-test seed data.
 */
package com.ju.alliance.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.ju.alliance.AppTest;
import com.ju.alliance.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The account jobs: register, reset the password, change the phone number; each ends in a login. */
public class AccountTest extends AppTest {

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Taps "send code", waits for the countdown, and reads the code the stand-in sent to the phone, as the user reads the SMS. */
    private static String sendCode(Activity screen, String phone) {
        // The send-code view turning disabled shows that the countdown began; only then is the
        // code row read.
        screen.findViewById(R.id.tv_send_code).performClick();
        waitFor(() -> !screen.findViewById(R.id.tv_send_code).isEnabled());
        // Returns the code of the first row for this phone; with no row the test fails instead of
        // typing an empty code.
        for (JsonElement sms : server.table("smsCodes")) {
            if (sms.getAsJsonObject().get("phone").getAsString().equals(phone)) return sms.getAsJsonObject().get("code").getAsString();
        }
        throw new AssertionError("no code sent to " + phone);
    }

    /** Logs in on the login screen: MainActivity opens, or, when a message is expected, that toast shows. */
    private void logIn(LoginActivity login, String phone, String password, String expectedToast) {
        type(login, R.id.login_name, phone);
        type(login, R.id.login_passwd, password);
        login.findViewById(R.id.btn_login).performClick();
        // With null, the only proof of success is that MainActivity is the next screen started;
        // otherwise it waits, up to waitFor's 30 seconds, for exactly that toast.
        if (expectedToast == null) next(MainActivity.class);
        else waitFor(() -> expectedToast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void newUserRegistersWithTheSmsCodeAndLogsIn() {
        // btn_regiester opens ForgetPasswordActivity as well; the fields filled below decide that
        // this is a registration.
        start(LoginActivity.class, null).findViewById(R.id.btn_regiester).performClick();
        ForgetPasswordActivity register = next(ForgetPasswordActivity.class);
        type(register, R.id.login_name, "13800000009");
        String code = sendCode(register, "13800000009");
        type(register, R.id.login_passwd, "abc123");
        type(register, R.id.nicheng, "小明");
        type(register, R.id.login_referee, "13800000001");
        ((CheckBox) register.findViewById(R.id.cb_register_agree)).setChecked(true);
        // A code sure to differ from the real one: 000000, or 111111 when the sent code happens to
        // be 000000.
        type(register, R.id.tv_verify_code, code.equals("000000") ? "111111" : "000000");
        register.findViewById(R.id.btn_confirm).performClick();
        // The wrong code must be refused on the same screen before the right one is typed, so one
        // registration attempt is checked for both outcomes.
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(register, R.id.tv_verify_code, code);
        register.findViewById(R.id.btn_confirm).performClick();
        // A successful registration returns to LoginActivity with the new phone already filled in.
        LoginActivity login = next(LoginActivity.class);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13800000009", ((TextView) login.findViewById(R.id.login_name)).getText().toString());
        logIn(login, "13800000009", "abc123", null);
        // The session stored by the login belongs to the newly registered account, not a seeded
        // one.
        assertEquals("C1006", app().get("customerNo"));
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        start(LoginActivity.class, null).findViewById(R.id.forget_password).performClick();
        ForgetPasswordActivity reset = next(ForgetPasswordActivity.class);
        type(reset, R.id.login_name, "13800000002");
        type(reset, R.id.tv_verify_code, sendCode(reset, "13800000002"));
        type(reset, R.id.login_passwd, "new888");
        reset.findViewById(R.id.btn_confirm).performClick();
        LoginActivity login = next(LoginActivity.class);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The old password is tried first on the same screen, so a refusal toast and then a
        // successful login both come from one LoginActivity.
        logIn(login, "13800000002", "654321", "手机号或密码错误");
        logIn(login, "13800000002", "new888", null);
    }

    @Test
    public void changedPhoneNumberLogsIn() {
        // loginAs stores the session without a login screen, so the settings screen can be started
        // directly.
        loginAs("13800000001", "123456");
        start(SheZhiActivity.class, null).findViewById(R.id.shezhi_phone_tv).performClick();
        PhoneNoManagerActivity phone = next(PhoneNoManagerActivity.class);
        // The phone screen shows the logged-in number before anything is typed.
        assertEquals("13800000001", ((TextView) phone.findViewById(R.id.tv_phone_no)).getText().toString());
        type(phone, R.id.tv_verify_code, sendCode(phone, "13800000001"));
        type(phone, R.id.tv_new_phone, "13900000099");
        phone.findViewById(R.id.btn_confirm).performClick();
        LoginActivity login = next(LoginActivity.class);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // After the change, the old number must be refused and the new one, with the unchanged
        // password, accepted.
        logIn(login, "13800000001", "123456", "手机号或密码错误");
        logIn(login, "13900000099", "123456", null);
    }
}
