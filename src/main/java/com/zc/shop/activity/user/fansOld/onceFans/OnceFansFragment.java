/*
 * Shows a two-tab pager of fan lists for the old fans screen. init sets the tab text and indicator
 * colours, queues an indicator width adjustment, then calls initTabs. initTabs creates one
 * OnceFansItemFragment per title in names and hands the titles and pages together to an
 * ItemFragmentAdapter. The tab bar is then linked to the pager and the first tab is selected.
 */
package com.zc.shop.activity.user.fansOld.onceFans;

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
 * 旧版粉丝标签：消费者 / 普通会员两页，每页一个 OnceFansItemFragment。
 * 必须放在 MyFansOldActivity 中（OnceFansItemAdapter 转换 context）。
 */
public class OnceFansFragment extends BaseFragment {

    @BindView(R.id.order_info_viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.order_info_tablayout)
    TabLayout tablayout;

    private ItemFragmentAdapter imAdapter;
    /**
     * Each title here becomes one tab and one page, with labels matched to pages by index.
     */
    private String names[] = {"消费者", "普通会员"};

    private List<Fragment> mFragments;

    @Override
    protected int getContentResourseId() {
        return R.layout.tab_fans;
    }

    @Override
    protected void init() {
        tablayout.setTabTextColors(ContextCompat.getColor(getActivity(), R.color.gray), ContextCompat.getColor(getActivity(), R.color.red));
        tablayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getActivity(), R.color.red));
        // Posting defers the indicator adjustment until after initTabs has run, so the tabs it
        // measures already exist.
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
            // Each page is a fresh OnceFansItemFragment with no arguments set here; the only thing
            // that separates the two pages is their position.
            mFragments.add(new OnceFansItemFragment());
        }
        imAdapter = new ItemFragmentAdapter(getChildFragmentManager(), names, mFragments, getContext());
        viewpager.setAdapter(imAdapter);
        tablayout.setupWithViewPager(viewpager);
        // getTabAt(0) would return null if names were empty.
        tablayout.getTabAt(0).select();
    }
}
