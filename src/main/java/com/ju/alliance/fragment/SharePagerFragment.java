/*
 * Builds a four-tab screen with a MagicIndicator title strip above a ViewPager. initViews first
 * fills pagerDatas with four child fragments and sets them on the pager, then builds a navigator.
 * The navigator takes each title from CHANNELS and each left icon from listid. The pager's pages,
 * the CHANNELS titles and the listid icons are matched by position, so tab i always opens page i.
 * ViewPagerHelper then keeps the strip and the pager in step, both when the user swipes and when a
 * title is tapped. The right header image opens NoticeListActivity.
 */
package com.ju.alliance.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ju.alliance.R;
import com.ju.alliance.activity.NoticeListActivity;
import com.ju.alliance.adapter.MyViewPagerAdapter;
import com.ju.alliance.base.BaseFragment;
import com.ju.alliance.utils.NavigationController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

@SuppressLint("ValidFragment")
public class SharePagerFragment extends BaseFragment {

    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.image_right)
    ImageView imageRight;

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Pages in tab order. Position i must match CHANNELS[i] and listid.get(i), because tapping
     * title i calls setCurrentItem(i).
     */
    private List<BaseFragment> pagerDatas;

    private static final String[] CHANNELS = new String[] {"交易", "商户", "邀请", "通讯录"};
    /**
     * Fixed-size list view over CHANNELS. Its size of 4 is what getCount reports, so it decides
     * how many titles the strip draws.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);
    /**
     * Icon resource ids, parallel to mDataList. It is filled only inside initMagicIndicator, and
     * getTitleView reads it by index. Fewer than four entries would make listid.get(index) throw
     * for the later tabs.
     */
    private List<Integer> listid;

    /**
     * The pager gets its adapter before the indicator is bound to it.
     */
    @Override
    protected void initViews() {
        intiFragment();
        initMagicIndicator();
    }

    private void intiFragment() {
        // The child fragment manager is used because the pages are nested inside this fragment
        // rather than in the activity.
        FragmentManager fm= getChildFragmentManager();
        pagerDatas = new ArrayList<>();
        MyMengYouFragment myMengYouFragment=new MyMengYouFragment();
        ShangHuMingXiFragment shanghufragment = new ShangHuMingXiFragment();
        ShareFragmnet shareFragmnet = new ShareFragmnet();
        TongXunBookFragmnet tongXunBookFragmnet = new TongXunBookFragmnet();

        pagerDatas.add(myMengYouFragment);
        pagerDatas.add(shanghufragment);
        pagerDatas.add(shareFragmnet);
        pagerDatas.add(tongXunBookFragmnet);
        mViewPager.setAdapter(new MyViewPagerAdapter(fm,pagerDatas));
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.pager_share_fragment;
    }

    @Override
    protected void initData() {

    }

    /**
     * Opens the notice list with no extra arguments through the app's NavigationController.
     */
    @OnClick(R.id.image_right)
    public void onViewClicked() {
        NavigationController.getInstance().jumpTo(NoticeListActivity.class, null);
    }

    private void initMagicIndicator()
    {

        // The order here must follow the page order in intiFragment.
        listid = new ArrayList<>();
        listid.add(R.drawable.sharemengyou);
    listid.add(R.drawable.shareshanghu);
    listid.add(R.drawable.shareypuqing);
    listid.add(R.drawable.sharetomngxunlu);

        magicIndicator.setBackgroundColor(Color.WHITE);
        final CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // In adjust mode the titles share the strip's width instead of scrolling horizontally.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null guard returns zero titles. In practice mDataList is always set at field
                // initialisation.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The title colour blends from the normal colour to the selected colour as the
                // pager scrolls between pages.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setNormalColor(Color.BLACK);
                Drawable drawable = getResources().getDrawable(listid.get(index));
                // setCompoundDrawables uses the drawable's own bounds. Without setBounds the icon
                // would have an empty bounds rectangle and would not appear.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                simplePagerTitleView.setCompoundDrawables(drawable, null, null, null);
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.base_color));

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is captured per title, so each listener jumps to its own page.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.base_color));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // This forwards the pager's scroll and page-selection events to the indicator, so swiping
        // moves the underline and the highlighted title.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }
}
