/*
 * Shows a list of MachineModel items in an XRecyclerView for the status string given to the
 * constructor. initViews builds the list, adapter and loading listener. Each time the fragment
 * becomes visible, refresh() fires onRefresh, which asks a new MachineinfoController for
 * machineinfos(status). The callback field then refills the shared list and stops the refresh
 * indicator. Tapping an item turns it into JSON with Gson and opens MachineActivity with that
 * JSON. Load-more does no paging and ends at once.
 */
package com.ju.alliance.fragment;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ju.alliance.R;
import com.ju.alliance.activity.MachineActivity;
import com.ju.alliance.adapter.ShangHuZhuangAdapter;
import com.ju.alliance.base.BaseFragment;
import com.ju.alliance.delegate.ShangHuZhuangDelegate;
import com.ju.alliance.listener.OnItemClickTureListener;
import com.ju.alliance.model.MachineModel;
import com.ju.alliance.mvp.Presenter.MachineinfoController;
import com.ju.alliance.mvp.mvpimpl.IMachineinfoController;
import com.ju.alliance.utils.NavigationController;
import com.ju.alliance.utils.ToastUtils;
import com.vise.log.ViseLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lint's ValidFragment check is silenced because the only constructor takes an argument; the
 * status string is kept in a field rather than an arguments bundle.
 */
@SuppressLint("ValidFragment")
public class ShangHuZhuangTaiFragment extends BaseFragment implements OnItemClickTureListener<MachineModel> {


    @BindView(R.id.text_empty)
    TextView textEmpty;

    @BindView(R.id.brank_Recycle)
    XRecyclerView personRecycle;

    private ShangHuZhuangAdapter mAdapter;


    /**
     * Status string given to both super and this field; intiAdapter captures it as status, so
     * every request uses it.
     */
    private String index;
    /**
     * Created once in intiAdapter and handed to the adapter; the callback clears and refills this
     * same object rather than assigning a new list.
     */
    private List<MachineModel> list;
    /**
     * Replaced with a new controller on every refresh, always wired to machineInfosCallback.
     */
    private IMachineinfoController iMachineinfoController;

    @BindView(R.id.foot_Tv)
    TextView footTv;

    public ShangHuZhuangTaiFragment(String index) {
        super(index);
        this.index = index;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_shanghuzhuangtai;
    }


    /**
     * Left empty; all setup happens in initViews.
     */
    @Override
    protected void initData() {

    }


    @Override
    protected void initViews() {
        intiAdapter(index);
    }

    /**
     * Runs on every change to visible, not just the first, so the list is fetched again each time
     * the tab is shown.
     */
    @Override
    protected void onVisibilityChanged(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            ViseLog.d("onFragmentVisibleChange()" + index);
            // refresh() starts the indicator and calls the listener's onRefresh, which sends the
            // request.
            personRecycle.refresh();
        }
    }

    @Override
    protected void lazyLoad() {
        ViseLog.d("onFragmentFirstVisible");
        super.lazyLoad();
    }

    /**
     * Builds a vertical list, sets textEmpty as the view shown when there are no items, and
     * installs the refresh and load-more handlers before the adapter is attached.
     */
    private void intiAdapter(final String status) {

        list =new ArrayList<>();

        LinearLayoutManager mManager = new LinearLayoutManager(context);
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        personRecycle.setLayoutManager(mManager);

        personRecycle.setRefreshProgressStyle(22);
        personRecycle.setLoadingMoreProgressStyle(17);

        personRecycle.setEmptyView(textEmpty);

        personRecycle.setLoadingListener(new XRecyclerView.LoadingListener(){
            @Override
            public void onRefresh() {
                // The callback is a field initialised when the fragment is constructed, so it
                // already exists when this runs.
                iMachineinfoController=new MachineinfoController(getActivity(),machineInfosCallback);
                iMachineinfoController.machineinfos(status);
            }

            @Override
            public void onLoadMore() {
                // There is no next page to fetch, so load-more is closed straight away and the
                // footer spinner does not stay on screen.
                personRecycle.loadMoreComplete();
            }
        });

        // The fragment is the adapter's click listener, so item taps arrive in onClick and
        // onLongClick below.
        mAdapter = new ShangHuZhuangAdapter(list, new ShangHuZhuangDelegate(null),this);
        personRecycle.setAdapter(mAdapter);
    }


    /**
     * The whole model goes to MachineActivity as one JSON string under the key "MachineModel"; the
     * receiver has to parse it back with the same class.
     */
    @Override
    public void onClick(View view, MachineModel data) {
        Map<String,Object> params=new HashMap<>();
        params.put("MachineModel",new Gson().toJson(data));
        NavigationController.getInstance().jumpTo(MachineActivity.class,params);
    }

    @Override
    public boolean onLongClick(View view, MachineModel data) {
        // Returning false leaves the long press unconsumed.
        return false;
    }


    /**
     * Both branches end the pull-to-refresh started by refresh(); without refreshComplete the
     * indicator would keep spinning.
     */
    IMachineinfoController. doMachineinfosCallBack machineInfosCallback =new IMachineinfoController.doMachineinfosCallBack() {
        @Override
        public void onMachineinfosSuccess(List<MachineModel> models) {

            // A null or empty result empties the list. Showing the footer is only reached when
            // data arrives.
            if(models!=null&&models.size()>0){

                if(list!=null){
                    list.clear();
                }

                list.addAll(models);

                personRecycle.refreshComplete();

                // The adapter is told about the change only after the list has been refilled in
                // place.
                mAdapter.notifyDataSetChanged();

                footTv.setVisibility(View.VISIBLE);
            } else {
                list.clear();
                personRecycle.refreshComplete();
                mAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onMachineinfosFail(String msg) {

            // On failure the previous items stay on screen; only the indicator stops and the
            // message is shown as a toast.
            personRecycle.refreshComplete();
            ToastUtils.getInstanc().showToast(msg);

        }
    };

}
