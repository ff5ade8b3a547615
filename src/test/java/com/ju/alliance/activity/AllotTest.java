/*
 * Allots machines from JijuDiaoBoActivity, reached from the Mine tab: machines are checked, an
 * ally is picked in SelectActivity, and the server's machines table must show the new owner. Two
 * tests grow the list to eleven machines by copying a seeded row, to check that a checked state
 * follows its machine through scrolling and that more than ten are refused. The history tests pick
 * a month in the date popup and read sent and received allotments, including a row fixed on 28
 * February of last year.
 */
package com.ju.alliance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;
import org.robolectric.RuntimeEnvironment;
import com.ju.alliance.AppTest;
import com.ju.alliance.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Allotting machines to an ally, and the allotment history. */
public class AllotTest extends AppTest {

    private JijuDiaoBoActivity openAllot() {
        MainActivity main = openMainAs("13800000001", "123456");
        click(main.findViewById(R.id.rbFive));
        // The Mine tab's views are looked up only once they are found, before tapping tuiguang_tv.
        waitFor(() -> main.findViewById(R.id.tuiguang_tv) != null);
        click(main.findViewById(R.id.tuiguang_tv));
        return next(JijuDiaoBoActivity.class);
    }

    @Test
    public void checkedMachinesGoToThePickedAlly() {
        JijuDiaoBoActivity diaoBo = openAllot();
        // The seeded user owns three machines, each shown with one checkbox.
        waitFor(() -> views(diaoBo, R.id.remember_loginname).size() == 3);
        assertTrue(screenText(diaoBo), screenText(diaoBo).contains("SN号：SN10010003"));
        // Confirming with nothing checked is refused with a toast.
        click(diaoBo.findViewById(R.id.sum_jiju));
        assertEquals("请选择机具", ShadowToast.getTextOfLatestToast());
        click(views(diaoBo, R.id.remember_loginname).get(0));
        click(views(diaoBo, R.id.remember_loginname).get(2));
        TextView sum = diaoBo.findViewById(R.id.sum_jiju);
        // The confirm label counts the checked boxes: two here, the first and third rows.
        assertEquals("选择了2台机具，确认调拨", sum.getText().toString());
        click(sum);

        SelectActivity select = next(SelectActivity.class);
        waitFor(() -> views(select, R.id.tv1).size() == 3);
        ((SearchView) select.findViewById(R.id.searchEdit)).setQuery("李强", true);
        waitFor(() -> views(select, R.id.tv1).size() == 1);
        // The tap goes to the row view that holds tv1.
        click((View) views(select, R.id.tv1).get(0).getParent());
        // The confirm message names both the machine count and the picked ally.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定要将2台机具调拨给李强吗？", shadowOf(confirm).getMessage().toString());
        click(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        // The result is a new dialog, told apart from the confirm by identity.
        waitFor(() -> ShadowDialog.getLatestDialog() != confirm);
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.message);
        assertEquals("你已经成功调拨给李强\n联系电话：13800000004\n联系地址：", message.getText().toString());
        // The first and third rows were SN10010003 and SN10010005; both now carry the picked
        // ally's customer number as owner.
        assertEquals("C1004", row("machines", "sn_no", "SN10010003").get("owner").getAsString());
        assertEquals("C1004", row("machines", "sn_no", "SN10010005").get("owner").getAsString());
    }

    /** Eight more machines of the user's, 11 in all. */
    private static void eightMoreMachines() {
        for (int i = 0; i < 8; i++) {
            // deepCopy leaves the seeded row as it was; the copies keep its other fields, owner
            // included, and get distinct numbers SN20010000 to SN20010007.
            JsonObject machine = row("machines", "sn_no", "SN10010003").deepCopy();
            machine.addProperty("sn_no", "SN2001000" + i);
            server.table("machines").add(machine);
        }
    }

    @Test
    public void aCheckedMachineStaysCheckedAloneWhenTheListScrolls() {
        eightMoreMachines();
        JijuDiaoBoActivity diaoBo = openAllot();
        RecyclerView list = diaoBo.findViewById(R.id.brank_Recycle);
        // 3 seeded machines plus 8 copies make 11 items.
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        click(views(diaoBo, R.id.remember_loginname).get(0));
        // After scrolling to the end, every row view shown, reused or not, must be unchecked,
        // because only the first machine was checked.
        list.scrollToPosition(11);
        shadowOf(Looper.getMainLooper()).idle();
        for (View box : views(diaoBo, R.id.remember_loginname)) assertFalse(((CheckBox) box).isChecked());
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Back at the top, the first machine is still checked, and the label still counts one.
        assertTrue(((CheckBox) views(diaoBo, R.id.remember_loginname).get(0)).isChecked());
        assertEquals("选择了1台机具，确认调拨", ((TextView) diaoBo.findViewById(R.id.sum_jiju)).getText().toString());
    }

    @Test
    @Config(qualifiers = "h2400dp")
    public void moreThanTenMachinesAreRefused() {
        eightMoreMachines();
        JijuDiaoBoActivity diaoBo = openAllot();
        waitFor(() -> views(diaoBo, R.id.remember_loginname).size() == 11);
        // All eleven are checked, one more than the limit of ten.
        for (View box : views(diaoBo, R.id.remember_loginname)) click(box);
        click(diaoBo.findViewById(R.id.sum_jiju));
        assertEquals("选择数量不要大于10台", ShadowToast.getTextOfLatestToast());
        // After the refusal no screen is started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void historyShowsSentThisMonthAndReceivedInAPickedMonth() {
        click(openAllot().findViewById(R.id.text_right));
        DiaoBoXiangQingActivity history = next(DiaoBoXiangQingActivity.class);
        click(views(history, R.id.more_tv).get(0));
        // Opens the date popup from the first more_tv and picks a day ten days ago; answered()
        // inside pickDate lets the screen's first answer arrive first.
        pickDate(LocalDate.now().minusDays(10));
        waitFor(() -> screenText(history).contains("盟友：王芳 | 调拨台数：2 台"));
        // Opens the detail of the first sent allotment by tapping the row that holds its name.
        click((View) views(history, R.id.allot_name_tv).get(0).getParent());
        String detail = screenText(next(DetailsDiaoBoActivity.class));
        assertTrue(detail, detail.contains("收件人：张伟      电话：13800000001 | 收件地址：北京市朝阳区建国路88号 | 调拨机具SN号 | SN10010004 | SN10010005"));

        ((ViewPager) history.findViewById(R.id.view_pager)).setCurrentItem(1);
        // Page 1 of the view pager is expected to list received allotments, since only there the
        // other ally's row shows.
        waitFor(() -> screenText(history).contains("盟友：李强 | 调拨台数：2 台"));
    }

    @Test
    public void historyOfAPickedFebruaryRunsToItsLastDay() {
        // Removing daysAgo from the copy leaves createTime alone to date it, at 14:00 on 28
        // February of last year.
        LocalDate day = LocalDate.of(LocalDate.now().getYear() - 1, 2, 28);
        JsonObject allotment = row("allotments", "to", "C1001").deepCopy();
        allotment.remove("daysAgo");
        allotment.addProperty("createTime", day + " 14:00:00");
        server.table("allotments").add(allotment);
        click(openAllot().findViewById(R.id.text_right));
        DiaoBoXiangQingActivity history = next(DiaoBoXiangQingActivity.class);
        click(views(history, R.id.more_tv).get(0));
        pickDate(day);
        // The row only shows if the picked month's range reaches that day's afternoon, not just
        // its start.
        waitFor(() -> screenText(history).contains("调拨时间：" + day + " 14:00:00"));
    }
}
