package com.ju.alliance.activity;

import android.graphics.BitmapFactory;
import android.widget.ImageView;
import android.widget.TextView;

import com.ju.alliance.R;
import com.ju.alliance.base.BaseActivity;
import com.ju.alliance.global.XApplication;
import com.ju.alliance.model.LoginModel;
import com.ju.alliance.utils.ConstantUtils;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * The promotion QR code of the "qrcode_url" extra for this user, under the "TITLE" extra, with the
 * "tipInfo" extra below it.
 */
public class ShareActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_share;
    }

    @Override
    protected void initViews() {
        LoginModel loginModel = (LoginModel) XApplication.getInstance().get(ConstantUtils.GlobalVariableKey.LoginModel);
        ((TextView) findViewById(R.id.text_title)).setText(getIntent().getStringExtra(ConstantUtils.GlobalVariableKey.TITLE));
        ((TextView) findViewById(R.id.share_tip_tv)).setText(getIntent().getStringExtra(ConstantUtils.GlobalVariableKey.TIP_INFO));
        // The same link as the invite fragment's: the share url with this user's number and name.
        String qrcodeUrl = getIntent().getStringExtra(ConstantUtils.GlobalVariableKey.QRCODE_URL) + "?CustomerNo="
                + loginModel.getCustomerNo() + "&Name=" + loginModel.getReadName();
        ((ImageView) findViewById(R.id.share_qrcode_img)).setImageBitmap(CodeUtils.createImage(qrcodeUrl, 400, 400,
                BitmapFactory.decodeResource(getResources(), R.drawable.logo)));
    }

    @Override
    protected void initData() {

    }
}
