/*
 * Shows the user's settlement bank cards in a pull-to-refresh list and lets them delete a card,
 * make one the default, or open the card-editing screen. Every load goes through the refresh
 * listener. onResume and each successful delete or set-default call refresh(), and its listener
 * asks a new BrankController for the cards of the customerNo stored in XApplication. Results come
 * back through three callback fields, one per operation, which update the list, show a toast and
 * end the refresh animation.
 */
package com.ju.alliance.activity;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.ju.alliance.R;
import com.ju.alliance.adapter.SwipeMenuAdapter;
import com.ju.alliance.base.BaseActivity;
import com.ju.alliance.global.XApplication;
import com.ju.alliance.model.BankCardModel;
import com.ju.alliance.mvp.Presenter.BrankController;
import com.ju.alliance.mvp.mvpimpl.IBrankController;
import com.ju.alliance.utils.NavigationController;
import com.ju.alliance.utils.ToastUtils;
import com.ju.alliance.widget.SampleHeard;

import java.util.List;

public class SettleManagerActivity extends BaseActivity implements View.OnClickListener {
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
    @BindView(R.id.brank_Recycle)
    LRecyclerView mRecyclerview;
    @BindView(R.id.activity_settle_picker)
    LinearLayout activitySettlePicker;
    /**
     * Swipe adapter holding the card rows. It is built in initData and wrapped in a new
     * LRecyclerViewAdapter on every successful query.
     */
    private SwipeMenuAdapter mDataAdapter;
    /**
     * Holds only the most recent controller. Each request builds a new one tied to the callback
     * that should receive its result.
     */
    private IBrankController iBrankController;
    @Override
    protected void initViews() {
        textTitle.setText("收款卡管理");
        intiRecyler();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the cards each time the screen returns to the foreground, for example after
        // coming back from UpdateSettleCardActivity.
        mRecyclerview.refresh();
    }

    private void intiRecyler(){
        //设置线性布局
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(mLayoutManager);
        //设置头部加载样式
        mRecyclerview.setRefreshProgressStyle(22);
        //设置底部加载样式
        mRecyclerview.setLoadingMoreProgressStyle(17);
        // textEmpty is what the list shows when it has no rows.
        mRecyclerview.setEmptyView(textEmpty);
        mRecyclerview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // queryCallback is a field initializer, so it already exists when this listener
                // first runs.
                iBrankController = new BrankController(SettleManagerActivity.this, queryCallback);
                iBrankController.queryBrank((String) XApplication.getInstance().get("customerNo"));
            }
        });
    }
    @Override
    protected void initData() {
        mDataAdapter = new SwipeMenuAdapter(this);
        // Ids arrive as strings, and ""+id passes them on unchanged; a null id would become the
        // text "null".
        mDataAdapter.setOnDelListener(new SwipeMenuAdapter.onSwipeListener() {
            @Override
            public void onDel(String id) {
                iBrankController = new BrankController(SettleManagerActivity.this,deleteCallback);
                iBrankController.delectBrank(""+id);
            }
            @Override
            public void onTop(String id) {
                iBrankController = new BrankController(SettleManagerActivity.this,updateCallback);
                iBrankController.updateBrank(""+id);
            }
        });
    }
    @Override
    @OnClick({R.id.image_back,R.id.text_right, R.id.image_right})
    public void onClick(View view) {
        switch (view.getId()) {
            // The right-hand icon opens UpdateSettleCardActivity with no extra data.
            case R.id.image_right:
                NavigationController.getInstance().jumpTo(UpdateSettleCardActivity.class,null);
                break;
            case R.id.text_right:
                break;
            case R.id.image_back:
                finish();
                break;
        }
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_settle_manager;
    }
    //查询卡
    IBrankController.onQueryBrankCallBack queryCallback = new IBrankController.onQueryBrankCallBack() {
        @Override
        public void doQueryBrankSuccess(List<BankCardModel> list) {
            // A null list leaves the current data and adapter as they were; the refresh ends
            // either way.
            if(null!= list) {
                mDataAdapter.setDataList(list);
                // A fresh wrapper is built per load, so each load carries exactly one SampleHeard
                // header.
                LRecyclerViewAdapter mLRecylerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
                mRecyclerview.setAdapter(mLRecylerViewAdapter);
                mLRecylerViewAdapter.addHeaderView(new SampleHeard(SettleManagerActivity.this));
                // The refresh is ended 500 ms after the new adapter is set, through a one-shot
                // Handler message on the calling thread's looper.
                new Handler(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        mRecyclerview.refreshComplete(1000);
                        return true;
                    }
                }).sendEmptyMessageDelayed(0, 500);
            } else {
                mRecyclerview.refreshComplete(1000);
            }
        }
        @Override
        public void doQueryBrankFail() {
            // On failure a toast is shown, the previous list stays on screen and the refresh ends.
            ToastUtils.getInstanc().showToast("请稍后~");
            mRecyclerview.refreshComplete(1000);
        }
    };
    //设为默认
    IBrankController.onUpdateBrankCallBack updateCallback = new IBrankController.onUpdateBrankCallBack() {
        @Override
        public void doUpdateBrankSuccess() {
                // Calling refresh() makes the listener in intiRecyler reload the list, so the new
                // default shows.
                ToastUtils.getInstanc().showToast("设为默认成功");
                mRecyclerview.refresh();
        }
        @Override
        public void doUpdateBrankFail() {
            // Failure only shows a toast, and the list is not reloaded.
            ToastUtils.getInstanc().showToast("请稍后~");
        }
    };
    //删除卡
    IBrankController.onDelectBrankCallBack deleteCallback = new IBrankController.onDelectBrankCallBack() {
        @Override
        public void doDelectBrankSuccess() {
                ToastUtils.getInstanc().showToast("删除成功");
                mRecyclerview.refresh();
        }
        @Override
        public void doDelectBrankFail(String result) {
            // Delete failure shows the message text passed with the failure, unlike the fixed text
            // used when set-default fails.
            ToastUtils.getInstanc().showToast(result);
        }
    };
}
