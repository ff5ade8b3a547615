package com.ju.alliance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ju.alliance.AppTest;
import com.ju.alliance.R;
import com.ju.alliance.server.StandInServer;

import org.junit.Test;

import java.time.Duration;

/** My orders by status with their details, and my coupons with theirs. */
public class MyOrdersTest extends AppTest {

    @Test
    public void myOrdersListByStatusPageByPageAndAnUnpaidTransferShowsTheAccountToCopy() {
        addPaidOrders();
        OrderActivity orders = openOrders();
        RecyclerView all = shownList(orders);
        pageToTheEnd(all);
        // the oldest order, paid in full with a coupon, shows in a row that showed another order
        assertEquals("下单时间 2026-10-20 10:00:00 | 已发货 | 聚联盟智能POS A8 | ", screenText(row(all, "下单时间 2026-10-20 10:00:00")));

        withText(orders.findViewById(R.id.magic_indicator), "待付款").performClick();
        // The new tab's list is a different view, and it holds the one unpaid order.
        waitFor(() -> shownList(orders) != all && shownList(orders).getAdapter().getItemCount() == 1);
        // The transfer account details are checked only once the app's "bankno" entry is set.
        waitFor(() -> app().get("bankno") != null);
        row(shownList(orders), "下单时间 2026-12-01 09:30:00").performClick();
        OrderDetailsActivity details = next(OrderDetailsActivity.class);
        String text = screenText(details);
        assertTrue(text, text.contains("订单号：D20261201093000002 | 下单时间：2026-12-01 09:30:00 | 支付方式：转账支付"));
        assertTrue(text, text.contains("账户名：聚联盟科技有限公司 | 账户号：6222020200112233445 | 开户行：中国工商银行北京朝阳支行 | 金额：118.00"));
        click(details, R.id.zhanghu_tv);
        // Dismisses the confirmation dialog with its 确定 button.
        answer("复制账号成功", "确定");
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("6222020200112233445", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aRefreshPagesOnAgainAndEmptiesAListWhoseOrdersAreGone() {
        addPaidOrders();
        OrderActivity orders = openOrders();
        RecyclerView all = shownList(orders);
        pageToTheEnd(all);
        // Adds ten more, so the server now holds 23.
        addPaidOrders();
        pullDown(all);
        // A refresh starts over at the first page of 10 rather than keeping the 13 already shown.
        waitFor(() -> all.getAdapter().getItemCount() == 10);
        loadMore(all);
        // The next page is a full 10, so this time paging does not stop at 13.
        waitFor(() -> all.getAdapter().getItemCount() == 20);

        withText(orders.findViewById(R.id.magic_indicator), "待付款").performClick();
        waitFor(() -> shownList(orders) != all && shownList(orders).getAdapter().getItemCount() == 1);
        // Marks the unpaid order as status "2" at the server, leaving the unpaid tab nothing to
        // show.
        row("orders", "remark", "D20261201093000002").addProperty("orderStatus", "2");
        pullDown(shownList(orders));
        // The list is emptied, not left holding the stale row.
        waitFor(() -> shownList(orders).getAdapter().getItemCount() == 0);
    }

    @Test
    public void aFailedRefreshOrPageIsAskedForAgain() {
        String key = "app_astrictController/queryOrder";
        RecyclerView all = shownList(openOrders());
        // Only the 3 seeded orders, before any are added.
        waitFor(() -> all.getAdapter().getItemCount() == 3);
        // The real endpoint is kept so it can be put back after each failure.
        StandInServer.Endpoint queryOrder = failing(key, "系统繁忙");
        pullDown(all);
        // Dismisses whatever the failure showed.
        answered();
        server.endpoints.put(key, queryOrder);
        addPaidOrders();
        pullDown(all);
        // After the failed refresh, the next pull still reloads: 10 of the now 13.
        waitFor(() -> all.getAdapter().getItemCount() == 10);
        // The returned endpoint is not kept, since queryOrder already holds the real one.
        failing(key, "系统繁忙");
        loadMore(all);
        answered();
        server.endpoints.put(key, queryOrder);
        loadMore(all);
        // The failed page is asked for again and brings the last 3.
        waitFor(() -> all.getAdapter().getItemCount() == 13);
    }

    @Test
    public void myCouponsByFilterAndACouponsDetail() throws Exception {
        loginAs("13800000001", "123456");
        SheZhiActivity settings = start(SheZhiActivity.class, null);
        click(settings, R.id.shezhi_coupon_tv);
        CouponActivity coupons = next(CouponActivity.class);
        RecyclerView list = coupons.findViewById(R.id.person_Recycle);
        int[] filters = {R.id.action_setting1, R.id.action_setting2, R.id.action_setting3, R.id.action_setting4};
        // Counts per filter menu item, in the order of filters.
        int[] counts = {4, 2, 1, 1};
        for (int i = 0; i < 4; i++) {
            // Clears any dialog before and after each filter's load.
            answered();
            shadowOf(coupons).clickMenuItem(filters[i]);
            answered();
            assertEquals(counts[i], list.getAdapter().getItemCount());
        }
        row(list, "DJQ2026004").performClick();
        CoupDeliteActivity detail = next(CoupDeliteActivity.class);
        String text = screenText(detail);
        assertTrue(text, text.contains("券号 | DJQ2026004 | 名称 | 购机代金券 | 面额 | ￥99.00"));
        assertTrue(text, text.contains("状态 | 已使用"));
    }

    /** Ten more paid orders of the first user, one each day from 2026-11-10. */
    /** Loads the 13 orders of all statuses page by page (10, then 3), and a page more that brings none. */
    private static void pageToTheEnd(RecyclerView all) {
        // 13 is the 3 seeded orders plus the 10 added, and pages hold 10.
        waitFor(() -> all.getAdapter().getItemCount() == 10);
        loadMore(all);
        waitFor(() -> all.getAdapter().getItemCount() == 13);
        // A further page brings nothing and leaves the count at 13.
        loadMore(all);
        answered();
        assertEquals(13, all.getAdapter().getItemCount());
    }

    private static void addPaidOrders() {
        for (int i = 10; i < 20; i++) {
            // Deep-copies the third seeded order, so changing the copy's time leaves the original
            // alone. i runs from 10 to 19, which keeps the day two digits.
            JsonObject paid = server.table("orders").get(2).getAsJsonObject().deepCopy();
            paid.addProperty("createTime", "2026-11-" + i + " 10:00:00");
            server.table("orders").add(paid);
        }
    }

    /** Logs in and opens my orders from the Mine tab. */
    private OrderActivity openOrders() {
        loginAs("13800000001", "123456");
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.rbFive);
        // The Mine tab's order entry exists only after its fragment is laid out.
        waitFor(() -> main.findViewById(R.id.tv_settle_order) != null);
        click(main, R.id.tv_settle_order);
        return next(OrderActivity.class);
    }

    /** Scrolls back to the top of the list and pulls it down. */
    private static void pullDown(RecyclerView list) {
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // With the list at its top, drags downward from 10 to 200 pixels, the pull that starts a
        // refresh.
        drag(list, 10, 200, 300);
    }

    /** The order list of the tab the user sees. */
    private static RecyclerView shownList(OrderActivity orders) {
        for (Fragment page : orders.getSupportFragmentManager().getFragments()) {
            // Only a page marked visible to the user, with its view created, counts; the method
            // returns null if there is none.
            if (page.getUserVisibleHint() && page.getView() != null) return page.getView().findViewById(R.id.brank_Recycle);
        }
        return null;
    }

    /** Scrolls to the end of the list, where it asks for the next page a second later. */
    private static void loadMore(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount()); // row 0 is the refresh header
        shadowOf(Looper.getMainLooper()).idle();
        // Calls the list's scroll-state hook directly with IDLE, as a finished scroll would.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
