/*
 * Shows a screen of two swipeable fragment pages, a monthly one and a daily one, each created with
 * the "shanghu" argument, under a MagicIndicator tab strip. initViews sets the title, takes the
 * support FragmentManager, fills the pager through MyViewPagerAdapter and then hands the indicator
 * the same pager together with the labels in mDataList.
 */
package com.ju.alliance.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ju.alliance.R;
import com.ju.alliance.adapter.MyViewPagerAdapter;
import com.ju.alliance.base.BaseActivity;
import com.ju.alliance.base.BaseFragment;
import com.ju.alliance.fragment.MothFragment;
import com.ju.alliance.fragment.TodayFragment;
import com.ju.alliance.utils.MagicIndCatorUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MineShangHuActivity extends BaseActivity {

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
    private List<BaseFragment> pagerDatas;
    /**
     * Tab labels. Their order must match the page order in pagerDatas, so the first label sits
     * over MothFragment at index 0 and the second over TodayFragment at index 1.
     */
    private final static String[] CHANNELS = new String[]{"月维度", "日维度"};
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private FragmentManager manager;

    @Override
    protected void initViews() {
        textTitle.setText("我的商户");
        // Must be set before intiFragment runs, because that method passes it to the pager
        // adapter.
        manager=getSupportFragmentManager();
        intiFragment();
        initMagicIndicator();
    }

    private void intiFragment() {
         pagerDatas = new ArrayList<>();
        TodayFragment todayFragment=new TodayFragment("shanghu");
        MothFragment mothFragment =new MothFragment("shanghu");
        // The month page is added first, so the pager opens on it; swapping these two lines also
        // requires swapping the order of CHANNELS.
        pagerDatas.add(mothFragment);
        pagerDatas.add(todayFragment);
        MyViewPagerAdapter adapter = new MyViewPagerAdapter(manager, pagerDatas);
        mViewPager.setAdapter(adapter);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mine_shanghu_you;
    }


    private void initMagicIndicator() {
        MagicIndCatorUtils catorUtils =new MagicIndCatorUtils();
        // Called after the adapter has been set, so the pager it receives already holds both
        // pages.
        catorUtils.initMagicIndicator(magicIndicator,MineShangHuActivity.this,mDataList, R.color.base_color,mViewPager);
    }

    @OnClick(R.id.image_right)
    public void onViewClicked() {
    }
}
