/*
 * Shows a list of TongXunLuMode entries fetched through QueryallyController, under a header that
 * shows the referrer and HigName contacts from the LoginModel stored in XApplication. initViews
 * fills the header, starts the first query and builds the adapter. Pull-to-refresh starts the
 * query again, and queryCallback replaces the contents of the shared `list` that the adapter reads
 * from. Tapping an entry opens MineMengYouActivity with the entry as JSON. Tapping a call icon
 * shows a confirm dialog, asks for CALL_PHONE, then places the call.
 */
package com.ju.alliance.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ju.alliance.R;
import com.ju.alliance.activity.MineMengYouActivity;
import com.ju.alliance.adapter.TongXunLuAdapter;
import com.ju.alliance.base.BaseFragment;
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

/**
 * 通讯录
 */
public class TongXunBookFragmnet extends BaseFragment implements View.OnClickListener, OnItemClickTureListener<TongXunLuMode> {

    /**
     * Bound by ButterKnife from the fragment layout; ids such as person_tv and call_img also exist
     * in the head_top header, so the main_ fields refer to the fragment-layout copies while the
     * unprefixed fields below are looked up on the header.
     */
    @BindView(R.id.activity_tong_xun_book)
    RelativeLayout activityTongXunBook;
    @BindView(R.id.person_Recycle)
    XRecyclerView personRecycle;

    @BindView(R.id.text_empty)
    TextView textEmpty;


    @BindView(R.id.person_img)
    ImageView main_personImg;
    @BindView(R.id.person_tv)
    TextView main_personTv;
    @BindView(R.id.tuijian_tv)
    TextView main_tuijianTv;
    @BindView(R.id.call_img)
    ImageView main_callImg;
    @BindView(R.id.tuijianren_relat)
    RelativeLayout main_tuijianrenRelat;

    /**
     * The adapter is created with this same list instance, so the callback must change it in place
     * (clear/addAll) rather than reassign it, or the adapter would keep showing the old data.
     */
    private TongXunLuAdapter mAdapter;
    private List<TongXunLuMode> list = new ArrayList<>();
    /**
     * While true, an empty result shows a "not found" toast and a non-empty result leaves the
     * count label unchanged.
     */
    private boolean flag = false;
    private IQueryallyController iQueryallyController;
    /**
     * Header views are found by hand through viewhead because the header is inflated separately
     * and is not part of the ButterKnife binding.
     */
    private TextView personTv, personTv2;
    private FitTextView renshuTv;
    private ImageView callImg, callImg2;
    private View viewhead;

    LoginModel loginModel;
    private RelativeLayout mengzhuRelat;

    @BindView(R.id.person_img2)
    ImageView main_personImg2;
    @BindView(R.id.person_tv2)
    TextView main_personTv2;
    @BindView(R.id.tuijian_tv2)
    TextView main_tuijianTv2;
    @BindView(R.id.call_img2)
    ImageView main_callImg2;
    @BindView(R.id.mengzhu_Relat)
    RelativeLayout main_mengzhuRelat;


    @Override
    protected void initViews() {
        // Precondition: a LoginModel must already be stored under "loginModel", since its getters
        // are called below without a null check on the model itself.
        loginModel = (LoginModel) XApplication.getInstance().get("loginModel");
        // Inflated with no parent; it becomes visible only after intiAdapter adds it as the
        // recycler's header.
        viewhead = View.inflate(getContext(), R.layout.head_top, null);
        personTv = viewhead.findViewById(R.id.person_tv);
        personTv2 = viewhead.findViewById(R.id.person_tv2);
        renshuTv = viewhead.findViewById(R.id.renshu_tv);
        callImg = viewhead.findViewById(R.id.call_img);
        callImg2 = viewhead.findViewById(R.id.call_img2);
        mengzhuRelat = viewhead.findViewById(R.id.mengzhu_Relat);
        // Header call icons go to onClick(View); the fragment-layout icons with the same ids go to
        // onViewClicked through the binding.
        callImg.setOnClickListener(this);
        callImg2.setOnClickListener(this);
        // A null referrer name leaves the layout's default text, while a null HigName hides that
        // whole row.
        if (loginModel.getRefreeName()!=null){
            personTv.setText(loginModel.getRefreeName());
        }

        if (loginModel.getHigName()!=null){
            personTv2.setText(loginModel.getHigName());
        }else {
            mengzhuRelat.setVisibility(View.GONE);
        }

        // The result arrives in queryCallback, which fills `list` and refreshes mAdapter.
        iQueryallyController=new QueryallyController(getActivity(),queryCallback);
        iQueryallyController.queryally();
        intiAdapter();
    }

    /**
     * Sets up the recycler: vertical layout, an empty view, the refresh and load-more listener,
     * then the header, then the adapter.
     */
    private void intiAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(OrientationHelper.VERTICAL);
        personRecycle.setLayoutManager(manager);
        personRecycle.setRefreshProgressStyle(22);
        personRecycle.setLoadingMoreProgressStyle(17);
        // textEmpty is the view shown in place of the list when there are no items.
        personRecycle.setEmptyView(textEmpty);
        personRecycle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Each refresh builds a new controller with the same callback and replaces the
                // field.
                iQueryallyController=new QueryallyController(getActivity(),queryCallback);
                iQueryallyController.queryally();
            }

            @Override
            public void onLoadMore() {
                // There is no paging, so load-more ends at once and the footer spinner stops.
                personRecycle.loadMoreComplete();
            }
        });
        personRecycle.addHeaderView(viewhead);
        // The list is still empty here, so the label starts at 0 people until a successful query
        // updates it.
        renshuTv.setText("盟友个数共 "+list.size()+" 人");
        mAdapter = new TongXunLuAdapter(list, new TongXunDelegate(getContext()), this);
        personRecycle.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tong_xun_book;
    }

    @Override
    protected void initData() {
    }


    @Override
    public void onClick(View view, TongXunLuMode tongXunLuMode) {
        // The entry is sent to the next screen as a Gson JSON string under the key
        // "TongXunLuMode", not as an object.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("TongXunLuMode", new Gson().toJson(tongXunLuMode));
        NavigationController.getInstance().jumpTo(MineMengYouActivity.class, params);
    }

    @Override
    public boolean onLongClick(View view, TongXunLuMode tongXunLuMode) {
        // Returning false leaves the long press unconsumed.
        return false;
    }

    IQueryallyController.doQueryallyCallBack queryCallback = new IQueryallyController.doQueryallyCallBack() {
        @Override
        public void onQueryallySuccess(List<TongXunLuMode> list) {
            // An empty or null result empties the list and shows the referrer panel from the
            // fragment layout in its place.
            if (list == null || list.size() <= 0) {
                // The qualifier is needed because the parameter `list` hides the field of the same
                // name.
                TongXunBookFragmnet.this.list.clear();
                mAdapter.notifyDataSetChanged();
                // With no results, the fragment-layout referrer panel is shown and filled from
                // loginModel by the same rules as the header.
                main_tuijianrenRelat.setVisibility(View.VISIBLE);
                if (loginModel.getRefreeName()!=null){
                    main_personTv.setText(loginModel.getRefreeName());
                }

                if (loginModel.getHigName()!=null) {
                    main_personTv2.setText(loginModel.getHigName());
                }else {
                    main_mengzhuRelat.setVisibility(View.GONE);
                }

                // The "not found" toast appears only while flag is true; with flag false an empty
                // result is silent.
                if(flag){
                    ToastUtils.getInstanc().showToast("抱歉没找到~");
                }

            } else {
                // Replaces the contents: with 3 old entries and 5 received, the list ends with
                // just those 5.
                if (TongXunBookFragmnet.this.list != null && TongXunBookFragmnet.this.list.size() > 0) {
                    TongXunBookFragmnet.this.list.clear();
                }
                TongXunBookFragmnet.this.list.addAll(list);
                mAdapter.notifyDataSetChanged();
                if (!flag) {
                    // Example: 5 entries gives the label "盟友个数共 5 人".
                    renshuTv.setText("盟友个数共 " + TongXunBookFragmnet.this.list.size() + " 人");
                }
                main_tuijianrenRelat.setVisibility(View.GONE);
                main_mengzhuRelat.setVisibility(View.GONE);
            }
            // Called on both branches here and in onQueryallyFail, so the refresh spinner stops
            // whatever the outcome.
            personRecycle.refreshComplete();
        }

        @Override
        public void onQueryallyFail(String msg) {
            // The failure message from the controller is shown as is, and the list keeps its
            // previous contents.
            ToastUtils.getInstanc().showToast(msg);
            personRecycle.refreshComplete();
        }
    };


    @Override
    public void onClick(View v) {
        // phone holds the number for the clicked icon; only a null from the LoginModel getter
        // leads to the "no phone number" toast.
        String phone = "";
        switch (v.getId()) {
            case R.id.call_img:
                phone = loginModel.getRefreePhone();
                break;
            case R.id.call_img2:
                phone = loginModel.getHigPhone();
                break;
        }

        if (phone!=null){
            // A separate variable is captured because phone is reassigned above, and the anonymous
            // class and lambda need an effectively final value.
            String finalPhone = phone;
            DialogUtils.ShowConfirmCancelDialog(context, "提示", "拨打：" + phone, "确定", "取消", new DialogUtils.DialogConfirmCallback() {
                @Override
                public void onConfirm(DialogInterface dialog) {
                    // The permission is requested only after the user confirms. Denial shows a
                    // toast pointing to system settings. On grant, ACTION_CALL dials directly, and
                    // any exception from startActivity becomes a "call failed" toast.
                    RxPermissions.getInstance(XApplication.getContext()).request(Manifest.permission.CALL_PHONE).subscribe(granted -> {
                        if (!granted) {
                            ToastUtils.getInstanc().showToast("请在手机设置中，开启此应用拨打电话权限");
                        } else {
                            try {
                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + finalPhone));
                                startActivity(intent);
                            } catch (Exception e) {
                                ToastUtils.getInstanc().showToast("拨打电话失败");
                            }
                        }
                    });
                }
            }, new DialogUtils.DialogCancelCallback() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // Cancel only dismisses the dialog, so nothing is dialed and no permission is
                    // requested.
                    dialog.dismiss();
                }
            });
        }else {
            ToastUtils.getInstanc().showToast("暂未发现手机号~");

        }

    }

    @OnClick({R.id.call_img, R.id.call_img2})
    public void onViewClicked(View view) {
        String phone = "";
        switch (view.getId()) {
            case R.id.call_img:
                phone = loginModel.getRefreePhone();
                break;
            case R.id.call_img2:
                phone = loginModel.getHigPhone();
                break;
        }
        if (phone!=null) {
            String finalPhone = phone;
            DialogUtils.ShowConfirmCancelDialog(context, "提示", "拨打：" + phone, "确定", "取消", new DialogUtils.DialogConfirmCallback() {
                @Override
                public void onConfirm(DialogInterface dialog) {
                    RxPermissions.getInstance(XApplication.getContext()).request(Manifest.permission.CALL_PHONE).subscribe(granted -> {
                        if (!granted) {
                            ToastUtils.getInstanc().showToast("请在手机设置中，开启此应用拨打电话权限");
                        } else {
                            try {
                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + finalPhone));
                                startActivity(intent);
                            } catch (Exception e) {
                                ToastUtils.getInstanc().showToast("拨打电话失败");
                            }

                        }
                    });
                }
            }, new DialogUtils.DialogCancelCallback() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    dialog.dismiss();
                }
            });
        }else {
            ToastUtils.getInstanc().showToast("暂未发现手机号~");

        }

    }
}
