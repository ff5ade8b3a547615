package com.ju.alliance.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ju.alliance.base.BaseFragment;

import java.util.List;

/**
 * One page per fragment, in list order. FragmentPagerAdapter tells each page through
 * setUserVisibleHint when it is the shown one, which BaseFragment's lazy load rests on.
 */
public class MyViewPagerAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> pagerDatas;

    public MyViewPagerAdapter(FragmentManager fm, List<BaseFragment> pagerDatas) {
        super(fm);
        this.pagerDatas = pagerDatas;
    }

    @Override
    public Fragment getItem(int position) {
        return pagerDatas.get(position);
    }

    @Override
    public int getCount() {
        return pagerDatas.size();
    }
}
