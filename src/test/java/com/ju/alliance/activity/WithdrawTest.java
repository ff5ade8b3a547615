/*
 * Tests withdrawals for 13800000001 against the test server. `withdraw` opens the amount dialog
 * from a button, optionally types an amount and presses the dialog's `cancel_action`, which acts
 * as confirm here. One test checks the refused amounts and a full withdrawal, then the records.
 * Another checks that no dialog opens when earnings failed to load. The third seeds a February row
 * from last year and picks months in the records' month tab. The h1200dp qualifier gives a tall
 * screen.
 */
package com.ju.alliance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ju.alliance.AppTest;
import com.ju.alliance.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** Withdrawing earnings and the withdrawal records. */
@Config(qualifiers = "h1200dp")
public class WithdrawTest extends AppTest {

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Opens the amount dialog with the button, types the amount (null keeps it) and confirms. */
    private static void withdraw(TiXianActivity screen, int button, String amount) {
        // With a null amount, the dialog's prefilled value is confirmed as it is.
        click(screen.findViewById(button));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (amount != null) ((TextView) dialog.findViewById(R.id.tv_amount)).setText(amount);
        click(dialog.findViewById(R.id.cancel_action));
    }

    @Test
    public void withdrawAllTheAvailableEarningsButNotMoreOrZero() {
        MainActivity main = openMainAs("13800000001", "123456");
        click(main.findViewById(R.id.rbFive));
        click(views(main, R.id.image_right).get(0));
        SheZhiActivity settings = next(SheZhiActivity.class);
        click(settings.findViewById(R.id.shezhi_withdraw_tv));
        TiXianActivity tiXian = next(TiXianActivity.class);
        View screen = tiXian.getWindow().getDecorView();
        // Available is total minus already withdrawn: 756.15 − 200.0 = 556.15.
        waitFor(() -> text(screen, R.id.tv_prfio_cance).equals("¥ 556.15"));
        assertEquals("已提现收益：¥ 200.0元", text(screen, R.id.tv_prfio_yijing));
        assertEquals("收益总金额：¥ 756.15元", text(screen, R.id.sum_prifo_tv));
        // "0" and "." are both treated as no amount; 600 is refused because it is above 556.15.
        withdraw(tiXian, R.id.btn_next, "0");
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        withdraw(tiXian, R.id.btn_next, ".");
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        withdraw(tiXian, R.id.btn_next, "600");
        assertEquals("输入提现金额最多为556.15元", ShadowToast.getTextOfLatestToast());
        // Withdraw-all opens the dialog already filled with the full 556.15, which is then
        // confirmed.
        click(tiXian.findViewById(R.id.all_tixian));
        assertEquals("556.15", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_amount));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.cancel_action));
        waitFor(() -> "提现成功".equals(ShadowToast.getTextOfLatestToast()));

        click(tiXian.findViewById(R.id.text_right));
        TiXianRecordActivity records = next(TiXianRecordActivity.class);
        View all = records.getSupportFragmentManager().getFragments().get(0).getView();
        // The record shows 554.15 for the 556.15 requested, 2.00 less.
        waitFor(() -> screenText(all).contains("提现金额: 554.15 | 提现人姓名：张伟 | 提现人银行卡号：6222021234567890123"));
        ((ViewPager) records.findViewById(R.id.view_pager)).setCurrentItem(1);
        View month = records.getSupportFragmentManager().getFragments().get(1).getView();
        waitFor(() -> screenText(month).contains("提现金额: 554.15"));

        click(settings.findViewById(R.id.shezhi_withdraw_tv));
        TiXianActivity again = next(TiXianActivity.class);
        // A reopened screen reloads the earnings and shows 0.0 available.
        waitFor(() -> text(again.getWindow().getDecorView(), R.id.tv_prfio_cance).equals("¥ 0.0"));
    }

    @Test
    public void noAmountDialogBeforeTheAvailableEarningsArrive() {
        // The earnings endpoint fails before login, so the screen never learns the available
        // amount.
        failing("app_withdrawController/earnings", "系统繁忙");
        loginAs("13800000001", "123456");
        TiXianActivity tiXian = start(TiXianActivity.class, null);
        waitFor(() -> "系统繁忙".equals(ShadowToast.getTextOfLatestToast()));
        click(tiXian.findViewById(R.id.all_tixian));
        assertEquals("请稍后再试~", ShadowToast.getTextOfLatestToast());
        click(tiXian.findViewById(R.id.btn_next));
        // Without the amount, the next button opens no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void withdrawalRecordsAllAndForAPickedMonth() {
        // Last year's February, so the seeded row cannot fall in the month picked 45 days back.
        int year = LocalDate.now().getYear() - 1;
        JsonObject february = server.table("withdrawals").get(0).getAsJsonObject().deepCopy();
        // The copy is given a fixed `createTime` instead of the relative `daysAgo`.
        february.remove("daysAgo");
        february.addProperty("remitAmount", "66.00");
        february.addProperty("createTime", year + "-02-27 09:00:00");
        server.table("withdrawals").add(february);
        MainActivity main = openMainAs("13800000001", "123456");
        click(main.findViewById(R.id.rbFive));
        click(main.findViewById(R.id.zhibo_tv));
        TiXianRecordActivity records = next(TiXianRecordActivity.class);
        View all = records.getSupportFragmentManager().getFragments().get(0).getView();
        waitFor(() -> screenText(all).contains("提现金额: 98.00"));
        assertTrue(screenText(all).contains("提现金额: 198.00 | 提现人姓名：张伟 | 提现人银行卡号：6222021234567890123 | 提现人银行名称：中国工商银行"));
        assertTrue(screenText(all).contains("提现金额: 98.00 | 提现人姓名：张伟 | 提现人银行卡号：6217001234567890 | 提现人银行名称：中国建设银行"));
        assertTrue(screenText(all).contains("提现状态：银行卡状态异常"));

        ((ViewPager) records.findViewById(R.id.view_pager)).setCurrentItem(1);
        View month = records.getSupportFragmentManager().getFragments().get(1).getView();
        click(month.findViewById(R.id.more_tv));
        // `picked` is the "yyyy-MM" prefix of that day. The negative lookahead fails the wait if
        // any row's time begins with another month.
        LocalDate day = LocalDate.now().minusDays(45);
        pickDate(day);
        String picked = day.toString().substring(0, 7);
        assertEquals(day.getYear() + "年-" + day.getMonthValue() + "月", text(month, R.id.date_tv));
        waitFor(() -> screenText(month).contains("提现时间：" + picked) && screenText(month).contains("提现金额: 98.00")
                && !screenText(month).matches("(?s).*提现时间：(?!" + picked + ").*"));
        click(month.findViewById(R.id.more_tv));
        // Picking February of last year shows only the seeded 66.00 row.
        pickDate(LocalDate.of(year, 2, 1));
        waitFor(() -> screenText(month).contains("提现金额: 66.00 | 提现人姓名：张伟"));
    }
}
