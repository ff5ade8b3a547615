/*
 * Runs the home screen: a banner carousel, an activity list, shortcut buttons and notice dialogs.
 * initViews starts a config fetch and a notice query, and shows any pending MainActivity.mesage.
 * It then builds the banner and list from the URLModle stored in XApplication. The notice callback
 * shows grade "1" notices in a TiShiDialog, plus an AdvertDialog, while the "inform" preference is
 * absent. Every tap first checks MainActivity.isAuth. When it is false, the tap posts "authtag" on
 * RxBus; otherwise it opens pages using URLs from urlModle. Pull-to-refresh repeats the loading
 * steps.
 */
package com.ju.alliance.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ju.alliance.R;
import com.ju.alliance.activity.GoodsActivity;
import com.ju.alliance.activity.MainActivity;
import com.ju.alliance.activity.NoticeListActivity;
import com.ju.alliance.activity.PKActivity;
import com.ju.alliance.activity.ShareActivity;
import com.ju.alliance.activity.WebActivity;
import com.ju.alliance.adapter.ActivityListAdapter;
import com.ju.alliance.base.BaseFragment;
import com.ju.alliance.global.XApplication;
import com.ju.alliance.model.InfoModel;
import com.ju.alliance.model.LoginModel;
import com.ju.alliance.model.URLModle;
import com.ju.alliance.mvp.Presenter.AutoUpdataController;
import com.ju.alliance.mvp.Presenter.QueryallyController;
import com.ju.alliance.mvp.mvpimpl.IAutoUpdataController;
import com.ju.alliance.mvp.mvpimpl.IQueryallyController;
import com.ju.alliance.utils.GlideImageLoader;
import com.ju.alliance.utils.ImageUtils;
import com.ju.alliance.utils.NavigationController;
import com.ju.alliance.utils.RxBus;
import com.ju.alliance.utils.SPManager;
import com.ju.alliance.utils.ToastUtils;
import com.ju.alliance.widget.Dialog.AdvertDialog;
import com.ju.alliance.widget.Dialog.TiShiDialog;
import com.ju.alliance.widget.VpSwipeRefreshLayout;
import com.vise.log.ViseLog;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("ValidFragment")
public class HomePagerFragment extends BaseFragment {

    @BindView(R.id.payfragment_fralay)
    Banner banner;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.image_right)
    ImageView imageRight;
    @BindView(R.id.top_r)
    RelativeLayout top_r;
    @BindView(R.id.swipeRefreshLayout)
    VpSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.huodong)
    ImageView huodong;
    @BindView(R.id.recyclerview)
    ListView recyclerview;
    /**
     * Banner auto-play interval in milliseconds, passed to setDelayTime.
     */
    private int time = 3000;
    private boolean biao = true;

    /**
     * Created at most once. Later show calls reuse it with the message it was first built with,
     * whether that came from MainActivity.mesage or from a notice.
     */
    private TiShiDialog dialog;


    private LoginModel loginModel;

    /**
     * Keeps its previous value when URLModle, or its banner list, is null.
     */
    private List<String> banerurllist;
    private IQueryallyController iQueryallyController;
    private String inform;
    private ActivityListAdapter mAdapter;
    /**
     * Reloaded from XApplication by both intiAdapter and initBannerView. The banner and button
     * click handlers read their URLs and titles from it.
     */
    private URLModle urlModle;
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_pay;
    }
    @Override
    protected void initViews() {
        banner.setFocusable(true);
        banner.requestFocus();
        banner.setFocusableInTouchMode(true);
        textTitle.setText("聚联盟");
        imageRight.setVisibility(View.VISIBLE);
        imageRight.setImageResource(R.drawable.message);
        //查询更新
        iAutoUpdata = new AutoUpdataController();
        // Only the request is sent here; this fragment handles no result from it.
        iAutoUpdata.getConfigJson();
        //查询通知
        iQueryallyController = new QueryallyController(getActivity(), informCallback);
        iQueryallyController.informSelect();
        // A message stored on MainActivity is shown at once, before the notice query has answered.
        if (MainActivity.mesage != null){
            biao = false;
            if (dialog == null) {
                dialog = new TiShiDialog("info", getActivity(), "提示", MainActivity.mesage);
            }
            dialog.show();
        }
        loginModel = (LoginModel) XApplication.getInstance().get("loginModel");
        initBannerView();
        intiAdapter();
        // Rounds the activity image's corners with a radius of 20 before displaying it.
        Bitmap bitmap = ImageUtils.readBitmapById(getContext(), R.drawable.shouyehuodong);
        huodong.setImageBitmap(ImageUtils.toRoundCorner(bitmap, 20));
    }
    /**
     * delayNotice stays true until the first pull-to-refresh. Before that, the notice dialog appears
     * after 1000 ms; after it, the dialog appears at once.
     */
    private boolean delayNotice = true;

    IQueryallyController.doInformSelectCallBack informCallback =
            new IQueryallyController.doInformSelectCallBack() {
                @Override
                public void onInformSelectSuccess(
                        List<InfoModel> infoModels) {
                    // Each notice with grade "1" triggers its own show call and its own
                    // AdvertDialog, as long as the "inform" preference is missing.
                    if (infoModels != null && infoModels.size() > 0) {
                        for (InfoModel notice : infoModels) {
                            String grade = notice.getGrade();
                            // The preference is read again on every pass through the loop.
                            inform = SPManager.getSharedPreferences().getString("inform",null);
                            if (inform == null){
                                if (grade.equals("1")) {
                                    String centent = notice.getCentent();
                                    if (dialog == null) {
                                        dialog = new TiShiDialog("info", getActivity(), "提示", centent);
                                    }
                                    if (delayNotice == true){
                                        // The Handler is created on the thread running this
                                        // callback and posts the show call 1000 ms later.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                dialog.show();
                                            }
                                        },1000);
                                    }else{
                                        dialog.show();
                                    }

                                    initAdvert();
                                }
                            }

                        }

                    }
                    // The spinner is stopped on success even when no notice matched, and on
                    // failure as well.
                    swipeRefreshLayout.setRefreshing(false);
                }

                @Override
                public void onInformSelectFail(String errorMsg) {
                    ToastUtils.getInstanc().showToast(errorMsg);
                    swipeRefreshLayout.setRefreshing(false);
                }
            };
    private void initAdvert() {
        new AdvertDialog(getContext()).show();

    }
    private IAutoUpdataController iAutoUpdata;

    @Override
    protected void initData() {
        // Positions 1, 2 and 3 open banner 1, 2 and 3 in WebActivity; any other position does
        // nothing.
        banner.setOnBannerClickListener(position -> {
            //用户未授权
            if(!MainActivity.isAuth){
                RxBus.get().post("authtag","authtag");
            }else{
                Map<String,Object>  map= new HashMap<>();
                if (position == 1){
                    map.put("url",urlModle.getBanner1());
                    map.put("title",urlModle.getBannertitle1());
                    NavigationController.getInstance().jumpTo(WebActivity.class,map);
                }else if (position == 2){

                    map.put("title",urlModle.getBannertitle2());
                    map.put("url",urlModle.getBanner2());
                    NavigationController.getInstance().jumpTo(WebActivity.class,map);
                }else if (position == 3){
                    map.put("title",urlModle.getBannertitle3());
                    map.put("url",urlModle.getBanner3());
                    NavigationController.getInstance().jumpTo(WebActivity.class,map);
                }
            }
        });
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent,
                R.color.colorPrimary, R.color.base_color);
        // A refresh reloads the config, the banner, the activity list and the notices. It then
        // sets delayNotice to false so later notice dialogs appear without delay.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Controllers are created here if they are null, so a refresh still works if initViews
            // did not set them.
            if (iAutoUpdata == null){
                iAutoUpdata = new AutoUpdataController();
            }
            iAutoUpdata.getConfigJson();
            initBannerView();
            intiAdapter();
            if (iQueryallyController == null) {
                iQueryallyController = new QueryallyController(getActivity(), informCallback);
            }
            iQueryallyController.informSelect();
            delayNotice = false;
        });
    }


    private void intiAdapter() {
        // Unlike initBannerView, this expects URLModle to be stored in XApplication, because
        // getActivity is called on it directly.
        urlModle = (URLModle)XApplication.getInstance().get("URLModle");
        List<URLModle.ActivityBean> activityModels = urlModle.getActivity() ;
        mAdapter = new ActivityListAdapter(activityModels,getActivity());
        recyclerview.setAdapter(mAdapter);
        // Sets the ListView's height to fit all rows, so every item is laid out at full height.
        getAllItemListViewHeight(recyclerview);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Title: initBannerView
     * Description:轮播数据
     */
    private void initBannerView() {
        urlModle = (URLModle)XApplication.getInstance().get("URLModle");
        if(urlModle != null){
            if(urlModle.getBanerurllist() != null){
                banerurllist = urlModle.getBanerurllist();
            }
        }
        banner.setBannerStyle(1);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(banerurllist);
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        banner.setDelayTime(time);
        banner.setIndicatorGravity(6);
            banner.start();
    }

    /**
     * Handles six buttons. jiju opens ShareActivity with the share URL, and tuijianbanka reuses
     * banner 3's URL and title.
     */
    @OnClick({R.id.huodong,R.id.jiju,R.id.tuijian,R.id.tuijianbanka,R.id.shouyepaihang,R.id.kehujiangtang})
    public void onViewClicked(View view) {
        //用户未授权
        if(!MainActivity.isAuth){
            RxBus.get().post("authtag","authtag");
        }else{
            // The WebActivity cases fill this map with "title" and "url" entries; the other cases
            // don't use it.
            Map<String,Object>  map= new HashMap<>();
            switch (view.getId()) {
                    case R.id.jiju:
                    Map<String, Object> shareExtras = new HashMap<>();
                    shareExtras.put("qrcode_url",urlModle.getShareurlurl());
                    shareExtras.put("TITLE","我的推广码");
                    shareExtras.put("tipInfo","来自XXX的分享,扫码支付，微信扫一扫立马体验零秒到账!");
                    NavigationController.getInstance().jumpTo(ShareActivity.class,shareExtras);
                    break;
                case R.id.huodong:
                    map.put("title","热门活动");
                    map.put("url",urlModle.getRemengurl());
                    ViseLog.e("活动=="+urlModle.getRemengurl());
                    NavigationController.getInstance().jumpTo(WebActivity.class,map);
                    break;
                case R.id.tuijian:
                    //跳转到商品推荐界面
                    NavigationController.getInstance().jumpTo(GoodsActivity.class, null);
                    break;
                case R.id.shouyepaihang:
                    NavigationController.getInstance().jumpTo(PKActivity.class, null);
                    break;
                case R.id.kehujiangtang:
                    map.put("title","客户讲堂");
                    map.put("url",urlModle.getJiangtangurl());
                    NavigationController.getInstance().jumpTo(WebActivity.class,map);
                    break;
                case R.id.tuijianbanka:
                    map.put("url",urlModle.getBanner3());
                    map.put("title",urlModle.getBannertitle3());
                    NavigationController.getInstance().jumpTo(WebActivity.class,map);
                    break;
            }
        }


    }

    @OnClick(R.id.image_right)
    public void onViewClicked() {
        NavigationController.getInstance().jumpTo(NoticeListActivity.class,null);
    }

    /**
     * The height is the sum of every row's measured height plus the dividers between rows. For
     * example, 3 rows of 100 px with a 2 px divider give 300 + 2 × 2 = 304.
     */
    public void getAllItemListViewHeight(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) { // listAdapter.getCount()返回数据项的数目
            // A null convertView makes the adapter inflate a new view for each row, which is then
            // measured with no size limit.
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Math.max keeps the divider count at 0 for an empty adapter, so the height becomes 0
        // rather than negative.
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
        listView.requestLayout();
    }
}
