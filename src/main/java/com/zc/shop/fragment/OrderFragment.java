/*
 * Builds a four-tab pager of order lists for one order type. init reads orderType from the
 * arguments, styles the tabs and then calls initTabs. orderType must be set before initTabs runs.
 * initTabs creates one OrderItemFragment per status index 0 to 3, picks the title set by order
 * type and links the tabs to the pager.
 */
package com.zc.shop.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import butterknife.BindView;

import com.zc.shop.R;
import com.zc.shop.adapter.ItemFragmentAdapter;
import com.zc.shop.base.BaseFragment;
import com.zc.shop.fragment.item.OrderItemFragment;
import com.zc.shop.utils.IndicatorLineUtil;
import com.zc.shop.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单页（旧版）：一种订单的四个状态页，每页一个 OrderItemFragment，与 MyOrderFragment 相同。
 * 参数 "orderType" 选择订单种类，2（批发）用 names_pf 的标题。
 */
public class OrderFragment extends BaseFragment {

    @BindView(R.id.order_info_viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.order_info_tablayout)
    TabLayout tablayout;

    private ItemFragmentAdapter imAdapter;
    /**
     * The title at index i labels the page created with orderStatus i; both title arrays hold four
     * entries to match the four pages.
     */
    private String names_common[] = {"全部", "待发货", "待收货", "已完成"};
    private String names_pf[] = {"全部", "待处理", "排队中", "已完成"};

    private List<Fragment> mFragments;

    private int orderType;

    @Override
    protected int getContentResourseId() {
        return R.layout.order_fragment;
    }

    @Override
    protected void init() {
        // The fragment needs arguments; an absent "orderType" key reads as 0, which selects the
        // common titles.
        orderType = getArguments().getInt("orderType");
        tablayout.setTabTextColors(ContextCompat.getColor(getActivity(), R.color.gray), ContextCompat.getColor(getActivity(), R.color.red));
        tablayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getActivity(), R.color.red));
        // Posted so the indicator is adjusted after the tabs have been laid out and have real
        // widths.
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
        // Four pages, one per status index 0 to 3, each told the order type and its own status.
        for (int i = 0; i < 4; i++) {
            OrderItemFragment fragment = new OrderItemFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("orderType", orderType);
            bundle.putInt("orderStatus", i);
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }
        // A limit of 3 keeps the other three pages alive, so all four lists stay loaded while
        // switching tabs.
        viewpager.setOffscreenPageLimit(3);
        if (orderType == 2) {
            imAdapter = new ItemFragmentAdapter(getChildFragmentManager(), names_pf, mFragments, getContext());
        } else {
            imAdapter = new ItemFragmentAdapter(getChildFragmentManager(), names_common, mFragments, getContext());
        }
        viewpager.setAdapter(imAdapter);
        tablayout.setupWithViewPager(viewpager);
        // Explicitly selects the first tab ("全部") after the tabs are linked to the pager.
        tablayout.getTabAt(0).select();
    }
}
