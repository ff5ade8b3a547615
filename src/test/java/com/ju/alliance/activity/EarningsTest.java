package com.ju.alliance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ju.alliance.AppTest;
import com.ju.alliance.R;
import com.ju.alliance.server.StandInServer;

import org.junit.Test;

import java.time.Duration;
import java.time.LocalDate;
import java.time.YearMonth;

/** Earnings from the settings screen: totals by reward type, by day, by month, and a type's rows. */
public class EarningsTest extends AppTest {

    /**
     * Takes the fifth tab and its first right-hand image button to reach the settings screen,
     * where every test here starts.
     */
    private SheZhiActivity settings() {
        MainActivity main = openMainAs("13800000001", "123456");
        click(main.findViewById(R.id.rbFive));
        click(views(main, R.id.image_right).get(0));
        return next(SheZhiActivity.class);
    }

    /**
     * The headline sum shows two decimals, while the per-type figures show one.
     */
    private static String total(Activity screen) {
        return ((TextView) screen.findViewById(R.id.mothShow_tv)).getText().toString();
    }

    /** A credited reward of the user's at the server. */
    private static void reward(String type, String info, double amount, String time) {
        // Each call appends one row for customer C1001 with state "2", the credited kind that the
        // tests' sums count.
        JsonObject reward = new JsonObject();
        reward.addProperty("customerNo", "C1001");
        reward.addProperty("rewardType", type);
        reward.addProperty("info", info);
        reward.addProperty("rewardAmt", amount);
        reward.addProperty("state", "2");
        reward.addProperty("createTime", time);
        server.table("rewards").add(reward);
    }

    /** Once the refresh has settled, a finger pulls the view up from near its bottom and lets go. */
    private static void pullUp(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Drags from 10 pixels above the bottom to 40 above it, an upward pull that starts inside
        // the view.
        drag(view, view.getHeight() - 10, view.getHeight() - 40, 40);
    }

    @Test
    public void totalsByTypeAndATypesRowsPageByPage() {
        // 21 more referral rewards, two months back: more than one page of 20.
        for (int i = 0; i < 21; i++) {
            // Seconds 00 to 20 give each row a distinct time, all sixty days back.
            reward("tuijian", "推荐奖励 盟友" + i, 1, LocalDate.now().minusDays(60) + String.format(" 10:00:%02d", i));
        }
        click(settings().findViewById(R.id.shezhi_profit_tv));
        SumProfitActivity sum = next(SumProfitActivity.class);
        waitFor(() -> screenText(sum).contains("推荐奖励"));
        // 推荐奖励 sums to 51.0: the 21 rows of 1 added here, plus the seeded 30.00 row checked below.
        assertTrue(screenText(sum), screenText(sum).contains("激活奖励 | 150.0元 | 交易分润 | 76.15元 | 达标奖励 | 500.0元 | 推荐奖励 | 51.0元"));

        // The fourth type row, 推荐奖励, is the grandparent of its "show" view.
        click((View) views(sum, R.id.show).get(3).getParent().getParent());
        RewardDetailActivity detail = next(RewardDetailActivity.class);
        assertEquals("推荐奖励", ((TextView) detail.findViewById(R.id.text_title)).getText().toString());
        RecyclerView rows = detail.findViewById(R.id.recycler);
        // The first page holds 20 of the 22 rows.
        waitFor(() -> rows.getAdapter().getItemCount() == 20);
        assertTrue(screenText(detail).contains("推荐奖励 盟友王芳 | " + LocalDate.now().minusDays(10) + " 08:20:00 | 30.00元"));
        // Scrolls to the last row and waits until the list cannot go further down, so the pull-up
        // starts at the end.
        rows.scrollToPosition(19);
        waitFor(() -> !rows.canScrollVertically(1));
        // a load-more that fails leaves its page to the next one
        StandInServer.Endpoint query = failing("app_newwithdraw/getRewardDetail", "系统繁忙");
        pullUp(detail.findViewById(R.id.refreshLayout));
        answered();
        server.endpoints.put("app_newwithdraw/getRewardDetail", query);
        pullUp(detail.findViewById(R.id.refreshLayout));
        answered();
        assertEquals(22, rows.getAdapter().getItemCount());
    }

    @Test
    public void dayEarningsForTodayAndAPickedDay() {
        // a server that sends no sum for a type without rewards: the type shows 0.0 as well
        StandInServer.Endpoint history = server.endpoints.get("app_rewardhistory/rewardhistory");
        // Calls the real handler and drops the "tuijian" sum from its JSON object, leaving the
        // screen to fill in that type.
        server.endpoints.put("app_rewardhistory/rewardhistory", (p, c) -> {
            JsonObject sums = (JsonObject) history.handle(p, c);
            sums.remove("tuijian");
            return sums;
        });
        click(settings().findViewById(R.id.shezhi_day_tv));
        DaySumActivity day = next(DaySumActivity.class);
        // 62.35 is 50.0 + 12.35 + 0.0 + 0.0, the four type rows.
        waitFor(() -> total(day).equals("62.35"));
        assertTrue(screenText(day), screenText(day).contains("激活奖励 | 50.0元 | 交易分润 | 12.35元 | 达标奖励 | 0.0元 | 推荐奖励 | 0.0元"));
        click(day.findViewById(R.id.image_right));
        LocalDate picked = LocalDate.now().minusDays(4);
        pickDate(picked);
        // Month and day come from int getters, so they show without leading zeros.
        assertEquals(picked.getYear() + "年-" + picked.getMonthValue() + "月-" + picked.getDayOfMonth() + "日  收益",
                ((TextView) day.findViewById(R.id.date_show)).getText().toString());
        // The picked day has only a 达标奖励 of 200.
        waitFor(() -> total(day).equals("200.00"));
        assertTrue(screenText(day).contains("交易分润 | 0.0元 | 达标奖励 | 200.0元"));
    }

    @Test
    public void monthEarningsForThisMonthAndAPickedMonthWithATypesRows() {
        // the user's credited rewards: two this month, one in the month before, one in a February
        server.db.add("rewards", new JsonArray());
        // picked is the last day of the previous month.
        LocalDate first = YearMonth.now().atDay(1), picked = first.minusDays(1);
        reward("jihuo", "激活奖励 商户周宁", 100, first + " 10:00:00");
        reward("fenrun", "交易分润 商户周宁", 71.05, first + " 11:00:00");
        reward("dabiao", "达标奖励 季度达标", 300, picked + " 09:00:00");
        LocalDate february = LocalDate.of(first.getYear() - 1, 2, 28);
        reward("fenrun", "交易分润 商户周宁", 12.5, february + " 20:00:00");
        click(settings().findViewById(R.id.shezhi_month_tv));
        MothSumActivity month = next(MothSumActivity.class);
        // 171.05 is this month's 100 + 71.05; the 300 from the day before the 1st is left out.
        waitFor(() -> total(month).equals("171.05"));
        assertTrue(screenText(month).contains("激活奖励 | 100.0元 | 交易分润 | 71.05元 | 达标奖励 | 0.0元"));
        // a February runs to its last day
        click(month.findViewById(R.id.image_right));
        pickDate(february);
        // Only the 12.5 on the 28th at 20:00 falls in that month.
        waitFor(() -> total(month).equals("12.50"));
        click(month.findViewById(R.id.image_right));
        pickDate(picked);
        waitFor(() -> total(month).equals("300.00"));
        // The third type row, 达标奖励, opens its rows for the picked month.
        click((View) views(month, R.id.show).get(2).getParent().getParent());
        RewardDetailActivity detail = next(RewardDetailActivity.class);
        waitFor(() -> screenText(detail).contains("达标奖励 季度达标 | " + picked + " 09:00:00 | 300.00元"));
        // There is one row: the month's only 达标奖励.
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }
}
