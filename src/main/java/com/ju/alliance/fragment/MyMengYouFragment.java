/*
 * Shows two animated totals, four counts and a seven-point line chart. initViews reads the stored
 * login model, sets up the chart and starts two requests: machine info for the customer number,
 * and the reward data for the chart. A swipe refresh sends both requests again on new controllers.
 * Each request has its own callback that fills its part of the screen, and each callback clears
 * the refresh spinner on success or failure. Taps on the two lower panels either post an
 * authentication event or open a detail screen.
 */
package com.ju.alliance.fragment;

import android.annotation.SuppressLint;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.ju.alliance.R;
import com.ju.alliance.activity.MainActivity;
import com.ju.alliance.activity.MineMengYouActivity;
import com.ju.alliance.activity.MineShangHuActivity;
import com.ju.alliance.base.BaseFragment;
import com.ju.alliance.global.XApplication;
import com.ju.alliance.listener.OnItemClickTureListener;
import com.ju.alliance.model.JihuoModle;
import com.ju.alliance.model.LoginModel;
import com.ju.alliance.model.ResultMachineInfo;
import com.ju.alliance.model.ZheXianModel;
import com.ju.alliance.mvp.Presenter.MachineinfoController;
import com.ju.alliance.mvp.Presenter.WithdrawController;
import com.ju.alliance.mvp.mvpimpl.IMachineinfoController;
import com.ju.alliance.mvp.mvpimpl.IWithdrawController;
import com.ju.alliance.utils.ChartUtils;
import com.ju.alliance.utils.NavigationController;
import com.ju.alliance.utils.OffAnimatorNumber;
import com.ju.alliance.utils.RxBus;
import com.ju.alliance.utils.SwitCoverUtils;
import com.ju.alliance.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * desc   :我的盟友
 */
@SuppressLint("ValidFragment")
public class MyMengYouFragment extends BaseFragment implements OnItemClickTureListener {


    @BindView(R.id.mengyou_tihi_tv)
    TextView mengyouTihiTv;
    @BindView(R.id.share_mengyou_poril_tv)
    TextView shareMengyouPorilTv;
    @BindView(R.id.share_mengyou_jiaoyier_tv)
    TextView shareMengyouJiaoyierTv;
    @BindView(R.id.poril_Linear)
    LinearLayout porilLinear;
    @BindView(R.id.poril_Linear2)
    LinearLayout porilLinear2;
    @BindView(R.id.shre_shanghu_poril_tv)
    TextView shreShanghuPorilTv;
    @BindView(R.id.share_mengyou_add_tv)
    TextView shareMengyouAddTv;
    @BindView(R.id.share_mengyou_addshanghu_tv)
    TextView shareMengyouAddshanghuTv;
    @BindView(R.id.blowe_linear1)
    LinearLayout bloweLinear1;
    @BindView(R.id.shanghu_tihi_tv)
    TextView shanghuTihiTv;
    @BindView(R.id.share_shanghu_jiaoyier_tv)
    TextView shareShanghuJiaoyierTv;
    @BindView(R.id.share_addsahnghu_tv)
    TextView shareAddsahnghuTv;
    @BindView(R.id.share_sunshanghu_tv)
    TextView shareSunshanghuTv;
    @BindView(R.id.blowe_linear2)
    LinearLayout bloweLinear2;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.chart)
    LineChart chart;

    /**
     * Latest non-null result handed to onMachineinfoSuccess.
     */
    ResultMachineInfo info;
    private IMachineinfoController iMachineinfoController;
    private IWithdrawController iWithdrawController;
    private LoginModel loginModel;
    private Map<String, Object> map;
    /**
     * Reused for every chart update; it is cleared before being filled, so each update passes
     * exactly seven points.
     */
    private List<Entry> values = new ArrayList<>();


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mymengyou;
    }

    @Override
    protected void initData() {
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary, R.color.base_color);
        // Needs loginModel, which initViews sets; if it is null, getCustomerNo throws when the
        // user pulls to refresh.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            iWithdrawController = new WithdrawController(getActivity(), rewardCallBack);
            iWithdrawController.getreward("7", "不为空");

            iMachineinfoController = new MachineinfoController(getActivity(), machineinfoCallBack);
            iMachineinfoController.machineinfo(loginModel.getCustomerNo());
        });
    }

    @Override
    protected void initViews() {
        ChartUtils.initChart(chart);
        // Null if nothing was stored under "loginModel", and then the getCustomerNo call below
        // throws.
        loginModel = (LoginModel) XApplication.getInstance().get("loginModel");

        // The chart is set up first, so a callback that arrives quickly can already draw into it.
        iMachineinfoController = new MachineinfoController(getActivity(), machineinfoCallBack);
        iMachineinfoController.machineinfo(loginModel.getCustomerNo());

        iWithdrawController = new WithdrawController(getActivity(), rewardCallBack);
        iWithdrawController.getreward("7", "不为空");
    }


    /**
     * No-op; the row-click interface is implemented but not used on this screen.
     */
    @Override
    public void onClick(View view, Object obj) {

    }

    @Override
    public boolean onLongClick(View view, Object obj) {
        return false;
    }

    IMachineinfoController.doMachineinfoCallBack machineinfoCallBack = new IMachineinfoController.doMachineinfoCallBack() {
        @Override
        public void onMachineinfoSuccess(ResultMachineInfo info) {

            if (info != null) {
                MyMengYouFragment.this.info = info;
                // post defers the work until the layout has been measured, so getWidth returns the
                // real width and not 0 on first display.
                porilLinear.post(() -> {
                    // The check compares the text form of the amount. For example, 0.0 gives
                    // "0.0", so the animation is skipped and the text view keeps its current
                    // value.
                    if (!(info.getPaysumally() + "").equals("0.0")) {

                        OffAnimatorNumber animatorNumber = new OffAnimatorNumber(shareMengyouPorilTv,
                                porilLinear.getWidth(), "0", SwitCoverUtils.toString(info.getPaysumally()), "1000");
                        animatorNumber.AnimatorNumber();
                    }
                });
                porilLinear2.post(() -> {
                    if (!(info.getPaysum() + "").equals("0.0")) {
                        OffAnimatorNumber animatorNumber = new OffAnimatorNumber(shreShanghuPorilTv,
                                porilLinear2.getWidth(), "0", SwitCoverUtils.toString(info.getPaysum()), "1000");
                        animatorNumber.AnimatorNumber();
                    }
                });
                // Removes ".0" from the text form so whole counts show without a decimal, e.g.
                // 12.0 becomes "12".
                shareMengyouAddTv.setText((info.getNewally() + "").replace(".0", ""));
                shareMengyouAddshanghuTv.setText((info.getActivatemachineally() + "").replace(".0", ""));
                shareAddsahnghuTv.setText((info.getActivatemc() + "").replace(".0", ""));
                shareSunshanghuTv.setText((info.getActivatemachineall() + "").replace(".0", ""));

            }
            // Runs whether or not info was null, so the spinner always stops.
            swipeRefreshLayout.setRefreshing(false);
        }

        @Override
        public void onMachineinfoFail(String msg) {
            // Failure shows the message and leaves every view as it was.
            ToastUtils.getInstanc().showToast(msg);
            swipeRefreshLayout.setRefreshing(false);
        }
    };


    IWithdrawController.doGetRewardCallBack rewardCallBack = new IWithdrawController.doGetRewardCallBack() {


        // No-op; only the JihuoModle variant below updates this screen.
        @Override
        public void onGetRewardSuccess(List<ZheXianModel> zheXianModels) {

        }

        @Override
        public void onGetRewardSuccessjihuoModleList(List<JihuoModle> data) {
            if (data != null && data.size() > 0) {
                values.clear();
                // Only the first element is read; an empty list leaves the chart as it is.
                JihuoModle model = data.get(0);
                // Fields are read in descending suffix order, so _$6 is plotted at x=0 and _$0 at
                // x=6.
                values.add(new Entry(0, Float.valueOf(model.get_$6())));
                values.add(new Entry(1, Float.valueOf(model.get_$5())));
                values.add(new Entry(2, Float.valueOf(model.get_$4())));
                values.add(new Entry(3, Float.valueOf(model.get_$3())));
                values.add(new Entry(4, Float.valueOf(model.get_$2())));
                values.add(new Entry(5, Float.valueOf(model.get_$1())));
                values.add(new Entry(6, Float.valueOf(model.get_$0())));

                // Passes the rebuilt entries, with ChartUtils.monthValue, to the chart helper to
                // redraw.
                ChartUtils.notifyDataSetChanged(chart, values, ChartUtils.monthValue);
            }
            swipeRefreshLayout.setRefreshing(false);
        }

        @Override
        public void onGetRewardFail(String tag) {
            // Failure only stops the spinner; no message is shown and the chart keeps its previous
            // points.
            swipeRefreshLayout.setRefreshing(false);
        }
    };

    @OnClick({R.id.blowe_linear1, R.id.blowe_linear2})
    public void onViewClicked(View view) {

        // MainActivity.isAuth is a static flag. When it is false, no screen is opened; the
        // "authtag" event is posted on RxBus instead.
        if (!MainActivity.isAuth) {
            RxBus.get().post("authtag", "认证");
        } else {
            switch (view.getId()) {
                case R.id.blowe_linear1:
                    // map is passed as the extras for the new screen.
                    NavigationController.getInstance().jumpTo(MineMengYouActivity.class, map);
                    break;
                case R.id.blowe_linear2:
                    NavigationController.getInstance().jumpTo(MineShangHuActivity.class, map);
                    break;
            }
        }
    }
}
