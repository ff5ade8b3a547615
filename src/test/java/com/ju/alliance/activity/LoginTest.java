package com.ju.alliance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ju.alliance.AppTest;
import com.ju.alliance.R;
import com.ju.alliance.utils.SPManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Logging in on LoginActivity: mistakes are shown, "remember" refills the account; the version check. */
public class LoginTest extends AppTest {

    /**
     * Starts a fresh login screen with no intent and returns it without waiting, so each caller
     * waits on whatever the login produces.
     */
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
        // The toast text comes from the server's reply, hence the wait.
        typeAndLogIn("13800000001", "000000", false);
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void emptyPhoneIsRefused() {
        LoginActivity login = typeAndLogIn("", "123456", false);
        // Checked without waiting: an empty phone is refused before any request is made.
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void rememberedAccountIsRefilledNextTime() {
        typeAndLogIn("13800000001", "123456", true);
        next(MainActivity.class);
        LoginActivity again = start(LoginActivity.class, null);
        assertEquals("13800000001", ((TextView) again.findViewById(R.id.login_name)).getText().toString());
        // the password is never kept
        assertEquals("", ((TextView) again.findViewById(R.id.login_passwd)).getText().toString());
        // The password is also absent from storage: the app's shared preferences hold no
        // "password" key.
        assertFalse(SPManager.getSharedPreferences().contains("password"));
        // The remember box comes back ticked along with the phone.
        assertTrue(((CheckBox) again.findViewById(R.id.remember_loginname)).isChecked());
    }

    @Test
    public void newerVersionIsDownloadedAndHandedToTheInstaller() {
        // A server version newer than the app's own brings up the dialog as soon as the login
        // screen starts, before any login.
        server.db.getAsJsonObject("version").addProperty("newVersion", "1.1.0");
        start(LoginActivity.class, null);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("版本更新", shadowOf(dialog).getTitle().toString());
        assertEquals("1. 修复已知问题", shadowOf(dialog).getMessage().toString());
        assertEquals("立即更新", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A one-slot array lets the lambda store the intent it found.
        Intent[] install = new Intent[1];
        waitFor(() -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        // Max and progress both at 2 show that the download reached its end, and the dialog is
        // closed afterwards.
        assertEquals(2, progress.getMax());
        assertEquals(2, progress.getProgress());
        assertFalse(progress.isShowing());
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The APK is handed over as a content URI from the app's file provider, not as a file
        // path.
        assertEquals("content://com.ju.alliance.fileprovider/external_files/alliance.apk", install[0].getData().toString());
    }

    @Test
    public void sameVersionShowsNoUpdate() {
        typeAndLogIn("13800000001", "123456", false);
        next(MainActivity.class);
        // Logging in reaches the main screen with no alert dialog, because the seeded version
        // matches.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
