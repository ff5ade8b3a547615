/*
 * Shows the reward total for one month above a list of reward types, and lets the user pick
 * another month. Loading is a two-step chain. First, getrewardtype fetches the types into list.
 * Then onGetRewardTypeSuccess requests the reward history, with no dates if no month has been
 * picked, or with the picked month's start and end if one has. onRewardhistorySuccess shows
 * totalamt and rebuilds the adapter from list and the history map. Each request gets a new
 * WithdrawController tied to the callback that should handle it. starttime and endtime hold the
 * period that onClick passes to RewardDetailActivity.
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
import com.vise.log.ViseLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*月收益总收益*/
public class MothSumActivity extends BaseActivity implements OnItemClickTureListener<ProfiModle> {


    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.text_title)
    TextView textTitle;
    /**
     * Bound to image_right but typed as a TextView; it holds the text that opens the month picker.
     */
    @BindView(R.id.image_right)
    TextView imageRight;
    @BindView(R.id.title_linear)
    LinearLayout titleLinear;
    @BindView(R.id.mothShow_tv)
    FitTextView mothShowTv;
    @BindView(R.id.recycler)
    XRecyclerView personRecycle;
    @BindView(R.id.show_moth)
    TextView showMoth;
    @BindView(R.id.right_Image)
    ImageView rightImage;
    /**
     * Day part of the end time from the last pick, or null before any pick; onGetRewardTypeSuccess
     * reads it to choose the history range.
     */
    private String pickedDay;
    /**
     * Both defaults come from DateUtils. starttime moves to the picked month's start as soon as a
     * month is picked, while endtime changes only when the reward types come back.
     */
    private String starttime = DateUtils.getFirstDayOfMonth();
    private String endtime = DateUtils.getLastDayOfMonth();
    /**
     * Start of the picked month. end31st and endOfMonth are the two candidate ends, and all three are
     * set together in dianselect.
     */
    private String startOfMonth;
    private String end31st;
    /**
     * Reward types from the last getrewardtype response; each new adapter is built over this list.
     */
    private List<ProfiModle> list;
    private String endOfMonth;
    private ProfiAdapter mAdapter;

    @Override
    protected int getLayoutResId() {
        // The tint is set here as a side effect of asking for the layout.
        AppUtils.setTint(this, "#0f475ffe");
        return R.layout.activity_moth_sum;
    }

    @Override
    protected void initViews() {
        textTitle.setText("月收益");
        imageRight.setText("其它月份");
        imageRight.setVisibility(View.VISIBLE);
        intiAdapter();
        // The first load starts here: reward types, then history without dates, since pickedDay is
        // still null. The callback fields already exist because instance initializers ran at
        // construction.
        iWithdrawController = new WithdrawController(this, rewardTypeCallBack);
        iWithdrawController.getrewardtype("");
        ChangeDatePopwindow2 pwindow = new ChangeDatePopwindow2(this, "morth");
        // Fills the header from the picker's initial year and month without showing the picker.
        showMoth.setText(pwindow.getYear() + "年-" + pwindow.getMonth() + "月 总收益");
        imageBack.setVisibility(View.VISIBLE);
    }

    private void intiAdapter() {
        list = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        personRecycle.setLayoutManager(manager);
        personRecycle.setRefreshProgressStyle(22);
        personRecycle.setLoadingMoreProgressStyle(17);
        // Refresh and load-more both finish at once without fetching, so pulling the list only
        // plays and ends the indicator.
        personRecycle.setLoadingListener(new XRecyclerView.LoadingListener() {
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
        // dianselect writes the picked month into showMoth.
        imageRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dianselect(showMoth);
            }
        });
    }

    private IWithdrawController iWithdrawController;
    IWithdrawController.doRewardhistoryCallBack rewardHistoryCallBack = new IWithdrawController.doRewardhistoryCallBack() {
        @Override
        public void onRewardhistorySuccess(Map<String, Object> data) {
            // A null map leaves the previous total and adapter in place.
            if (data != null) {
                // The value is concatenated into a string first, so a missing totalamt reaches
                // valueFormatWithTwo as the text "null".
                mothShowTv.setText(StringUtils.valueFormatWithTwo(data.get("totalamt") + ""));
                // A new adapter is built for each response over list as set by the reward-type
                // call just before it, so the types and the history shown together come from the
                // same load.
                mAdapter = new ProfiAdapter(list, new ProfiDelegate("1", data), MothSumActivity.this);
                personRecycle.setAdapter(mAdapter);
            }
        }
        @Override
        public void onRewardhistoryFail(String msg) {
            ToastUtils.getInstanc().showToast(msg);

        }
    };

    IWithdrawController.doGetRewardTypeCallBack rewardTypeCallBack = new IWithdrawController.doGetRewardTypeCallBack() {

        @Override
        public void onGetRewardTypeSuccess(List<ProfiModle> datas) {
            // A null list drops the response, and no history request is made.
            if (datas != null) {
                list = datas;
                if (pickedDay != null) {
                    // Only 31-day months end on end31st. Every other month ends on endOfMonth, its last day.
                    if (pickedDay.equals("31 23:59:59")) {
                        iWithdrawController = new WithdrawController(MothSumActivity.this, rewardHistoryCallBack);
                        iWithdrawController.rewardhistory("2", startOfMonth, end31st);
                        endtime = end31st;
                    } else {
                        iWithdrawController = new WithdrawController(MothSumActivity.this, rewardHistoryCallBack);
                        iWithdrawController.rewardhistory("2", startOfMonth, endOfMonth);
                        endtime = endOfMonth;
                    }
                } else {
                    // No month has been picked yet, so the history is requested with only the type
                    // argument "2".
                    iWithdrawController = new WithdrawController(MothSumActivity.this, rewardHistoryCallBack);
                    iWithdrawController.rewardhistory("2");
                }
            }

        }

        @Override
        public void onGetRewardTypeFail(String msg) {
            ToastUtils.getInstanc().showToast(msg);
        }

    };

    @Override
    public void onClick(View view, ProfiModle data) {
        // The detail screen receives the tapped item as JSON plus the current starttime and
        // endtime strings, for example the picked month's first day at 00:00:00 and its last day
        // at 23:59:59.
        Map<String, Object> map = new HashMap<>();
        map.put("info", new Gson().toJson(data));
        map.put("starttime", starttime);
        map.put("endtime", endtime);
        NavigationController.getInstance().jumpTo(RewardDetailActivity.class, map);
    }

    @Override
    public boolean onLongClick(View view, ProfiModle data) {
        // Returns false, so long presses are not consumed.
        return false;
    }

    private void dianselect(TextView textView) {
        // Only dates[0] is written; an array is used because the listener cannot assign to a
        // captured local.
        final String[] dates = new String[10];
        ChangeDatePopwindow2 pwindow = new ChangeDatePopwindow2(this, "morth");
        pwindow.setDate(pwindow.getYear(), pwindow.getMonth(), pwindow.getDay());
        // Anchored at the bottom of the activity_moth_profit view.
        pwindow.showAtLocation(MothSumActivity.this.findViewById(R.id.activity_moth_profit), Gravity.BOTTOM, 0, 0);
        pwindow.setBirthdayListener(new ChangeDatePopwindow2.OnBirthListener() {
            @Override
            public void onClick(String year, String month, String day) {
                // year and month arrive with their unit characters, which the lines below remove
                // with replace.
                dates[0] = year + "-" + month;
                textView.setText(dates[0] + "  总收益");
                pickedDay = null;
                String monthNumber = month.replace("月", "");
                // months with 31 days end on the 31st
                switch (monthNumber) {
                    case "1":
                        day = "31 23:59:59";
                        break;
                    case "3":
                        day = "31 23:59:59";
                        break;
                    case "5":
                        day = "31 23:59:59";
                        break;
                    case "7":
                        day = "31 23:59:59";
                        break;
                    case "8":
                        day = "31 23:59:59";
                        break;
                    case "10":
                        day = "31 23:59:59";
                        break;
                    case "12":
                        day = "31 23:59:59";
                        break;
                }
                // Months below 10 are zero-padded, e.g. "3月" becomes "03", so startOfMonth ends in
                // "-03-01 00:00:00".
                if (SwitCoverUtils.toInt(month.replace("月", "")).intValue() < 10) {
                    month = "0" + month.replace("月", "");
                }
                // Picking "3月" gives a day of "31 23:59:59" and a month of "03", so end31st is
                // year-03-31 23:59:59. For "4月", end31st just ends in the picker's day, and
                // endOfMonth is the range end that gets used.
                end31st = year.replace("年", "") + "-" + month.replace("月", "") + "-" + day;
                // Ends on the day count that DateUtils.getDaysOfMonth returns for the year and the
                // padded month, at 23:59:59.
                endOfMonth = year.replace("年", "") + "-" + month.replace("月", "") + "-" + DateUtils.getDaysOfMonth(year, month) + " 23:59:59";
                startOfMonth = year.replace("年", "") + "-" + month.replace("月", "") + "-01 00:00:00";
                ViseLog.d("be" + end31st);
                // starttime is updated here, but endtime waits for onGetRewardTypeSuccess.
                starttime = startOfMonth;
                // Set after the three range strings, because the reward-type callback reads all of
                // them once pickedDay is non-null.
                pickedDay = day;
                // A new pick restarts the whole chain with the types request, not with the history
                // request alone.
                iWithdrawController = new WithdrawController(MothSumActivity.this, rewardTypeCallBack);
                iWithdrawController.getrewardtype("");
            }
        });
    }
}
