/*
 * Drives the real-name flow through Robolectric, starting from the prompt MainActivity shows an
 * unverified account, then ID-card scan, bank-card scan, hand-held photo and settlement-card
 * binding, with each screen picked up by `next`. A "photo" is a JPEG that `photo` writes to
 * external storage, optionally with a text file of fields beside it. `camera` builds the
 * CameraActivity from the screen's last started request and hands its result back to that screen.
 * The other tests check which bitmap the hand-held screen shows after captures, gallery picks, a
 * cancel and a recreate, and that binding without a reserve phone is refused while the server
 * status stays "0".
 */
package com.ju.alliance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.google.gson.JsonElement;
import com.ju.alliance.AppTest;
import com.ju.alliance.R;
import com.ju.alliance.model.LoginModel;
import com.ju.alliance.widget.Dialog.TiShiDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Real-name verification: ID card, bank card, hand-held photo and settlement card, as an unverified user runs it. */
public class RealNameTest extends AppTest {

    /**
     * The ID number the scanned text yields; every later screen, extra and check compares against
     * this same string.
     */
    private static final String ID_NO = "110105199208151232";

    @Test
    public void unverifiedUserScansCardsAndBecomesVerified() throws Exception {
        loginAs("13800000002", "654321");
        // Granted before any screen starts, so the scanning screens' permission checks already
        // pass when the camera is first requested.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        start(MainActivity.class, null);
        // Submitting the real-name prompt is what opens the ID-card screen that `next` expects.
        prompt().findViewById(R.id.submit_tv).performClick();

        AuthenticationORCIdActivity id = next(AuthenticationORCIdActivity.class);
        // Front side: the text file supplies the name and number that the camera result carries
        // back.
        photo("Idimage0.jpg", "name=李明\nidNumber=" + ID_NO);
        click(id, R.id.zhaopian);
        camera(id);
        assertEquals("李明", text(id, R.id.auth_name));
        assertEquals(ID_NO, text(id, R.id.Id_number));
        // Once a scan has filled the number, the field is no longer editable.
        assertFalse(id.findViewById(R.id.Id_number).isEnabled());
        // With no text file beside this picture, the scan reads nothing and the screen answers
        // with the retry dialog checked below.
        photo("Idimage1.jpg", null);
        click(id, R.id.zhaopian1);
        camera(id);
        AlertDialog blurred = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("图片模糊，请重试", ((TextView) blurred.findViewById(android.R.id.message)).getText().toString());
        // The text file is written before the positive button restarts the camera, so the retry
        // reads the back side and confirm can go on.
        photo("Idimage1.jpg", "");
        blurred.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        camera(id);
        click(id, R.id.btn_confirm);

        AuthenticationORCBranKActivity bank = next(AuthenticationORCBranKActivity.class);
        // The ID number travels to the bank screen in the intent extra "ID_NO".
        assertEquals(ID_NO, bank.getIntent().getStringExtra("ID_NO"));
        // The card number is read with spaces; the bind screen later shows it without them.
        photo("bankimage0.jpg", "bankCardNumber=6222 0212 3456 7890 128\nbankName=中国工商银行");
        click(bank, R.id.zhaopian);
        camera(bank);
        assertEquals("中国工商银行", text(bank, R.id.auth_name));
        click(bank, R.id.btn_confirm);

        AccordingActivity according = next(AccordingActivity.class);
        // The scanned bank name reaches the hand-held screen as a bank code in the extra "bacode".
        assertEquals("ICBC", according.getIntent().getStringExtra("bacode"));
        // Item 0 starts ACTION_IMAGE_CAPTURE; it is answered with RESULT_OK and no data, so the
        // screen uses the file that `photo` has just written.
        Intent capture = choose(according, 0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        photo("disanimage0.jpg", null);
        shadowOf(according).receiveResult(capture, Activity.RESULT_OK, null);
        // Cleared here, so the final log check covers everything logged from this confirm onward.
        ShadowLog.clear();
        click(according, R.id.btn_confirm);

        AddSettleCardActivity bind = next(AddSettleCardActivity.class);
        assertEquals("李明", text(bind, R.id.tv_settle_name));
        assertEquals(ID_NO, text(bind, R.id.tv_id_no));
        assertEquals("6222021234567890128", text(bind, R.id.tv_settle_bank_no));
        ((TextView) bind.findViewById(R.id.tv_reserve_phone_no)).setText("13800000002");
        click(bind, R.id.btn_next);

        // A successful bind returns to MainActivity, and the login model kept in app state now
        // holds status "1" and the scanned name.
        MainActivity main = next(MainActivity.class);
        assertEquals("实名认证成功了", ShadowToast.getTextOfLatestToast());
        LoginModel model = (LoginModel) app().get("loginModel");
        assertEquals("1", model.getIdCardStatus());
        assertEquals("李明", model.getReadName());
        assertFalse(prompt().isShowing());
        click(main, R.id.rbFive);
        // The personal-centre text arrives asynchronously, so the check waits for it before
        // looking at the name.
        waitFor(() -> screenText(main).contains("个人中心"));
        assertTrue(screenText(main).contains("个人中心 | 李明"));
        // The server record changed too, not just the local model.
        assertEquals("1", idCardStatus());
        // Logging in again reloads the model from the server, which proves that the status and
        // name were stored there.
        loginAs("13800000002", "654321");
        model = (LoginModel) app().get("loginModel");
        assertEquals("1 李明", model.getIdCardStatus() + " " + model.getReadName());
        // the holder's name, ID number and card number are shown and sent, not logged
        assertFalse(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("李明") || l.msg.contains(ID_NO) || l.msg.contains("6222021234567890128")));
    }

    @Test
    public void handHeldPhotoIsTheOneTakenOrPicked() throws Exception {
        // There is no login here: the hand-held screen is started on its own, so only its photo
        // handling is exercised.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        AccordingActivity according = start(AccordingActivity.class, null);
        // a gallery that hands back the picture itself, before any photo was taken
        shadowOf(according).receiveResult(choose(according, 1), Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888)));
        assertEquals(30, shownWidth(according));
        Intent capture = choose(according, 0);
        photo("disanimage0.jpg", null);
        shadowOf(according).receiveResult(capture, Activity.RESULT_OK, null);
        // The capture is read from the 60×40 JPEG that `photo` wrote, so the width switches to 60.
        assertEquals(60, shownWidth(according));
        // a gallery whose picture has no file path: its provider answers no query, only the picture
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
        Uri picked = Uri.parse("content://gallery.example/images/1");
        shadowOf(according.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(jpeg.toByteArray()));
        shadowOf(according).receiveResult(choose(according, 1), Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(40, shownWidth(according));
        // a cancelled capture leaves the picked photo, though the file of the earlier one is there
        shadowOf(according).receiveResult(choose(according, 0), Activity.RESULT_CANCELED, null);
        assertEquals(40, shownWidth(according));
        // the screen recreated while the camera was open gets the photo taken
        capture = choose(according, 0);
        AccordingActivity recreated = start(AccordingActivity.class, null);
        shadowOf(recreated).receiveResult(capture, Activity.RESULT_OK, null);
        assertEquals(60, shownWidth(recreated));
    }

    /** Opens the hand-held photo's choice and takes "拍照" (0) or "相册" (1): the request it starts. */
    private static Intent choose(AccordingActivity according, int item) {
        click(according, R.id.ll_hand);
        ListView choices = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        choices.performItemClick(choices.getChildAt(item), item, 0);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Casts the drawable to BitmapDrawable, so the call throws if `zhaopian` shows anything else.
     */
    private static int shownWidth(AccordingActivity according) {
        return ((BitmapDrawable) ((ImageView) according.findViewById(R.id.zhaopian)).getDrawable()).getBitmap().getWidth();
    }

    /**
     * Seeds app state with the keys the bind screen reads, so the scans are skipped; with no
     * reserve phone the toast appears and the server status stays "0".
     */
    @Test
    public void bindingWithoutAPhoneIsRefused() {
        loginAs("13800000002", "654321");
        app().put("ID_NAME", "李明");
        app().put("ID_NO", ID_NO);
        app().put("BANK_NO", "6222021234567890128");
        app().put("BANK_NAME", "中国工商银行");
        AddSettleCardActivity bind = start(AddSettleCardActivity.class, null);
        click(bind, R.id.btn_next);
        assertEquals("请输入预留手机号", ShadowToast.getTextOfLatestToast());
        assertEquals("0", idCardStatus());
    }

    /** C1002's real-name status in the server stand-in. */
    private static String idCardStatus() {
        // A linear scan of the users table for customerNo "C1002"; it returns null when there is
        // no such row.
        for (JsonElement user : server.table("users")) {
            if (user.getAsJsonObject().get("customerNo").getAsString().equals("C1002")) return user.getAsJsonObject().get("idCardStatus").getAsString();
        }
        return null;
    }

    /** The real-name prompt MainActivity showed last. */
    private static Dialog prompt() {
        // Keeps the last TiShiDialog in shown order and returns null if none was shown, so callers
        // such as `prompt().isShowing()` would throw in that case.
        Dialog prompt = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof TiShiDialog) prompt = dialog;
        }
        return prompt;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** A picture in external storage and, unless null, the text the OCR stand-in reads beside it. */
    private static void photo(String name, String text) throws Exception {
        // Each call writes a fresh 60×40 JPEG; null deletes any text file left from an earlier
        // call, so the same name can go from readable to unreadable.
        File dir = Environment.getExternalStorageDirectory();
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        File txt = new File(dir, name + ".txt");
        if (text == null) txt.delete();
        else Files.write(txt.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /** The OCR camera stand-in answers the screen's last request and the screen gets its result. */
    private static void camera(Activity screen) {
        // Idles first so a request posted to the main looper has been started before it is read,
        // then idles again so the screen finishes handling the result.
        shadowOf(Looper.getMainLooper()).idle();
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), request.getComponent().getClassName());
        // Only `create()` is run; the CameraActivity sets its result there, and that result is
        // read back through its shadow.
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, request).create().get();
        shadowOf(screen).receiveResult(request, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
