/*
 * Shows the user's orders in three ViewPager pages, one OrderItemFragment per order type 0, 1 and
 * 2, with three buttons acting as tabs. Both button taps and page swipes go through selectTab,
 * which highlights the matching button and moves the pager without animation, keeping buttons and
 * page in step. The starting page comes from the optional string extra "index".
 */
package com.zc.shop.activity.order;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.zc.shop.R;
import com.zc.shop.base.BaseFragmentActivity;
import com.zc.shop.fragment.item.OrderItemFragment;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseFragmentActivity {

    /**
     * Built once in initDatas. A fragment's list position, pager page and orderType argument are
     * all the same number.
     */
    List<Fragment> mFragments;
    FragmentPagerAdapter mAdapter;
    @BindView(R.id.vp_viewPager)
    ViewPager mViewPager;

    @BindView(R.id.btn_integral)
    Button btn_integral;

    @BindView(R.id.btn_retail)
    Button btn_retail;

    @BindView(R.id.btn_wholesale)
    Button btn_wholesale;


    /**
     * Index of the highlighted tab, updated only by selectTab for 0, 1 or 2.
     */
    int tab_index;

    @OnClick({
        R.id.btn_integral,
        R.id.btn_retail,
        R.id.btn_wholesale,
        R.id.ll_back
    })
    public void OnClick(View v) {
        switch (v.getId()) {

            // The button-to-page mapping must match the orderType values given to the fragments in
            // initDatas.
            case R.id.btn_integral:
                selectTab(0);
                break;
            case R.id.btn_retail:// 零售商品
                selectTab(1);
                break;
            case R.id.btn_wholesale:// 批发商品
                selectTab(2);
                break;
            case R.id.ll_back:// 返回
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void init() {
        initDatas();
    }

    /**
     * 初始化数据源及fragment
     */
    private void initDatas() {
        mFragments = new ArrayList<Fragment>();
        // Each fragment receives its position as "orderType", so page i lists orders of type i.
        for (int i = 0; i < 3; i++) {
            OrderItemFragment fragment = new OrderItemFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("orderType", i);
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }
        // The limit of 4 is above the page count of 3, so pages are kept alive once created rather
        // than rebuilt while swiping.
        mViewPager.setOffscreenPageLimit(4);
        // Returns the prebuilt fragments, so getCount is 3 and position i yields the fragment
        // built with orderType i.
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        };
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                mViewPager.setCurrentItem(position, false);
                // Keeps the buttons in step when the user swipes instead of tapping.
                selectTab(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        getIntent().getStringExtra("index");
        // "index" must be a decimal string. A non-number makes parseInt throw
        // NumberFormatException. A number outside 0 to 2 matches no case in selectTab, so the
        // buttons stay unstyled while the value still goes to setCurrentItem.
        if (getIntent().getStringExtra("index") != null)
            tab_index = Integer.parseInt(getIntent().getStringExtra("index"));
        else {
            tab_index = 0;
        }
        selectTab(tab_index);

    }

    /**
     * The chosen button gets btn_shape and red text, and the other two get btn_shape2 and black
     * text.
     */
    private void selectTab(int index) {
        switch (index) {
            case 0:
                btn_integral.setBackground(getResources().getDrawable(R.drawable.btn_shape));
                btn_retail.setBackground(getResources().getDrawable(R.drawable.btn_shape2));
                btn_wholesale.setBackground(getResources().getDrawable(R.drawable.btn_shape2));
                btn_integral.setTextColor(getResources().getColor(R.color.red));
                btn_retail.setTextColor(getResources().getColor(R.color.black));
                btn_wholesale.setTextColor(getResources().getColor(R.color.black));
                tab_index = 0;
                break;

            case 1:

                btn_retail.setBackground(getResources().getDrawable(R.drawable.btn_shape));
                btn_integral.setBackground(getResources().getDrawable(R.drawable.btn_shape2));
                btn_wholesale.setBackground(getResources().getDrawable(R.drawable.btn_shape2));
                btn_retail.setTextColor(getResources().getColor(R.color.red));
                btn_integral.setTextColor(getResources().getColor(R.color.black));
                btn_wholesale.setTextColor(getResources().getColor(R.color.black));

                tab_index = 1;
                break;

            case 2:

                btn_wholesale.setBackground(getResources().getDrawable(R.drawable.btn_shape));
                btn_retail.setBackground(getResources().getDrawable(R.drawable.btn_shape2));
                btn_integral.setBackground(getResources().getDrawable(R.drawable.btn_shape2));
                btn_wholesale.setTextColor(getResources().getColor(R.color.red));
                btn_integral.setTextColor(getResources().getColor(R.color.black));
                btn_retail.setTextColor(getResources().getColor(R.color.black));
                tab_index = 2;
                break;
        }

        // Runs for every index, including ones no case matched.
        mViewPager.setCurrentItem(index, false);
    }
}
