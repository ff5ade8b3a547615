/*
 * Shows one day of statistics in one of two modes, selected by codeString. In "mengyou" mode,
 * machineinfo fills four counters in topLinear. In "shanghu" mode, machineinfoDetail fills a list
 * of MchineinfoDetail rows in the XRecyclerView. Each time the fragment becomes visible it
 * requests yesterday's range. Tapping more_tv opens a day picker, and a chosen day that passes
 * DateUtils.dateCompare re-requests that day. Results come back through the two callback fields,
 * which update the views. Member mode also posts a total to RxBus. The customer number comes from
 * the login model, or from parsed contact JSON when one was supplied.
 */
package com.ju.alliance.fragment;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ju.alliance.R;
import com.ju.alliance.adapter.MachineDetailAdapter;
import com.ju.alliance.base.BaseFragment;
import com.ju.alliance.delegate.MachinedeDelegate;
import com.ju.alliance.global.XApplication;
import com.ju.alliance.listener.OnItemClickTureListener;
import com.ju.alliance.model.LoginModel;
import com.ju.alliance.model.MchineinfoDetail;
import com.ju.alliance.model.ResultMachineInfo;
import com.ju.alliance.model.TongXunLuMode;
import com.ju.alliance.mvp.Presenter.MachineinfoController;
import com.ju.alliance.mvp.mvpimpl.IMachineinfoController;
import com.ju.alliance.utils.DateUtils;
import com.ju.alliance.utils.GsonUtil;
import com.ju.alliance.utils.RxBus;
import com.ju.alliance.utils.StringUtils;
import com.ju.alliance.utils.SwitCoverUtils;
import com.ju.alliance.utils.ToastUtils;
import com.ju.alliance.widget.Dialog.ChangeDatePopwindow2;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class TodayFragment extends BaseFragment implements OnItemClickTureListener<Object> {

    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.show1)
    TextView show1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.show2)
    TextView show2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.show3)
    TextView show3;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.show4)
    TextView show4;
    @BindView(R.id.top_linear)
    LinearLayout topLinear;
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

    /**
     * Backing list shared with mAdapter. The callbacks change it in place and then notify the
     * adapter, so assigning a new list would cut it off from the adapter. It exists only after
     * intiAdapter has run.
     */
    private List<MchineinfoDetail> list;//商户页面

    private ChangeDatePopwindow2 mChangeBirthDialog;
    private MachineDetailAdapter mAdapter;

    private IMachineinfoController iMachineinfoController;
    /**
     * Only "mengyou" or "shanghu" selects a mode. Any other value, including null, sets neither
     * section's visibility and sends no request.
     */
    private String codeString;
    /**
     * RxBus tag. It is set only by the two mode branches in initViews, and only "mengyou" mode
     * registers the member callback that reads it, so it is non-null whenever that callback runs.
     */
    private String tag;

    private LoginModel loginModel;
    /**
     * Raw contact JSON from the three-argument constructor. When it is non-null, requests use
     * tongXunLuMode's customer number and the member callback reads the getters ending in 2.
     */
    private String counstor = null;
    private TongXunLuMode tongXunLuMode;

    public TodayFragment() {
    }

    public TodayFragment(String codeString) {
        super(codeString);
        this.codeString = codeString;
    }

    /**
     * The JSON is parsed once, here, into tongXunLuMode.
     */
    public TodayFragment(String codeString, String consor) {
        super(codeString);
        this.codeString = codeString;

        this.counstor = consor;
        this.tongXunLuMode = GsonUtil.GsonToBean(consor, TongXunLuMode.class);
    }


    /**
     * The refresh and load-more listeners only stop their spinners. There is no paging; rows
     * arrive only through machineinfoDetailCallBack. textEmpty is shown while the list is empty.
     */
    private void intiAdapter() {
        list = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        personRecycle.setLayoutManager(manager);
        personRecycle.setRefreshProgressStyle(22);
        personRecycle.setLoadingMoreProgressStyle(17);
        personRecycle.setEmptyView(textEmpty);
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
        mAdapter = new MachineDetailAdapter(list, new MachinedeDelegate(), this);
        personRecycle.setAdapter(mAdapter);
    }

    @Override
    protected void initViews() {
        // The login model must already be stored under "loginModel", because it supplies the
        // customer number when no contact was given.
        loginModel = (LoginModel) XApplication.getInstance().get("loginModel");

        mChangeBirthDialog = new ChangeDatePopwindow2(getActivity(), "day");  //初始化时间控件


        //      昨天时间
        dateTv.setText(DateUtils.geDayOfYesterday());


        // Member mode shows the counter row and hides the list header; merchant mode does the
        // reverse.
        if (codeString != null && codeString.equals("mengyou")) {

            tag = "mengyou";
            topLinear.setVisibility(View.VISIBLE);
            Relative1.setVisibility(View.GONE);

        } else if (codeString != null && codeString.equals("shanghu")) {
            tag = "mengyou";
            Relative1.setVisibility(View.VISIBLE);
            topLinear.setVisibility(View.GONE);
        }
        // This runs after the mode branch and sets up the list in both modes.
        intiAdapter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_today;
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.more_tv)
    public void onViewClicked() {
        dianselect(dateTv);
    }

    /**
     * Each call builds a new picker, preset to the picker's own current year, month and day. It is
     * anchored at the bottom of the activity's ll_contain view, so the host layout must contain
     * that id.
     */
    private void dianselect(final TextView dateView) {

        final String[] dates = new String[10];
        mChangeBirthDialog = new ChangeDatePopwindow2(getActivity(), "day");
        mChangeBirthDialog.setDate(mChangeBirthDialog.getYear(), mChangeBirthDialog.getMonth(), mChangeBirthDialog.getDay());
        mChangeBirthDialog.showAtLocation(getActivity().findViewById(R.id.ll_contain), Gravity.BOTTOM, 0, 0); // 设置layout在PopupWindow中显示的位置
        mChangeBirthDialog.setBirthdayListener(new ChangeDatePopwindow2.OnBirthListener() {
            @Override
            public void onClick(String year, String month, String day) {

                // Each picker string ends in a unit character, and substring drops that last
                // character.
                String yearNumber = year.substring(0, year.length() - 1);
                String monthNumber = month.substring(0, month.length() - 1);
                dates[0] = year + "-" + month + "-" + day;
                dates[1] = yearNumber + '-' + monthNumber + '-' + day;
                dateView.setText(dates[0]);
                // Single digits are zero-padded. For example, month "3月" becomes "3", toInt gives
                // 3, and 3 < 10 so it becomes "03"; day "7日" becomes "07". "12月" keeps its unit
                // here, and the unit is stripped in the next step.
                if (SwitCoverUtils.toInt(month.replace("月", "")) < 10) {
                    month = "0" + month.replace("月", "");
                }

                if (SwitCoverUtils.toInt(day.replace("日", "")) < 10) {
                    day = "0" + day.replace("日", "");
                }

                // This yields a year-month-day string with two-digit fields, the same form that is
                // compared with DateUtils.geDayOfYesterday.
                String time = year.replace("年", "") + "-" + month.replace("月", "") + "-" + day.replace("日", "");

                // A request is sent only when dateCompare accepts the chosen day against
                // yesterday. Otherwise a toast is shown and the label is reset to yesterday.
                if (DateUtils.dateCompare(time, DateUtils.geDayOfYesterday())) {
                    if (codeString != null && codeString.equals("mengyou")) {   //每个条目信息


                        // A new controller is bound to the member callback for each request. The
                        // range runs from 00:00:00 to 23:59:59 of the chosen day.
                        iMachineinfoController = new MachineinfoController(getActivity(), machineinfoCallBack);
                        if (counstor == null) {
                            iMachineinfoController.machineinfo(loginModel.getCustomerNo(), time + " 00:00:00", time + " 23:59:59");
                        } else {
                            iMachineinfoController.machineinfo(tongXunLuMode.getCustomerNo(), time + " 00:00:00", time + " 23:59:59");
                        }

                    } else if (codeString != null && codeString.equals("shanghu")) {   //商户下的每个小商户

                        iMachineinfoController = new MachineinfoController(getActivity(), machineinfoDetailCallBack);
                        iMachineinfoController.machineinfoDetail("", time + " 00:00:00", time + " 23:59:59");

                    }
                } else {
                    ToastUtils.getInstanc().showToast("只能查询昨日维度");
                    dateTv.setText(DateUtils.geDayOfYesterday());
                }

            }
        });
    }

    //盟友返回值
    IMachineinfoController.doMachineinfoCallBack machineinfoCallBack = new IMachineinfoController.doMachineinfoCallBack() {
        @Override
        public void onMachineinfoSuccess(ResultMachineInfo machineInfo) {

            if (machineInfo != null) {
                if (counstor == null) {
                    // Concatenating with "" turns the number into text, and the trailing ".0" of a
                    // whole double is then removed. For example, 12.0 becomes "12.0", then "12",
                    // then "12人".
                    show1.setText(("" + machineInfo.getLeagueno()).replace(".0", "") + "人");
                    show2.setText(("" + machineInfo.getMachineno()).replace(".0", "") + "人");
                    show3.setText(("" + machineInfo.getActivatemachineally()).replace(".0", "") + "人");
                    // The amount is formatted by valueFormatWithTwo and given the currency unit.
                    show4.setText(StringUtils.valueFormatWithTwo(machineInfo.getPaysumally() + "") + "元");
                } else {
                    show1.setText(("" + machineInfo.getLeagueno2()).replace(".0", "") + "人");
                    show2.setText(("" + machineInfo.getMachineno2()).replace(".0", "") + "人");
                    show3.setText(("" + machineInfo.getActivatemachine2()).replace(".0", "") + "人");
                    show4.setText(StringUtils.valueFormatWithTwo(machineInfo.getPaysumally2() + "") + "元");
                }

                if (tag.equals("mengyou")) {

                    // The total goes from string to Double to int, so 7.0 becomes "7.0", then 7,
                    // then "7". That value is posted under tag for any RxBus subscriber.
                    RxBus.get().post(tag, "" + Double.valueOf("" + machineInfo.getAllytotal()).intValue());
                }
            }


        }

        @Override
        public void onMachineinfoFail(String msg) {
            ToastUtils.getInstanc().showToast(msg);
        }
    };

    //商户返回值
    IMachineinfoController.doMachineinfoDetailCallBack machineinfoDetailCallBack = new IMachineinfoController.doMachineinfoDetailCallBack() {
        @Override
        public void onMachineinfoDetailuccess(List<MchineinfoDetail> machineinfoDetail) {
            // Earlier rows are dropped so each response replaces the list. footTv is shown only
            // when the response has rows.
            if (list != null && list.size() > 0) {
                list.clear();
            }

            list.addAll(machineinfoDetail);
            footTv.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);

            // This stops any running refresh spinner. notifyDataSetChanged then redraws every row
            // from the replaced list.
            personRecycle.refreshComplete();
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void onMachineinfoDetailFail(String msg) {
            ToastUtils.getInstanc().showToast(msg);
        }
    };

    @Override
    protected void onVisibilityChanged(boolean visible) {
        // Every time the fragment becomes visible, yesterday's data for this mode is requested
        // again and the label goes back to yesterday. Nothing is cached between shows.
        if (visible) {  //可见
            dateTv.setText(DateUtils.geDayOfYesterday());

            if (codeString != null && codeString.equals("mengyou")) {   //每个条目信息
                iMachineinfoController = new MachineinfoController(getActivity(), machineinfoCallBack);
                if (counstor == null) {
                    iMachineinfoController.machineinfo(loginModel.getCustomerNo(), DateUtils.getBeginDayOfYesterday(), DateUtils.getEndDayOfYesterDay());
                } else {
                    iMachineinfoController.machineinfo(tongXunLuMode.getCustomerNo(), DateUtils.getBeginDayOfYesterday(), DateUtils.getEndDayOfYesterDay());
                }


            } else if (codeString != null && codeString.equals("shanghu")) {   //商户下的每个小商户

                iMachineinfoController = new MachineinfoController(getActivity(), machineinfoDetailCallBack);
                iMachineinfoController.machineinfoDetail("", DateUtils.getBeginDayOfYesterday(), DateUtils.getEndDayOfYesterDay());

            }
        }
    }

    /**
     * This only delegates, so loading behaviour is the same as in the base class.
     */
    @Override
    protected void lazyLoad() {
        super.lazyLoad();
    }




    /**
     * Taps on list items do nothing.
     */
    @Override
    public void onClick(View v, Object t) {

    }

    /**
     * Returning false leaves the long press unconsumed.
     */
    @Override
    public boolean onLongClick(View v, Object t) {
        return false;
    }
}
