/*
 * Shows the customer service phone and WeChat contact and acts on taps on them. initViews sets the
 * title and fills the phone text from the LoginModel stored in XApplication, if one exists.
 * onClick switches on the view id. The back image closes the screen. The phone text asks for
 * confirmation and then for the call permission before dialing. The WeChat text view copies its
 * text and shows a reminder dialog.
 */
package com.ju.alliance.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ju.alliance.R;
import com.ju.alliance.base.BaseActivity;
import com.ju.alliance.global.XApplication;
import com.ju.alliance.model.LoginModel;
import com.ju.alliance.utils.DialogUtils;
import com.ju.alliance.utils.ToastUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

public class CustomerServiceActivity extends BaseActivity {
    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.tv_service_phone)
    TextView tvServicePhone;
    @BindView(R.id.img_service_wechat)
    TextView imgServiceWechat;
    @BindView(R.id.tv_service_wechat)
    TextView tvServiceWechat;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_customer_service;
    }

    @Override
    protected void initViews() {

        textTitle.setText("我的客服");
        LoginModel loginModel = (LoginModel) XApplication.getInstance().get("loginModel");
        // Without a stored LoginModel the phone text keeps its layout value, and that value is
        // what the dialog shows and what gets dialed.
        if (loginModel != null) {
            tvServicePhone.setText(loginModel.getServicePhone());
        }
    }

    @Override
    protected void initData() {
    }


    @OnClick({R.id.image_back, R.id.img_service_wechat, R.id.tv_service_wechat, R.id.tv_service_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.tv_service_phone:
                DialogUtils.ShowConfirmCancelDialog(context, "提示", "拨打：" + tvServicePhone.getText(), "确定", "取消", new DialogUtils.DialogConfirmCallback() {
                    @Override
                    public void onConfirm(DialogInterface dialog) {
                        // The permission is requested only after the user confirms, and the call
                        // starts only if it is granted; a refusal shows a toast asking the user to
                        // enable it in settings.
                        RxPermissions.getInstance(XApplication.getContext())
                                .request(Manifest.permission.CALL_PHONE)
                                .subscribe(granted -> {
                                    if (!granted) {
                                        ToastUtils.getInstanc().showToast("请在手机设置中，开启此应用拨打电话权限");
                                    } else {
                                        // Dashes are stripped before dialing, so "400-123-4567"
                                        // becomes "tel:4001234567". ACTION_CALL places the call
                                        // directly, which is why the CALL_PHONE permission is
                                        // needed.
                                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tvServicePhone.getText().toString().replaceAll("-", "")));
                                        startActivity(intent);
                                    }

                                });

                    }
                }, new DialogUtils.DialogCancelCallback() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Cancelling only closes the dialog, and nothing is dialed.
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.tv_service_wechat:
                // The text is copied on the tap, as the dialog then says, whichever button closes it.
                // Uses the android.text.ClipboardManager type, which offers setText for plain text.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText(tvServiceWechat.getText());
                // Both buttons only dismiss the dialog, since the text has already been copied.
                DialogUtils.ShowConfirmCancelDialog(context, "提示", "复制成功\n赶快打开微信加好友", "确定", "取消", new DialogUtils.DialogConfirmCallback() {
                    @Override
                    public void onConfirm(DialogInterface dialog) {
                        dialog.dismiss();

                    }
                }, new DialogUtils.DialogCancelCallback() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                });
                break;
        }
    }
}
