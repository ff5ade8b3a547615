/*
 * Fills an authorization-certificate screen from the login record held in the application-wide
 * store. The customer number, the holder's name, the app name from resources and the creation time
 * go into fixed Chinese text. It also widens the certificate image so that its width keeps the
 * drawable's aspect ratio at full screen height. All of this happens in initViews, and initData
 * does nothing.
 */
package com.ju.alliance.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ju.alliance.R;
import com.ju.alliance.base.BaseActivity;
import com.ju.alliance.global.XApplication;
import com.ju.alliance.model.LoginModel;
import com.ju.alliance.utils.AppUtils;
import com.vise.log.ViseLog;

/**
 * 授权书
 */

public class ShouQuanActivity extends BaseActivity {

    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.image_right)
    ImageView imageRight;

    @BindView(R.id.title_linear)
    LinearLayout titleLinear;

    @BindView(R.id.shouqian_No)
    TextView shouqianNo;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;

    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.date_tv)
    TextView dateTv;
    @BindView(R.id.imag_ma)
    ImageView imag_ma;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_shou_quan;
    }

    @Override
    protected void initViews() {

        textTitle.setText("授权书");
        // The record is read under the key "loginModel" and cast, so whatever stored it there must
        // have stored a LoginModel.
        LoginModel model= (LoginModel) XApplication.getInstance().get("loginModel");
        shouqianNo.setText(Html.fromHtml("授权编号："+"<big>"+model.getCustomerNo()+"</big>"));
        // The runs of &nbsp; make the indent, because HTML collapses ordinary spaces; the name and
        // the customer number are set large and black.
        tv1.setText(Html.fromHtml("&nbsp;&nbsp; &nbsp;&nbsp;&nbsp;&nbsp;经认证审核，<big><font color='black'>"+model.getReadName()+"</big></font>符合我公司"+getResources().getString(R.string.app_name)+"《服务商从业人员管理规范》,准入要求并且通过我公司统一培训考核，现授权使用"+getResources().getString(R.string.app_name)+"APP进行合规展业，授权推荐码：<big><font color='black'>"+model.getCustomerNo()+"</big></font>"));
        tv2.setText("      需遵守国家及人民银行相关法律法规及"+getResources().getString(R.string.app_name)+"营销规范要求合规展业，本授权有效期与使用账户使用期相同，特此授权！\" ");
        tv3.setText("      特别声明：本授权书必须与被授权人"+getResources().getString(R.string.app_name)+"账户绑定使用，转载无效。");
        dateTv.setText("授权起始日期："+model.getCreateTime());
        tvCompany.setText(R.string.tv_company);

        // The drawable is decoded only to read its pixel size.
        Bitmap bitmap= BitmapFactory.decodeResource(getResources(),R.drawable.shouquan);
        int width=bitmap.getWidth();
        int height=bitmap.getHeight();
        int screenHeight=AppUtils.getScreenHeight(this);
        ViseLog.e("====",""+width+" "+height+" 16843097");
        // Multiplying before dividing keeps integer precision: a 600×1200 image on a
        // 1920-pixel-high screen gives 1920*600/1200 = 960.
        int scaledWidth=(screenHeight*width/height);//计算图片与手机屏高的比例，获取新的 宽度；
        ViewGroup.LayoutParams params=imag_ma.getLayoutParams();
        // Only the width is changed; the height stays whatever the layout gives.
        params.width=scaledWidth;
        imag_ma.setLayoutParams(params);

    }

    @Override
    protected void initData() {
    }

}
