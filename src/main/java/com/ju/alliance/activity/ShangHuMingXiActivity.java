/*
 * Merchant detail screen with a search box above three tabbed pages that list merchants as all,
 * activated and not activated. intiFragment builds one ShangHuZhuangTaiFragment per tab, with a
 * status of null, "1" or "0". initMagicIndicator ties the tab strip, labelled from CHANNELS, to
 * the same ViewPager, so label i and fragment i must stay in the same order. onCreate also makes
 * the status bar translucent and tinted on newer Android versions.
 */
package com.ju.alliance.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ju.alliance.R;
import com.ju.alliance.adapter.MyViewPagerAdapter;
import com.ju.alliance.base.BaseActivity;
import com.ju.alliance.base.BaseFragment;
import com.ju.alliance.fragment.ShangHuZhuangTaiFragment;
import com.ju.alliance.utils.MagicIndCatorUtils;
import com.ju.alliance.utils.SystemBar;
import com.ju.alliance.utils.SystemBarTintManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * <p>Desc:商户明细 </p>
 */
public class ShangHuMingXiActivity extends BaseActivity {
    private FragmentManager manager;
    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.searchEdit)
    SearchView mSearchView;// 搜索商户
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.activity_shang_hu_ming_xi)
    LinearLayout activityShangHuMingXi;
    /**
     * Tab labels, matched by index to the fragments added in intiFragment.
     */
    private static final String[] CHANNELS = new String[]{"全部", "已激活", "未激活"};
    /**
     * Arrays.asList gives a fixed-size view backed by CHANNELS, so nothing can be added to or
     * removed from this list.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private List<BaseFragment> pagerDatas;
    /**
     * Stays null when the version check in onCreate fails.
     */
    SystemBarTintManager tintManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The test is strictly greater than KITKAT, so it covers API 20 and up. KitKat itself
        // keeps the default status bar.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            tintManager = SystemBar.setSystemBar(ShangHuMingXiActivity.this, R.color.color_white);
        }
    }

    @Override
    protected void initViews() {
        mSearchView.setSubmitButtonEnabled(true);
        mSearchView.setQueryHint("请输入姓名/sn号");
        // manager must be set before intiFragment, which hands it to the pager adapter.
        manager = getSupportFragmentManager();
        intiFragment();
        initMagicIndicator();
    }

    @Override
    protected void initData() {
        mSearchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap anywhere on the collapsed search view expands it for typing.
                mSearchView.setIconified(false);
            }
        });
    }

    private void intiFragment() {
        pagerDatas = new ArrayList<>();
        // A null status is for the "全部" tab, "1" for "已激活" and "0" for "未激活", matching CHANNELS
        // positions 0 to 2.
        ShangHuZhuangTaiFragment allFragment = new ShangHuZhuangTaiFragment(null);
        ShangHuZhuangTaiFragment activeFragment = new ShangHuZhuangTaiFragment("1");
        ShangHuZhuangTaiFragment inactiveFragment = new ShangHuZhuangTaiFragment("0");

        pagerDatas.add(allFragment);
        pagerDatas.add(activeFragment);
        pagerDatas.add(inactiveFragment);
        MyViewPagerAdapter adapter = new MyViewPagerAdapter(manager, pagerDatas);
        mViewPager.setAdapter(adapter);
    }

    private void initMagicIndicator() {
        new MagicIndCatorUtils().initMagicIndicator(magicIndicator,ShangHuMingXiActivity.this,mDataList,R.color.base_color,mViewPager);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_shang_hu_ming_xi;
    }

}
