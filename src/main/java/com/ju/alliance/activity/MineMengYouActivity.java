/*
 * Shows activation and earnings figures either for the logged-in user or for one contact passed in
 * as JSON, and re-queries them for a month chosen in a date popup. initViews parses the contact,
 * then showView asks MachineinfoController for the current figures. The month picker calls the
 * same controller with a start and end timestamp. Every answer lands in machineinfoCallback, which
 * fills the same text views using the plain getters for the user and the getters ending in 2 for a
 * contact; contactJson picks both the customer number and the getter set, so the two stay in step.
 */
package com.ju.alliance.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ju.alliance.R;
import com.ju.alliance.base.BaseActivity;
import com.ju.alliance.global.XApplication;
import com.ju.alliance.model.LoginModel;
import com.ju.alliance.model.ResultMachineInfo;
import com.ju.alliance.model.TongXunLuMode;
import com.ju.alliance.mvp.Presenter.MachineinfoController;
import com.ju.alliance.mvp.mvpimpl.IMachineinfoController;
import com.ju.alliance.utils.DateUtils;
import com.ju.alliance.utils.GsonUtil;
import com.ju.alliance.utils.StringUtils;
import com.ju.alliance.utils.SwitCoverUtils;
import com.ju.alliance.utils.ToastUtils;
import com.ju.alliance.widget.Dialog.ChangeDatePopwindow2;
import com.ju.alliance.widget.textview.FitTextView;
import com.vise.log.ViseLog;

/**
 * 我的盟友个人界面
 */
public class MineMengYouActivity extends BaseActivity {

    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.image_right)
    ImageView imageRight;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.date_tv)
    TextView dateTv;
    @BindView(R.id.activity_mine_meng_you)
    RelativeLayout activityMineMengYou;
    @BindView(R.id.show1)
    TextView show1;
    @BindView(R.id.show2)
    TextView show2;
    @BindView(R.id.show3)
    TextView show3;
    @BindView(R.id.show4)
    TextView show4;
    @BindView(R.id.mothShow_tv)
    FitTextView mothShowTv;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.more_tv)
    TextView more_tv;
    @BindView(R.id.profitShow_linear)
    LinearLayout profitShowLinear;
    @BindView(R.id.top_linear)
    LinearLayout topLinear;
    @BindView(R.id.title_img)
    TextView title_img;
    private ChangeDatePopwindow2 mChangeBirthDialog;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.img4)
    ImageView img4;
    private IMachineinfoController iMachineinfoController;
    /**
     * Raw JSON of the contact, or null when the screen shows the user's own data; showView, the
     * callback and the picker each test it again.
     */
    private String contactJson;
    /**
     * Parsed from contactJson and set only when that extra is present, so it is read only behind a
     * contactJson null check.
     */
    private TongXunLuMode tongXunLuMode;
    private LoginModel loginModel;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mine_meng_you;
    }

    @Override
    protected void initViews() {

        textTitle.setText("我的盟友");
        // The extra is JSON for one contact. When it is absent, the screen shows the logged-in
        // user's own figures. Otherwise it shows that contact's figures. contactJson is checked again
        // below to choose both the customerNo and the getter set.
        contactJson = getIntent().getStringExtra("TongXunLuMode");
        if (contactJson != null) {
            tongXunLuMode = GsonUtil.GsonToBean(contactJson, TongXunLuMode.class);
            // A contact without a name gets 未实名 as both the title and the label.
            if (tongXunLuMode.getReadName() != null) {
                textTitle.setText(tongXunLuMode.getReadName() + "的详情");
                title_img.setText(tongXunLuMode.getReadName() + "的总激活数");
            } else {
                textTitle.setText("未实名");
                title_img.setText("未实名");
            }
        } else {
            textTitle.setText("我的盟友");
        }
        imageBack.setVisibility(View.VISIBLE);
        showView();
    }

    private void showView() {
        // Fetched here once; the picker's user branch reuses this value, so that branch relies on
        // a login model stored in XApplication.
        loginModel = (LoginModel) XApplication.getInstance().get("loginModel");

        // Created here only to read the current year and month for the label; the picker builds
        // its own instance.
        mChangeBirthDialog = new ChangeDatePopwindow2(MineMengYouActivity.this, "morth");
        dateTv.setText(mChangeBirthDialog.getYear() + "年-" + mChangeBirthDialog.getMonth() + "月");
        // machineinfoCallback is already set here because field initializers run when the activity
        // is constructed, before initViews.
        iMachineinfoController = new MachineinfoController(MineMengYouActivity.this, machineinfoCallback);
        if (contactJson == null) {
            // This call passes no date range; the picker uses the three-argument form.
            iMachineinfoController.machineinfo(loginModel.getCustomerNo());
        } else {
            iMachineinfoController.machineinfo(tongXunLuMode.getCustomerNo());
        }
    }


    /**
     * Shared by the first load and every month query, so each answer overwrites what the text
     * views show.
     */
    IMachineinfoController.doMachineinfoCallBack machineinfoCallback = new IMachineinfoController.doMachineinfoCallBack() {
        @Override
        public void onMachineinfoSuccess(ResultMachineInfo resultMachineInfo) {
            ViseLog.d(resultMachineInfo.getLeagueno() + "人");
            if (resultMachineInfo != null) {
                if (contactJson == null) {
                    // Each count is printed and ".0" is removed, so a value printed as 12.0 shows
                    // as 12人.
                    show1.setText((resultMachineInfo.getLeagueno() + "").replace(".0", "") + "人");
                    show2.setText((resultMachineInfo.getMachineno() + "").replace(".0", "") + "台");
                    show3.setText((resultMachineInfo.getActivatemachine() + "").replace(".0", "") + "人");
                    show4.setText(StringUtils.valueFormatWithTwo(resultMachineInfo.getPaysumally() + "") + "元");
                    // Prints the total, parses it as a double and casts to int, so 35.7 shows as
                    // 35.
                    mothShowTv.setText((int) (Double.valueOf(resultMachineInfo.getAllytotal() + "").doubleValue()) + "");
                } else {
                    show1.setText((resultMachineInfo.getLeagueno2() + "").replace(".0", "") + "人");
                    show2.setText((resultMachineInfo.getMachineno2() + "").replace(".0", "") + "台");
                    show3.setText((resultMachineInfo.getActivatemachine2() + "").replace(".0", "") + "人");
                    show4.setText(StringUtils.valueFormatWithTwo(resultMachineInfo.getPaysumally2() + "") + "元");
                    mothShowTv.setText((int) (Double.valueOf(resultMachineInfo.getAllytotal2() + "").doubleValue()) + "");
                }

            }
        }

        @Override
        public void onMachineinfoFail(String code) {
            // Shows the failure string from the controller as-is.
            ToastUtils.getInstanc().showToast(code);
        }
    };

    @Override
    protected void initData() {


    }

    @OnClick(R.id.date_tv)
    public void onViewClicked() {
        dianselect(dateTv);
    }

    /**
     * Builds a new popup on each tap, opens it at the current date at the bottom of the root
     * layout, and queries the figures once a date is confirmed.
     */
    private void dianselect(TextView dateTv) {
        final String[] dates = new String[10];

        mChangeBirthDialog = new ChangeDatePopwindow2(MineMengYouActivity.this, "morth");
        mChangeBirthDialog.setDate(mChangeBirthDialog.getYear(), mChangeBirthDialog.getMonth(), mChangeBirthDialog.getDay());
        mChangeBirthDialog.showAtLocation(findViewById(R.id.activity_mine_meng_you), Gravity.BOTTOM, 0, 0);
        mChangeBirthDialog.setBirthdayListener(new ChangeDatePopwindow2.OnBirthListener() {
            @Override
            public void onClick(String year, String month, String day) {
                // The label shows the year and month exactly as the picker passes them.
                dates[0] = year + "-" + month;
                dateTv.setText(dates[0]);


                // 大月取当月31日为结束时间，其余月份取当月最后一天
                String monthNumber=month.replace("月", "");
                // This compares the month before zero-padding. Once padded, "03" would no longer
                // match "3". For any other month, day keeps the picker's value, and the else
                // branch below uses endOfMonth (the month's last day) instead.
                switch (monthNumber) {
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

                // Pads months below 10 with a leading zero, e.g. "9月" becomes "09", while "11月"
                // stays as is, so its start is <year>-11-01 00:00:00.
                if(SwitCoverUtils.toInt(month.replace("月", ""))<10){
                    month="0"+month.replace("月","");
                }

                // For month "3月" the range runs from <year>-03-01 00:00:00 to <year>-03-31
                // 23:59:59. Another month ends on its last day, e.g. February of 2024 at -29 23:59:59.
                String end31st=year.replace("年","")+"-"+month.replace("月","")+"-"+day ;
                // Both end strings are always built, but only one is sent, chosen by whether the
                // switch above set day to the 31st.
                String endOfMonth=  year.replace("年","")+"-"+month.replace("月","")+"-"+DateUtils.getDaysOfMonth(year, month)+" 23:59:59";
                String startOfMonth=  year.replace("年","")+"-"+month.replace("月","")+"-01 00:00:00";

                ViseLog.d("be"+end31st);
                // Both branches create the controller if it is null and pick the customer number
                // the same way showView does; they differ only in the end timestamp.
                if (day.equals("31 23:59:59") ){
                    if (iMachineinfoController == null){
                        iMachineinfoController = new MachineinfoController(MineMengYouActivity.this,machineinfoCallback);
                    }

                    if (contactJson == null) {
                        iMachineinfoController.machineinfo(loginModel.getCustomerNo(),startOfMonth,end31st);
                    } else {
                        iMachineinfoController.machineinfo(tongXunLuMode.getCustomerNo(),startOfMonth,end31st);
                    }
                }else{
                    if (iMachineinfoController == null){
                        iMachineinfoController = new MachineinfoController(MineMengYouActivity.this,machineinfoCallback);
                    }
                    if (contactJson == null) {
                        iMachineinfoController.machineinfo(loginModel.getCustomerNo(),startOfMonth,endOfMonth);
                    } else {
                        iMachineinfoController.machineinfo(tongXunLuMode.getCustomerNo(),startOfMonth,endOfMonth);
                    }
                }
            }
        });
    }
}
