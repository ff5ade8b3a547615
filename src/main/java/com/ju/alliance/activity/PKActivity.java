/*
 * Builds a two-page ranking screen: it sets the title, creates two PKFragment pages keyed "reward"
 * and "activate", places them in a ViewPager through MyViewPagerAdapter, and links a
 * MagicIndicator tab strip whose labels come from CHANNELS. initViews runs the steps in a fixed
 * order: fragments and adapter first, then the indicator, which is handed the pager.
 */
package com.ju.alliance.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ju.alliance.R;
import com.ju.alliance.adapter.MyViewPagerAdapter;
import com.ju.alliance.base.BaseActivity;
import com.ju.alliance.base.BaseFragment;
import com.ju.alliance.fragment.PKFragment;
import com.ju.alliance.utils.MagicIndCatorUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PKActivity extends BaseActivity {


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
    private FragmentManager manager;
    private List<BaseFragment> pagerDatas;
    @BindView(R.id.activity_order)
    LinearLayout activityOrder;


    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {

        textTitle.setText("团队总排行");
        // The support fragment manager is stored so the pager adapter can host the fragments.
        manager = getSupportFragmentManager();
        intiFragment();
        // Runs after the adapter is set so the indicator is linked to a pager that already has its
        // pages.
        initMagicIndicator();


    }

    /**
     * 碎片
     */
    private void intiFragment() {
        //fragments
        pagerDatas = new ArrayList<>();
        // Page order matters: index 0 is "reward" and index 1 is "activate", matched by position
        // to the labels in CHANNELS.
        PKFragment  rewardFragment=new PKFragment("reward");
        PKFragment  activateFragment=new PKFragment("activate");

        pagerDatas.add(rewardFragment);
        pagerDatas.add(activateFragment);

        //viewpager
        MyViewPagerAdapter adapter = new MyViewPagerAdapter(manager,pagerDatas );
        mViewPager.setAdapter(adapter);

    }

    /**
     * 设置指示器
     */
    private void initMagicIndicator(){
        // Passes the color resource id, not a resolved color value.
        new MagicIndCatorUtils().initMagicIndicator(magicIndicator,this,mDataList,R.color.base_color,mViewPager );
    }

    // 设置指示器名称
    private static final String[] CHANNELS = new String[]{"月排行","日排行"};
    /**
     * An instance initializer, so it is filled at construction, before initViews reads it, even
     * though it is declared below. Arrays.asList gives a fixed-size list; adding or removing
     * labels throws.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_pk;
    }


}
