/*
 * Shows cumulative earnings as a list, fed by two requests made one after the other. Opening the
 * screen or pulling to refresh asks for reward types. When they arrive they are kept in list, and
 * a second controller asks for earnings; that result fills the last-month figure and a new adapter
 * built from list and the earnings map. Each success and failure path ends the refresh spinner.
 * iWithdrawController is replaced at every step, and tapping an item opens the reward detail
 * screen with that item.
 */
package com.ju.alliance.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ju.alliance.R;
import com.ju.alliance.adapter.ProfiAdapter;
import com.ju.alliance.base.BaseActivity;
import com.ju.alliance.delegate.ProfiDelegate;
import com.ju.alliance.listener.OnItemClickTureListener;
import com.ju.alliance.model.ProfiModle;
import com.ju.alliance.mvp.Presenter.WithdrawController;
import com.ju.alliance.mvp.mvpimpl.IWithdrawController;
import com.ju.alliance.utils.AppUtils;
import com.ju.alliance.utils.NavigationController;
import com.ju.alliance.utils.StringUtils;
import com.ju.alliance.utils.ToastUtils;
import com.ju.alliance.widget.textview.FitTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SumProfitActivity extends BaseActivity implements OnItemClickTureListener<ProfiModle> {
    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.image_right)
    TextView imageRight;
    @BindView(R.id.right_Image)
    ImageView rightImage;
    @BindView(R.id.title_linear)
    LinearLayout titleLinear;
    @BindView(R.id.mothShow_tv)
    FitTextView mothShowTv;
    @BindView(R.id.recycler)
    XRecyclerView personRecycle;

    /**
     * Set from the reward-type result and read when the earnings arrive, so the adapter shows the
     * types from the latest successful type request.
     */
    private List<ProfiModle>list;
    private ProfiAdapter mAdapter;
    private IWithdrawController iWithdrawController;

    //时间
    private  String  starttime=null;
    private  String endtime=null;


    @Override
    protected int getLayoutResId() {
        // The tint "#0f475ffe" is applied here, as a side effect of asking for the layout id.
        AppUtils.setTint(this, "#0f475ffe");
        return R.layout.activity_sum_profit;
    }

    @Override
    protected void initViews() {
        textTitle.setText("累计收益");
        intiAdapter();
        // This constructor pairs the controller with the reward-type callback; the earnings step
        // uses the one that takes the callback first.
        iWithdrawController = new WithdrawController(this, rewardTypeCallBack);
        iWithdrawController.getrewardtype("");
        imageBack.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {

    }

    private void intiAdapter() {
        list = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        personRecycle.setLayoutManager(manager);
        personRecycle.setRefreshProgressStyle(22);
        personRecycle.setLoadingMoreProgressStyle(17);
        personRecycle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh repeats the whole chain with a fresh controller. Each end of the
                // chain, success or failure, calls refreshComplete().
                iWithdrawController = new WithdrawController(SumProfitActivity.this, rewardTypeCallBack);
                iWithdrawController.getrewardtype("");
            }

            @Override
            public void onLoadMore() {
                // Nothing is paged, so load-more is completed at once and its indicator stops.
                personRecycle.loadMoreComplete();
            }
        });
    }

    IWithdrawController.doRewardhistoryCallBack rewardHistoryCallBack = new IWithdrawController.doRewardhistoryCallBack() {
        @Override
        public void onRewardhistorySuccess(Map<String, Object> rowBean) {

        }

        @Override
        public void onRewardhistoryFail(String msg) {
            ToastUtils.getInstanc().showToast(msg);

        }
    };

    IWithdrawController.doGetRewardTypeCallBack rewardTypeCallBack = new IWithdrawController.doGetRewardTypeCallBack() {
        @Override
        public void onGetRewardTypeSuccess(List<ProfiModle> results) {
            // A null result leaves the list unchanged, skips the earnings request and ends the
            // refresh.
            if (results != null) {
                // The list is replaced, not merged, so a refresh drops any types missing from the
                // new result.
                list = results;
                iWithdrawController =new WithdrawController(earningsCallBack,SumProfitActivity.this);
                iWithdrawController.earnings("");
            } else {
                personRecycle.refreshComplete();
            }

        }

        @Override
        public void onGetRewardTypeFail(String msg) {
            ToastUtils.getInstanc().showToast(msg);
            personRecycle.refreshComplete();
        }
    };

    IWithdrawController.doEarningsCallBack earningsCallBack=new IWithdrawController.doEarningsCallBack() {
        @Override
        public void onEarningsSuccess(Map<String, Object> profi) {
            if (profi != null) {
                if (profi != null) {
                    // The map value is turned into text by concatenation, so a missing key reaches
                    // the formatter as "null".
                    mothShowTv.setText(StringUtils.valueFormatWithTwo(profi.get("rewardamtlast")+""));//上月的收益
                    // A new adapter is built on every success, pairing list with this earnings map
                    // through a delegate given "9"; the previous adapter is discarded.
                    mAdapter = new ProfiAdapter(list,  new ProfiDelegate("9",profi),SumProfitActivity.this);
                   personRecycle.setAdapter(mAdapter);
                   personRecycle.refreshComplete();//刷新完成
                }
            } else {
                personRecycle.refreshComplete();
            }
        }

        @Override
        public void onEarningsFail(String msg) {
            ToastUtils.getInstanc().showToast(msg);
            personRecycle.refreshComplete();
        }
    };

    @Override
    public void onClick(View view, ProfiModle profiModle) {
        // The tapped item travels as a Gson JSON string under "info", beside the starttime and
        // endtime fields as they stand.
        Map<String,Object> maps=new HashMap<>();
        maps.put("info",new Gson().toJson(profiModle));
        maps.put("starttime",starttime);
        maps.put("endtime",endtime);

        NavigationController.getInstance().jumpTo(RewardDetailActivity.class,maps);
    }

    @Override
    public boolean onLongClick(View view, ProfiModle profiModle) {
        return false;
    }



}
