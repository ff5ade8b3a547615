/*
 * Shows goods in a two-column pull-to-refresh grid, filled by the order controller's machine query
 * for "commodity_type". The query runs on create and again on every pull-down refresh. Each
 * non-empty result replaces the adapter. Tapping an item opens GoodsItemActivity with the item as
 * JSON plus its detail and image URLs. A "plus" entry is put into the application store on refresh
 * and set to null in onDestroy.
 */
package com.ju.alliance.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ju.alliance.R;
import com.ju.alliance.adapter.GoodsAdapter;
import com.ju.alliance.delegate.GoodsDelegate;
import com.ju.alliance.global.XApplication;
import com.ju.alliance.listener.OnItemClickTureListener;
import com.ju.alliance.model.GoodsMode;
import com.ju.alliance.mvp.Presenter.OrderMangerController;
import com.ju.alliance.mvp.mvpimpl.IOrderMangerController;
import com.ju.alliance.utils.NavigationController;
import com.ju.alliance.utils.SystemBar;
import com.ju.alliance.utils.SystemBarTintManager;
import com.ju.alliance.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsActivity extends AppCompatActivity implements View.OnClickListener, OnItemClickTureListener<GoodsMode> {

    private XRecyclerView xRecyclerView;
    private List<GoodsMode> list;
    private SearchView searchView;
    private SearchView.SearchAutoComplete mSearchAutoComplete;
    private IOrderMangerController iOrderMangerController;
    private SystemBarTintManager tintManager;

    /**
     * A null or empty result leaves the current adapter unchanged. A failure shows its message.
     * The refresh ends either way.
     */
    IOrderMangerController.doQueryMachineCallBack queryMachineCallback = new IOrderMangerController.doQueryMachineCallBack() {
        @Override
        public void onQueryMachineSuccess(List<GoodsMode> list) {
            if (list != null && list.size() > 0) {
                GoodsAdapter adapter = new GoodsAdapter(list, new GoodsDelegate(), GoodsActivity.this);
                xRecyclerView.setAdapter(adapter);
            }
            xRecyclerView.refreshComplete();
        }

        @Override
        public void onQueryMachineFail(String msg) {
            ToastUtils.getInstanc().showToast(msg);
            xRecyclerView.refreshComplete();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, because window features must be set before the content
        // is added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // From API 20 up, the status bar is made translucent and tinted with the base colour;
        // otherwise tintManager stays null.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            tintManager = SystemBar.setSystemBar(this, R.color.base_color);
        }
        setContentView(R.layout.activity_goods);
        setSupportActionBar(findViewById(R.id.toolbar));
        // The first query starts here, and its callback fills the list when it returns.
        iOrderMangerController = new OrderMangerController(this, queryMachineCallback);
        iOrderMangerController.queryMachine("commodity_type");
        xRecyclerView = findViewById(R.id.person_Recycle);
        TextView textView = findViewById(R.id.text_empty);
        ImageView back = findViewById(R.id.imgBack);
        // Two items per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        xRecyclerView.setLayoutManager(layoutManager);
        xRecyclerView.setRefreshProgressStyle(22);//设置下拉刷新的进度样式
        xRecyclerView.setLoadingMoreProgressStyle(25);//设置上拉加载的进度样式
        // text_empty is shown while the list has no items.
        xRecyclerView.setEmptyView(textView);
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Marks the refresh in the shared store, then queries again through a new
                // controller that uses the same callback.
                XApplication.getInstance().put("plus", "plus");
                iOrderMangerController = new OrderMangerController(GoodsActivity.this, queryMachineCallback);
                iOrderMangerController.queryMachine("commodity_type");
            }

            @Override
            public void onLoadMore() {

                // There is no paging, so load-more is ended at once and the footer does not keep
                // spinning.
                xRecyclerView.loadMoreComplete();

            }
        });

        back.setOnClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_search_view, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        // 默认以图标形式显示
        searchView.setIconified(true);
        // 设置提交按钮
        searchView.setSubmitButtonEnabled(true);
        searchView.setQueryHint("输入名称或者型号");
        // The inner text field is found by the support library's search_src_text id so its hint
        // and input text can be made white.
        mSearchAutoComplete = searchView.findViewById(R.id.search_src_text);
        mSearchAutoComplete.setHintTextColor(getResources().getColor(android.R.color.white));
        mSearchAutoComplete.setTextColor(getResources().getColor(android.R.color.white));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            //当点击搜索按钮时触发该方法
            @Override
            public boolean onQueryTextSubmit(String query) {
                return true;
            }

            //当搜索内容改变时触发该方法
            @Override
            public boolean onQueryTextChange(String newText) {
                return true;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onClick(View itemView, GoodsMode myGridData) {
        Map<String, Object> map = new HashMap<>();
        map.put("GoodsMode", new Gson().toJson(myGridData));
        map.put("shangpinxiangqiurl", myGridData.getInfourl());
        map.put("url", myGridData.getImgurl());
        NavigationController.getInstance().jumpTo(GoodsItemActivity.class, map);
    }

    @Override
    public boolean onLongClick(View itemView, GoodsMode myGridData) {
        return false;
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sets the flag from onRefresh back to null once this screen goes away.
        XApplication.getInstance().put("plus", null);
    }
}
