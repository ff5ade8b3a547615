/*
 * Covers the second tab of MainActivity, reached by logging in and tapping rbTwo, and the screens
 * it opens. These are a dashboard of team figures with a line chart, monthly ally statistics,
 * merchant trades per month and per day, machines split by activation status, and an address book.
 * Tests edit the server's JSON tables (machines, trades) or swap an endpoint, then pull to refresh
 * or pick a date and wait for the screens to follow. page finds a ViewPager page by the tag
 * FragmentPagerAdapter gives it, so the page must already have been created, by being shown or as
 * a neighbour of the shown page. The class runs with the h1200dp qualifier, a 1200dp-tall screen.
 */
package com.ju.alliance.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ju.alliance.AppTest;
import com.ju.alliance.R;
import com.ju.alliance.activity.MachineActivity;
import com.ju.alliance.activity.MainActivity;
import com.ju.alliance.activity.MineMengYouActivity;
import com.ju.alliance.activity.MineShangHuActivity;
import com.ju.alliance.activity.ShangHuMingXiActivity;
import com.ju.alliance.server.StandInServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;
import java.time.LocalDate;
import java.time.YearMonth;

/** The Share tab: allies dashboard, merchants, machines by status and the address book. */
@Config(qualifiers = "h1200dp")
public class ShareTabTest extends AppTest {

    private MainActivity shareTab() {
        MainActivity main = openMainAs("13800000001", "123456");
        click(main.findViewById(R.id.rbTwo));
        return main;
    }

    /** The view of a ViewPager page (view_pager) of the fragment; shows it first when asked. */
    private static View page(Fragment parent, int position, boolean show) {
        // setCurrentItem makes the pager create that page; with show false the page must already
        // exist, or findFragmentByTag returns null and getView throws.
        if (show) ((ViewPager) parent.getView().findViewById(R.id.view_pager)).setCurrentItem(position);
        // The tag is "android:switcher:" + pager id + ":" + position, so position 1 gives
        // android:switcher:<view_pager id>:1.
        return parent.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position).getView();
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** A finger pulls the SwipeRefreshLayout down and lets go. */
    private static void pullDown(View view) {
        drag(view, 10, 40, 400, 800);
        // idleFor advances the main looper's clock one second, running the tasks the release
        // posted with a delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The spinner (the layout's last child) ends its animation in a draw pass, which
        // Robolectric doesn't run: end it so.
        try {
            // onAnimationEnd is protected in View, so it is reached by reflection with
            // setAccessible before the call.
            Method end = View.class.getDeclaredMethod("onAnimationEnd");
            end.setAccessible(true);
            end.invoke(((ViewGroup) view).getChildAt(((ViewGroup) view).getChildCount() - 1));
        } catch (ReflectiveOperationException e) {
            // Any reflection failure becomes an unchecked exception and fails the test.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void alliesDashboardShowsTheTeamFiguresAndRefreshes() {
        MainActivity main = shareTab();
        // Waits until one figure has arrived, then gives the looper two more seconds before the
        // other figures are read.
        waitFor(() -> text(main, R.id.share_sunshanghu_tv).equals("3"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("560.00", text(main, R.id.share_mengyou_poril_tv));
        assertEquals("1,644.50", text(main, R.id.shre_shanghu_poril_tv));
        assertEquals("3", text(main, R.id.share_mengyou_add_tv));
        assertEquals("1", text(main, R.id.share_mengyou_addshanghu_tv));
        assertEquals("2", text(main, R.id.share_addsahnghu_tv));
        LineChart chart = main.findViewById(R.id.chart);
        waitFor(() -> chart.getData() != null);
        float total = 0;
        // Sums the Y values of the chart's first data set; 756.15 must match within 0.01 because
        // float addition rounds.
        for (Entry e : chart.getData().getDataSetByIndex(0).getValues()) total += e.getY();
        assertEquals(756.15, total, 0.01);

        // row returns the machines entry whose sn_no matches; marking it activated moves the total
        // from 3 to 4 and the new-merchant count from 1 to 2 after the refresh.
        JsonObject machine = row("machines", "sn_no", "SN10040002");
        machine.addProperty("activated", "1");
        machine.addProperty("qpos_activate_time", "2026-01-01 10:00:00");
        // views returns every view with that id, and the first swipeRefreshLayout found is the one
        // pulled.
        pullDown(views(main, R.id.swipeRefreshLayout).get(0));
        waitFor(() -> text(main, R.id.share_sunshanghu_tv).equals("4"));
        assertEquals("2", text(main, R.id.share_mengyou_addshanghu_tv));
    }

    @Test
    public void alliesDashboardWithNoRewardPointsShowsTheTeamFigures() {
        // An empty JSON array from the reward endpoint gives the chart no points; the team figures
        // must still show.
        server.endpoints.put("app_chardDate/getreward", (p, c) -> new JsonArray());
        MainActivity main = shareTab();
        waitFor(() -> text(main, R.id.share_sunshanghu_tv).equals("3"));
        answered();
        assertEquals("3", text(main, R.id.share_mengyou_add_tv));
    }

    @Test
    public void myAllyStatisticsForAllTimeAndAPickedMonth() {
        MainActivity main = shareTab();
        click(main.findViewById(R.id.blowe_linear1));
        MineMengYouActivity stats = next(MineMengYouActivity.class);
        waitFor(() -> screenText(stats).contains("盟友数 | 3人 | 机具数 | 8台 | 激活数 | 3人 | 交易额 | 560.00元"));
        assertEquals("3", ((TextView) stats.findViewById(R.id.mothShow_tv)).getText().toString());
        click(stats.findViewById(R.id.date_tv));
        LocalDate day = LocalDate.now().minusDays(40);
        // The label then shows the picked year, "年-", the month number without a leading zero, and
        // "月", the form the assert builds.
        pickDate(day);
        assertEquals(day.getYear() + "年-" + day.getMonthValue() + "月", ((TextView) stats.findViewById(R.id.date_tv)).getText().toString());
        waitFor(() -> screenText(stats).contains("激活数 | 1人 | 交易额 | 0.00元"));
        // two machines activated on the last day of a February
        LocalDate february = LocalDate.of(day.getYear() - 1, 2, 28);
        for (String sn : new String[]{"SN10010003", "SN10010004"}) {
            row("machines", "sn_no", sn).addProperty("activated", "1");
            row("machines", "sn_no", sn).addProperty("qpos_activate_time", february + " 10:00:00");
        }
        // Picking that February must count exactly the two machines just activated, with no trade
        // amount.
        click(stats.findViewById(R.id.date_tv));
        pickDate(february);
        waitFor(() -> screenText(stats).contains("激活数 | 2人 | 交易额 | 0.00元"));
    }

    @Test
    public void myMerchantsForThisMonthAPickedMonthAndYesterdayButNoLaterDay() {
        // a trade on the first of this month and one on the last day of the month before
        LocalDate first = YearMonth.now().atDay(1);
        // The two trades straddle the month boundary: one on the 1st of this month and one on the
        // day before it, so the month filter is tested at both edges.
        for (String[] trade : new String[][]{{"71.05", first + " 10:00:00"}, {"42.00", first.minusDays(1) + " 10:00:00"}}) {
            // Each new trade copies the first entry of the trades table and drops daysAgo, leaving
            // the explicit paytime set below.
            JsonObject row = server.table("trades").get(0).getAsJsonObject().deepCopy();
            row.remove("daysAgo");
            row.addProperty("payamt", trade[0]);
            row.addProperty("paytime", trade[1]);
            server.table("trades").add(row);
        }
        click(shareTab().findViewById(R.id.blowe_linear2));
        MineShangHuActivity merchants = next(MineShangHuActivity.class);
        View month = merchants.getSupportFragmentManager().getFragments().get(0).getView();
        // The first seven characters of an ISO date are yyyy-MM, the prefix every listed trade
        // time must share.
        String thisMonth = first.toString().substring(0, 7);
        waitFor(() -> screenText(month).contains("交易金额 :71.05 元 | 交易时间 :" + first));
        // The regex matches if any 交易时间 label is followed by something other than this month's
        // prefix; (?s) lets . cross line breaks, so assertFalse means every listed trade is in
        // this month.
        assertFalse(screenText(month).matches("(?s).*交易时间 :(?!" + thisMonth + ").*"));
        click(month.findViewById(R.id.more_tv));
        LocalDate day = LocalDate.now().minusDays(30);
        pickDate(day);
        String picked = day.toString().substring(0, 7);
        assertEquals(day.getYear() + "年-" + day.getMonthValue() + "月", ((TextView) month.findViewById(R.id.date_tv)).getText().toString());
        waitFor(() -> screenText(month).contains("交易金额 :1200.00 元 | 交易时间 :" + picked)
                && !screenText(month).matches("(?s).*交易时间 :(?!" + picked + ").*"));

        ((ViewPager) merchants.findViewById(R.id.view_pager)).setCurrentItem(1);
        // The fragment at index 1 of the manager's list is used as the page for yesterday.
        View yesterday = merchants.getSupportFragmentManager().getFragments().get(1).getView();
        waitFor(() -> screenText(yesterday).contains("商户名称 :鑫鑫便利店 | 交易金额 :356.50 元"));
        assertTrue(screenText(yesterday).contains("商户名称 :老王面馆 | 交易金额 :88.00 元"));
        // The 1200.00 trade lies in the picked month, not yesterday, so it must not be listed
        // here.
        assertFalse(screenText(yesterday).contains("1200.00"));
        click(yesterday.findViewById(R.id.more_tv));
        // Picking today is refused: a toast says only yesterday can be queried, and the label
        // stays on yesterday's date.
        pickDate(LocalDate.now());
        assertEquals("只能查询昨日维度", ShadowToast.getTextOfLatestToast());
        assertEquals(LocalDate.now().minusDays(1).toString(), ((TextView) yesterday.findViewById(R.id.date_tv)).getText().toString());

        // after the other tab was shown, each tab lists what its label says
        click(yesterday.findViewById(R.id.more_tv));
        // Picking the earlier day on the second page lists its 1200.00 trade, so the page switches
        // below start from both pages showing that month.
        pickDate(day);
        waitFor(() -> screenText(yesterday).contains("交易金额 :1200.00 元"));
        ((ViewPager) merchants.findViewById(R.id.view_pager)).setCurrentItem(0);
        answered();
        // The first page keeps its picked month after the pages were switched.
        assertTrue(screenText(month).contains("交易金额 :1200.00 元 | 交易时间 :" + picked));
        assertFalse(screenText(month).matches("(?s).*交易时间 :(?!" + picked + ").*"));
        ((ViewPager) merchants.findViewById(R.id.view_pager)).setCurrentItem(1);
        // Back on the second page, it shows yesterday again: the label holds yesterday's date and
        // the 1200.00 trade is gone.
        answered();
        assertEquals(LocalDate.now().minusDays(1).toString(), ((TextView) yesterday.findViewById(R.id.date_tv)).getText().toString());
        assertFalse(screenText(yesterday).contains("1200.00"));
    }

    @Test
    public void myMerchantsForAPickedFebruaryThenAMonthWithoutTrades() {
        // A year before the current one keeps the February trade away from the current month.
        int year = LocalDate.now().getYear() - 1;
        JsonObject row = server.table("trades").get(0).getAsJsonObject().deepCopy();
        row.remove("daysAgo");
        row.addProperty("paytime", year + "-02-28 10:00:00");
        server.table("trades").add(row);
        click(shareTab().findViewById(R.id.blowe_linear2));
        View month = next(MineShangHuActivity.class).getSupportFragmentManager().getFragments().get(0).getView();
        click(month.findViewById(R.id.more_tv));
        pickDate(LocalDate.of(year, 2, 1));
        // Picking the 1st of February selects the whole month, so the trade on the 28th is listed.
        waitFor(() -> screenText(month).contains("交易金额 :1200.00 元 | 交易时间 :" + year + "-02-28"));
        click(month.findViewById(R.id.more_tv));
        // That April holds no trades, so the list empties and text_empty becomes visible.
        pickDate(LocalDate.of(year, 4, 1));
        answered();
        assertEquals(View.VISIBLE, month.findViewById(R.id.text_empty).getVisibility());
        assertFalse(screenText(month).contains("交易金额"));
    }

    @Test
    public void machinesByActivationStatusAndOneMachinesDetail() {
        MainActivity main = shareTab();
        Fragment share = main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.rbTwo));
        // Shows the share tab's second page, the machines fragment, whose own pager holds the
        // status pages.
        page(share, 1, true);
        Fragment machines = share.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":1");
        // Page 0 of the inner pager is not shown first: it already exists as the pager's initial
        // page.
        View all = page(machines, 0, false);
        waitFor(() -> screenText(all).contains("SN号：SN10010005"));
        // Splitting on SN号 gives one piece more than its occurrences, so length - 1 counts the
        // machines: 5 in all, 2 activated below.
        assertEquals(5, screenText(all).split("SN号").length - 1);
        View activated = page(machines, 1, true);
        waitFor(() -> screenText(activated).contains("SN号：SN10010001 | 绑定名称：鑫鑫便利店 | SN号：SN10010002 | 绑定名称：老王面馆 | "));
        assertEquals(2, screenText(activated).split("SN号").length - 1);
        View idle = page(machines, 2, true);
        // The idle page lists machines with an empty 绑定名称 value.
        waitFor(() -> screenText(idle).contains("SN号：SN10010003 | 绑定名称： | SN号：SN10010004 | 绑定名称： | SN号：SN10010005"));

        // relat_item finds the first item of the activated list, whose detail screen shows its
        // rate, fee and total.
        click(activated.findViewById(R.id.relat_item));
        String detail = screenText(next(MachineActivity.class));
        // The detail text is the assert's message, so a failure prints what the screen held.
        assertTrue(detail, detail.contains("SN号 | SN10010001 | 商户名称 | 鑫鑫便利店 | 费率 | 0.60% | 手续费 | 3.00 | 交易总额 | 1556.50 | 绑定时间"));
    }

    @Test
    public void merchantDetailScreenHasATranslucentStatusBar() {
        loginAs("13800000001", "123456");
        ShangHuMingXiActivity merchants = start(ShangHuMingXiActivity.class, null);
        // The flag is tested with a mask, not equality, since other window flags may be set too.
        assertTrue((merchants.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0);
    }

    @Test
    public void machinesOfAStatusFollowARefreshAfterOneFailed() {
        Fragment share = shareTab().getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.rbTwo));
        page(share, 1, true);
        Fragment machines = share.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":1");
        View activated = page(machines, 1, true);
        waitFor(() -> screenText(activated).contains("SN号：SN10010002"));
        View list = activated.findViewById(R.id.brank_Recycle);
        // failing puts in an endpoint that answers with the given error and returns the one it
        // replaced, which is restored after the failed refresh.
        StandInServer.Endpoint machineinfos = failing("app_rewardhistory/machineinfos", "系统繁忙");
        // Dragging the list pulls for a refresh; the failed answer must surface its message as a
        // toast.
        drag(list, 10, 200, 300);
        answered();
        assertEquals("系统繁忙", ShadowToast.getTextOfLatestToast());
        server.endpoints.put("app_rewardhistory/machineinfos", machineinfos);
        // Every machine is marked not activated, so a working refresh must empty the activated
        // list; that proves the list followed the second answer.
        for (JsonElement machine : server.table("machines")) machine.getAsJsonObject().addProperty("activated", "0");
        drag(list, 10, 200, 300);
        waitFor(() -> !screenText(activated).contains("SN号"));
    }

    @Test
    public void addressBookCallsTheReferrerAndOpensAnAllysStatistics() {
        // The permission is granted before the tab opens, so the tap on the call icon goes
        // straight to the confirm dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Fragment share = shareTab().getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.rbTwo));
        View book = page(share, 3, true);
        waitFor(() -> screenText(book).contains("盟友个数共 3 人"));
        assertTrue(screenText(book), screenText(book).contains("推荐人 | 王芳 | 盟主 | 王芳 | 盟友个数共 3 人 | "
                + "李强 | LV.2 | 已购买 | 13800000005 | 未实名 | 13800000002 | 未实名"));
        click(views(book, R.id.call_img).get(0));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("拨打：13800000003", shadowOf(confirm).getMessage().toString());
        // Pressing the dialog's positive button starts an ACTION_CALL intent, read back from the
        // shadow application.
        click(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000003", call.getDataString());

        // The parent of the first zhiwu_tv is that ally's row; tapping it opens statistics titled
        // with that ally and limited to the ally's own figures.
        click((View) views(book, R.id.zhiwu_tv).get(0).getParent());
        MineMengYouActivity stats = next(MineMengYouActivity.class);
        assertEquals("李强的详情", ((TextView) stats.findViewById(R.id.text_title)).getText().toString());
        waitFor(() -> screenText(stats).contains("盟友数 | 0人 | 机具数 | 2台 | 激活数 | 1人 | 交易额 | 0.00元"));
    }
}
