/*
 * Shows a pull-to-refresh list of PkModle rows fetched for one query type given to the
 * constructor. Each time the fragment becomes visible it calls refresh() on the list, which runs
 * the onRefresh listener; that builds a controller and calls queryPk(type), and the result comes
 * back through queryPkCallBack. The callback clears and refills the same list instance the adapter
 * was built with, then notifies the adapter. The footer is shown only while rows exist.
 */
package com.ju.alliance.fragment;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ju.alliance.R;
import com.ju.alliance.adapter.PkAdapter;
import com.ju.alliance.base.BaseFragment;
import com.ju.alliance.delegate.PkDelegate;
import com.ju.alliance.listener.OnItemClickTureListener;
import com.ju.alliance.model.PkModle;
import com.ju.alliance.mvp.Presenter.OrderMangerController;
import com.ju.alliance.mvp.mvpimpl.IOrderMangerController;
import com.ju.alliance.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The only constructor takes the query type as an argument, which is the case the suppressed lint
 * check flags.
 */
@SuppressLint("ValidFragment")
public class PKFragment extends BaseFragment implements OnItemClickTureListener<Object> {
    @BindView(R.id.brank_Recycle)
    XRecyclerView personRecycle;
    @BindView(R.id.foot_Tv)
    TextView footTv;
    @BindView(R.id.text_empty)

    TextView textEmpty;
    private PkAdapter mAdapter;
    /**
     * Shared with mAdapter and refilled in place by queryPkCallBack, so it must not be replaced
     * after the adapter is built.
     */
    private List<PkModle> list;
    private IOrderMangerController iOrderMangerController;
    /**
     * Sent to queryPk on each refresh, and also picks the adapter delegate in intiAdapter.
     */
    private String index;

    public PKFragment(String index) {
        this.index = index;
    }

    @Override
    protected void initViews() {
        intiAdapter(index);

    }

    @Override
    protected void initData() {
    }


    /**
     * 初始化数据源
     */
    private void intiAdapter(final String type) {
        // Created before the adapter below so the adapter and the callback hold the same instance.
        list = new ArrayList<>();

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        personRecycle.setLayoutManager(manager);

        //设置下拉刷新样式
        personRecycle.setRefreshProgressStyle(22);
        //设置加载更多样式
        personRecycle.setLoadingMoreProgressStyle(17);
        // XRecyclerView shows textEmpty in place of the rows while the adapter has none.
        personRecycle.setEmptyView(textEmpty);
        //设置刷新监听时间
        personRecycle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A new controller bound to queryPkCallBack is built on every pull; that callback
                // must call refreshComplete or the spinner keeps running.
                iOrderMangerController = new OrderMangerController(getActivity(), queryPkCallBack);
                iOrderMangerController.queryPk(type);

            }

            @Override
            public void onLoadMore() {
                // There is no paging, so a load-more ends at once without fetching.
                personRecycle.loadMoreComplete();
            }
        });

        // type must be non-null since equals is called on it. "activate" gets PkDelegate(1, 0);
        // any other value gets PkDelegate(0, 0).
        if (type.equals("activate")) {
            mAdapter = new PkAdapter(list, new PkDelegate(1, 0), this);
        } else {
            mAdapter = new PkAdapter(list, new PkDelegate(0, 0), this);

        }
        personRecycle.setAdapter(mAdapter);

    }


    IOrderMangerController.doQueryPkCallBack queryPkCallBack = new IOrderMangerController.doQueryPkCallBack() {
        @Override
        public void onQueryPkSuccess(List<PkModle> list) {
            // A null or empty result empties the list; either way the refresh ends.
            if (list != null && list.size() > 0) {
                if (PKFragment.this.list != null) {
                    // Clearing first replaces the rows rather than appending: 3 old rows and 5
                    // returned leave 5.
                    PKFragment.this.list.clear();
                }
                PKFragment.this.list.addAll(list);
                personRecycle.refreshComplete();
                mAdapter.notifyDataSetChanged();
                footTv.setVisibility(View.VISIBLE);
            } else {
                PKFragment.this.list.clear();
                personRecycle.refreshComplete();
                mAdapter.notifyDataSetChanged();
                footTv.setVisibility(View.GONE);
            }
        }

        @Override
        public void onQueryPkFail(String errorMessage) {
            // On failure the message is shown as a toast, the current rows stay and the refresh ends.
            ToastUtils.getInstanc().showToast(errorMessage);
            personRecycle.refreshComplete();
        }
    };

    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        if (isVisible) {
            // Reloads every time the tab is shown, through the onRefresh listener above.
            personRecycle.refresh();
        }
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_order;
    }

    /**
     * Item clicks are ignored, and long clicks return false so they are not consumed.
     */
    @Override
    public void onClick(View view, Object o) {

    }

    @Override
    public boolean onLongClick(View view, Object o) {
        return false;
    }
}
