/*
 * A single method wires a MagicIndicator to a ViewPager. A CommonNavigator, whose adapter builds
 * titles from the list and one line indicator, is set on the indicator. ViewPagerHelper.bind then
 * forwards the pager's scroll and selection events so the strip follows swipes.
 */
package com.ju.alliance.utils;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.List;

/**
 * Builds the tab strip above a pager: one title per entry, spread over the full width, the
 * selected title and the line under it in the given colour, tapping a title turns to its page.
 */
public class MagicIndCatorUtils {

    public void initMagicIndicator(MagicIndicator magicIndicator, Context context, final List<String> mDataList,
                                   final int colorRes, final ViewPager mViewPager) {
        // Resolved once, so the title and indicator callbacks share one ARGB value; colorRes must
        // be a colour resource id, not a colour itself.
        final int color = ContextCompat.getColor(context, colorRes);
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list gives an empty strip rather than a crash, so no titles are then
                // requested and get(index) below is not reached.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // This title view blends its text from the normal colour to the selected colour as
                // the pager scrolls between pages.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setNormalColor(Color.BLACK);
                simplePagerTitleView.setSelectedColor(color);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is final and captured per title, so each tap turns to the page the
                        // title was built for, e.g. the third title to page 2.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(color);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Bound after setNavigator so the navigator exists to receive the pager's events; without
        // this call the titles and line would not move with swipes.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }
}
