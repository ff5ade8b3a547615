/*
 * Shows monthly figures in one of two modes, chosen by the constructor string: "mengyou" fills
 * four summary labels from a machine-info request, and "shanghu" fills a list from a
 * machine-detail request. initViews reads the login model, sets the month label, chooses which
 * panel is visible and builds the list adapter. Requests go out when the fragment becomes visible
 * and when a month is chosen in the bottom date popup. The chosen range is kept in beginTime and
 * endTime so that later visibility changes repeat it. Results arrive in the two callback fields,
 * which write to the bound views and to the shared list.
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
import com.vise.log.ViseLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 盟友/商户按月统计的fragment
 */
@SuppressLint("ValidFragment")
public class MothFragment extends BaseFragment implements OnItemClickTureListener<Object> {

   //第一列接口和控件
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.show1)
    TextView show1;
    //第二列接口和控件
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.show2)
    TextView show2;
    //第三列接口和控件
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.show3)
    TextView show3;
    //第四列接口和控件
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
    TextView textEmpty;//空状态显示box

    /**
     * Uses the list field as its data; the callbacks change that list in place and then notify
     * this adapter.
     */
    private MachineDetailAdapter mAdapter;
    /**
     * Created once in intiAdapter and never replaced, so the adapter keeps seeing the same object.
     */
    private List<MchineinfoDetail> list;
    /**
     * Replaced with a new controller before each request, bound to the callback for the current
     * mode.
     */
    private IMachineinfoController iMachineinfoController;
    /**
     * Created in initViews to set the first label, and created again on each tap of more_tv.
     */
    private ChangeDatePopwindow2 mChangeBirthDialog;
    /**
     * Read from the application store in initViews; it supplies the customer number when no
     * contact was given.
     */
    private LoginModel loginModel;
    //盟友和商户的区分
    private String codeString;
    /**
     * Set to "mengyou" in both modes; the summary callback uses it as the RxBus tag.
     */
    private String  tag;
    //通讯录关系链
    private String counstor=null;
    /**
     * Parsed from counstor in the two-argument constructor and null otherwise; the request
     * branches test counstor, not this field.
     */
    private TongXunLuMode tongXunLuMode;
    // The range of the month picked last; null (no range) until a month is picked.
    private String beginTime, endTime;

    /**
     * Leaves codeString null, so initViews changes no panel and no request is ever sent.
     */
    public MothFragment() {
    }

    public MothFragment(String codeString) {
        this.codeString = codeString;

    }

    public MothFragment(String codeString, String counstor) {
        this.codeString = codeString;
        this.counstor = counstor;
        tongXunLuMode = GsonUtil.GsonToBean(counstor, TongXunLuMode.class);
    }

    /*
    * 各组件的控制
    * */
    @Override
    protected void initViews() {
        // Must be read before any request, since "mengyou" requests without a contact read its
        // customer number.
        loginModel = (LoginModel) XApplication.getInstance()
                .get("loginModel");
        //底部弹出框
        mChangeBirthDialog = new ChangeDatePopwindow2(getActivity(), "morth");
        // Shows the popup's current year and month as "…年-…月"; after a pick, the label shows the
        // picked strings joined by "-" instead.
        dateTv.setText(mChangeBirthDialog.getYear() + "年-" + mChangeBirthDialog.getMonth() + "月");
        // Only the exact strings "mengyou" and "shanghu" choose a panel: the first shows
        // top_linear with the four summary figures, the second shows Relative1, which holds the
        // list.
        if (codeString != null && codeString.equals("mengyou")) {
            tag = "mengyou";
            //盟友隐藏下面
            topLinear.setVisibility(View.VISIBLE);
            Relative1.setVisibility(View.GONE);
        } else if (codeString != null && codeString.equals("shanghu")) {
            tag = "mengyou";
            //商户
            Relative1.setVisibility(View.VISIBLE);
            topLinear.setVisibility(View.GONE);
        }
        //初始化适配器
        intiAdapter();
    }

    @OnClick(R.id.more_tv)
    public void onViewClicked() {
        // Opens the month picker and passes dateTv, so the pick is written back to the header
        // label.
        dianselect(dateTv);
    }

    private void dianselect(TextView dateView) {
        String[] dates = new String[10];
        // A fresh popup is built for each tap, preset to its own current date and shown at the
        // bottom of the activity's ll_contain view.
        mChangeBirthDialog = new ChangeDatePopwindow2(getActivity(), "morth");
        mChangeBirthDialog.setDate(mChangeBirthDialog.getYear(), mChangeBirthDialog.getMonth(), mChangeBirthDialog.getDay());
        mChangeBirthDialog.showAtLocation(getActivity().findViewById(R.id.ll_contain), Gravity.BOTTOM, 0, 0);
        mChangeBirthDialog.setBirthdayListener(new ChangeDatePopwindow2.OnBirthListener() {

            @Override
            public void onClick(String year, String month, String day) {
                dates[0] = year+"-"+month;
                dateView.setText(dates[0]);
                // Months with 31 days overwrite day with the 31st end time. Any other month keeps
                // the picked day and later falls through to the end on its own last day.
                switch (month.replace("月","")){
                    case "1":
                        day="31 23:59:59";
                        break;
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
                }

                // Pads months below 10, so "3月" becomes "03" and the strings below read year-03-…;
                // months 10 to 12 keep their text, and 月 is stripped in each string.
                if (SwitCoverUtils.toInt(month.replace("月", "")) < 10) {
                    month = "0" + month.replace("月", "");
                }
                //结束时间 带条件的
                String end31 = year.replace("年", "") + "-" + month.replace("月", "") + "-"+day;
                // Built for every month but used only for months the switch left alone; DateUtils
                // supplies the day count from the year and the padded month.
                String lastDayEnd = year.replace("年", "") + "-" + month.replace("月", "") + "-" + DateUtils.getDaysOfMonth(year, month) + " 23:59:59";
                //开始时间
                String monthStart = year.replace("年", "") + "-" + month.replace("月", "") + "-01 00:00:00";
                ViseLog.d("be"+end31);
                // Must compare with exactly the string written in the switch, or every month would
                // take lastDayEnd.
                if (day.equals("31 23:59:59")){
                    // Both branches save the range before requesting, so onVisibilityChanged later
                    // sends the same month again.
                    beginTime = monthStart;
                    endTime = end31;
                    if (codeString != null && codeString.equals("mengyou")) {
                        //调用接口
                        iMachineinfoController = new MachineinfoController(getActivity(), machineinfoCallback);
                        if (counstor==null){
                            iMachineinfoController.machineinfo(loginModel.getCustomerNo(), monthStart, end31);
                        }else {
                            iMachineinfoController.machineinfo(tongXunLuMode.getCustomerNo(), monthStart, end31);
                        }

                    } else if (codeString != null && codeString.equals("shanghu")) {
                        // The list request sends an empty first argument and only the month range.
                        iMachineinfoController = new MachineinfoController(getActivity(), machineinfoDetailCallback);
                        iMachineinfoController.machineinfoDetail("", monthStart, end31);

                    }

                }else {
                    beginTime = monthStart;
                    endTime = lastDayEnd;
                    if (codeString != null && codeString.equals("mengyou")) {
                        //调用接口
                        iMachineinfoController = new MachineinfoController(getActivity(), machineinfoCallback);
                        if (counstor==null){
                            iMachineinfoController.machineinfo(loginModel.getCustomerNo(), monthStart, lastDayEnd);
                        }else {
                            iMachineinfoController.machineinfo(tongXunLuMode.getCustomerNo(), monthStart, lastDayEnd);
                        }

                    } else if (codeString != null && codeString.equals("shanghu")) {
                        iMachineinfoController = new MachineinfoController(getActivity(), machineinfoDetailCallback);
                        iMachineinfoController.machineinfoDetail("", monthStart, lastDayEnd);

                    }

                }

            }

        });
    }

    /**
     * Row taps from the adapter are not handled, and returning false from onLongClick leaves long
     * presses unconsumed.
     */
    @Override
    public void onClick(View view, Object o) {

    }

    @Override
    public boolean onLongClick(View view, Object o) {
        return false;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_moth;
    }

    @Override
    protected void initData() {

    }

    /**
     * Reloads each time the fragment becomes visible, for the month picked last (no range before
     * any pick), so the list stays that of the month the label shows.
     */
    @Override
    protected void onVisibilityChanged(boolean visible) {
        if (visible) {
            // Before any month is picked, beginTime and endTime are null and are passed on
            // unchanged.
            if (codeString != null && codeString.equals("mengyou")) {
                //调用接口
                iMachineinfoController = new MachineinfoController(getActivity(), machineinfoCallback);
                if (counstor==null){
                    iMachineinfoController.machineinfo(loginModel.getCustomerNo(), beginTime, endTime);
                }else {
                    iMachineinfoController.machineinfo(tongXunLuMode.getCustomerNo(), beginTime, endTime);
                }
            } else if (codeString != null && codeString.equals("shanghu")) {
                iMachineinfoController = new MachineinfoController(getActivity(), machineinfoDetailCallback);
                iMachineinfoController.machineinfoDetail("", beginTime, endTime);
            }
        }

    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();

    }

    /*
    * 初始化适配器
    * */
    private void intiAdapter() {
        list = new ArrayList<>();
        // Sets up a vertical list; XRecyclerView shows textEmpty as the empty view when the
        // adapter has no rows.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        personRecycle.setLayoutManager(manager);
        personRecycle.setRefreshProgressStyle(22);  //设置xRecyclerView的样式
        personRecycle.setLoadingMoreProgressStyle(17);
        personRecycle.setEmptyView(textEmpty);
        // Pull-to-refresh and load-more only stop their indicators at once; data is reloaded only
        // by month picks and visibility changes.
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
        // This fragment is passed as the click listener; see onClick and onLongClick.
        mAdapter = new MachineDetailAdapter(list, new MachinedeDelegate(),this);
        personRecycle.setAdapter(mAdapter);
    }

    /**---------------------------------------------------mvp接口------------------------------------------*/
    /**
     * 盟友列表接口
     */
    IMachineinfoController.doMachineinfoCallBack machineinfoCallback = new IMachineinfoController.doMachineinfoCallBack() {

        @Override
        public void onMachineinfoSuccess(ResultMachineInfo resultMachineInfo) {
            // A null result leaves every label unchanged.
            if (resultMachineInfo != null){
                ViseLog.d(resultMachineInfo.getLeagueno()+"人");
                // Without a contact the first field set is shown, with one the fields ending in 2.
                // Counts are turned into text with ".0" stripped, so a value printing as 12.0
                // reads "12人".
                if (counstor==null){
                    show1.setText((resultMachineInfo.getLeagueno()+"").replace(".0","") + "人");
                    show2.setText((resultMachineInfo.getMachineno()+"").replace(".0","") + "人");
                    show3.setText((resultMachineInfo.getActivatemachineally()+"").replace(".0","") + "人");
                    // The amount goes through valueFormatWithTwo before 元 is appended.
                    show4.setText(StringUtils.valueFormatWithTwo(resultMachineInfo.getPaysumally()+"") + "元");

                }else {
                    show1.setText((resultMachineInfo.getLeagueno2()+"").replace(".0","") + "人");
                    show2.setText((resultMachineInfo.getMachineno2()+"").replace(".0","") + "人");
                    show3.setText((resultMachineInfo.getActivatemachine2()+"").replace(".0","") + "人");
                    show4.setText(StringUtils.valueFormatWithTwo(resultMachineInfo.getPaysumally2()+"") + "元");

                }

                // tag is "mengyou" in both modes, so this posts whenever a summary arrives.
                if (tag.equals("mengyou")) {
                    // allytotal is parsed as a double and truncated to an int, so 7.9 is posted as
                    // "7" to subscribers of "mengyou".
                    RxBus.get().post(tag, Double.valueOf(""+resultMachineInfo.getAllytotal()).intValue() + "");
                }


            }

        }

        @Override
        public void onMachineinfoFail(String msg) {

            // On failure only the message is shown; the labels keep their previous values.
            ToastUtils.getInstanc().showToast(msg);
        }
    };

    //商户接口
    IMachineinfoController.doMachineinfoDetailCallBack machineinfoDetailCallback = new IMachineinfoController.doMachineinfoDetailCallBack() {

        @Override
        public void onMachineinfoDetailuccess(List<MchineinfoDetail> mchineinfoDetailList) {
            // A null or empty result empties the list, so no other month's rows stay.
            if (mchineinfoDetailList != null && mchineinfoDetailList.size() > 0) {
                // Replaces the rows in place, so the adapter's reference to the list stays valid.
                if (list != null) {
                    list.clear();
                }
                list.addAll(mchineinfoDetailList);
                // Ends any pull-refresh indicator, then shows the footer only while rows exist.
                personRecycle.refreshComplete();//下拉刷新还原
                mAdapter.notifyDataSetChanged();
                footTv.setVisibility(View.VISIBLE);
            } else {
                list.clear();
                mAdapter.notifyDataSetChanged();
                // The footer is hidden along with the rows, and the empty view is shown instead.
                footTv.setVisibility(View.GONE);
            }
        }

        @Override
        public void onMachineinfoDetailFail(String msg) {

            // On failure the current rows and footer stay as they are.
            ToastUtils.getInstanc().showToast(msg);
        }
    };
}
