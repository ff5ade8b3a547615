/*
 * Shows a refreshable vertical list of InfoModel notices. initViews builds the adapter over
 * listData, creates the query controller with informCallback, and starts an automatic refresh. The
 * refresh listener set in initData asks the controller for the notices. The callback then refills
 * listData in place, redraws the adapter and closes the header. Load-more fetches nothing and only
 * closes the footer.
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
import com.ju.alliance.adapter.NaotceAdapter;
import com.ju.alliance.base.BaseActivity;
import com.ju.alliance.delegate.NaotceDelegate;
import com.ju.alliance.listener.OnItemClickTureListener;
import com.ju.alliance.model.InfoModel;
import com.ju.alliance.mvp.Presenter.QueryallyController;
import com.ju.alliance.mvp.mvpimpl.IQueryallyController;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class NoticeListActivity extends BaseActivity implements OnItemClickTureListener<InfoModel> {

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
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.activity_notice_list)
    LinearLayout activityNoticeList;
    /**
     * Handed to the adapter once and never reassigned, only cleared and refilled, so
     * notifyDataSetChanged is enough to show new rows.
     */
    private List<InfoModel> listData = new ArrayList<>();
    private NaotceAdapter mAdapter;
    private IQueryallyController iQueryallyController;
    @Override
    protected void initViews() {
        textTitle.setText("消息列表");
        intiAdapter();
        // informCallback is a field initializer, so it is already set when initViews runs, even
        // though it is declared further down.
        iQueryallyController = new QueryallyController(NoticeListActivity.this, informCallback);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // This only starts the header animation; the query itself is sent by the onRefresh
        // listener set in initData.
        refreshLayout.autoRefresh();
    }
    private void intiAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(manager);
        mAdapter = new NaotceAdapter(listData,new NaotceDelegate(),this);
        recyclerview.setAdapter(mAdapter);
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_notice_list;
    }

    @Override
    protected void initData() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                iQueryallyController.informSelect();
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

                // No next page is requested; the footer is closed after a 1000 ms delay.
                refreshlayout.finishLoadmore(1000);
            }
        });
    }


    @Override
    public void onClick(View v, InfoModel infoModel) {

    }

    @Override
    public boolean onLongClick(View v, InfoModel infoModel) {
        // Returning false leaves the long press unconsumed.
        return false;
    }

    IQueryallyController.doInformSelectCallBack informCallback = new IQueryallyController.doInformSelectCallBack() {
        @Override
        public void onInformSelectSuccess(List<InfoModel> list) {
            // A null or empty result keeps the notices already shown. For example, a refresh that
            // returns 0 items leaves the old rows in place instead of blanking the list.
            if (list != null && list.size() > 0){
                if (listData != null){
                    listData.clear();
                }
                listData.addAll(list);
                mAdapter.notifyDataSetChanged();
            }
            // Called outside the size check so that the header also stops when the result is
            // empty; 1000 is a delay in milliseconds.
            refreshLayout.finishRefresh(1000);
        }

        @Override
        public void onInformSelectFail(String s) {
            // The failure message is ignored; the header is only stopped so it does not keep
            // spinning.
            refreshLayout.finishRefresh(1000);
        }
    };

}
