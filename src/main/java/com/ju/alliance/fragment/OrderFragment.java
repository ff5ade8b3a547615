/*
 * Shows a paged order list for the category passed in as index. Becoming visible triggers a
 * refresh, which resets paging, asks for page 1 and also calls queryZhangHao. Load-more asks for
 * the next page after a one-second delay. Both paths share currentPage, hasMore and list with the
 * success callback. That callback replaces the list for page 1, appends for later pages, and
 * treats an empty page as the end of the data. Tapping a row turns the order into JSON and opens
 * the detail screen with it.
 */
package com.ju.alliance.fragment;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ju.alliance.R;
import com.ju.alliance.activity.OrderDetailsActivity;
import com.ju.alliance.adapter.OrderAdapter;
import com.ju.alliance.base.BaseFragment;
import com.ju.alliance.delegate.OrderDelegate;
import com.ju.alliance.listener.OnItemClickTureListener;
import com.ju.alliance.model.OrderModel;
import com.ju.alliance.mvp.Presenter.OrderMangerController;
import com.ju.alliance.mvp.mvpimpl.IOrderMangerController;
import com.ju.alliance.utils.NavigationController;
import com.ju.alliance.utils.SwitCoverUtils;
import com.ju.alliance.utils.ToastUtils;
import com.vise.log.ViseLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * desc   : 订单
 */
@SuppressLint("ValidFragment")
public class OrderFragment extends BaseFragment implements OnItemClickTureListener<OrderModel> {


    @BindView(R.id.brank_Recycle)
    XRecyclerView personRecycle;
    @BindView(R.id.text_empty)
    TextView textEmpty;
    @BindView(R.id.foot_Tv)
    TextView footTv;
    private IOrderMangerController iOrderMangerController;

    private List<OrderModel> list;
    private OrderAdapter mAdapter;

    /**
     * 1-based page number. Load-more increases it before sending the request, and a failed later
     * page decreases it again.
     */
    private int currentPage = 1;
    private int pageSize = 10;

    /**
     * Gate for load-more. A refresh sets it to true, and an empty result sets it to false.
     */
    private Boolean hasMore = true;

    /**
     * Passed unchanged as the third argument of every queryOrder call.
     */
    private String index;


    public OrderFragment(String index) {
        this.index = index;
    }

    @Override
    protected void initViews() {
        intiAdapter(index);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_order;
    }

    @Override
    public void onClick(View view, OrderModel obj) {

        Map<String, Object> extras = new HashMap<>();
        // The detail screen receives the order as a Gson JSON string under the key "OrderModel".
        extras.put("OrderModel", new Gson().toJson(obj));
        NavigationController.getInstance().jumpTo(OrderDetailsActivity.class, extras);

    }


    @Override
    public boolean onLongClick(View view, OrderModel obj) {
        return false;
    }


    private void intiAdapter(String index) {
        // The success callback changes this same list in place and then notifies mAdapter.
        list = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        personRecycle.setLayoutManager(layoutManager);
        //刷新样式
        personRecycle.setRefreshProgressStyle(22);
        //加载更多样式
        personRecycle.setLoadingMoreProgressStyle(17);

        // The empty view is shown by the list while it has no rows.
        personRecycle.setEmptyView(textEmpty);

        personRecycle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the success callback clear the list instead of appending,
                // and load-more asks again for the pages after it.
                currentPage = 1;
                hasMore = true;
                iOrderMangerController = new OrderMangerController(getActivity(), queryOrderCallBack);
                iOrderMangerController.queryOrder(SwitCoverUtils.toString(currentPage),
                        SwitCoverUtils.toString(pageSize), index);
                iOrderMangerController.queryZhangHao();
            }

            @Override
            public void onLoadMore() {
                // When hasMore is false the call does nothing, so no request is sent past the last
                // page.
                if (hasMore) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Increased inside the delayed task, so after page 1 the request sends
                            // "2".
                            currentPage++;
                            // The controller is still null if load-more fires before any refresh
                            // has created it.
                            if (iOrderMangerController == null) {
                                iOrderMangerController = new OrderMangerController(getActivity(), queryOrderCallBack);
                            }
                            iOrderMangerController.queryOrder(SwitCoverUtils.toString(currentPage),
                                    SwitCoverUtils.toString(pageSize), index);
                        }
                    }, 1000);
                }
            }
        });

        mAdapter = new OrderAdapter(list, new OrderDelegate(), this);
        personRecycle.setAdapter(mAdapter);

    }

    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        if (isVisible) {
            // Calls the refresh path in onRefresh, so page 1 is loaded again each time the
            // fragment becomes visible.
            personRecycle.refresh();
        }
    }


    @Override
    protected void lazyLoad() {
        super.lazyLoad();
    }

    IOrderMangerController.doQueryOrderCallBack queryOrderCallBack = new IOrderMangerController.doQueryOrderCallBack() {


        @Override
        public void onQueryOrderSuccess(List<OrderModel> list) {

            // A null or empty page is taken as the end of the data. It ends loading and disables
            // further load-more until the next refresh; on a refresh it also empties the list.
            if (list != null && list.size() > 0) {
                // Page 1 replaces the list; later pages are added to the end. For example, a
                // refresh that returns 10 rows followed by a page-2 result of 10 rows leaves 20
                // rows.
                if (currentPage == 1 && (OrderFragment.this.list != null)) {
                    OrderFragment.this.list.clear();
                }
                OrderFragment.this.list.addAll(list);

                personRecycle.refreshComplete();
                mAdapter.notifyDataSetChanged();
                footTv.setVisibility(View.VISIBLE);
            } else {
                if (currentPage == 1) {
                    OrderFragment.this.list.clear();
                    personRecycle.refreshComplete();
                    mAdapter.notifyDataSetChanged();
                }
                personRecycle.loadMoreComplete();
                // Shows the list's "no more" state, which stays until the next refresh.
                personRecycle.setNoMore(true);
                hasMore = false;
            }
            ViseLog.d("refreshComplete");

        }

        @Override
        public void onQueryOrderFail(String msg) {
            // Failure shows the message and ends loading (refreshComplete ends a load-more too); a
            // failed page is asked for again by the next load-more.
            if (currentPage > 1) {
                // A failure on page 1 leaves the counter at 1; for example, a failed page 3 sets
                // it back to 2.
                currentPage--;
            }
            personRecycle.refreshComplete();
            ToastUtils.getInstanc().showToast(msg);
        }
    };

}
