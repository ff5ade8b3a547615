/*
 * Shows a day's reward summary, a list of reward types with the day's total, and lets the user
 * pick another day from a popup. Loading runs as two chained requests. getrewardtype fetches the
 * types into list, and its success callback starts rewardhistory for the chosen range. That
 * callback's success builds a ProfiAdapter from list plus the returned map. The date picker, both
 * callbacks and the item click share pickedDay, queryDay, starttime and endtime; an item click
 * passes the current range on to RewardDetailActivity.
 */
package com.ju.alliance.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ju.alliance.R;
import com.ju.alliance.adapter.ProfiAdapter;
import com.ju.alliance.base.BaseActivity;
import com.ju.alliance.delegate.ProfiDelegate;
import com.ju.alliance.listener.OnItemClickTureListener;
import com.ju.alliance.model.ProfiModle;
import com.ju.alliance.mvp.Presenter.WithdrawController;
import com.ju.alliance.mvp.mvpimpl.IWithdrawController;
import com.ju.alliance.utils.AppUtils;
import com.ju.alliance.utils.DateUtils;
import com.ju.alliance.utils.NavigationController;
import com.ju.alliance.utils.StringUtils;
import com.ju.alliance.utils.SwitCoverUtils;
import com.ju.alliance.utils.ToastUtils;
import com.ju.alliance.widget.Dialog.ChangeDatePopwindow2;
import com.ju.alliance.widget.textview.FitTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 日奖励详情界面
 */

public class DaySumActivity extends BaseActivity implements OnItemClickTureListener<ProfiModle> {

    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.image_right)
    TextView imageRight;
    @BindView(R.id.date_show)
    TextView dateShow;
    @BindView(R.id.right_Image)
    ImageView rightImage;
    @BindView(R.id.title_linear)
    LinearLayout titleLinear;
    @BindView(R.id.mothShow_tv)
    FitTextView mothShowTv;
    @BindView(R.id.recycler)
    XRecyclerView personRecycle;
    //adapter
    private ProfiAdapter mAdapter;
    /**
     * A fresh WithdrawController replaces this before each request, because each one is built
     * around a single callback object.
     */
    private IWithdrawController iWithdrawController;
    /**
     * Filled by the reward-type callback and read only when the history callback builds the
     * adapter, so the type request must succeed first.
     */
    private List<ProfiModle> list;
    /**
     * pickedDay stays null until the user picks a date. While it is null, the history request uses
     * today's range from DateUtils.
     */
    private String pickedDay = null;
    /**
     * Written only in the date picker and read only when pickedDay is non-null.
     */
    private String queryDay;

    /**
     * Start with today's range. They are overwritten only once a day has been picked, and they are
     * what an item click forwards.
     */
    private String starttime = DateUtils.getBeginDay();
    private String endtime = DateUtils.getEndDay();

    @Override
    protected int getLayoutResId() {
        AppUtils.setTint(this, "#0f475ffe");
        return R.layout.activity_day_sum;
    }

    @Override
    protected void initViews() {
        textTitle.setText("日收益");
        imageRight.setText("更多日期");
        imageRight.setVisibility(View.VISIBLE);
        //初始化RecycleView
        intiAdapter();
        //获取日奖励记录
        iWithdrawController = new WithdrawController(this, rewardTypeCallBack);
        // Starts the chain. The history request follows only if this call succeeds with a non-null
        // list.
        iWithdrawController.getrewardtype("");
        dateShow.setText(DateUtils.geDayOfYesterday() + "  " + "收益");
        imageBack.setVisibility(View.VISIBLE);
    }

    //初始化Adapter
    private void intiAdapter() {
        list = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        personRecycle.setLayoutManager(manager);
        personRecycle.setRefreshProgressStyle(22);
        personRecycle.setLoadingMoreProgressStyle(17);
        //设置RecycleView的刷新与加载监听
        personRecycle.setLoadingListener(new XRecyclerView.LoadingListener() {
            // Pull-to-refresh and load-more only stop their indicators; no data is reloaded and no
            // further page is requested.
            @Override
            public void onRefresh() {
                personRecycle.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                personRecycle.loadMoreComplete();
            }
        });
    }

    @Override
    protected void initData() {
        //右上部日期选择
        imageRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dianselect(dateShow);
            }
        });
    }

    //弹出日期选择结果并将返回的结果放到对应方法中
    private void dianselect(final TextView dateText) {
        // Only dates[0] and dates[1] are ever written. The array is final so the anonymous
        // listener below can write into it.
        final String[] dates = new String[10];
        final ChangeDatePopwindow2 popwindow = new ChangeDatePopwindow2(DaySumActivity.this, "day");
        popwindow.setDate(popwindow.getYear(), popwindow.getMonth(), popwindow.getDay());
        popwindow.showAtLocation(DaySumActivity.this.findViewById(R.id.activity_day_profit), Gravity.BOTTOM, 0, 0);
        popwindow.setBirthdayListener(new ChangeDatePopwindow2.OnBirthListener() {
            @Override
            public void onClick(String year, String month, String day) {
                // Strips the last character of each picker value. For example "2019年" becomes
                // "2019" and "3月" becomes "3".
                String yearNumber = year.substring(0, year.length() - 1);
                String monthNumber = month.substring(0, month.length() - 1);
                dates[0] = year + "-" + month + "-" + day;
                dates[1] = yearNumber + "-" + monthNumber + "-" + day;
                dateText.setText(dates[0] + "  收益");
                //如果月份小于10则前面加0
                if (SwitCoverUtils.toInt(month.replace("月", "")) < 10) {
                    month = "0" + month.replace("月", "");
                }
                //如果天数小于10则前面加0
                if (SwitCoverUtils.toInt(day.replace("日", "")) < 10) {
                    day = "0" + day.replace("日", "");
                }
                //获取完整时间（年、月、日）
                pickedDay = year.replace("年", "") + "-" + month.replace("月", "") + "-" + day.replace("日", "");
                // The history query uses queryDay, derived from pickedDay, rather than pickedDay itself.
                queryDay = DateUtils.getDayAfter(pickedDay, 1);
                //获取日奖励数据
                iWithdrawController = new WithdrawController(DaySumActivity.this, rewardTypeCallBack);
                iWithdrawController.getrewardtype("");
            }
        });
    }

    /**
     * The chain continues only for a non-null list. A null list leaves the screen unchanged and
     * shows no message.
     */
    IWithdrawController.doGetRewardTypeCallBack rewardTypeCallBack = new IWithdrawController.doGetRewardTypeCallBack() {
        @Override
        public void onGetRewardTypeSuccess(List<ProfiModle> profiModles) {
            if (profiModles != null) {
                list = profiModles;
                //判断，pickedDay是否为空，为空为取默认时间（当天），否则为选择日期
                iWithdrawController = new WithdrawController(DaySumActivity.this, rewardHistoryCallBack);
                // When a day was picked, starttime and endtime are updated as well, so later item
                // clicks send the same range. Otherwise they keep their initial values.
                if (pickedDay != null) {
                    starttime = queryDay + " 00:00:00";
                    endtime = queryDay + " 23:59:59";
                    iWithdrawController.rewardhistory("2", queryDay + " 00:00:00", queryDay + " 23:59:59");
                } else {
                    iWithdrawController.rewardhistory("2", DateUtils.getBeginDay(), DateUtils.getEndDay());
                }
            }
        }

        @Override
        public void onGetRewardTypeFail(String msg) {
            ToastUtils.getInstanc().showToast(msg);
        }
    };
    IWithdrawController.doRewardhistoryCallBack rewardHistoryCallBack = new IWithdrawController.doRewardhistoryCallBack() {
        @Override
        public void onRewardhistorySuccess(Map<String, Object> maps) {
            if (maps != null) {
                // The total becomes text through string concatenation before formatting, so a
                // missing "totalamt" key reaches the formatter as "null".
                mothShowTv.setText(StringUtils.valueFormatWithTwo(maps.get("totalamt") + ""));
                // A new adapter is built for each response, combining the type list from the first
                // request with this history map.
                mAdapter = new ProfiAdapter(list, new ProfiDelegate("0", maps), DaySumActivity.this);
                personRecycle.setAdapter(mAdapter);
                personRecycle.refreshComplete();
            }
        }

        @Override
        public void onRewardhistoryFail(String msg) {
            ToastUtils.getInstanc().showToast(msg);

        }
    };

    /**
     * Serializes the clicked model to JSON and forwards it, together with the current range, to
     * RewardDetailActivity.
     */
    @Override
    public void onClick(View view, ProfiModle modle) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("info", new Gson().toJson(modle));
        maps.put("starttime", starttime);
        maps.put("endtime", endtime);
        NavigationController.getInstance().jumpTo(RewardDetailActivity.class, maps);
    }

    @Override
    public boolean onLongClick(View view, ProfiModle modle) {
        // Returning false leaves long presses unhandled.
        return false;
    }
}
