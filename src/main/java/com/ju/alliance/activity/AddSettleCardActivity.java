/*
 * Shows the settlement-card form, prefilled from values that earlier screens stored in
 * XApplication and from the photo screen's intent extras, and submits it for real-name
 * authentication. initViews creates CertiFicationController with authenCallback, reads the photo
 * paths and card code from the intent and the name and numbers from the store, then fills and
 * locks the fields. btn_next runs checkedInfo, which validates the fields in order, before calling
 * authenication with the stored name, the entered values and the four photo paths. authenCallback
 * then either updates the stored LoginModel and moves on to MainActivity, or shows a dialog that
 * offers to retake the photos.
 */
package com.ju.alliance.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ju.alliance.R;
import com.ju.alliance.base.BaseActivity;
import com.ju.alliance.global.XApplication;
import com.ju.alliance.model.LoginModel;
import com.ju.alliance.mvp.Presenter.CertiFicationController;
import com.ju.alliance.mvp.mvpimpl.ICertiFicationController;
import com.ju.alliance.utils.DialogUtils;
import com.ju.alliance.utils.IDCheckUtil;
import com.ju.alliance.utils.NavigationController;
import com.ju.alliance.utils.ToastUtils;
import com.ju.alliance.widget.edittext.CancelEditText;
import com.vise.log.ViseLog;

/**
 * 添加结算卡界面
 */
public class AddSettleCardActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.btn_next)
    TextView btnNext;

    @BindView(R.id.tv_id_no)
    CancelEditText tvidno;
    @BindView(R.id.tv_settle_name)
    CancelEditText tvSettleName;
    @BindView(R.id.tv_settle_bank_no)
    CancelEditText tvSettleBankNo;
    @BindView(R.id.tv_reserve_phone_no)
    CancelEditText tvReservePhoneNo;
    @BindView(R.id.tv_settle_bankName)
    TextView tvSettleBankName;


    @BindView(R.id.activity_settle_picker)
    LinearLayout activitySettlePicker;

    /**
     * Name taken from the ID_NAME store entry. It fills the locked name field, is sent to
     * authenication, and is set on LoginModel after success.
     */
    private String idname;
    private String bankno;
    private String photoPath0;
    private String photoPath1;
    private String photoPath2;
    private String photoPath01;
    private String idno;
    /**
     * Filled from the "bacode" extra that AccordingActivity puts in its map.
     */
    private String bancode;
    private String bankname;
    private String settleName;
    private String settleCardNo;
    private String reservePhoneNo;
    private String customerNo;

    private ICertiFicationController iCertiFicationController;

    /**
     * A field initializer, so the callback exists before initViews hands it to the controller.
     */
    ICertiFicationController.doAuthenictionCallBack authenCallback = new ICertiFicationController.doAuthenictionCallBack() {
        @Override
        public void onAuthenSuccess() {
            // Expects a LoginModel stored under "loginModel"; calling setIdCardStatus on a null
            // value would throw.
            LoginModel loginModel = (LoginModel) XApplication.getInstance().get("loginModel");
            loginModel.setIdCardStatus("1");
            loginModel.setReadName(idname);
            ToastUtils.getInstanc().showToast("实名认证成功了");
            NavigationController.getInstance().jumpTo(MainActivity.class, null);
            // finish removes this screen after the jump, so back does not return to the form.
            finish();
        }

        @Override
        public void onAuthenFail(String errormsg) {
            showActivationDialog(errormsg);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // The controller is created here, before any click can reach onClick.
        iCertiFicationController = new CertiFicationController(this, authenCallback);
        photoPath0 = getIntent().getStringExtra("photoPath0");
        photoPath1 = getIntent().getStringExtra("photoPath1");
        photoPath01 = getIntent().getStringExtra("photoPath01");
        photoPath2 = getIntent().getStringExtra("photoPath2");
        //获取扫描身份证界面参数
        idname = (String) XApplication.getInstance().get("ID_NAME");
        idno = (String) XApplication.getInstance().get("ID_NO");
        bankno = (String) XApplication.getInstance().get("BANK_NO");
        bankname = (String) XApplication.getInstance().get("BANK_NAME");
        //获取手持界面参数
        bancode = getIntent().getStringExtra("bacode");
        // The bank name is shown only when one is stored; otherwise the layout's text stays.
        if (bankname != null) {
            tvSettleBankName.setText(bankname);
        }

        ViseLog.d("photoPath0" + photoPath0 + "--" + photoPath1 + "," + photoPath01 + "," + photoPath2);
        // the holder's name, ID number and card number stay out of the log
        ViseLog.d("bankname" + bankname);
        allViewInti();
        textTitle.setText("绑定银行卡");

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_settlecard;
    }

    /**
     * tv_settle_bankName is bound alongside btn_next, but onClick handles only btn_next.
     */
    @OnClick({R.id.tv_settle_bankName, R.id.btn_next})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                if (!checkedInfo()) {
                    return;
                }
                // Sends the stored idname, not the settleName read by checkedInfo, along with the
                // ID number, phone, card code, card number and the four photo paths.
                iCertiFicationController.authenication(idname, idno, reservePhoneNo, bancode, settleCardNo, photoPath0, photoPath1, photoPath01, photoPath2);
                break;
        }
    }

    /**
     * Reads each field into its member, so authenication uses exactly the values checked here. It
     * stops at the first failure with a toast and returns false.
     */
    private Boolean checkedInfo() {
        //结算卡
        idno = tvidno.getText().toString();
        if (TextUtils.isEmpty(idno)) {
            ToastUtils.getInstanc().showToast("请输入身份证号");
            return false;
        }
        if (!IDCheckUtil.IDCardValidate(idno)) {
            ToastUtils.getInstanc().showToast("请输入正确的身份证号");
            return false;
        }

        settleName = tvSettleName.getText().toString();
        if (TextUtils.isEmpty(settleName)) {
            ToastUtils.getInstanc().showToast("请输入结算卡姓名");
            return false;
        }

        settleCardNo = tvSettleBankNo.getText().toString();
        if (TextUtils.isEmpty(settleCardNo)) {
            ToastUtils.getInstanc().showToast("请输入结算卡号");
            return false;
        }
        // Accepts a trimmed length of 15 to 19: a 16-digit number passes and a 14-digit one fails.
        // trim removes only outer spaces, inner spaces still count, and settleCardNo itself stays
        // untrimmed.
        if (settleCardNo.trim().length() > 14 && settleCardNo.trim().length() < 20) {

        } else {
            ToastUtils.getInstanc().showToast("输入银行卡号最短15位,最长19位");
            return false;
        }
        reservePhoneNo = tvReservePhoneNo.getText().toString();
        if (TextUtils.isEmpty(reservePhoneNo)) {
            ToastUtils.getInstanc().showToast("请输入预留手机号");
            return false;
        }

        return true;
    }


    /**
     * Name and ID fields are always locked. The card number is locked only when one is stored,
     * with spaces removed: "1234 5678 9012 3456" becomes 16 digits.
     */
    private void allViewInti() {
        tvSettleName.setText(idname);
        tvSettleName.setClearIconVisible(false);
        tvSettleName.setEnabled(false);
        tvidno.setText(idno);
        tvidno.setClearIconVisible(false);
        tvidno.setEnabled(false);
        if (bankno != null) {
            tvSettleBankNo.setText(bankno.replace(" ", ""));
            tvSettleBankNo.setEnabled(false);
            tvSettleBankNo.setClearIconVisible(false);
        }
    }

    // 提示激活
    private void showActivationDialog(String message) {
        // Confirming opens AuthenticationORCIdActivity without finishing this screen; cancelling
        // only closes the dialog.
        DialogUtils.ShowConfirmCancelDialog(this, message, "请核对名字，与手机号，银行卡号，如果手机号错误取消直接改，如果名字错误请重新拍照", "重拍", "取消", new DialogUtils.DialogConfirmCallback() {
            @Override
            public void onConfirm(DialogInterface dialog) {
                NavigationController.getInstance().jumpTo(AuthenticationORCIdActivity.class, null);
            }
        }, new DialogUtils.DialogCancelCallback() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
    }
}
