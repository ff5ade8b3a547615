package com.ju.alliance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.widget.TextView;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.ju.alliance.AppTest;
import com.ju.alliance.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Settlement cards from the Mine tab: list, add with the card scanned, set as default, delete. */
@Config(qualifiers = "h1200dp")
public class SettleCardTest extends AppTest {

    @Test
    public void addAScannedCardThenSetAnotherAsDefaultAndDeleteOne() throws Exception {
        MainActivity main = openMainAs("13800000001", "123456");
        click(main.findViewById(R.id.rbFive));
        click(main.findViewById(R.id.tv_settle_manager));
        SettleManagerActivity cards = next(SettleManagerActivity.class);
        waitFor(() -> screenText(cards).contains("中国工商银行 | 默认 | 6222021234567890123 | 删除 | 中国建设银行 | 6217001234567890 | 设为默认 | 删除"));

        click(cards.findViewById(R.id.image_right));
        UpdateSettleCardActivity add = next(UpdateSettleCardActivity.class);
        assertEquals("张伟", ((TextView) add.findViewById(R.id.tv_settle_name)).getText().toString());
        click(add.findViewById(R.id.btn_next));
        assertEquals("请输入结算卡号", ShadowToast.getTextOfLatestToast());
        File photo = new File(Environment.getExternalStorageDirectory(), "yinhangka.jpg");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), new byte[]{1});
        Files.write(new File(photo.getPath() + ".txt").toPath(), "bankCardNumber=6228 4800 1234 5678\nbankName=中国农业银行".getBytes(StandardCharsets.UTF_8));
        click(add.findViewById(R.id.camera_Img));
        CameraActivity camera = next(CameraActivity.class);
        shadowOf(add).receiveResult(camera.getIntent(), shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        waitFor(() -> ((TextView) add.findViewById(R.id.tv_settle_bank_no)).getText().toString().equals("6228480012345678"));
        assertEquals("中国农业银行", ((TextView) add.findViewById(R.id.tv_settle_bankName)).getText().toString());
        ((TextView) add.findViewById(R.id.tv_reserve_phone_no)).setText("13800000001");
        click(add.findViewById(R.id.btn_next));
        waitFor(add::isFinishing);
        assertEquals("添加卡成功", ShadowToast.getTextOfLatestToast());
        assertEquals("ABC", row("cards", "bankAccountNo", "6228480012345678").get("bankCode").getAsString());
        backTo(cards);
        waitFor(() -> screenText(cards).contains("中国农业银行 | 6228480012345678 | 设为默认"));

        click(views(cards, R.id.card_top_tv).get(0));
        waitFor(() -> screenText(cards).contains("中国建设银行 | 默认 | 6217001234567890"));
        assertEquals("设为默认成功", ShadowToast.getTextOfLatestToast());
        click(views(cards, R.id.card_delete_tv).get(0));
        waitFor(() -> !screenText(cards).contains("中国工商银行"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(server.table("cards").toString().contains("6222021234567890123"));
    }
}
