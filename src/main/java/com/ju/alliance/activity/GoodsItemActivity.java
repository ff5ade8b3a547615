/*
 * Shows one product's details: it reads the product JSON, image address and detail-page address
 * from the launching intent, and fills the header text, the image and an in-app web view with
 * them. initViews does these steps in order and ends by loading the web page. The raw JSON and the
 * image address stay in fields, so a tap on status_tv can hand both to a CenterDialog. Each part
 * is skipped when its intent extra is absent, and those views keep what the layout gives them.
 */
package com.ju.alliance.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.StringSignature;
import com.ju.alliance.R;
import com.ju.alliance.base.BaseActivity;
import com.ju.alliance.global.XApplication;
import com.ju.alliance.model.GoodsMode;
import com.ju.alliance.model.URLModle;
import com.ju.alliance.utils.GsonUtil;
import com.ju.alliance.utils.StringUtils;
import com.ju.alliance.utils.X5WebView;
import com.ju.alliance.widget.Dialog.CenterDialog;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.vise.log.ViseLog;

public class GoodsItemActivity extends BaseActivity {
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
    @BindView(R.id.status_tv)
    TextView statusTv;
    @BindView(R.id.activity_goods_item)
    RelativeLayout activityGoodsItem;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.prfio_tv)
    TextView prfioTv;
    @BindView(R.id.show_massage)
    TextView showMassage;
    @BindView(R.id.x5webview)
    X5WebView x5webview;
    private GoodsMode goodsMode;
    /**
     * Raw JSON as received, kept unparsed so the dialog gets exactly the same string.
     */
    private String json;
    private URLModle urlModle;
    /**
     * Image address from the "url" extra; this is the value passed to the dialog, not the web page
     * address.
     */
    private String url;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_goods_item;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        textTitle.setText("商品详情");

        json = getIntent().getStringExtra("GoodsMode");
        // Without the "GoodsMode" extra, name, price and remark are all left unset.
        if (null != json) {
            goodsMode = GsonUtil.GsonToBean(json, GoodsMode.class);
            nameTv.setText(goodsMode.getInfo());
            // Price comes from getTemp2, formatted by valueFormatWithTwo and given a yen sign
            // prefix.
            prfioTv.setText("¥ " + StringUtils.valueFormatWithTwo(goodsMode.getTemp2()));
            // '#' in the remark marks a line break, so "A#B" shows as "A" and "B" on two lines.
            showMassage.setText(goodsMode.getRemark().replace("#", "\n"));
        }
        url = getIntent().getStringExtra("url");
        if (null != url) {
            // When the application holds a "plus" entry, the current time in milliseconds becomes
            // the Glide signature, so each load gets a new cache key and the image is fetched
            // again instead of reused from cache.
            if (XApplication.getInstance().get("plus") != null) {
                String s = String.valueOf(System.currentTimeMillis());
                Glide.with(XApplication.getContext())
                        .load(url)
                        .placeholder(R.drawable.loading_01)
                        .signature(new StringSignature(s))
                        .into(img1);
            } else {
                Glide.with(XApplication.getContext())
                        .load(url)
                        .placeholder(R.drawable.loading_01)
                        .into(img1);
            }
        }
        x5webviewinitData();
    }

    private void x5webviewinitData() {
        // This local url shadows the field, so the dialog still receives the image address and not
        // this page address.
        String url = getIntent().getStringExtra("shangpinxiangqiurl");
        if (url != null) {
            x5webview.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                    ViseLog.d("weburl---" + s);
                    //使用当前的webview 处理跳转
                    webView.loadUrl(s);
                    //true表示消费了事件，不处理时false
                    return true;
                }

                public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                    //证书校验失败时取消加载
                    handler.cancel();
                }

                @Override
                public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                    super.onPageStarted(webView, s, bitmap);
                }

                @Override
                public void onPageFinished(WebView webView, String s) {
                    super.onPageFinished(webView, s);
                }

                @Override
                public void onReceivedError(WebView webView, int i, String s, String s1) {
                    super.onReceivedError(webView, i, s, s1);
                }
            });
            // The client is set before the first load, so redirects from this first page already
            // go through it.
            x5webview.loadUrl(url);
        }
    }


    @OnClick(R.id.status_tv)
    public void onViewClicked() {
        // json and url are null here when their extras were missing, and the dialog receives them
        // as they are.
        CenterDialog centerDialog = new CenterDialog(this, GoodsItemActivity.this, R.layout.bottom_goods,json,url);
        ViseLog.d(url);
        centerDialog.show();

    }
}
