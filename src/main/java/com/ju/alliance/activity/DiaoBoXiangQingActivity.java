/*
 * Shows two tabbed pages of AcceptJijuFragment, built with arguments "1" and "2", in a ViewPager
 * with a MagicIndicator tab strip. initViews gets the support fragment manager, builds the pager
 * with its adapter, then sets up the indicator. The indicator receives that same pager and the
 * titles taken from CHANNELS.
 */
package com.ju.alliance.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ju.alliance.R;
import com.ju.alliance.adapter.MyViewPagerAdapter;
import com.ju.alliance.base.BaseActivity;
import com.ju.alliance.base.BaseFragment;
import com.ju.alliance.fragment.AcceptJijuFragment;
import com.ju.alliance.utils.MagicIndCatorUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DiaoBoXiangQingActivity extends BaseActivity {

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
    @BindView(R.id.activity_mine_meng_you)
    RelativeLayout activityMineMengYou;
    private FragmentManager manager;
    /**
     * The title order matches pagerDatas: the first title goes with the "1" fragment and the
     * second with "2". Both lists must keep the same length and order.
     */
    private static final String[] CHANNELS = new String[]{"接收机具", "下拨机具"};
    /**
     * Arrays.asList returns a fixed-size list backed by CHANNELS, so titles cannot be added to or
     * removed from it.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private List<BaseFragment> pagerDatas;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_diao_bo_xiang_qing;
    }

    @Override
    protected void initViews() {
        textTitle.setText("调拨明细");
        // Must be set before intiFragment, which hands it to the pager adapter.
        manager = getSupportFragmentManager();
        intiFragment();
        initMagicIndicator();
    }

    private void intiFragment() {
        pagerDatas = new ArrayList<>();
        // The string argument is the only difference between the two pages.
        AcceptJijuFragment acceptJijuFragment = new AcceptJijuFragment("1");
        AcceptJijuFragment sendJijuFragment = new AcceptJijuFragment("2");
        pagerDatas.add(acceptJijuFragment);
        pagerDatas.add(sendJijuFragment);
        MyViewPagerAdapter pagerAdapter = new MyViewPagerAdapter(manager, pagerDatas);
        mViewPager.setAdapter(pagerAdapter);
    }

    private void initMagicIndicator() {
        // Receives mViewPager, which already has its adapter by this point, together with
        // mDataList for the tab titles.
        new MagicIndCatorUtils().initMagicIndicator(magicIndicator, DiaoBoXiangQingActivity.this, mDataList, R.color.base_color, mViewPager);
    }

    @Override
    protected void initData() {

    }
}
