/*
 * Lists machines for transfer and keeps count of which ones the user picks. initViews builds the
 * list adapter, requests the machines once with index "0", and subscribes to the "JiJuBxbus" RxBus
 * channel. Each event on that channel adds or removes one picked serial number, so sum and nomap
 * change together and the sum_jiju label is updated. Tapping sum_jiju joins the picked serials
 * with commas and opens SelectActivity when 1 to 10 are picked. onDestroy unregisters the bus
 * subscription.
 */
package com.ju.alliance.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ju.alliance.R;
import com.ju.alliance.adapter.ShangHuZhuangAdapter;
import com.ju.alliance.base.BaseActivity;
import com.ju.alliance.delegate.ShangHuZhuangDelegate;
import com.ju.alliance.listener.OnItemClickTureListener;
import com.ju.alliance.model.MachineModel;
import com.ju.alliance.mvp.Presenter.MachineinfoController;
import com.ju.alliance.mvp.mvpimpl.IMachineinfoController;
import com.ju.alliance.utils.NavigationController;
import com.ju.alliance.utils.RxBus;
import com.ju.alliance.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;

public class JijuDiaoBoActivity extends BaseActivity implements OnItemClickTureListener<MachineModel> {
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
    @BindView(R.id.activity_jiju_diao_bo)
    RelativeLayout activityJijuDiaoBo;
    @BindView(R.id.text_empty)
    TextView textEmpty;
    @BindView(R.id.brank_Recycle)
    XRecyclerView personRecycle;
    @BindView(R.id.foot_Tv)
    TextView footTv;
    @BindView(R.id.sum_jiju)
    TextView sum_jiju;
    private IMachineinfoController iMachineinfoController;
    /**
     * Filled by the request callback; mAdapter is built from this list and is notified after each
     * change.
     */
    private List<MachineModel> list;
    private ShangHuZhuangAdapter mAdapter;
    private String index = "0";
    private Observable<Object> jijuRxbus;
    /**
     * Number of picked machines: plus one for each add event, minus one for each remove event.
     */
    private int sum = 0;
    /**
     * Row index ("indext") to serial number; being linked, it keeps insertion order, so snNos
     * lists serials in the order they were picked.
     */
    private LinkedHashMap<String, String> nomap = new LinkedHashMap<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_jiju_diao_bo;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any refresh started here ends in onRefresh, which only calls refreshComplete; the data
        // itself comes from the single request in initViews.
        personRecycle.refresh();

    }

    @Override
    protected void initViews() {
        textTitle.setText("机具调拨");
        textRight.setText("调拨详情");
        textRight.setVisibility(View.VISIBLE);
        // The adapter must exist before the request, because the success callback notifies
        // mAdapter.
        intiAdapter(index);
        iMachineinfoController = new MachineinfoController(this, machineinfosCallBack);
        iMachineinfoController.machineinfos(index);
        // The observable is kept in a field so onDestroy can unregister this same subscription.
        jijuRxbus = RxBus.get().register(
                "JiJuBxbus", Object.class);
        jijuRxbus.subscribe(new Action1<Object>() {
            @Override
            public void call(Object objCarrier) {
                // Events carry "type", "indext" and "message"; type "加" adds, any other type
                // removes. For example, two adds and one remove give sum 1 and the label
                // "选择了1台机具，确认调拨".
                Map<String, String> map = (Map<String, String>) objCarrier;
                String type = map.get("type");
                String indext = map.get("indext");
                String sn = map.get("message");
                if (type.equals("加")) {
                    sum++;
                    nomap.put(indext, sn);
                } else {
                    sum--;
                    nomap.remove(indext);
                }
                sum_jiju.setText("选择了" + sum + "台机具，确认调拨");
            }
        });
    }

    IMachineinfoController.doMachineinfosCallBack machineinfosCallBack = new IMachineinfoController.doMachineinfosCallBack() {
        @Override
        public void onMachineinfosSuccess(List<MachineModel> dataOrderList) {
            // A null or empty result leaves the list, footer and refresh state unchanged;
            // otherwise the list contents are replaced.
            if (dataOrderList != null && dataOrderList.size() > 0) {
                if (list != null) {
                    list.clear();
                }
                list.addAll(dataOrderList);
                personRecycle.refreshComplete();
                mAdapter.notifyDataSetChanged();
                footTv.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onMachineinfosFail(String message) {
            ToastUtils.getInstanc().showToast(message);
        }
    };

    private void intiAdapter(String index) {
        // A new list is created on each call, so the adapter built below and the callback share
        // this instance.
        list = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        personRecycle.setLayoutManager(linearLayoutManager);
        personRecycle.setRefreshProgressStyle(22);
        personRecycle.setLoadingMoreProgressStyle(17);
        personRecycle.setEmptyView(textEmpty);
        personRecycle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                personRecycle.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                personRecycle.loadMoreComplete();
            }
        });
        // The "调拨" argument sets the mode the delegate uses to draw each row.
        mAdapter = new ShangHuZhuangAdapter(list, new ShangHuZhuangDelegate("调拨"), this);
        personRecycle.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v, MachineModel machineModel) {

    }

    @Override
    public boolean onLongClick(View v, MachineModel machineModel) {
        return false;
    }

    @OnClick({R.id.text_right, R.id.sum_jiju})
    public void onViewClicked(View view) {

        Map<String, String> map;
        switch (view.getId()) {
            case R.id.text_right:
                NavigationController.getInstance().jumpTo(DiaoBoXiangQingActivity.class, null);
                break;
            case R.id.sum_jiju:
                // Picking is refused while the label still shows its prompt text or no machine is
                // counted.
                if (sum_jiju.getText().equals("请选择机具") || sum == 0) {
                    ToastUtils.getInstanc().showToast("请选择机具");
                } else {
                    // For nomap {0:"A", 3:"B"} this builds "A,B,", and the substring below removes
                    // the last comma to give "A,B".
                    String joined = "";
                    for (String key : nomap.keySet()) {
                        joined += nomap.get(key) + ",";
                    }
                    String s = joined.substring(0, joined.length() - 1);

                    map = new HashMap<>();
                    map.put("number", "" + sum);
                    map.put("snNos", s);
                    // Above 10, only the toast is shown; the selection stays and the screen stays
                    // open.
                    if (sum > 10) {
                        ToastUtils.getInstanc().showToast("选择数量不要大于10台");
                    } else {
                        NavigationController.getInstance().jumpTo(SelectActivity.class, map);
                        // This screen closes after handing the selection to SelectActivity.
                        finish();
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops bus events from reaching a destroyed activity and its views.
        RxBus.get().unregister("JiJuBxbus", jijuRxbus);
    }
}
