/*
 * Lets the user search a list of allies and pick one to receive a batch of devices. initViews
 * fills the list through AllotController.selectMengYou with no query, and a search submit repeats
 * the call with the typed text; mengYouCallback puts the results into the list the adapter shows.
 * Tapping a row calls back into onClick, which opens a confirm dialog; confirming sends the chosen
 * customer number together with the "number" and "snNos" extras to allotJiJu, and allotCallback
 * shows the receiver's name, phone and address.
 */
package com.ju.alliance.activity;

import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ju.alliance.R;
import com.ju.alliance.adapter.SelectTongXunLuAdapter;
import com.ju.alliance.base.BaseActivity;
import com.ju.alliance.delegate.SelectTongXunDelegate;
import com.ju.alliance.listener.OnItemClickTureListener;
import com.ju.alliance.model.AllotModel;
import com.ju.alliance.model.XiaJiModle;
import com.ju.alliance.mvp.Presenter.AllotController;
import com.ju.alliance.mvp.mvpimpl.IAllotController;
import com.ju.alliance.mvp.mvpimpl.IQueryallyController;
import com.ju.alliance.utils.DialogUtils;
import com.ju.alliance.utils.NavigationController;
import com.ju.alliance.utils.ToastUtils;
import com.ju.alliance.widget.Dialog.TiShiDialog;

import java.util.ArrayList;
import java.util.List;

public class SelectActivity extends BaseActivity implements SearchView.OnQueryTextListener, OnItemClickTureListener<XiaJiModle> {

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
    @BindView(R.id.recyler)
    XRecyclerView personRecycle;
    @BindView(R.id.activity_select)
    LinearLayout activitySelect;
    @BindView(R.id.searchEdit)
     SearchView mSearchView;
    /**
     * Backing rows for the adapter; mengYouCallback clears and refills it in place before
     * notifying the adapter.
     */
    List<XiaJiModle> subordinateList = new ArrayList<>();

    private SelectTongXunLuAdapter mAdapter;
    private IQueryallyController iQueryallyController;
    private IAllotController iAllotController;
    /**
     * Device count from the "number" extra, used both in the confirm message and as the count sent
     * to allotJiJu.
     */
    private String number;
    /**
     * The "snNos" extra, passed to allotJiJu unchanged.
     */
    private String snNos;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_select;
    }

    @Override
    protected void initViews() {
        textTitle.setText("选择盟友");
        intiAdapter();
        iAllotController = new AllotController(this, mengYouCallback);
        // A null query asks for the unfiltered list, so rows appear before any search.
        iAllotController.selectMengYou(null);
        // Read after the first request is sent, but only a row tap uses them, and rows exist only
        // once a result has arrived.
        number = getIntent().getStringExtra("number");
        snNos = getIntent().getStringExtra("snNos");

        mSearchView.setSubmitButtonEnabled(true);
        mSearchView.setQueryHint("请输入姓名或者邀请码");
        // The search field's plate and submit area lose their default backgrounds; these ids come
        // from the support SearchView's own layout.
        mSearchView.findViewById(R.id.search_plate).setBackground(null);
        mSearchView.findViewById(R.id.submit_area).setBackground(null);


    }

    @Override
    protected void initData() {
        mSearchView.setOnQueryTextListener(this);
        mSearchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        mSearchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap anywhere on the view opens the text field, not only a tap on the search
                // icon.
                mSearchView.setIconified(false);
            }
        });
        mSearchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {


                // Returning false lets the SearchView run its default close behavior.
                return false;
            }
        });
    }

    @Override
    public boolean onQueryTextSubmit(String query) {

        if (iQueryallyController == null) {
            iAllotController = new AllotController(this, mengYouCallback);
        }
        // Each submit sends the query to the controller, and the results replace the list through
        // mengYouCallback.
        iAllotController.selectMengYou(query);
        // false leaves the SearchView free to run its default submit action.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        // Typing alone does not search; only a submit does.
        return false;
    }

    private void intiAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        personRecycle.setLayoutManager(manager);
        personRecycle.setRefreshProgressStyle(22);
        personRecycle.setLoadingMoreProgressStyle(17);
        // XRecyclerView shows textEmpty while the adapter has no rows.
        personRecycle.setEmptyView(textEmpty);
        // Both gestures just stop their indicators at once; no data is requested, so pulling does
        // not reload the list.
        personRecycle.setLoadingListener(new com.jcodecraeer.xrecyclerview.XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                personRecycle.refreshComplete();

            }

            @Override
            public void onLoadMore() {
                personRecycle.loadMoreComplete();
            }
        });
        // this is passed as the item listener so taps reach onClick and onLongClick.
        mAdapter = new SelectTongXunLuAdapter(subordinateList, new SelectTongXunDelegate(), this);
        personRecycle.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View view, XiaJiModle xiaJiModle) {
        // The message names the device count and the tapped customer's name; the confirm label
        // passed here selects the allot branch in myShowDialog.
        myShowDialog("提示", "确定要将" + number + "台机具调拨给" + xiaJiModle.getCustomerName() + "吗？", "确定", xiaJiModle);

    }

    private void myShowDialog(String title, String txt, String confirmText, XiaJiModle xiaJiModle) {

        DialogUtils.ShowConfirmCancelDialog(context, title, txt, confirmText, "取消", new DialogUtils.DialogConfirmCallback() {
            @Override
            public void onConfirm(DialogInterface dialog) {
                // The only caller in this class passes a different label, so confirming sends the
                // allot request; the other label would open OrderActivity and close this screen.
                if (confirmText.equals("查看订单")) {
                    NavigationController.getInstance().jumpTo(OrderActivity.class, null);
                    finish();
                } else {
                    // A fresh controller bound to allotCallback carries out the transfer, keeping
                    // its results apart from the search callback.
                    new AllotController(SelectActivity.this, allotCallback)
                            .allotJiJu(xiaJiModle.getCustomerNo(), number, snNos);

                }

            }
        }, new DialogUtils.DialogCancelCallback() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
    }


    IAllotController.onSeleMengYouCallBack mengYouCallback = new IAllotController.onSeleMengYouCallBack() {
        @Override
        public void doSeleMengYouSuccess(List<XiaJiModle> xiaJiModles) {
            // A null result changes nothing; an empty one keeps the previous rows and only shows a
            // toast, so a search with no match leaves the last results on screen.
            if (xiaJiModles != null) {
                if (xiaJiModles.size() > 0) {
                    if (subordinateList != null && subordinateList.size() > 0) {
                        subordinateList.clear();
                    }

                    subordinateList.addAll(xiaJiModles);
                    mAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.getInstanc().showToast("抱歉没找到");
                }

            }


        }

        @Override
        public void doSeleMengYouFial(String msg) {
            ToastUtils.getInstanc().showToast(msg);
        }
    };

    @Override
    public boolean onLongClick(View view, XiaJiModle xiaJiModle) {
        // Returning false leaves long presses unhandled.
        return false;
    }

    IAllotController.onAllotJiJuCallBack allotCallback = new IAllotController.onAllotJiJuCallBack() {
        @Override
        public void doAllotJiJuSuccess(AllotModel allotModel) {
            // The result dialog lists the receiver's operator name, phone and address from the
            // returned AllotModel, one per line.
            TiShiDialog dialog = new TiShiDialog("调拨", SelectActivity.this, "调拨结果", "你已经成功调拨给" + allotModel.getTakeoper() + "\n联系电话：" + allotModel.getTakephone() + "\n联系地址：" + allotModel.getTakeaddress());
            dialog.show();


        }

        @Override
        public void doAllotJiJuFial(String msg) {
            ToastUtils.getInstanc().showToast(msg);
        }
    };


}
