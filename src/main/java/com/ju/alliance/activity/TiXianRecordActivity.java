/*
 * Withdrawal-record screen that shows two pages of RecordAllFragment in a ViewPager, with
 * MagicIndicator tabs above it. initViews sets the title, takes the support fragment manager and
 * builds the pager adapter. Only after that does it attach the indicator to the same pager. The
 * tab titles and the fragment list pair up by index.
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
import com.ju.alliance.fragment.RecordAllFragment;
import com.ju.alliance.utils.MagicIndCatorUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TiXianRecordActivity extends BaseActivity {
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
    ViewPager viewPager;
    @BindView(R.id.activity_mine_meng_you)
    RelativeLayout activityMineMengYou;
    /**
     * Assigned in initViews before intiFragment runs, because the pager adapter is built from it.
     */
    private FragmentManager manager;
    private List<BaseFragment> pagerDatas;
    /**
     * Order matters: index 0 labels the page built from allFragment and index 1 labels
     * monthFragment, so adding a tab means adding a fragment at the same position.
     */
    private static final String[] CHANNELS = new String[]{"全部", "月维度"};
    /**
     * Arrays.asList gives a fixed-size view of CHANNELS, so add or remove on mDataList throws
     * UnsupportedOperationException.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);

    @Override
    protected void initViews() {
        textTitle.setText("提现记录");
        manager = getSupportFragmentManager();
        intiFragment();
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        MagicIndCatorUtils magicIndCatorUtils = new MagicIndCatorUtils();
        // Receives the same viewPager that already has its adapter, so tabs and pages stay linked.
        // The color argument is a resource id, not a color value.
        magicIndCatorUtils.initMagicIndicator(magicIndicator, this, mDataList, R.color.base_color, viewPager);
    }

    private void intiFragment() {
        pagerDatas = new ArrayList<>();
        // The two pages differ only in this constructor argument: null here versus a non-null
        // string for the second page.
        RecordAllFragment allFragment = new RecordAllFragment(null);
        RecordAllFragment monthFragment = new RecordAllFragment("不为空");
        pagerDatas.add(allFragment);
        pagerDatas.add(monthFragment);
        // pagerDatas is handed to the adapter as the page source, so its order decides which
        // fragment appears at which tab.
        MyViewPagerAdapter viewPagerAdapter = new MyViewPagerAdapter(manager, pagerDatas);
        viewPager.setAdapter(viewPagerAdapter);
    }

    /**
     * Left empty; all setup for this screen happens in initViews.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_ti_xian_record;
    }
}
