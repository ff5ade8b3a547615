/*
 * Shows the logged-in user's invite QR code, customer number, name and phone, and shares an invite
 * through the Umeng share board. initViews reads LoginModel and URLModle from the XApplication
 * store, builds the invite URL and draws it as a QR image. It then posts a task that runs after
 * layout: the task captures the QR panel as a bitmap and only then calls initShare and initMedia.
 * mShareAction is assigned only inside that posted task. btn_add asks for storage permissions
 * before opening the board, and share results are reported by toasts from CustomShareListener.
 */
package com.ju.alliance.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ju.alliance.R;
import com.ju.alliance.base.BaseFragment;
import com.ju.alliance.global.XApplication;
import com.ju.alliance.model.LoginModel;
import com.ju.alliance.model.StyleUtil;
import com.ju.alliance.model.URLModle;
import com.ju.alliance.utils.DialogUtils;
import com.ju.alliance.utils.ImageUtils;
import com.ju.alliance.utils.ToastUtils;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.social.tool.UMImageMark;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.vise.log.ViseLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ShareFragmnet extends BaseFragment {
    @BindView(R.id.activity_share)
    RelativeLayout activityShare;
    @BindView(R.id.ll_share_qrcode)
    LinearLayout llShareQrcode;
    @BindView(R.id.tv_fixed_qrcode)
    ImageView tvFixedQrcode;
    @BindView(R.id.tuijian_tv)
    TextView tuijianTv;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.shouji_tv)
    TextView shoujiTv;
    @BindView(R.id.btn_add)
    RelativeLayout btn_add;


    public static final String QRCODE_URL = "qrcode_url";
    private ShareFragmnet activity_share;
    private Bitmap mBitmap;
    private ShareAction mShareAction;
    private UMImage imagelocal;
    private String qrcodeUrl;
    private String title;
    private String tipInfo;
    /**
     * Cleared and refilled by initStyles on each share-board click.
     */
    public ArrayList<String> styles = new ArrayList<>();
    private URLModle urlModle;
    private CustomShareListener mShareListener;
    private LoginModel loginModel;
    /**
     * Stays null until the posted task in initViews has captured llShareQrcode.
     */
    private Bitmap shareBitmap = null;

    private UMWeb web;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_share;
    }

    @Override
    protected void initData() {

        tuijianTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is copied on the tap, so the dialog tells the truth however it is closed.
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

                // Reads loginModel when the user taps, so the copied value is whatever initViews
                // stored.
                cm.setText(loginModel.getCustomerNo());
                DialogUtils.ShowConfirmDialog(context, "邀请码复制成功", new DialogUtils.DialogConfirmCallback() {
                    @Override
                    public void onConfirm(DialogInterface dialog) {

                        dialog.dismiss();
                    }
                });
            }
        });

    }

    @Override
    protected void initViews() {

        // Both objects are looked up by string key in the application-wide store and cast; the
        // keys must match the ones used when they were stored.
        loginModel = (LoginModel) XApplication.getInstance().get("loginModel");
        urlModle = (URLModle) XApplication.getInstance().get("URLModle");

        // Parameters are appended as they are; for example base "B", customer number "123" and
        // name "N" give "B?CustomerNo=123&Name=N". The shared web link reuses this same string.
        qrcodeUrl = urlModle.getShareurlurl() + "?CustomerNo=" +
                loginModel.getCustomerNo() + "&Name=" +
                loginModel.getReadName();
        ViseLog.d(qrcodeUrl);
        tuijianTv.setText(loginModel.getCustomerNo());
        tvName.setText(loginModel.getReadName());
        shoujiTv.setText(loginModel.getPhone());

        title = "我的推广码";
        // This text contains "XXX" at index 2, which decides the branch taken in the share-board
        // click handler.
        tipInfo = "来自XXX的分享,扫码支付，微信扫一扫立马体验零秒到账!";
        activity_share = this;

        // The QR image is set before the post below, so it is already in the view when the panel
        // is captured.
        generateQRCode();

        // post defers the capture until after layout, when getWidth and getHeight return the
        // panel's real size instead of 0.
        llShareQrcode.post(new Runnable() {
            @Override
            public void run() {
                shareBitmap = ImageUtils.convertViewToBitmap(llShareQrcode, llShareQrcode.getWidth(), llShareQrcode.getHeight());

                initShare();
            }
        });
    }

    /**
     * 生成二维码图片
     */
    private void generateQRCode() {
        // On an empty URL a toast is shown and mBitmap and the image view are left unset.
        if (TextUtils.isEmpty(qrcodeUrl)) {
            ToastUtils.getInstanc().showToast("数据异常请重试!");
            return;
        }

        // Encodes the URL as a 400 by 400 pixel QR bitmap and passes the logo drawable as its
        // embedded image.
        mBitmap =
                CodeUtils.createImage(qrcodeUrl, 400, 400,
                        BitmapFactory.decodeResource(getResources(), R.drawable.logo));
        tvFixedQrcode.setImageBitmap(mBitmap);
    }


    /**
     * Configures a share board that offers only WEIXIN and WEIXIN_CIRCLE; a click on one of them
     * starts a second ShareAction aimed at that platform.
     */
    private void initShare() {

        mShareListener = new CustomShareListener(getActivity());

        mShareAction = new ShareAction(getActivity())
                .setDisplayList(
                        SHARE_MEDIA.WEIXIN,
                        SHARE_MEDIA.WEIXIN_CIRCLE
                )
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        initStyles(share_media);

                        // With tipInfo as set in initViews, indexOf returns 2, so the web link is
                        // shared and the image branch is not reached.
                        if (tipInfo.indexOf("XXX") > 0) {
                            new ShareAction(getActivity()).withMedia(web)
                                    .setPlatform(share_media)
                                    .setCallback(mShareListener)
                                    .share();
                        } else {
                            new ShareAction(getActivity()).withText("")
                                    .withMedia(imagelocal)
                                    .setPlatform(share_media)
                                    .setCallback(mShareListener)
                                    .share();
                        }
                    }
                });


        // Media objects are built here, once, before any board click can read web or imagelocal.
        initMedia();
    }

    /**
     * Clears styles and refills it with the entries for the given platform; a platform not listed
     * leaves the list empty.
     */
    private void initStyles(SHARE_MEDIA platform) {
        styles.clear();
        if (platform == SHARE_MEDIA.QQ) {
            styles.add(StyleUtil.IMAGELOCAL);
            styles.add(StyleUtil.IMAGELOCAL);
            styles.add(StyleUtil.IMAGEURL);
            styles.add(StyleUtil.WEB11);
            styles.add(StyleUtil.MUSIC11);
            styles.add(StyleUtil.VIDEO11);
        } else if (platform == SHARE_MEDIA.QZONE) {
            styles.add(StyleUtil.TEXT);
            styles.add(StyleUtil.IMAGELOCAL);
            styles.add(StyleUtil.IMAGEURL);
            styles.add(StyleUtil.WEB11);
            styles.add(StyleUtil.MUSIC11);
            styles.add(StyleUtil.VIDEO11);
        } else if (platform == SHARE_MEDIA.SINA) {
            styles.add(StyleUtil.TEXT);
            styles.add(StyleUtil.TEXTANDIMAGE);
            styles.add(StyleUtil.IMAGELOCAL);
            styles.add(StyleUtil.IMAGEURL);
            styles.add(StyleUtil.WEB11);
            styles.add(StyleUtil.MUSIC11);
            styles.add(StyleUtil.VIDEO11);
        } else if (platform == SHARE_MEDIA.WEIXIN) {
            styles.add(StyleUtil.TEXT);
            styles.add(StyleUtil.IMAGELOCAL);
            styles.add(StyleUtil.IMAGEURL);
            styles.add(StyleUtil.WEB11);
            styles.add(StyleUtil.MUSIC11);
            styles.add(StyleUtil.VIDEO11);
            styles.add(StyleUtil.EMOJI);
        } else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
            styles.add(StyleUtil.TEXT);
            styles.add(StyleUtil.IMAGELOCAL);
            styles.add(StyleUtil.IMAGEURL);
            styles.add(StyleUtil.WEB11);
            styles.add(StyleUtil.MUSIC11);
            styles.add(StyleUtil.VIDEO11);
        } else if (platform == SHARE_MEDIA.WEIXIN_FAVORITE) {
            styles.add(StyleUtil.TEXT);
            styles.add(StyleUtil.IMAGELOCAL);
            styles.add(StyleUtil.IMAGEURL);
            styles.add(StyleUtil.WEB11);
            styles.add(StyleUtil.MUSIC11);
            styles.add(StyleUtil.VIDEO11);
        } else if (platform == SHARE_MEDIA.TENCENT) {
            styles.add(StyleUtil.TEXT);
            styles.add(StyleUtil.IMAGELOCAL);
            styles.add(StyleUtil.IMAGEURL);
            styles.add(StyleUtil.WEB11);
            styles.add(StyleUtil.MUSIC11);
            styles.add(StyleUtil.VIDEO11);
        }
    }

    /**
     * 初始化分享图片
     */
    private void initMedia() {
        // Builds a watermark anchored at the bottom-right corner from the default watermark
        // drawable.
        UMImageMark watermark = new UMImageMark();
        watermark.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        watermark.setMarkBitmap(BitmapFactory.decodeResource(getResources(),
                R.drawable.umsocial_defaultwatermark));

        // Returning here leaves both imagelocal and web unset, because web is only created further
        // down.
        if (shareBitmap != null) {
            imagelocal = new UMImage(getContext(), shareBitmap);
            imagelocal.setThumb(new UMImage(getContext(), R.drawable.logo));
        } else {
            ToastUtils.getInstanc().showToast("数据异常");
            return;
        }

        // The title is built from "来自", the user's name, "邀您加入" and the app_name string.
        String s_title = "来自" + loginModel.getReadName() + "邀您加入" + getResources().getString(R.string.app_name);

        // The link opens the same URL that the QR code encodes.
        web = new UMWeb(qrcodeUrl);

        web.setTitle(s_title);//标题
        web.setThumb(new UMImage(getContext(), R.drawable.logo));  //缩略图
        web.setDescription("分享财富 实现梦想 加入团队，自由创业");//描述

    }

    /**
     * 自定义回调
     */
    private static class CustomShareListener implements UMShareListener {

        /**
         * Holds the activity only weakly, so the listener does not keep it in memory.
         */
        private WeakReference<Activity> mActivity;

        private CustomShareListener(Activity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {

            ViseLog.d(platform);
            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            ViseLog.d(platform);
            //分享成功的回调

            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL
                    && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE
                    && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET
                    && platform != SHARE_MEDIA.PINTEREST
                    && platform != SHARE_MEDIA.INSTAGRAM
                    && platform != SHARE_MEDIA.GOOGLEPLUS
                    && platform != SHARE_MEDIA.YNOTE
                    && platform != SHARE_MEDIA.EVERNOTE) {


                // Both platforms on the board pass the exclusion check above, so a successful
                // share from this board always shows this toast.
                Toast.makeText(XApplication.getContext(), "微信分享成功啦", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

            ViseLog.d(platform);
            //分享失败的回调

            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL
                    && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE
                    && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET
                    && platform != SHARE_MEDIA.PINTEREST
                    && platform != SHARE_MEDIA.INSTAGRAM
                    && platform != SHARE_MEDIA.GOOGLEPLUS
                    && platform != SHARE_MEDIA.YNOTE
                    && platform != SHARE_MEDIA.EVERNOTE) {

                // The toast names the platform; the throwable's message, when there is one, is
                // logged under the tag "throw".
                Toast.makeText(XApplication.getContext(), platform + " 分享失败啦", Toast.LENGTH_SHORT).show();

                if (t != null) {
                    Log.d("throw", "throw:" + t.getMessage());
                }
            }


        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

            // Unlike the other callbacks, cancel shows its toast for every platform, with no
            // exclusion list.
            Toast.makeText(XApplication.getContext(), "微信分享取消了", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * granted is true only when both storage permissions are granted. If the posted task in
     * initViews has not run yet, mShareAction is null; the resulting exception is caught and shows
     * the same toast as a denial.
     */
    @OnClick(R.id.btn_add)
    public void onViewClicked() {

        RxPermissions.getInstance(XApplication.getContext())
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        try {
                            mShareAction.open();
                        } catch (Exception ex) {
                            ToastUtils.getInstanc().showToast("请在手机设置中，开启此应用的读写权限");
                        }

                    } else {
                        ToastUtils.getInstanc().showToast("请在手机设置中，开启此应用的读写权限");
                    }
                });
    }

    /**
     * Only passes the call on to super.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
    }

    /**
     * 配置变化时关闭友盟分享面板
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Closes the share board when the configuration changes, for example on rotation.
        mShareAction.close();
    }
}
