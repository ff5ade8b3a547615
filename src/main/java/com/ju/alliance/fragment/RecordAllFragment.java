/*
 * Lists withdrawal records (RecordModle) and lets the user pick a month to filter them. When the
 * fragment becomes visible there are two paths. A null startTime hides the date bar and queries by
 * the logged-in customer number. Any other value shows the current month label and queries the
 * current month's range. Picking a month from the more_tv picker builds a start and end timestamp
 * and queries that range. All results arrive in withdrawDetailCallBack, which refills the list the
 * adapter holds; pull-to-refresh and load-more fetch nothing.
 */
package com.ju.alliance.fragment;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ju.alliance.R;
import com.ju.alliance.adapter.RecordAdapter;
import com.ju.alliance.base.BaseFragment;
import com.ju.alliance.delegate.RecordDelegat;
import com.ju.alliance.global.XApplication;
import com.ju.alliance.listener.OnItemClickTureListener;
import com.ju.alliance.model.LoginModel;
import com.ju.alliance.model.RecordModle;
import com.ju.alliance.mvp.Presenter.WithdrawController;
import com.ju.alliance.mvp.mvpimpl.IWithdrawController;
import com.ju.alliance.utils.DateUtils;
import com.ju.alliance.utils.SwitCoverUtils;
import com.ju.alliance.utils.ToastUtils;
import com.ju.alliance.widget.Dialog.ChangeDatePopwindow2;
import com.vise.log.ViseLog;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class RecordAllFragment extends BaseFragment implements OnItemClickTureListener<Object> {
    @BindView(R.id.date_tv)
    TextView dateTv;
    @BindView(R.id.Relative1)
    RelativeLayout Relative1;
    @BindView(R.id.brank_Recycle)
    XRecyclerView personRecycle;
    @BindView(R.id.foot_Tv)
    TextView footTv;
    @BindView(R.id.text_empty)
    TextView textEmpty;
    @BindView(R.id.date_linear)
    LinearLayout date_linear;
    private RecordAdapter mAdapter;
    /**
     * Replaced in intiAdapter before the adapter is built; from then on, this instance is the one
     * the adapter and the callback share.
     */
    private List<RecordModle> list = new ArrayList<RecordModle>();
    /**
     * Used only to read the picker's current year and month for the date label; dianselect builds
     * its own picker.
     */
    private ChangeDatePopwindow2 mChangeBirthDialog;
    private IWithdrawController iWithdrawController;
    private String startTime;

    public RecordAllFragment(String startTime) {
        // startTime also goes to BaseFragment's String constructor; here only its being null
        // matters.
        super(startTime);
        this.startTime = startTime;
    }


    @Override
    protected void initViews() {
        mChangeBirthDialog = new ChangeDatePopwindow2(getActivity(), "morth");
        dateTv.setText(mChangeBirthDialog.getYear() + "年" + "-" + mChangeBirthDialog.getMonth() + "月");
        intiAdapter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.recor_fragment;
    }

    /**
     * 初始化数据源
     */
    private void intiAdapter() {
        list = new ArrayList<>();

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        personRecycle.setLayoutManager(manager);
        //设置下拉刷新样式
        personRecycle.setRefreshProgressStyle(22);
        //设置加载更多样式
        personRecycle.setLoadingMoreProgressStyle(17);
        personRecycle.setEmptyView(textEmpty);

        //设置刷新监听时间
        personRecycle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

                // Pulling down only ends the spinner; reloading happens in onVisibilityChanged and
                // the month picker.
                personRecycle.refreshComplete();

            }

            @Override
            public void onLoadMore() {
                personRecycle.loadMoreComplete();


            }
        });

        mAdapter = new RecordAdapter(list, new RecordDelegat());
        personRecycle.setAdapter(mAdapter);
    }


    @OnClick(R.id.more_tv)
    public void onViewClicked() {
        dianselect(dateTv);
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        if (isVisible) {
            if (startTime == null) {
                date_linear.setVisibility(View.GONE);
                // The controller is created once and reused, always with withdrawDetailCallBack.
                if (iWithdrawController == null) {
                    iWithdrawController = new WithdrawController(getActivity(), withdrawDetailCallBack);
                }
                // A LoginModel must be stored under "loginModel", since getCustomerNo is called on
                // it without a check.
                LoginModel loginModel = (LoginModel) XApplication.getInstance().get("loginModel");
                iWithdrawController.getWithdrawDetail(loginModel.getCustomerNo());
            } else {
                dateTv.setText(mChangeBirthDialog.getYear() + "年" + "-" + mChangeBirthDialog.getMonth() + "月");
                date_linear.setVisibility(View.VISIBLE);
                if (iWithdrawController == null) {
                    iWithdrawController = new WithdrawController(getActivity(), withdrawDetailCallBack);
                }
                // The two-argument query takes the range from DateUtils.getFirstDayOfMonth and
                // getLastDayOfMonth.
                iWithdrawController.getWithdrawDetail(DateUtils.getFirstDayOfMonth(), DateUtils.getLastDayOfMonth());
            }

        }
    }

    IWithdrawController.doGetWithdrawDetailCallBack withdrawDetailCallBack = new IWithdrawController.doGetWithdrawDetailCallBack() {
        @Override
        public void onGetWithdrawDetailSuccess(List<RecordModle> list) {
            // A null result changes nothing and does not call refreshComplete. An empty one clears
            // the rows and hides the footer.
            if (list != null) {
                if (RecordAllFragment.this.list != null) {
                    RecordAllFragment.this.list.clear();
                }
                RecordAllFragment.this.list.addAll(list);
                personRecycle.refreshComplete();
                mAdapter.notifyDataSetChanged();
                if (list.size() > 0) {
                    footTv.setVisibility(View.VISIBLE);
                } else {
                    footTv.setVisibility(View.GONE);
                }
            }
        }

        // A failure shows its message; the previous rows stay on screen.
        @Override
        public void onGetWithdrawDetailFail(String errorMessage) {
            ToastUtils.getInstanc().showToast(errorMessage);
        }
    };

    private void dianselect(final TextView textView) {
        final String[] dates = new String[10];
        // A fresh picker is set to its own current date each time. It is shown at the bottom of
        // R.id.activity_mine_meng_you, which must exist in the host activity.
        ChangeDatePopwindow2 mChangeBirthDialog = new ChangeDatePopwindow2(getActivity(), "morth");
        mChangeBirthDialog.setDate(mChangeBirthDialog.getYear(), mChangeBirthDialog.getMonth(), mChangeBirthDialog.getDay());
        mChangeBirthDialog.showAtLocation(getActivity().findViewById(R.id.activity_mine_meng_you), Gravity.BOTTOM, 0, 0);
        mChangeBirthDialog.setBirthdayListener(new ChangeDatePopwindow2.OnBirthListener() {
            @Override
            public void onClick(String year, String month, String day) {
                dates[0] = year + "-" + month;
                textView.setText(dates[0]);
                // After "月" is stripped, months 1, 3, 5, 7, 8, 10 and 12 replace the picked day
                // with "31 23:59:59". Every other month keeps the picked day, which sends it to
                // the lastDayEnd branch below.
                switch (month.replace("月","")) {
                    case "3":
                        day="31 23:59:59";
                        break;
                    case "5":
                        day="31 23:59:59";
                        break;
                    case "7":
                        day="31 23:59:59";
                        break;
                    case "8":
                        day="31 23:59:59";
                        break;
                    case "10":
                        day="31 23:59:59";
                        break;
                    case "12":
                        day="31 23:59:59";
                        break;
                    case "1":
                        day="31 23:59:59";
                        break;
                    default:
                        break;
                }
                // Months below 10 lose "月" and gain a leading zero, so "7月" becomes "07". Months
                // 10 to 12 keep "月" until the replace calls below.
                if (SwitCoverUtils.toInt(month.replace("月", "")) < 10) {
                    month = "0" + month.replace("月", "");
                }
                // For "7月" the range is <year>-07-01 00:00:00 to <year>-07-31 23:59:59. For "11月"
                // it ends at <year>-11-30 23:59:59, for "2月" on the month's own last day.
                final String end31=year.replace("年", "") + "-" + month.replace("月", "") + "-" +day ;
                final String lastDayEnd=year.replace("年", "") + "-" + month.replace("月", "") + "-" + DateUtils.getDaysOfMonth(year, month) + " 23:59:59";
                final String monthStart=year.replace("年", "") + "-" + month.replace("月", "") +"-01 00:00:00";
                ViseLog.d("be"+end31);
                // The "31 23:59:59" marker set in the switch picks end31. Any other day picks
                // lastDayEnd, built from DateUtils.getDaysOfMonth.
                if (day.equals("31 23:59:59")){
                    if (iWithdrawController == null) {
                        iWithdrawController = new WithdrawController(getActivity(), withdrawDetailCallBack);
                    }
                    iWithdrawController.getWithdrawDetail(monthStart, end31);
                }else{
                    if (iWithdrawController == null) {
                        iWithdrawController = new WithdrawController(getActivity(), withdrawDetailCallBack);
                    }
                    iWithdrawController.getWithdrawDetail(monthStart, lastDayEnd);
                }
            }
        });
    }

    @Override
    public void onClick(View view, Object o) {

    }

    @Override
    public boolean onLongClick(View view, Object o) {
        return false;
    }
}
