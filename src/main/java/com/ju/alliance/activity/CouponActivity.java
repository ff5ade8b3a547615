/*
 * Shows the user's vouchers in a scrolling list and lets a menu switch which set is loaded.
 * onCreate styles the window, binds the views and sets up the list and adapter. It then creates
 * the query controller with queryCallback and loads with the arguments "0" and "2". Each menu
 * choice reissues the query with a different first argument, and every successful result replaces
 * the activity's list and is handed to the adapter. Tapping a row opens CoupDeliteActivity with
 * that coupon.
 */
package com.ju.alliance.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ju.alliance.R;
import com.ju.alliance.adapter.CouponListAdapter;
import com.ju.alliance.model.CouponModle;
import com.ju.alliance.mvp.Presenter.QueryordertypeController;
import com.ju.alliance.mvp.mvpimpl.IQueryordertypeController;
import com.ju.alliance.utils.NavigationController;
import com.ju.alliance.utils.SystemBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponActivity extends AppCompatActivity {


    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.text_empty)
    TextView textEmpty;
    @BindView(R.id.person_Recycle)
    XRecyclerView personRecycle;
    private List<CouponModle> list;
    private CouponListAdapter adapter;
    private IQueryordertypeController iQueryordertypeController;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // The translucent status bar and system bar color are applied only on versions after
        // KitKat; earlier versions keep the default window.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            SystemBar.setSystemBar(this, R.color.base_color);
        }
        setContentView(R.layout.activity_coupon);
        ButterKnife.bind(this);

        // The toolbar must be the action bar for onCreateOptionsMenu to show the filter menu in
        // it.
        setSupportActionBar(this.findViewById(R.id.toolbar));
        // The adapter and list must exist before the query starts, because the callback writes
        // into both.
        intiAdapter();
        iQueryordertypeController = new QueryordertypeController(queryCallback, this);
        iQueryordertypeController.queryvouche("0", "2");
    }

    private void intiAdapter() {
        list = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        personRecycle.setLayoutManager(layoutManager);
        personRecycle.setRefreshProgressStyle(22);
        personRecycle.setLoadingMoreProgressStyle(17);
        personRecycle.setEmptyView(textEmpty);
        // Pull-to-refresh and load-more end at once without fetching, so the list changes only
        // through the menu queries.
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
        adapter = new CouponListAdapter(this);
        personRecycle.setAdapter(adapter);
        adapter.setOnItemClickListener((itemView, item, position) -> {
            Map<String, Object> map = new HashMap<>();
            // The coupon is passed as a Gson JSON string, not as an object, under the key
            // "CouponModle".
            map.put("CouponModle", new Gson().toJson(item));
            NavigationController.getInstance().jumpTo(CoupDeliteActivity.class, map);

        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_couponview, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items action_setting1 to action_setting4 send the first arguments "0" to "3" with the
        // same second argument. Any other item is ignored but still reported as handled, because
        // the method returns true.
        switch (item.getItemId()) {
            case R.id.action_setting1:
                iQueryordertypeController.queryvouche("0", "2");
                break;
            case R.id.action_setting2:
                iQueryordertypeController.queryvouche("1", "2");
                break;
            case R.id.action_setting3:
                iQueryordertypeController.queryvouche("2", "2");
                break;
            case R.id.action_setting4:
                iQueryordertypeController.queryvouche("3", "2");
                break;
        }
        return true;
    }

    IQueryordertypeController.onQueryVoucheCallBack queryCallback = new IQueryordertypeController.onQueryVoucheCallBack() {
        @Override
        public void doQueryVoucheSuccess(List<CouponModle> list) {
            // A null result leaves the list and the empty text as they were; an empty list shows
            // textEmpty.
            if (list != null) {
                if (list.size() > 0) {
                    textEmpty.setVisibility(View.GONE);
                } else {
                    textEmpty.setVisibility(View.VISIBLE);
                }
                // The activity's own list is cleared and refilled rather than replaced, so the
                // adapter is always handed the same list object.
                CouponActivity.this.list.clear();
                CouponActivity.this.list.addAll(list);
                adapter.setListAll(CouponActivity.this.list);
            }
        }

        @Override
        public void doQueryVoucheFial(String msg) {

        }
    };

    @OnClick(R.id.imgBack)
    public void onViewClicked() {
        // Plays the zoom animations instead of the default transition; the override has to follow
        // finish directly to take effect.
        this.finish();
        this.overridePendingTransition(R.anim.select_zoomin,R.anim.select_zoomout);
    }
}
