/*
 * Shows a centered, animated popup whose banner displays advert images read from the URLModle
 * object kept in the application-wide store under "URLModle". Tapping an image opens WebActivity
 * with that entry's detail url and title and then closes the popup. Tapping the top layout also
 * closes it. The window size is set only after the first layout pass, because it depends on the
 * measured height of the top layout.
 */
package com.ju.alliance.widget.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ju.alliance.R;
import com.ju.alliance.activity.WebActivity;
import com.ju.alliance.global.XApplication;
import com.ju.alliance.model.URLModle;
import com.ju.alliance.utils.GlideImageLoader;
import com.ju.alliance.utils.NavigationController;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdvertDialog extends Dialog {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.close_linear)
    LinearLayout closeLinear;
    @BindView(R.id.linear_top)
    LinearLayout linearTop;
    /**
     * Must be an Activity, because onCreate casts it to reach the window manager.
     */
    private Context context;
    /**
     * Built in the same order as banerurllist, so banner image i comes from entry i; both stay
     * null when nothing is stored.
     */
    private List<String> imageurl;
    private List<URLModle.DailogBean> banerurllist;


    public AdvertDialog(Context context) {
        super(context, R.style.dialog_custom);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.advertidialog);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);   //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.dialogWindowAnim);  //添加动画
        // Bound after setContentView so the ids resolve inside the inflated advert layout.
        ButterKnife.bind(this);
        // Posting waits until linearTop has been measured, since getHeight returns 0 before
        // layout; for example, a 1080 px display and a 1000 px top layout give a 756 by 700
        // window.
        linearTop.post(new Runnable() {
            @Override
            public void run() {
                Display display = ((Activity)context).getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.width = (int) (display.getWidth() *0.7);
                params.height = (int)(linearTop.getHeight()*0.7);
                getWindow().setAttributes(params);
                setCanceledOnTouchOutside(true);

            }
        });
        initBannerView();
    }


    @OnClick(R.id.linear_top)
    public void onViewClicked() {
        dismiss();
    }

    private void initBannerView() {
        // Data is filled in only when a URLModle is stored and its dialog list is non-null.
        URLModle urlModle = (URLModle) XApplication.getInstance().get("URLModle");
        if (urlModle != null&&urlModle.getDailog()!=null) {
            banerurllist = urlModle.getDailog();
            imageurl = new ArrayList<>();
            for (URLModle.DailogBean bean : banerurllist) {
                imageurl.add(bean.getImgurl());
            }
        }
        banner.setBannerStyle(1);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(imageurl);
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(false);
        banner.setDelayTime(2000);
        banner.setIndicatorGravity(6);
        banner.start();
        banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                Map<String,Object> map=new HashMap<>();
                // The click position is treated as starting at 1, so a tap reported as position 1
                // reads entry 0 of banerurllist.
                map.put("url", banerurllist.get(position - 1).getXiangqingurl());
                map.put("title", banerurllist.get(position - 1).getTitle());
                NavigationController.getInstance().jumpTo(WebActivity.class, map);
                // Closed after navigation starts, so the popup does not stay behind the web page.
                dismiss();
            }
        });

    }
}
