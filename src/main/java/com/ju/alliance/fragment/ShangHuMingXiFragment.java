/*
 * Builds a tabbed page with a search box, a MagicIndicator tab strip and a ViewPager of three
 * ShangHuZhuangTaiFragment pages. The pages are created with null, "1" and "0" and labelled by
 * CHANNELS in the same order, so the two lists must stay aligned. Pages are managed by the child
 * fragment manager because they live inside this fragment.
 */
package com.ju.alliance.fragment;

import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ju.alliance.R;
import com.ju.alliance.adapter.MyViewPagerAdapter;
import com.ju.alliance.base.BaseFragment;
import com.ju.alliance.utils.MagicIndCatorUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ShangHuMingXiFragment extends BaseFragment {
    @BindView(R.id.searchEdit)
    SearchView mSearchView;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.activity_shang_hu_ming_xi)
    LinearLayout activityShangHuMingXi;

    /**
     * Tab labels; index i labels page i of pagerDatas, so reordering one means reordering the
     * other.
     */
    private static final String[] CHANNELS = new String[]{"全部", "已激活", "未激活"};
    private List<String> mDataList = Arrays.asList(CHANNELS);

    private List<BaseFragment> pagerDatas;
    private FragmentManager manager;

    @Override
    protected void initViews() {
        mSearchView.setSubmitButtonEnabled(true);
        mSearchView.setQueryHint("请输入姓名/sn号");
        // Pages are nested inside this fragment, so they use its child manager rather than the
        // activity's.
        manager=getChildFragmentManager();
        intiFragment();
        initMagicIndicator();

    }

    @Override
    protected void initData() {
        mSearchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping anywhere on the collapsed search view expands it for typing.
                mSearchView.setIconified(false);
            }
        });
    }


    private void intiFragment() {
        pagerDatas = new ArrayList<>();
        // The null argument gives the page with no status filter; "1" and "0" match the second and
        // third labels.
        ShangHuZhuangTaiFragment fragment =  new ShangHuZhuangTaiFragment(null);
        ShangHuZhuangTaiFragment fragment2 =  new ShangHuZhuangTaiFragment("1");
        ShangHuZhuangTaiFragment fragment3 =  new ShangHuZhuangTaiFragment("0");
        pagerDatas.add(fragment);
        pagerDatas.add(fragment2);
        pagerDatas.add(fragment3);
        mViewPager.setAdapter(new MyViewPagerAdapter(manager, pagerDatas));

    }

    private void initMagicIndicator() {
        // Links the tab strip to mViewPager, so tab taps and swipes stay in step;
        // R.color.base_color is passed as the colour resource.
        new MagicIndCatorUtils().initMagicIndicator(magicIndicator,getActivity(),mDataList,R.color.base_color,mViewPager);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_shang_hu_ming_xi;
    }

}
