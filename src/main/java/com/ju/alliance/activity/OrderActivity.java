/*
 * Shows the user's orders as four tabs, each an OrderFragment page in a ViewPager. A
 * MagicIndicator shows the tab titles. initViews sets up the title bar, takes the support
 * FragmentManager, builds the pages and adapter, and then hands the same pager to the indicator
 * helper. Leaving the screen stores null under "plus" in the app-wide XApplication instance.
 */
package com.ju.alliance.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ju.alliance.R;
import com.ju.alliance.adapter.MyViewPagerAdapter;
import com.ju.alliance.base.BaseActivity;
import com.ju.alliance.base.BaseFragment;
import com.ju.alliance.fragment.OrderFragment;
import com.ju.alliance.global.XApplication;
import com.ju.alliance.utils.MagicIndCatorUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OrderActivity extends BaseActivity {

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
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.activity_order)
    LinearLayout activityOrder;
    /**
     * CHANNELS is static and so is filled at class initialization, before this instance field
     * runs, even though it appears below. Arrays.asList returns a fixed-size view over that array.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);

    /**
     * Title i labels the page built with code String.valueOf(i) in intiFragment, so a tab added
     * here also needs a matching fragment there.
     */
    private static final String[] CHANNELS = new String[]{"全部", "待付款", "待发货", "已发货"};
    private FragmentManager manager;
    private List<BaseFragment> pagerDatas;
    @Override
    protected void initViews() {
        textTitle.setText("我的订单");
        imageBack.setVisibility(View.VISIBLE);
        imageRight.setVisibility(View.VISIBLE);
        imageRight.setImageResource(R.drawable.soso);
        manager = getSupportFragmentManager();
        intiFragment();
        initMagicIndicator();
    }


    private void intiFragment() {
        pagerDatas = new ArrayList<>();

        // The status codes "0" to "3" are added in the same order as CHANNELS. The pager position
        // therefore lines up with the indicator title: position 1 is code "1" under "待付款".
        OrderFragment allFragment = new OrderFragment("0");
        OrderFragment unpaidFragment = new OrderFragment("1");
        OrderFragment unshippedFragment = new OrderFragment("2");
        OrderFragment shippedFragment = new OrderFragment("3");

        pagerDatas.add(allFragment);
        pagerDatas.add(unpaidFragment);
        pagerDatas.add(unshippedFragment);
        pagerDatas.add(shippedFragment);

        MyViewPagerAdapter adapter = new MyViewPagerAdapter(manager, pagerDatas);
        mViewPager.setAdapter(adapter);
    }

    private void initMagicIndicator() {
        MagicIndCatorUtils indicatorUtils = new MagicIndCatorUtils();
        // The indicator is built after the pager has its adapter, and it is given mViewPager
        // together with the titles and a colour resource.
        indicatorUtils.initMagicIndicator(magicIndicator, OrderActivity.this, mDataList, R.color.base_color, mViewPager);
    }
    @Override

    protected int getLayoutResId() {
        return R.layout.activity_order;
    }

    @Override
    protected void initData() {

    }


    @OnClick(R.id.image_right)
    public void onViewClicked() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The "plus" entry is cleared here, so it does not outlive this screen.
        XApplication.getInstance().put("plus",null);
    }


}
