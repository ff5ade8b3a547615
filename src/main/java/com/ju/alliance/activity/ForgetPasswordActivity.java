/*
 * Runs one screen for two flows, password change and registration, chosen by the OPERATION_TYPE
 * intent extra read in initViews. Password-change mode hides the referee, nickname and agreement
 * rows and fills in the phone number from the cached login model. Tapping send passes the phone
 * number and mode to the verify-code controller, whose success callback locks the send button
 * behind a 60-second countdown. Confirm checks the inputs in a fixed order, then hands them to the
 * password controller. That controller's callbacks show a toast, and on success they move to the
 * login screen and close this one.
 */
package com.ju.alliance.activity;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ju.alliance.R;
import com.ju.alliance.base.BaseActivity;
import com.ju.alliance.global.XApplication;
import com.ju.alliance.model.LoginModel;
import com.ju.alliance.model.URLModle;
import com.ju.alliance.model.VerifyCode;
import com.ju.alliance.mvp.Presenter.ForgetPasswordControll;
import com.ju.alliance.mvp.Presenter.VerifyCodeController;
import com.ju.alliance.mvp.mvpimpl.IForgetPasswordController;
import com.ju.alliance.mvp.mvpimpl.IVerifyCodeController;
import com.ju.alliance.utils.NavigationController;
import com.ju.alliance.utils.SPManager;
import com.ju.alliance.utils.ServerUrls;
import com.ju.alliance.utils.ToastUtils;
import com.ju.alliance.widget.edittext.CancelEditText;
import com.vise.log.ViseLog;

import java.util.HashMap;
import java.util.Map;

public class ForgetPasswordActivity extends BaseActivity {

    /**
     * Intent extra key whose value selects the mode. initViews calls equals on it directly, so
     * every launcher must set it. The code acts on "sms_qpos_uppassword" and "sms_qpos_register".
     */
    public static final String OPERATION_TYPE = "operationType";

    @BindView(R.id.login_name)
    CancelEditText loginName;
    @BindView(R.id.tv_verify_code)
    EditText tvVerifyCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.login_passwd)
    CancelEditText loginPasswd;
    @BindView(R.id.login_referee)
    CancelEditText Loginreferee;
    @BindView(R.id.nicheng)
    CancelEditText niCheng;
    @BindView(R.id.isvisiable_pw)
    ImageView isvisiablePw;
    @BindView(R.id.btn_confirm)
    TextView btn_confirm;
    @BindView(R.id.tv_main_protocol)
    TextView mProtocol;
    @BindView(R.id.refereeLinear)
    LinearLayout RefereeLinear;
    @BindView(R.id.nicheng_Linear)
    LinearLayout nichengLinear;
    @BindView(R.id.xieyi_Linear)
    LinearLayout xieyiLinear;
    @BindView(R.id.cb_register_agree)
    CheckBox registerAgree;

    /**
     * Whether the password is currently shown as plain text; the eye icon flips it.
     */
    private boolean isShow = false;
    private String vCode = "";
    /**
     * Phone number from the last send-code or confirm tap. The register success callback passes it
     * to the login screen under "name".
     */
    private String phoneNo = "";
    /**
     * Mode string from the intent. It is also passed to sendVerifyCode along with the phone
     * number.
     */
    private String currType = "";
    private String nicheng;
    private String loginreferee;
    private IVerifyCodeController iVerifyCodeController;
    private IForgetPasswordController iForgetPasswordController;
    /** The code's countdown, cancelled when the screen is destroyed. */
    private CountDownTimer countDownTimer;

    /**
     * On success this stores the code's random value, disables the send button and starts a
     * 60-second countdown. An error only shows the message and leaves the button enabled.
     */
    IVerifyCodeController.SendCallBack sendCallback = new IVerifyCodeController.SendCallBack() {
        @Override
        public void onSuccess(VerifyCode verifyCode) {
            vCode = verifyCode.getRandomCode();
            ToastUtils.getInstanc().showToast("验证码已发送");
            tvSendCode.setEnabled(false);
            startCountDownTime(60);
        }

        @Override
        public void onError(String msg) {
            ToastUtils.getInstanc().showToast(msg);
        }
    };
    /**
     * Password-change success opens the login screen with no extras. Registration success first
     * clears shared preferences, then opens login with the new phone number under "name". Both
     * finish this screen; failures only show a toast.
     */
    IForgetPasswordController.ForgetPasswordCallback forgetPasswordCallback = new IForgetPasswordController.ForgetPasswordCallback() {
        @Override
        public void onUpdatePasswordSuccess() {
            ToastUtils.getInstanc().showToast("修改成功");
            NavigationController.getInstance().jumpTo(LoginActivity.class, null);
            finish();
        }

        @Override
        public void onUpdatePasswordFail(String msg) {
            ToastUtils.getInstanc().showToast(msg);
        }

        @Override
        public void onRegisterSUccess() {
            ToastUtils.getInstanc().showToast("注册成功");
            SPManager.deleteSharedPreferences();

            Map<String, Object> map = new HashMap<>();
            map.put("name", phoneNo);
            NavigationController.getInstance().jumpTo(LoginActivity.class, map);
            finish();
        }

        @Override
        public void onRegisterFail(String msg) {
            ToastUtils.getInstanc().showToast(msg);
        }
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initViews() {
        iVerifyCodeController = new VerifyCodeController(this, sendCallback);
        iForgetPasswordController = new ForgetPasswordControll(this, forgetPasswordCallback);
        // Read before any branching, because both the layout choice below and every check in
        // onClick depend on it.
        currType = getIntent().getStringExtra(OPERATION_TYPE);
        LoginModel loginModel = (LoginModel) XApplication.getInstance().get("loginModel");
        ViseLog.d(currType);
        if (currType.equals("sms_qpos_uppassword")) {
            RefereeLinear.setVisibility(View.GONE);
            // Hiding the agreement row also turns off the agreement check in onClick, which
            // applies only while that row is visible.
            nichengLinear.setVisibility(View.GONE);
            xieyiLinear.setVisibility(View.GONE);
            // With no cached login model, the phone field stays empty and editable.
            if (loginModel != null) {
                loginName.setText(loginModel.getPhone());
                loginName.setClearIconVisible(false);
                loginName.setEnabled(false);
            }
        } else {
            // Characters at index 8 to 15 of the protocol text get an underline and blue colour,
            // since end index 16 is exclusive. The text must be at least 16 characters long, or
            // setSpan throws.
            SpannableStringBuilder style = new SpannableStringBuilder(mProtocol.getText().toString());
            ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.BLUE);
            style.setSpan(new UnderlineSpan(), 8, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(blueSpan, 8, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mProtocol.setText(style);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from writing into the send button after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @OnClick({R.id.btn_confirm, R.id.isvisiable_pw, R.id.tv_main_protocol, R.id.tv_send_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Fields are read fresh on every tap. The checks stop at the first failure, so an
                // empty code with an empty password reports only the code.
                phoneNo = loginName.getText().toString();
                String vcCode = tvVerifyCode.getText().toString();
                String password = loginPasswd.getText().toString();
                loginreferee = Loginreferee.getText().toString();
                nicheng = niCheng.getText().toString();
                if (TextUtils.isEmpty(phoneNo)) {
                    ToastUtils.getInstanc().showToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(vcCode)) {
                    ToastUtils.getInstanc().showToast("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.getInstanc().showToast("请输入密码");
                    return;
                }
                // Nickname and referee are required only when registering. In password-change mode
                // their rows are hidden and their values are ignored.
                if ("sms_qpos_register".equals(currType) && TextUtils.isEmpty(nicheng)) {
                    ToastUtils.getInstanc().showToast("请输入昵称");
                    return;
                }
                if ("sms_qpos_register".equals(currType) && TextUtils.isEmpty(loginreferee)) {
                    ToastUtils.getInstanc().showToast("请输入推荐人，没有请联系客服");
                    return;
                }
                if (xieyiLinear.getVisibility() == View.VISIBLE && !registerAgree.isChecked()) {
                    ToastUtils.getInstanc().showToast("请同意该协议");
                    return;
                }
                // Any other mode passes all the checks but sends no request.
                if ("sms_qpos_uppassword".equals(currType)) {//修改密码
                    iForgetPasswordController.updatePassword(phoneNo, password, vcCode);
                } else if ("sms_qpos_register".equals(currType)) {//注册
                    iForgetPasswordController.register(phoneNo, loginreferee, password, vcCode, nicheng);
                }
                break;
            case R.id.isvisiable_pw:
                // Hiding needs the text class plus the password variation, showing the text class
                // plus the visible-password variation.
                if (isShow) {
                    isShow = false;
                    isvisiablePw.setImageResource(R.drawable.yanjing3x);
                    loginPasswd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    isShow = true;
                    isvisiablePw.setImageResource(R.drawable.unyanjing3x);
                    loginPasswd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                break;
            case R.id.tv_main_protocol:
                // Uses the notice URL from the cached URL model and falls back to ServerUrls.agree
                // when none is cached. Both paths open WebActivity with the title "用户须知".
                URLModle modle = (URLModle) XApplication.getInstance().get("URLModle");
                if (modle != null) {
                    String xuxhi = modle.getXuxhi();
                    Map<String, Object> map = new HashMap<>();
                    map.put("title", "用户须知");
                    map.put("url", xuxhi);
                    NavigationController.getInstance().jumpTo(WebActivity.class, map);
                } else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("title", "用户须知");
                    map.put("url", ServerUrls.agree);
                    NavigationController.getInstance().jumpTo(WebActivity.class, map);
                }

                break;
            case R.id.tv_send_code:
                // Only the phone number is checked here. The button stays enabled until a send
                // succeeds, so repeated taps can request again.
                phoneNo = loginName.getText().toString();
                if (TextUtils.isEmpty(phoneNo)) {
                    ToastUtils.getInstanc().showToast("请输入手机号");
                    return;
                }
                iVerifyCodeController.sendVerifyCode(phoneNo, currType);
                break;
        }
    }

    /**
     * time is in seconds. Each tick shows the whole seconds left, so 42300 ms left shows "42秒". On
     * finish the label resets and the button is enabled again.
     */
    private void startCountDownTime(long time) {
        // Replacing the field means onDestroy always cancels the latest timer.
        countDownTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvSendCode.setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                tvSendCode.setText("发送验证码");
                tvSendCode.setEnabled(true);
            }
        };
        countDownTimer.start();
    }
}
