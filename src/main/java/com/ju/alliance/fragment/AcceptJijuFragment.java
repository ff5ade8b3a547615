/*
 * Shows one month of DiaoBoModle records for the type given to the constructor, loaded through
 * AllotController. Becoming visible queries the current month using bounds from DateUtils. Tapping
 * more_tv opens a month picker, and the chosen month is turned into a start and an end timestamp
 * string for a new query. Both paths report to the shared allotCallback, which refills the list
 * behind AllotAdapter in place and shows or hides the footer. Tapping a row sends the record as
 * JSON to DetailsDiaoBoActivity.
 */
package com.ju.alliance.fragment;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ju.alliance.R;
import com.ju.alliance.activity.DetailsDiaoBoActivity;
import com.ju.alliance.adapter.AllotAdapter;
import com.ju.alliance.base.BaseFragment;
import com.ju.alliance.delegate.AllotDelegate;
import com.ju.alliance.listener.OnItemClickTureListener;
import com.ju.alliance.model.DiaoBoModle;
import com.ju.alliance.mvp.Presenter.AllotController;
import com.ju.alliance.mvp.mvpimpl.IAllotController;
import com.ju.alliance.utils.DateUtils;
import com.ju.alliance.utils.NavigationController;
import com.ju.alliance.utils.SwitCoverUtils;
import com.ju.alliance.utils.ToastUtils;
import com.ju.alliance.widget.Dialog.ChangeDatePopwindow2;
import com.vise.log.ViseLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The lint check is silenced because the only constructor takes the query type as an argument.
 */
@SuppressLint("ValidFragment")
public class AcceptJijuFragment extends BaseFragment implements OnItemClickTureListener<DiaoBoModle> {
    @BindView(R.id.faragdate_tv)
    TextView dateTv;
    @BindView(R.id.more_tv)
    TextView moreTv;
    @BindView(R.id.text_empty)
    TextView textEmpty;
    @BindView(R.id.brank_Recycle)
    XRecyclerView personRecycle;
    @BindView(R.id.foot_Tv)
    TextView footTv;
    @BindView(R.id.Relative1)
    RelativeLayout Relative1;
    /**
     * Replaced on every more_tv tap, and onVisibilityChanged reads its year and month for the
     * header text.
     */
    private ChangeDatePopwindow2 mChangeBirthDialog;
    private IAllotController iAllotController;
    /**
     * This is the same instance handed to AllotAdapter, so the callback changes it in place;
     * giving the field a new list would cut it off from the adapter.
     */
    private List<DiaoBoModle> list;
    private AllotAdapter mAdapter;
    /**
     * Passed unchanged as the first argument of every allQueryAllyDetail call.
     */
    private String type;

    public AcceptJijuFragment(String type) {
        this.type = type;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_acceptjiju;
    }

    @Override
    protected void initViews() {
        // Built here only to read the picker's default year and month for the header, in the same
        // format that onVisibilityChanged writes.
        mChangeBirthDialog = new ChangeDatePopwindow2(getActivity(), "morth");
        // 设置默认日期
        dateTv.setText(mChangeBirthDialog.getYear() + "年-" + mChangeBirthDialog.getMonth() + "月");
        intiAdapter();
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.more_tv)
    public void onViewClicked() {
        ViseLog.d("dianji");
        dianselect(dateTv);
    }

    private void dianselect(TextView mTextView) {
        // Only strings[0] is used; the array lets the anonymous listener below store a value,
        // because locals captured by an inner class must be effectively final.
        final String[] strings = new String[10];
        mChangeBirthDialog = new ChangeDatePopwindow2(getActivity(), "morth");
        // 设置默认日期
        mChangeBirthDialog.setDate(mChangeBirthDialog.getYear(), mChangeBirthDialog.getMonth(), mChangeBirthDialog.getDay());
        // The popup is anchored to R.id.ll_contain, which is looked up in the host activity rather
        // than in this fragment's layout.
        mChangeBirthDialog.showAtLocation(getActivity().findViewById(R.id.ll_contain), Gravity.BOTTOM, 0, 0);
        mChangeBirthDialog.setBirthdayListener(new ChangeDatePopwindow2.OnBirthListener() {
            @Override
            public void onClick(String year, String month, String day) {
                strings[0] = year + "-" + month;
                mTextView.setText(strings[0]);
                // The case labels have no leading zero. Any month that matches no label keeps the
                // day the user picked as endDay.
                String monthNumber = month.replace("月", "");
                String endDay = day;
                // 大月取当月31日为结束时间
                switch (monthNumber) {
                    case "1":
                    case "3":
                    case "5":
                    case "7":
                    case "8":
                    case "10":
                    case "12":
                        endDay = "31 23:59:59";
                        break;


                }
                // For example, "3月" becomes "3", toInt gives 3 < 10, so the result is "03"; "11月"
                // stays "11".
                String paddedMonth = month.replace("月", "");
                if (SwitCoverUtils.toInt(paddedMonth) < 10) {
                    paddedMonth = "0" + month.replace("月", "");
                }
                // Example: year "Y年" and month "3月" give "Y-03-31 23:59:59".
                String end31 = year.replace("年", "") + "-" + paddedMonth + "-" + endDay;
                // The raw year and month strings, still carrying 年 and 月, are what is passed to
                // DateUtils.getDaysOfMonth.
                String lastDayEnd = year.replace("年", "") + "-" + paddedMonth + "-" + DateUtils.getDaysOfMonth(year, month) + " 23:59:59";
                // The start is always day 01 at midnight of the picked month, for example "Y-03-01
                // 00:00:00".
                String monthStart = year.replace("年", "") + "-" + paddedMonth + "-" + "01 00:00:00";

                ViseLog.d("be" + end31);
                // A fresh controller is built for each selection, and it reports to the shared
                // allotCallback.
                iAllotController = new AllotController(getActivity(), allotCallback);
                // Only the 31-day branch sets endDay to this exact string, so this check picks the
                // day-31 end over the end of a shorter month.
                if (endDay.equals("31 23:59:59")) {
                    iAllotController.allQueryAllyDetail(type, monthStart, end31);
                } else {
                    iAllotController.allQueryAllyDetail(type, monthStart, lastDayEnd);
                }

            }
        });
    }

    /**
     * fragment回调
     *
     * @param isVisible
     */
    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        // The header shows the picker's year and month. The query, however, uses DateUtils' first
        // and last day of the current month, so the range comes from DateUtils and not from the
        // picker.
        if (isVisible) {
            dateTv.setText(mChangeBirthDialog.getYear() + "年-" + mChangeBirthDialog.getMonth() + "月");
            iAllotController = new AllotController(getActivity(), allotCallback);
            //获取
            iAllotController.allQueryAllyDetail(type, DateUtils.getFirstDayOfMonth(), DateUtils.getLastDayOfMonth());

        }
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
    }

    private void intiAdapter() {
        list = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        personRecycle.setLayoutManager(layoutManager);
        // XRecyclerView's style constants for the refresh and load-more spinners.
        personRecycle.setRefreshProgressStyle(22);
        personRecycle.setLoadingMoreProgressStyle(17);
        // XRecyclerView shows textEmpty in place of the rows while the adapter has no items.
        personRecycle.setEmptyView(textEmpty);
        // Both gestures only stop their spinner. Neither one runs a query, so new data comes only
        // from the picker or from a visibility change.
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
        // Passing this as the OnItemClickTureListener routes row taps to onClick and onLongClick
        // below.
        mAdapter = new AllotAdapter(list, new AllotDelegate(), this);
        personRecycle.setAdapter(mAdapter);

    }

    @Override
    public void onClick(View view, DiaoBoModle diaoBoModle) {
        Map<String, Object> map = new HashMap<>();
        // The whole record travels as a JSON string under the key "data", so the receiving screen
        // must read that key.
        map.put("data", new Gson().toJson(diaoBoModle));
        NavigationController.getInstance().jumpTo(DetailsDiaoBoActivity.class, map);
    }

    @Override
    public boolean onLongClick(View view, DiaoBoModle diaoBoModle) {
        // Returning false reports the long press as not handled.
        return false;
    }

    /**
     * Every controller built in this fragment reports here, so picker results and visibility
     * results update the same list.
     */
    IAllotController.onallQueryAllyDetailCallBack allotCallback = new IAllotController.onallQueryAllyDetailCallBack() {
        @Override
        public void doallQueryAllyDetailSuccess(List<DiaoBoModle> diaoBoModleList) {
            // A null result leaves the list, the adapter and the footer as they were.
            if (diaoBoModleList != null) {
                if (list != null) {
                    // Clearing before addAll keeps the adapter's list instance while replacing its
                    // contents.
                    list.clear();
                }
                list.addAll(diaoBoModleList);
                personRecycle.refreshComplete();
                mAdapter.notifyDataSetChanged();
                // The footer is visible only when at least one record came back.
                if (diaoBoModleList.size() > 0) {
                    footTv.setVisibility(View.VISIBLE);
                } else {
                    footTv.setVisibility(View.GONE);
                }
            }
        }

        // On failure the message is shown and the previous list stays on screen.
        @Override
        public void doallQueryAllyDetailFial(String error) {
            ToastUtils.getInstanc().showToast(error);
        }
    };
}
