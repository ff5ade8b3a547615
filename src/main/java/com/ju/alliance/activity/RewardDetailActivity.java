/*
 * Shows a paged list of reward detail rows for one reward type and date range, filled by a
 * DetailContoller through rewardDetailCallback. initViews reads the intent extras, binds the
 * adapter to the shared list and calls autoRefresh, which reaches the refresh listener set in
 * initData. A refresh asks for page 1 and marks the next result as a replacement; a load-more
 * raises page and marks it as an append. The callback then rewrites or extends the list, turns
 * load-more on or off by whether a full page of 20 came back, and stops both indicators.
 */
package com.ju.alliance.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ju.alliance.R;
import com.ju.alliance.adapter.DetailAdapter;
import com.ju.alliance.base.BaseActivity;
import com.ju.alliance.delegate.DetailDelegat;
import com.ju.alliance.model.DetailModle;
import com.ju.alliance.model.ProfiModle;
import com.ju.alliance.mvp.Presenter.DetailContoller;
import com.ju.alliance.mvp.mvpimpl.IDetailContoller;
import com.ju.alliance.utils.GsonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.vise.log.ViseLog;

import java.util.ArrayList;
import java.util.List;

public class RewardDetailActivity extends BaseActivity {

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
    @BindView(R.id.text_empty)
    TextView textEmpty;
    @BindView(R.id.recycler)
    RecyclerView personRecycle;
    @BindView(R.id.activity_reward_detail)
    LinearLayout activityRewardDetail;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private IDetailContoller iDetailContoller;
    private DetailAdapter mAdapter;
    /**
     * Holds every row shown so far; it is handed to the adapter once, then cleared or extended in
     * place by the callback before notifyDataSetChanged.
     */
    private List<DetailModle> list;
    private String starttime;
    private String endtime;
    /**
     * Taken from the dictId of the parsed "info" extra and sent as the first argument of every
     * request.
     */
    private String rewardType = "";
    /**
     * Starts at 0, but the first refresh sets it to 1, so requests count pages from 1; for example
     * a refresh followed by two load-mores asks for pages 1, 2 and 3.
     */
    private int page = 0;
    /**
     * Set by the listener just before each request and read by the callback to choose between
     * appending (true) and replacing (false) the rows.
     */
    private boolean loadingMore = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_reward_detail;
    }

    @Override
    protected void initViews() {
        // The "info" extra is JSON parsed into a ProfiModle whose info text becomes the title and
        // whose dictId becomes rewardType.
        String info = getIntent().getStringExtra("info");
        endtime = getIntent().getStringExtra("endtime");
        starttime = getIntent().getStringExtra("starttime");
        ProfiModle profiModle = GsonUtil.GsonToBean(info, ProfiModle.class);
        textTitle.setText(profiModle.getInfo());
        rewardType = profiModle.getDictId();
        ViseLog.d(rewardType);
        intiAdapter();
        iDetailContoller = new DetailContoller(this, rewardDetailCallback);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setEnableRefresh(true);
        // Triggers the first load through the refresh listener, so the screen starts on page 1
        // without a user pull.
        refreshLayout.autoRefresh();
    }

    private void intiAdapter() {
        list = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        personRecycle.setLayoutManager(manager);
        mAdapter = new DetailAdapter(list, new DetailDelegat());
        personRecycle.setAdapter(mAdapter);


    }

    @Override
    protected void initData() {
        // One listener serves both gestures; both paths end in the same getRewardDetail call and
        // differ only in page and loadingMore.
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                ViseLog.d("加载了");
                if (iDetailContoller != null) {
                    iDetailContoller = new DetailContoller(RewardDetailActivity.this, rewardDetailCallback);
                }
                // page is raised before the request so that the failure path in the callback can
                // lower it again.
                page++;
                loadingMore = true;
                iDetailContoller.getRewardDetail(rewardType, starttime, endtime, String.valueOf(page));
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ViseLog.d("刷新了");
                // A refresh always restarts at page 1, dropping whatever page load-more had
                // reached.
                page = 1;
                if (iDetailContoller != null) {
                    iDetailContoller = new DetailContoller(RewardDetailActivity.this, rewardDetailCallback);
                }
                loadingMore = false;
                iDetailContoller.getRewardDetail(rewardType, starttime, endtime, String.valueOf(page));

            }
        });
    }


    IDetailContoller.onRewardDetailCallback rewardDetailCallback = new IDetailContoller.onRewardDetailCallback() {
        @Override
        public void doRewardDetailSuccess(List<DetailModle> model) {
            // The empty text is hidden whenever rows arrive; on an empty load-more it keeps its
            // current state, so rows already shown are not covered.
            if (model != null && model.size() > 0) {
                textEmpty.setVisibility(View.GONE);
            } else if (!loadingMore) {
                // a refresh that finds no rows shows the empty text again
                textEmpty.setVisibility(View.VISIBLE);
            }
            // fewer than a full page of 20 means there is nothing more to load
            if (model.size() < 20) {
                refreshLayout.setEnableLoadmore(false);
            }
            // On a refresh the old rows are dropped, and a full page turns load-more back on after
            // an earlier short page switched it off; for example a refresh of 5 rows disables it
            // and a later refresh of 20 enables it again, while a load-more of exactly 20 leaves
            // it as it was.
            if (!loadingMore) {
                list.clear();
                if (model.size() == 20) {
                    refreshLayout.setEnableLoadmore(true);
                }

            }
            list.addAll(model);
            mAdapter.notifyDataSetChanged();
            // Both indicators are finished after a 1000 ms delay; only one of them is running, and
            // this stops whichever it is.
            refreshLayout.finishRefresh(1000);
            refreshLayout.finishLoadmore(1000);
        }

        @Override
        public void doRewardDetailFail(String msg) {
            // On failure the indicators stop and the list is left as it is; a failed load-more
            // gives its page back, so the next load-more asks for it again.
            if (loadingMore) {
                page--;
            }
            refreshLayout.finishRefresh(1000);
            refreshLayout.finishLoadmore(1000);
        }
    };


}
