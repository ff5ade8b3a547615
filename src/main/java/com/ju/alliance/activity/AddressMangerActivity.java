/*
 * Lists the user's saved delivery addresses in a pull-to-refresh list and handles delete,
 * set-default and pick actions on them. Each refresh, including the one started in onResume,
 * builds a controller with queryCallBack. On success, that callback replaces the list contents and
 * redraws the adapter. Delete and set-default requests arrive as strings on the RxBus "addresstag"
 * channel, and their success callbacks start another refresh so the list reloads. When the screen
 * is opened with a "select" extra, tapping an address passes it to XianDanActivity and closes this
 * screen.
 */
package com.ju.alliance.activity;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ju.alliance.R;
import com.ju.alliance.adapter.AddressAdapter;
import com.ju.alliance.base.BaseActivity;
import com.ju.alliance.delegate.AddressDelegate;
import com.ju.alliance.listener.OnItemClickTureListener;
import com.ju.alliance.model.AddressModel;
import com.ju.alliance.mvp.Presenter.AddressMagerController;
import com.ju.alliance.mvp.mvpimpl.IAddressMagerController;
import com.ju.alliance.utils.NavigationController;
import com.ju.alliance.utils.RxBus;
import com.ju.alliance.utils.ToastUtils;
import com.vise.log.ViseLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class AddressMangerActivity extends BaseActivity implements OnItemClickTureListener<AddressModel> {

    /**
     * Backing list shared with the adapter. It is changed in place, so the adapter keeps seeing
     * the same list object.
     */
    List<AddressModel> list = new ArrayList<>();
    private Observable<String> addressBus;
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
    @BindView(R.id.address_manger)
    XRecyclerView addressManger;
    @BindView(R.id.btn_add)
    RelativeLayout btnAdd;
    @BindView(R.id.activity_address_manger)
    LinearLayout activityAddressManger;


    AddressAdapter mAdapter;
    private IAddressMagerController iAddressMagerController;
    /**
     * Non-null only when the screen is opened to pick an address. Otherwise item taps do nothing.
     */
    private String select;
    /**
     * Passed unchanged to the next screen together with the chosen address.
     */
    private String json;

    @Override
    protected void initViews() {

        textTitle.setText("收货地址管理");

        select = getIntent().getStringExtra("select");
        json = getIntent().getStringExtra("json");
        intiAdapter();

        // Registered here and unregistered in onDestroy. Each message is a command word followed
        // by an address id.
        addressBus = RxBus.get().register("addresstag", String.class);
        addressBus.subscribe(s -> {
            ViseLog.d(s);
            if (s != null) {
                // For example, "delet12" deletes id 12, and "moren12" updates id 12 with status
                // "1" and all other fields null. replace strips every occurrence of the word, and
                // a string with neither word is ignored.
                if (s.contains("delet")) {
                    iAddressMagerController = new AddressMagerController(AddressMangerActivity.this, deleteCallBack);
                    iAddressMagerController.deleteAddress(s.replace("delet", ""));
                } else if (s.contains("moren")) {
                    ViseLog.d("moren");
                    iAddressMagerController = new AddressMagerController(AddressMangerActivity.this,setDefaultCallBack);
                    iAddressMagerController.updateAddress(null,null,null,"1",s.replace("moren",""),null);
                }
            }
        });
    }

    IAddressMagerController.doQueryAddressCallBack queryCallBack = new IAddressMagerController.doQueryAddressCallBack() {
        @Override
        public void onQueryAddressSuccess(List<AddressModel> list) {
            // Clearing and then adding replaces the rows instead of appending, and keeps the
            // adapter's list reference unchanged.
            if (AddressMangerActivity.this.list != null) {
                AddressMangerActivity.this.list.clear();
            }
            AddressMangerActivity.this.list.addAll(list);
            mAdapter.notifyDataSetChanged();
            // Ends the refresh spinner half a second after the data is shown. A failed query ends
            // it at once.
            Handler handler = new Handler(message -> {
                addressManger.refreshComplete();
                return true;
            });
            handler.sendEmptyMessageDelayed(0, 500);
        }

        @Override
        public void onQueryAddressFail() {
            ToastUtils.getInstanc().showToast("请稍后再试~");
            addressManger.refreshComplete();
        }
    };

    IAddressMagerController.doDeleteAddressCallBack deleteCallBack = new IAddressMagerController.doDeleteAddressCallBack() {
        @Override
        public void onDeleteAddressSuccess() {
            ToastUtils.getInstanc().showToast("删除地址成功");
            // refresh runs onRefresh again, so the deleted row disappears once the new query
            // returns.
            addressManger.refresh();
        }

        @Override
        public void onDeleteAddressFail() {
        }
    };

    IAddressMagerController.doUpdateAddressCallBack setDefaultCallBack = new IAddressMagerController.doUpdateAddressCallBack() {
        @Override
        public void onUpdateAddressSuccess() {
            ToastUtils.getInstanc().showToast("成功设为默认");
            addressManger.refresh();
        }

        @Override
        public void onUpdateAddressFail() {
            ToastUtils.getInstanc().showToast("请重试~");
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list on every return to this screen, so an address just saved in
        // AddressActivity shows up.
        addressManger.refresh();
    }

    private void intiAdapter() {
        LinearLayoutManager manager=new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        addressManger.setLayoutManager(manager);
        addressManger.setRefreshProgressStyle(22);
        addressManger.setLoadingMoreProgressStyle(17);
        // Shows textEmpty whenever the adapter has no rows.
        addressManger.setEmptyView(textEmpty);
        addressManger.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A new controller is built for each refresh so that it reports to queryCallBack.
                iAddressMagerController = new AddressMagerController(AddressMangerActivity.this,queryCallBack);
                iAddressMagerController.queryAddress();
            }

            @Override
            public void onLoadMore() {
                // There is no paging: load-more finishes immediately, so the whole list comes from
                // a single query.
                addressManger.loadMoreComplete();
            }
        });

        mAdapter = new AddressAdapter(list, new AddressDelegate(), this);
        addressManger.setAdapter(mAdapter);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_address_manger;
    }
    @OnClick(R.id.btn_add)
    public void onViewClicked() {

        // Opens the form with no extras, so AddressActivity starts in add mode.
        NavigationController.getInstance().jumpTo(AddressActivity.class, null);
    }
    @Override
    public void onClick(View v, AddressModel model) {
        Map<String, Object> map = new HashMap<>();
        // The tapped model is sent as JSON under "AddressModel", next to the json extra passed
        // through.
        map.put("AddressModel", new Gson().toJson(model));
        map.put("json", json);
        if (select != null) {
            NavigationController.getInstance().jumpTo(XianDanActivity.class, map);
            // Closes the list, so going back from the next screen skips this one.
            finish();
        }

    }

    @Override
    public boolean onLongClick(View v, AddressModel date) {
        // Returning false leaves the long press unconsumed.
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the same observable registered in initViews, so later bus messages no longer
        // reach this destroyed activity.
        RxBus.get().unregister("addresstag", addressBus);
    }
}
