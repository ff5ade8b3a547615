/*
 * Contacts screen that lists the user's allies fetched by QueryallyController, shows the
 * referrer's name and can phone the referrer. Results arrive in queryCallback, which refills the
 * list shared with TongXunLuAdapter in place and then notifies the adapter. Calling the referrer
 * needs a confirm dialog and then the CALL_PHONE permission, requested at that moment. Tapping an
 * ally serializes it to JSON, opens MineMengYouActivity with it and finishes this screen.
 */
package com.ju.alliance.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ju.alliance.R;
import com.ju.alliance.adapter.TongXunLuAdapter;
import com.ju.alliance.base.BaseActivity;
import com.ju.alliance.delegate.TongXunDelegate;
import com.ju.alliance.global.XApplication;
import com.ju.alliance.listener.OnItemClickTureListener;
import com.ju.alliance.model.LoginModel;
import com.ju.alliance.model.TongXunLuMode;
import com.ju.alliance.mvp.Presenter.QueryallyController;
import com.ju.alliance.mvp.mvpimpl.IQueryallyController;
import com.ju.alliance.utils.DialogUtils;
import com.ju.alliance.utils.NavigationController;
import com.ju.alliance.utils.ToastUtils;
import com.ju.alliance.widget.textview.FitTextView;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TongXunBookActivity extends BaseActivity implements OnItemClickTureListener<TongXunLuMode> {

    /**
     * Created in initViews with queryCallback; each queryally call delivers its outcome to that
     * callback.
     */
    private IQueryallyController iQueryallyController;
    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.title_linear)
    LinearLayout titleLinear;
    @BindView(R.id.searchEdit)
    SearchView mSearchView;
    private final String[] mStrings = {"小明", "小红", "小花", "小华"};
    /**
     * Read once in initViews from the application-wide store; onViewClicked later takes the
     * referrer's phone from this same object.
     */
    LoginModel loginModel;
    @BindView(R.id.activity_tong_xun_book)
    RelativeLayout activityTongXunBook;
    @BindView(R.id.person_img)
    ImageView personImg;
    @BindView(R.id.person_tv)
    TextView personTv;
    @BindView(R.id.tuijian_tv)
    TextView tuijianTv;
    @BindView(R.id.call_img)
    ImageView callImg;
    @BindView(R.id.top_linear)
    LinearLayout topLinear;
    private TongXunLuAdapter mAdapter;
    @BindView(R.id.person_Recycle)
    XRecyclerView personRecycle;
    @BindView(R.id.text_empty)
    TextView textEmpty;
    @BindView(R.id.renshu_tv)
    FitTextView renshuTv;

    /**
     * 适配器数据
     */
    private List<TongXunLuMode> list = new ArrayList<>();
    /**
     * When false, a successful query rewrites the ally count. When true, an empty result shows a
     * not-found toast instead.
     */
    private boolean flag = false;

    @Override
    protected void initViews() {
        textTitle.setText("通讯录");
        // Assumes a LoginModel was stored under "loginModel" before this screen opens; the cast
        // and the getter below rely on it.
        loginModel = (LoginModel) XApplication.getInstance().get("loginModel");
        // When no referrer name is present, the text from the layout is left as it is.
        if (loginModel.getRefreeName() != null) {
            personTv.setText(loginModel.getRefreeName());
        }
        iQueryallyController = new QueryallyController(this, queryCallback);
        iQueryallyController.queryally();

        // Shows a submit button and a hint in the search view; no query listener is attached in
        // this class.
        mSearchView.setSubmitButtonEnabled(true);
        mSearchView.setQueryHint("请输入姓名");
        intiAdapter();

        iQueryallyController = new QueryallyController(this, queryCallback);
        iQueryallyController.queryally();
    }

    private void intiAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        personRecycle.setLayoutManager(manager);

        personRecycle.setRefreshProgressStyle(22);
        personRecycle.setLoadingMoreProgressStyle(17);
        personRecycle.setEmptyView(textEmpty);
        // Pull-to-refresh and load-more only end their indicators at once. The list changes only
        // through queryCallback, never through these gestures.
        personRecycle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                personRecycle.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                personRecycle.loadMoreComplete();
            }
        });

        //获取用户总数量
        renshuTv.setText("盟友个数共 "+list.size()+" 人");

        // The adapter receives the same list instance that queryCallback mutates, so the list must
        // never be reassigned. The count set just above reads list.size() before any result
        // arrives, so it shows 0 until onQueryallySuccess runs.
        mAdapter = new TongXunLuAdapter(list, new TongXunDelegate(this), this);
        personRecycle.setAdapter(mAdapter);
    }

    /**
     * The list refills only when the result is non-empty. A null or empty result leaves the
     * current rows on screen.
     */
    IQueryallyController.doQueryallyCallBack queryCallback = new IQueryallyController.doQueryallyCallBack() {
        @Override
        public void onQueryallySuccess(List<TongXunLuMode> modelList) {

            if (modelList != null && modelList.size() > 0) {
                // Clearing and then adding replaces the contents without swapping the list. For
                // example, 3 old rows and 5 new ones leave exactly 5 rows and a count of 5.
                if (list != null && list.size() > 0) {
                    list.clear();
                }
                list.addAll(modelList);
                mAdapter.notifyDataSetChanged();
                if (!flag) {
                    //获取用户总数量
                    renshuTv.setText("盟友个数共 "+list.size()+" 人");
                }
            } else {
                // Reached only on a null or empty result, and the not-found toast appears only
                // while flag is true.
                if (flag) {
                    ToastUtils.getInstanc().showToast("抱歉没找到~");
                }
            }
        }

        @Override
        public void onQueryallyFail(String msg) {
            // Shows the failure message as given and leaves the list unchanged.
            ToastUtils.getInstanc().showToast(msg);
        }
    };

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tong_xun_book;
    }

    @OnClick({R.id.call_img})
    public void onViewClicked() {
        // With no referrer phone, the user gets a toast and no dialog opens.
        if (loginModel.getRefreePhone() != null) {
            DialogUtils.ShowConfirmCancelDialog(context, "提示", "拨打：" + loginModel.getRefreePhone(), "确定", "取消", new DialogUtils.DialogConfirmCallback() {
                @Override
                public void onConfirm(DialogInterface dialog) {
                    // Permission is asked only after the user confirms, and the result arrives
                    // asynchronously in this subscriber.
                    RxPermissions.getInstance(XApplication.getContext()).request(Manifest.permission.CALL_PHONE).subscribe(granted -> {
                        if (!granted) {
                            ToastUtils.getInstanc().showToast("请在手机设置中，开启此应用拨打电话权限");
                        } else {
                            // ACTION_CALL can throw, for example ActivityNotFoundException or
                            // SecurityException. The catch turns any such failure into a toast
                            // instead of a crash.
                            try {
                                Intent intent = new Intent(Intent.ACTION_CALL,
                                        Uri.parse("tel:" + TongXunBookActivity.this.loginModel.getRefreePhone()));
                                TongXunBookActivity.this.startActivity(intent);
                            } catch (Exception e) {
                                ToastUtils.getInstanc().showToast("拨打电话失败");
                            }

                        }
                    });
                }
            }, new DialogUtils.DialogCancelCallback() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // Cancel only closes the dialog; nothing else changes.
                    dialog.dismiss();
                }
            });
        } else {
            ToastUtils.getInstanc().showToast("暂未发现手机号~");
        }
    }

    @Override
    public void onClick(View v, TongXunLuMode model) {
        // The receiving screen must read the ally from the "TongXunLuMode" key and parse it from
        // JSON. finish removes this screen, so going back does not return here.
        Map<String, Object> map1 = new HashMap<>();
        map1.put("TongXunLuMode", new Gson().toJson(model));
        NavigationController.getInstance().jumpTo(MineMengYouActivity.class, map1);
        finish();
    }

    @Override
    public boolean onLongClick(View v, TongXunLuMode model) {
        // Returning false tells the caller the long click was not handled.
        return false;
    }
}
