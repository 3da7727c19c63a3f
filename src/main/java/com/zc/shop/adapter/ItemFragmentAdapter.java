/*
 * Serves a fixed list of prebuilt fragments to a ViewPager and labels each tab with the title at
 * the same index. The caller owns both collections. titles must be at least as long as fragments,
 * because getCount follows the fragment list.
 */
package com.zc.shop.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的页面适配器：每页一个 Fragment，标签文字取 titles 中同一位置的标题
 * （TabLayout.setupWithViewPager 从 getPageTitle 取标签）。
 */
public class ItemFragmentAdapter extends FragmentPagerAdapter {

    private String[] titles;
    private List<Fragment> fragments;
    private Context context;

    public ItemFragmentAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments, Context context) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for an item only when its manager holds no fragment for that
        // position, so list entries are reused rather than recreated.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // An index past the end of titles throws ArrayIndexOutOfBoundsException.
        return titles[position];
    }
}
