/*
 * Shows two MyThqFragment pages under a tab strip, one per title in names_pf, and closes when the
 * back row is tapped. init styles the status bar and tab colours, queues an indicator width
 * change, then calls initTabs, which builds the fragments, the adapter and the tab links. onStop
 * unregisters this activity from the default EventBus.
 */
package com.zc.shop.activity.user.money;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zc.shop.R;
import com.zc.shop.adapter.ItemFragmentAdapter;
import com.zc.shop.base.BaseActivity;
import com.zc.shop.bean.Tab;
import com.zc.shop.fragment.item.MyThqFragment;
import com.zc.shop.utils.IndicatorLineUtil;
import com.zc.shop.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MythqActivity extends BaseActivity {

    @BindView(R.id.order_info_viewpager)
    protected ViewPager viewpager;
    @BindView(R.id.order_info_tablayout)
    protected TabLayout tablayout;
    private ItemFragmentAdapter imAdapter;
    private List<Tab> mTabs = new ArrayList<>();
    /**
     * Tab titles in page order: index 0 pairs with the fragment given userFlag 0, and index 1 with
     * userFlag 1.
     */
    private String[] names_pf = {"未使用", "已使用"};
    private List<Fragment> mFragments;

    @Override
    protected void init() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setStatusBarDark(this);
        tablayout.setTabTextColors(ContextCompat. getColor(this, R.color.gray), ContextCompat.getColor(this, R.color.red));
        tablayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.red));
        // post queues the runnable on the UI thread, so it runs after init returns, by which time
        // initTabs has already created the tabs whose indicator it resizes.
        tablayout.post(new Runnable() {//修改tab的下划线长短
            @Override
            public void run() {
                IndicatorLineUtil.setIndicator(tablayout, 20, 20);
            }
        });
        initTabs();
    }


    /**
     * 初始化tablayout
     */
    private void initTabs() {
        mFragments = new ArrayList<>();
        // Two pages, one per title; each fragment learns which page it is through the userFlag
        // argument, 0 or 1.
        for (int i = 0; i < 2; i++) {
            MyThqFragment tflf = new MyThqFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("userFlag", i);
            tflf.setArguments(bundle);
            mFragments.add(tflf);
        }


        // With only two pages, a limit of one neighbour keeps both fragments alive while the user
        // swipes between them.
        viewpager.setOffscreenPageLimit(1);//预加载
        imAdapter = new ItemFragmentAdapter(getSupportFragmentManager(), names_pf, mFragments, getBaseContext());
        viewpager.setAdapter(imAdapter);
        // Builds the tabs from the adapter's pages, so it has to follow setAdapter.
        tablayout.setupWithViewPager(viewpager);
        tablayout.getTabAt(0).select();
    }


    @Override
    protected int getContentResourseId() {
        return R.layout.activity_my_thq;
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.ll_back)
    public void OnClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
