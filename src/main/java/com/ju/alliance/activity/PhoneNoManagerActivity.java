/*
 * Lets the user change the account phone number. initViews shows the current number from the
 * stored login model in a disabled field and creates two controllers. The send-code button asks
 * for an SMS code for the current number, and a success starts a 60-second countdown that keeps
 * the button disabled. Confirm checks all three inputs and submits the customer number, the
 * current number, the code and the new number; a success opens the login screen and closes this
 * one. onDestroy cancels any running countdown.
 */
package com.ju.alliance.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ju.alliance.R;
import com.ju.alliance.base.BaseActivity;
import com.ju.alliance.global.XApplication;
import com.ju.alliance.model.LoginModel;
import com.ju.alliance.model.VerifyCode;
import com.ju.alliance.mvp.Presenter.PhoneNoManagerController;
import com.ju.alliance.mvp.Presenter.VerifyCodeController;
import com.ju.alliance.mvp.mvpimpl.IPhoneNoManagerController;
import com.ju.alliance.mvp.mvpimpl.IVerifyCodeController;
import com.ju.alliance.utils.NavigationController;
import com.ju.alliance.widget.edittext.CancelEditText;
import com.lljjcoder.citylist.Toast.ToastUtils;

public class PhoneNoManagerActivity extends BaseActivity {
    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.tv_phone_no)
    CancelEditText tvPhoneNo;
    @BindView(R.id.tv_verify_code)
    CancelEditText tvVerifyCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.tv_new_phone)
    CancelEditText tvNewPhone;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;
    private LoginModel loginModel;
    private IVerifyCodeController iVerifyCodeController;
    private IPhoneNoManagerController iPhoneNoManagerController;
 /**
  * Re-read from the disabled field on every click rather than kept in sync.
  */
 private String phoneNo;
    /** The code's countdown, cancelled when the screen is destroyed. */
    private CountDownTimer countDownTimer;
    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        textTitle.setText("手机号管理");
         // Requires a LoginModel stored under "loginModel" before this screen opens, because its
         // phone is read a few lines below.
         loginModel = (LoginModel) XApplication.getInstance().get("loginModel");
        // The callback fields are instance initializers, so they are already set when initViews
        // passes them here, although they are declared further down.
        iVerifyCodeController=new VerifyCodeController(this,sendCodeCallback);
        iPhoneNoManagerController=new PhoneNoManagerController(this,updatePhoneNoCallback);
        tvPhoneNo.setText(loginModel.getPhone());
        tvPhoneNo.setClearIconVisible(false);
        // Disabled so the current number always comes from the login model; the user only types
        // the code and the new number.
        tvPhoneNo.setEnabled(false);
    }
   IVerifyCodeController.SendCallBack sendCodeCallback=new IVerifyCodeController.SendCallBack() {
       @Override
       public void onSuccess(VerifyCode verifyCode) {
           ToastUtils.showShortToast(context,"发送成功");
           // 60 seconds becomes a 60000 ms timer ticking every 1000 ms.
           startCountDownTime(60);
           // Stays disabled until the timer's onFinish enables it again, so no new request can
           // start mid-countdown.
           tvSendCode.setEnabled(false);
       }

       @Override
       public void onError(String msg) {
           ToastUtils.showShortToast(context,msg);
       }
   };
    private void startCountDownTime(final long time) {
        countDownTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59400 ms left shows as "59秒".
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
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_phone_no_manager;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no code was ever sent, because the timer is created only on a successful send.
        if (countDownTimer != null) {
            // Stops later ticks from writing to the views of a destroyed screen.
            countDownTimer.cancel();
        }
    }

    @OnClick({R.id.image_back,R.id.tv_send_code, R.id.btn_confirm})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.image_back:
                finish();
                break;
            case R.id.tv_send_code:
                phoneNo=tvPhoneNo.getText().toString();
                if(TextUtils.isEmpty(phoneNo)){
                    ToastUtils.showShortToast(context,"请输入手机号");
                    return;
                }
                // The second argument is passed to the controller unchanged.
                iVerifyCodeController.sendVerifyCode(phoneNo, "sms_qpos_upphone");
                break;
            case R.id.btn_confirm:
                phoneNo=tvPhoneNo.getText().toString();
                if(TextUtils.isEmpty(phoneNo)){
                    ToastUtils.showShortToast(context,"请输入手机号");
                    return;
                }
                String verifyCode=tvVerifyCode.getText().toString();
                if(TextUtils.isEmpty(verifyCode)){
                    ToastUtils.showShortToast(context,"请输入验证码");
                    return;
                }
                String newPhone=tvNewPhone.getText().toString();
                if(TextUtils.isEmpty(newPhone)){
                    ToastUtils.showShortToast(context,"请输入手机号");
                    return;
                }
                // When the stored customer number is empty, nothing is submitted and no message is
                // shown.
                String customerNo= (String) XApplication.getInstance().get("customerNo");
                if(!TextUtils.isEmpty(customerNo)){
                    iPhoneNoManagerController.updatePhoneNo(customerNo,phoneNo,verifyCode,newPhone);

                }
                break;
        }
    }
    IPhoneNoManagerController.UpdatePhoneNOCallback updatePhoneNoCallback = new IPhoneNoManagerController.UpdatePhoneNOCallback() {
        @Override
        public void onUpdatePhoneNoSuccess() {
            ToastUtils.showShortToast(context,"修改成功");
            // Opens the login screen and finishes this one, so the user lands on login after the
            // change.
            NavigationController.getInstance().jumpTo(LoginActivity.class,null);
            finish();
        }

        @Override
        public void onUpdatePhoneNoFail(String msg) {
            // The controller's message is shown as is, and the screen stays open for another try.
            ToastUtils.showShortToast(context,msg);
        }
    };
}
