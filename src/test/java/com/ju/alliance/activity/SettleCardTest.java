/*
 * Tests the settlement-card screens for account 13800000001 against the test server. `scannedCard`
 * writes a one-byte photo and a text file of card fields, so the CameraActivity built from a
 * screen's request returns that number and bank name. The first test goes from the Mine tab to the
 * card list, adds a scanned card, changes the default and deletes a card, checking both screen
 * text and server tables. The second pulls the list under a failing, an empty and a restored card
 * query. The third hands a scan back to a screen recreated while the camera was open. The h1200dp
 * qualifier gives every test a tall screen.
 */
package com.ju.alliance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.ju.alliance.AppTest;
import com.ju.alliance.R;
import com.ju.alliance.server.StandInServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

/** Settlement cards from the Mine tab: list, add with the card scanned, set as default, delete. */
@Config(qualifiers = "h1200dp")
public class SettleCardTest extends AppTest {

    /** The photo the camera takes of a card, with the fields the OCR service reads from it. */
    private static void scannedCard() throws Exception {
        // The picture is a single byte; the card fields come only from the text file beside it.
        File photo = new File(Environment.getExternalStorageDirectory(), "yinhangka.jpg");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), new byte[]{1});
        Files.write(new File(photo.getPath() + ".txt").toPath(), "bankCardNumber=6228 4800 1234 5678\nbankName=中国农业银行".getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void addAScannedCardThenSetAnotherAsDefaultAndDeleteOne() throws Exception {
        MainActivity main = openMainAs("13800000001", "123456");
        click(main.findViewById(R.id.rbFive));
        click(main.findViewById(R.id.tv_settle_manager));
        SettleManagerActivity cards = next(SettleManagerActivity.class);
        // `screenText` joins visible texts with " | ", so this wait also checks the row order and
        // that the first card is marked default.
        waitFor(() -> screenText(cards).contains("中国工商银行 | 默认 | 6222021234567890123 | 删除 | 中国建设银行 | 6217001234567890 | 设为默认 | 删除"));

        click(cards.findViewById(R.id.image_right));
        UpdateSettleCardActivity add = next(UpdateSettleCardActivity.class);
        assertEquals("张伟", ((TextView) add.findViewById(R.id.tv_settle_name)).getText().toString());
        // Without a card number, next is refused before any scan.
        click(add.findViewById(R.id.btn_next));
        assertEquals("请输入结算卡号", ShadowToast.getTextOfLatestToast());
        scannedCard();
        click(add.findViewById(R.id.camera_Img));
        CameraActivity camera = next(CameraActivity.class);
        // The camera's own request intent is passed back, so the screen matches the result to the
        // call it made.
        shadowOf(add).receiveResult(camera.getIntent(), shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        // The scanned number has its spaces removed; the wait covers the asynchronous fill.
        waitFor(() -> ((TextView) add.findViewById(R.id.tv_settle_bank_no)).getText().toString().equals("6228480012345678"));
        assertEquals("中国农业银行", ((TextView) add.findViewById(R.id.tv_settle_bankName)).getText().toString());
        ((TextView) add.findViewById(R.id.tv_reserve_phone_no)).setText("13800000001");
        click(add.findViewById(R.id.btn_next));
        waitFor(add::isFinishing);
        assertEquals("添加卡成功", ShadowToast.getTextOfLatestToast());
        // The server row for the added card carries the bank code derived from the scanned bank
        // name.
        assertEquals("ABC", row("cards", "bankAccountNo", "6228480012345678").get("bankCode").getAsString());
        backTo(cards);
        waitFor(() -> screenText(cards).contains("中国农业银行 | 6228480012345678 | 设为默认"));

        click(views(cards, R.id.card_top_tv).get(0));
        waitFor(() -> screenText(cards).contains("中国建设银行 | 默认 | 6217001234567890"));
        assertEquals("设为默认成功", ShadowToast.getTextOfLatestToast());
        // Deleting the first row removes that card from the screen and from the server's cards
        // table.
        click(views(cards, R.id.card_delete_tv).get(0));
        waitFor(() -> !screenText(cards).contains("中国工商银行"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(server.table("cards").toString().contains("6222021234567890123"));
    }

    @Test
    public void aFailedOrEmptyCardQueryEndsTheRefreshSoTheListCanBePulledAgain() {
        loginAs("13800000001", "123456");
        SettleManagerActivity cards = start(SettleManagerActivity.class, null);
        View list = cards.findViewById(R.id.brank_Recycle);
        waitFor(() -> screenText(cards).contains("中国工商银行"));
        // `failing` returns the endpoint it replaced, which is put back at the third pull.
        StandInServer.Endpoint query = failing("app_cardManageController/queryCard", "系统繁忙");
        // Each pull starts only if the previous refresh ended; a refresh left running would block
        // the following pulls.
        pullDown(list);
        assertEquals("请稍后~", ShadowToast.getTextOfLatestToast());
        // An answer of null stands for an empty result; the pull after it still has to succeed.
        server.endpoints.put("app_cardManageController/queryCard", (p, c) -> null);
        pullDown(list);
        server.endpoints.put("app_cardManageController/queryCard", query);
        // The changed branch name shows only if the third pull really queried the server again.
        row("cards", "bankAccountNo", "6217001234567890").addProperty("openBankName", "中国建设银行北京分行");
        pullDown(list);
        assertTrue(screenText(cards).contains("中国建设银行北京分行"));
    }

    /** Once the last refresh has ended, a finger pulls the list down and lets go; the answer comes. */
    private static void pullDown(View list) {
        // Two seconds of looper time let the previous refresh settle before the drag starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        drag(list, 10, 200, 400);
        answered();
    }

    @Test
    public void aScanReturnedToTheScreenRecreatedMeanwhileFillsTheCard() throws Exception {
        loginAs("13800000001", "123456");
        scannedCard();
        // `setup()` brings the screen to resumed; `recreate()` below swaps in a new instance while
        // CameraActivity is the started screen, and the result goes to that new instance.
        ActivityController<UpdateSettleCardActivity> screen = Robolectric.buildActivity(UpdateSettleCardActivity.class).setup();
        click(screen.get().findViewById(R.id.camera_Img));
        CameraActivity camera = next(CameraActivity.class);
        UpdateSettleCardActivity add = screen.recreate().get();
        shadowOf(add).receiveResult(camera.getIntent(), shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        waitFor(() -> ((TextView) add.findViewById(R.id.tv_settle_bank_no)).getText().toString().equals("6228480012345678"));
        // The controller is torn down explicitly, since it was built outside `start`.
        screen.pause().stop().destroy();
    }
}
