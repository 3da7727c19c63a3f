/*
 * Shows one order category inside MyOrderImprovedActivity. It reads "orderType" from its arguments
 * and shows four OrderItemFragment pages in a ViewPager tied to a TabLayout, one page for each
 * order status from 0 to 3. init styles the tabs and then calls initTabs, which builds the pages,
 * chooses the title set and connects the pager to the tabs.
 */
package com.zc.shop.activity.order.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.zc.shop.R;
import com.zc.shop.adapter.ItemFragmentAdapter;
import com.zc.shop.base.BaseFragment;
import com.zc.shop.fragment.item.OrderItemFragment;
import com.zc.shop.utils.IndicatorLineUtil;
import com.zc.shop.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class MyOrderFragment extends BaseFragment {

    private View view;

    @BindView(R.id.order_info_viewpager)
    protected ViewPager viewpager;
    @BindView(R.id.order_info_tablayout)
    protected TabLayout tablayout;

    private ItemFragmentAdapter imAdapter;
    private Context context;
    /**
     * Titles for status pages 0 to 3, in order; each array needs four entries to match the four
     * pages.
     */
    private String names_common[] = {"全部", "待发货", "待收货", "已完成"};
    private String names_pf[] = {"全部", "待处理", "排队中", "已完成"};

    private List<Fragment> mFragments;

    private int orderType;

    @Override
    protected int getContentResourseId() {
        return R.layout.tab_order_integral;
    }

    @Override
    protected void init() {
        StatusBarUtil.setStatusBarDark(getActivity());
        context = getContext();
        // MyOrderImprovedActivity sets this to its tab position: 0, 1 or 2.
        orderType = getArguments().getInt("orderType");
        tablayout.setTabTextColors(ContextCompat.getColor(getActivity(), R.color.gray), ContextCompat.getColor(getActivity(), R.color.red));
        tablayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getActivity(), R.color.red));
        // Posting delays the indicator change until the TabLayout has been laid out and its tabs
        // measured.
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
        // Each page gets the shared orderType plus its own status index; for example, the third
        // page gets orderStatus 2.
        for (int i = 0; i < 4; i++) {
            OrderItemFragment fragment = new OrderItemFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("orderType", orderType);
            bundle.putInt("orderStatus", i);
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }
        // A limit of 3 keeps all four pages alive once created, so swiping between them does not
        // rebuild them.
        viewpager.setOffscreenPageLimit(3);
        // orderType 2 is the third (wholesale) tab, which uses the names_pf titles.
        if (orderType == 2) {
            imAdapter = new ItemFragmentAdapter(getChildFragmentManager(), names_pf, mFragments, context);
        } else {
            imAdapter = new ItemFragmentAdapter(getChildFragmentManager(), names_common, mFragments, context);
        }
        viewpager.setAdapter(imAdapter);
        // setupWithViewPager creates the tabs from the adapter's titles, so it must come after
        // setAdapter.
        tablayout.setupWithViewPager(viewpager);
        // Opens on the first page, status 0.
        tablayout.getTabAt(0).select();
    }

}
