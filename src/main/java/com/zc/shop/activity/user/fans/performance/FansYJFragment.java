/*
 * Shows a single-tab pager of performance pages. init sets the tab text and indicator colours,
 * queues an indicator width adjustment, then calls initTabs. initTabs creates one
 * PerformanceItemFragment per entry in names and wraps them in an ItemFragmentAdapter. It binds
 * that adapter to the pager, links the tab bar to the pager and selects the first tab.
 */
package com.zc.shop.activity.user.fans.performance;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import butterknife.BindView;

import com.zc.shop.R;
import com.zc.shop.adapter.ItemFragmentAdapter;
import com.zc.shop.base.BaseFragment;
import com.zc.shop.utils.IndicatorLineUtil;
import com.zc.shop.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 业绩标签：每页一个 PerformanceItemFragment。
 */
public class FansYJFragment extends BaseFragment {

    @BindView(R.id.order_info_viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.order_info_tablayout)
    TabLayout tablayout;

    private ItemFragmentAdapter imAdapter;
    /**
     * names sets both the page count and the tab labels, so this single entry yields exactly one
     * page.
     */
    private String names[] = {"团队业绩"};

    private List<Fragment> mFragments;

    @Override
    protected int getContentResourseId() {
        return R.layout.tab_fans;
    }

    @Override
    protected void init() {
        tablayout.setTabTextColors(ContextCompat.getColor(getActivity(), R.color.gray), ContextCompat.getColor(getActivity(), R.color.red));
        tablayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getActivity(), R.color.red));
        // The runnable goes onto the view's message queue and so runs after init returns, when
        // initTabs has already created the tabs it adjusts.
        tablayout.post(new Runnable() {
            @Override
            public void run() {
                IndicatorLineUtil.setIndicator(tablayout, 20, 20);
            }
        });
        initTabs();
    }

    private void initTabs() {
        mFragments = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            mFragments.add(new PerformanceItemFragment());
        }
        // The child fragment manager is used because the pages are nested inside this fragment,
        // not the activity.
        imAdapter = new ItemFragmentAdapter(getChildFragmentManager(), names, mFragments, getContext());
        viewpager.setAdapter(imAdapter);
        tablayout.setupWithViewPager(viewpager);
        // getTabAt(0) returns null when names is empty, so the array needs at least one title.
        tablayout.getTabAt(0).select();
    }
}
