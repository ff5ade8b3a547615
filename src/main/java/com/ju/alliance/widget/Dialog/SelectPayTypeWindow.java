/*
 * Shows a full-screen popup with a list of pay styles fetched through a QueryordertypeController.
 * The constructor inflates the layout, binds its views and attaches an empty adapter, then asks
 * the controller for pay types with "no". The success callback passes the returned list to that
 * adapter. The window closes through the cancel text, or when a touch is released above the
 * pop_layout1 panel.
 */
package com.ju.alliance.widget.Dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ju.alliance.R;
import com.ju.alliance.adapter.PayStyleListAdapter;
import com.ju.alliance.model.PayStyleModle;
import com.ju.alliance.mvp.Presenter.QueryordertypeController;
import com.ju.alliance.mvp.mvpimpl.IQueryordertypeController;
import com.zhouyou.recyclerview.divider.HorizontalDividerItemDecoration;

import java.util.List;

public class SelectPayTypeWindow extends PopupWindow {

    private final View mMenuView;

    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.recyle)
    RecyclerView mRecyclerView;

    @BindView(R.id.pop_layout1)
    LinearLayout popLayout1;


    private Activity activity;

    private PayStyleListAdapter mAdapter;
    private IQueryordertypeController iQueryordertypeController;

    public SelectPayTypeWindow(Activity context, View.OnClickListener itemsOnClick) {
        activity = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.layout_pay_type, null);
        setContentView(mMenuView);
        // Binding has to come before intiAdapter, which reads mRecyclerView, and before the
        // listener setup below, which uses btnCancel.
        ButterKnife.bind(this, mMenuView);
        intiAdapter();
        
        // queryOrderTypeCallback is set by a field initializer, so it already exists when the
        // constructor body passes it here. The adapter is created first because a success callback
        // calls mAdapter.setListAll.
        iQueryordertypeController = new QueryordertypeController(queryOrderTypeCallback, context);
        iQueryordertypeController.queryordertype("no");

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dismiss();
            }
        });
        // 设置SelectPayTypeWindow的View
        this.setContentView(mMenuView);
        // 设置SelectPayTypeWindow弹出窗体的宽和高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置SelectPayTypeWindow弹出窗体可点击
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.bag)));
        // mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            // Only a released touch counts. Its y, in mMenuView's coordinates, is compared with
            // the panel's getTop(): with a top of 800, a release at y 300 dismisses and one at y
            // 900 does not. Returning true consumes every touch on the root view.
            public boolean onTouch(View v, MotionEvent event) {
                View panel = mMenuView.findViewById(R.id.pop_layout1);
                int top = panel.getTop();
                int y= (int) event.getY();
                if(event.getAction()== MotionEvent.ACTION_UP){
                    if(y<top){
                        dismiss();
                    }
                }
               return true;
            }

        });

    }

    IQueryordertypeController.onQueryordertypeCallBack queryOrderTypeCallback = new IQueryordertypeController.onQueryordertypeCallBack() {
        @Override
        public void doQueryordertypeSuccess(List<PayStyleModle> response) {
            // A null response leaves the adapter's current list as it was.
            if (response != null) {
                mAdapter.setListAll(response);
            }
        }

        @Override
        public void doQueryordertypeFial(String message) {

        }
    };

    /**
     * Sets up a vertical list with horizontal dividers between rows, and an empty
     * PayStyleListAdapter that later receives the loaded pay styles.
     */
    private void intiAdapter() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mMenuView.getContext()));
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mMenuView.getContext()).build());
        mAdapter = new PayStyleListAdapter(mMenuView.getContext());
        mRecyclerView.setAdapter(mAdapter);
    }
}
