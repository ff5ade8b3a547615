/*
 * Buys machines from the goods list through to a paid or pending order, checking the screens and
 * the server's orders, coupons and withdrawals tables. Most tests log in with loginAs and open
 * GoodsItemActivity directly, with the extras the goods list passes (product()). The quantity
 * dialog then opens XianDanActivity, where pay() submits the order and taps a pay type in the
 * popup window. Each pay type then takes its own path: a confirm and a result alert, a result
 * dialog with transfer details, or a WeChat SDK request that leaves the order unpaid. lastOrder
 * reads the newest orders row to check what was recorded.
 */
package com.ju.alliance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ju.alliance.AppTest;
import com.ju.alliance.R;
import com.ju.alliance.server.StandInServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Buying machines: goods, quantity, and confirming an order with its address, coupons and pay type. */
public class BuyingTest extends AppTest {

    @Test
    public void homeShortcutListsGoodsAndATapShowsTheProduct() {
        loginAs("13800000001", "123456");
        MainActivity main = start(MainActivity.class, null);
        // The home shortcut tuijian opens GoodsActivity; click(screen, id) idles the looper first
        // so the tap is taken.
        click(main, R.id.tuijian);
        GoodsActivity goods = next(GoodsActivity.class);
        RecyclerView list = goods.findViewById(R.id.person_Recycle);
        // Waits until the list shows this product before checking the grid and prices.
        row(list, "聚联盟电签POS M2");
        // Goods are shown as a grid of two columns.
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertTrue(screenText(goods).contains("聚联盟智能POS A8 | ¥ 99.00 | 聚联盟电签POS M2 | ¥ 59.00"));
        row(list, "聚联盟智能POS A8").performClick();
        GoodsItemActivity item = next(GoodsItemActivity.class);
        assertTrue(screenText(item).contains("聚联盟智能POS A8 | ¥ 99.00 | 支持刷卡、闪付、扫码\n一机一户\n激活返现"));
        // The product screen's web view loads the page given for the goods.
        assertEquals("http://page.example/goods/a8.html", item.x5webview.getUrl());
    }

    @Test
    public void aFailedGoodsRefreshSaysSoAndTheListCanBePulledAgain() {
        loginAs("13800000001", "123456");
        GoodsActivity goods = start(GoodsActivity.class, null);
        RecyclerView list = goods.findViewById(R.id.person_Recycle);
        row(list, "聚联盟电签POS M2");
        // Unlike the address list, a failed goods query shows the server's own message as the
        // toast.
        StandInServer.Endpoint query = failing("app_astrictController/queryMachine", "系统繁忙");
        drag(list, 10, 200, 400);
        answered();
        assertEquals("系统繁忙", ShadowToast.getTextOfLatestToast());
        server.endpoints.put("app_astrictController/queryMachine", query);
        // The price of goods 1 changes only after the endpoint is restored, so 49.00 proves the
        // second pull fetched again.
        server.table("goods").get(1).getAsJsonObject().addProperty("temp2", "49.00");
        drag(list, 10, 200, 400);
        answered();
        assertTrue(screenText(goods).contains("聚联盟电签POS M2 | ¥ 49.00"));
    }

    @Test
    public void quantityStaysWithinTheGoodsLimits() {
        loginAs("13800000001", "123456");
        click(product(0), R.id.status_tv);
        Dialog counter = ShadowDialog.getLatestDialog();
        // Decreasing from the starting quantity is refused with a toast.
        counter.findViewById(R.id.jioashao_img).performClick();
        assertEquals("不能小于起订量", ShadowToast.getTextOfLatestToast());
        // Ten taps reach the cap of 10 from the starting quantity; the last toast is the
        // over-maximum refusal.
        for (int i = 0; i < 10; i++) counter.findViewById(R.id.add_tv).performClick();
        assertEquals("不能多余最大量", ShadowToast.getTextOfLatestToast());
        assertEquals("10", ((TextView) counter.findViewById(R.id.cont_tv)).getText().toString());
        counter.findViewById(R.id.status_tv).performClick();
        XianDanActivity order = next(XianDanActivity.class);
        assertTrue(screenText(order).contains("聚联盟智能POS A8 | 99.00 |  ×10 |"));
        // 10 units at 99.00 give a total of 990.00.
        assertTrue(screenText(order).contains("合计：990.00"));
    }

    @Test
    public void earningsPayAfterTheConfirmDialog() {
        loginAs("13800000001", "123456");
        XianDanActivity order = orderScreen(0);
        // The order screen opens with the seeded default address.
        assertTrue(screenText(order).contains("张伟   13800000001 | 北京市朝阳区建国路88号"));
        pay(order, "收益支付");
        // Earnings pay asks for a confirmation first, then shows a success alert whose button
        // opens OrderActivity.
        answer("是否进行收益支付", "确定");
        answer("支付成功", "查看订单");
        next(OrderActivity.class);
        // The order is recorded with the earnings pay type and status 2.
        assertEquals("depsoit_rate 2", lastOrder().get("payType").getAsString() + " " + lastOrder().get("orderStatus").getAsString());
        // The payment is also written to the withdrawals table, as its third row.
        assertEquals("订单支付", server.table("withdrawals").get(2).getAsJsonObject().get("openBankName").getAsString());
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void pickedAddressAndCouponsCoveringTheTotalToTheCentPayTheOrder() {
        // goods at 19.90 and four usable coupons of 19.90
        server.table("goods").get(0).getAsJsonObject().addProperty("temp2", "19.90");
        // Two copies of coupon 0, ids 12 and 13 with new order numbers, join the seeded ones.
        for (int id = 12; id <= 13; id++) {
            JsonObject coupon = server.table("coupons").get(0).getAsJsonObject().deepCopy();
            coupon.addProperty("id", String.valueOf(id));
            coupon.addProperty("orderNo", "DJQ20260" + id);
            server.table("coupons").add(coupon);
        }
        // Each of the four coupons used below is worth 19.90, one unit's price.
        for (String id : new String[]{"7", "8", "12", "13"}) row("coupons", "id", id).addProperty("payamt", "19.90");
        loginAs("13800000001", "123456");
        click(product(0), R.id.status_tv);
        Dialog counter = ShadowDialog.getLatestDialog();
        // Two taps raise the starting quantity of 1 to 3, so the total is 3 × 19.90 = 59.70.
        counter.findViewById(R.id.add_tv).performClick();
        counter.findViewById(R.id.add_tv).performClick();
        counter.findViewById(R.id.status_tv).performClick();
        click(next(XianDanActivity.class), R.id.address_relateivte);
        AddressMangerActivity addresses = next(AddressMangerActivity.class);
        // Tapping an address row returns to the order screen, which is started anew and carries
        // the picked address.
        row(addresses.findViewById(R.id.address_manger), "北京市海淀区中关村大街1号").performClick();
        XianDanActivity order = next(XianDanActivity.class);
        assertTrue(screenText(order).contains("李娜   13900000011 | 北京市海淀区中关村大街1号"));
        assertTrue(screenText(order).contains("合计：59.70"));
        click(order, R.id.coupon_liean);
        CouponSelectActivity coupons = next(CouponSelectActivity.class);
        ViewGroup list = coupons.findViewById(R.id.brank_Recycle);
        // Four coupons are checked for three machines.
        for (String no : new String[]{"DJQ2026001", "DJQ2026002", "DJQ2026012", "DJQ2026013"}) row(list, no).performClick();
        coupons.findViewById(R.id.sum_jiju).performClick();
        // More coupons than machines are refused with a toast.
        assertEquals("代金券不能大于购买机器数量", ShadowToast.getTextOfLatestToast());
        // Unchecking DJQ2026002 leaves three coupons: 3 × 19.90 = 59.70 covers the total exactly,
        // so 0.00 is left to pay.
        row(list, "DJQ2026002").performClick();
        coupons.findViewById(R.id.sum_jiju).performClick();
        // Confirming the coupons finishes the coupon screen, and the order screen shows the count
        // and the deduction.
        assertTrue(coupons.isFinishing());
        assertTrue(screenText(order).contains("已选择3张代金劵 | 抵扣￥59.70"));
        assertTrue(screenText(order).contains("￥0.00"));
        // With nothing left to pay, coupon pay shows the success alert without a confirmation.
        pay(order, "代金券支付");
        answer("支付成功", "查看订单");
        JsonObject recorded = lastOrder();
        // Recorded: coupon pay type, status 2, temp2 the 0.00 paid, temp4 the 59.70 deducted, and
        // temp1 the picked address.
        assertEquals("cash_coupon 2 0.00 59.70 北京市海淀区中关村大街1号", recorded.get("payType").getAsString() + " " + recorded.get("orderStatus").getAsString()
                + " " + recorded.get("temp2").getAsString() + " " + recorded.get("temp4").getAsString() + " " + recorded.get("temp1").getAsString());
        // Each used coupon's usedOrder holds the order's remark.
        for (String id : new String[]{"7", "12", "13"}) assertEquals(recorded.get("remark"), row("coupons", "id", id).get("usedOrder"));
        // The unchecked coupon, id 8, keeps status 1.
        assertEquals("1", row("coupons", "id", "8").get("status").getAsString());
    }

    @Test
    public void bankTransferNeedsTheRemarkAndShowsTheOrderToPay() {
        loginAs("13800000001", "123456");
        XianDanActivity order = orderScreen(1);
        // Submitting without a merchant name is refused with a toast before any pay window.
        click(order, R.id.submit_tv);
        assertEquals("请填写使用机具的商户名称", ShadowToast.getTextOfLatestToast());
        ((TextView) order.findViewById(R.id.tv_settle_name)).setText("老王面馆");
        answered(); // the screen has loaded before the user pays
        pay(order, "转账支付");
        // Waits for the dialog holding result_msg_tv, because the latest dialog can be another one
        // until the reply arrives.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.result_msg_tv) != null);
        JsonObject recorded = lastOrder();
        // A transfer leaves the order at status 1, with the typed merchant name as its note.
        assertEquals("transfer_pay 1 老王面馆", recorded.get("payType").getAsString() + " " + recorded.get("orderStatus").getAsString() + " " + recorded.get("note").getAsString());
        Dialog result = ShadowDialog.getLatestDialog();
        String no = recorded.get("remark").getAsString();
        // The order number, the order's remark, is also the transfer remark code; 118.00 is goods
        // 1 at 59.00 times a starting quantity of 2.
        assertEquals("订单号：" + no + "\n金额：118.00\n账户名：聚联盟科技有限公司\n账户号：6222020200112233445\n开户行：中国工商银行北京朝阳支行\n备注码(转账必填)：" + no
                + "\n注:订单" + no + "已经生成,请手动往聚联盟科技有限公司的账户转账，请一定不要忘记填写备注码", ((TextView) result.findViewById(R.id.result_msg_tv)).getText().toString());
        // The dialog's OK opens OrderActivity, whose list must show the order by its creation
        // time.
        result.findViewById(R.id.result_ok_tv).performClick();
        OrderActivity orders = next(OrderActivity.class);
        row(orders.findViewById(R.id.view_pager).findViewById(R.id.brank_Recycle), "下单时间 " + recorded.get("createTime").getAsString());
    }

    @Test
    public void weChatPayLeavesTheOrderUnpaid() {
        loginAs("13800000001", "123456");
        XianDanActivity order = orderScreen(0);
        pay(order, "微信支付");
        // Waits for the log line of the WeChat request; under the test runtime the request reports
        // false.
        waitFor(() -> ShadowLog.getLogsForTag("ViseLog").stream().anyMatch(log -> log.msg.startsWith("WXPay sendReq")));
        assertTrue(ShadowLog.getLogsForTag("ViseLog").stream().anyMatch(log -> log.msg.equals("WXPay sendReq false")));
        // The order stays unpaid: SDK pay type, status 1, pay status 0; the screen stays open and
        // no alert shows.
        assertEquals("SDK_PAY 1 0", lastOrder().get("payType").getAsString() + " " + lastOrder().get("orderStatus").getAsString() + " " + lastOrder().get("payStatus").getAsString());
        assertFalse(order.isFinishing());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** The product screen of the stand-in's goods number i, as the goods list opens it. */
    private GoodsItemActivity product(int i) {
        // GoodsMode carries the whole goods row as JSON, and url carries its imgurl.
        JsonObject goods = server.table("goods").get(i).getAsJsonObject();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsItemActivity.class)
                .putExtra("GoodsMode", goods.toString()).putExtra("url", goods.get("imgurl").getAsString());
        return start(GoodsItemActivity.class, intent);
    }

    /** Orders the smallest quantity of goods number i: product screen, counter, order screen. */
    private XianDanActivity orderScreen(int i) {
        click(product(i), R.id.status_tv);
        // Confirms the counter at its starting quantity.
        ShadowDialog.getLatestDialog().findViewById(R.id.status_tv).performClick();
        return next(XianDanActivity.class);
    }

    /** Submits the order and picks the pay type in the window of pay types. */
    private static void pay(XianDanActivity order, String payType) {
        click(order, R.id.submit_tv);
        View[] choice = new View[1];
        // The pay window opens only after the submit is handled, so the wait retries until the
        // latest popup holds a view with exactly that text.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && (choice[0] = withText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), payType)) != null);
        choice[0].performClick();
    }

    private static JsonObject lastOrder() {
        // The newest order is the last row of the orders table.
        return server.table("orders").get(server.table("orders").size() - 1).getAsJsonObject();
    }
}
