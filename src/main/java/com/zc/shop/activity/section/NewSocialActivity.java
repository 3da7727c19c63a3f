/*
 * Hosts three bottom tabs in a FragmentTabHost: retail, wholesale and commission fragments, which
 * receive no arguments. init builds the tabs, opens the first one and then registers with
 * EventBus, and onDestroy unregisters. A type 0 MessageEvent switches to the wholesale tab at
 * position 1, and a type 900 event closes the screen.
 */
package com.zc.shop.activity.section;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.BindView;

import com.zc.shop.R;
import com.zc.shop.base.BaseActivity;
import com.zc.shop.bean.MessageEvent;
import com.zc.shop.bean.Tab;
import com.zc.shop.fragment.item.ComminssionFragment;
import com.zc.shop.fragment.item.RetailFragment;
import com.zc.shop.fragment.item.WholesaleFragment;
import com.zc.shop.utils.StatusBarUtil;
import com.zc.shop.widget.FragmentTabHost;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewSocialActivity extends BaseActivity{
    @BindView(R.id.social_tabhost)
    FragmentTabHost mTabhost;
    private LayoutInflater mInflater;
    /**
     * The order of this list sets the positions used by setCurrentTab: 0 is retail, 1 is wholesale
     * and 2 is commission.
     */
    private List<Tab> mTabs = new ArrayList<Tab>();
    @Override
    protected void init() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
       StatusBarUtil.setStatusBarDark(this);
        initTab();
        // Registered after initTab, so event handlers always find the tabs in place.
        EventBus.getDefault().register(this);
    }

    private void initTab() {
        Tab tab_retail = new Tab(RetailFragment.class, R.string.tabs_retail, R.drawable.selector_icon_retail,1);
        Tab tab_wholesale = new Tab(WholesaleFragment.class, R.string.tabs_wholesale, R.drawable.selector_icon_wholesale,2);
        Tab tab_commission = new Tab(ComminssionFragment.class, R.string.tabs_comminssion, R.drawable.selector_icon_comminssion,3);

        mTabs.add(tab_retail);
        mTabs.add(tab_wholesale);
        mTabs.add(tab_commission);

        mInflater = LayoutInflater.from(this);
        // setup must come before any addTab call.
        mTabhost.setup(this, getSupportFragmentManager(), R.id.social_realtabcontent);
        for (Tab tab : mTabs) {
            TabHost.TabSpec tabSpec = mTabhost.newTabSpec(getString(tab.getTitle()));
            tabSpec.setIndicator(buildIndicator(tab));
            // The fragments get no argument bundle here, unlike the tabs on the order screen.
            mTabhost.addTab(tabSpec, tab.getFragment(), null);
        }
        mTabhost.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);//去掉分割线
        mTabhost.setCurrentTab(0);//默认选中首页
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getType() == 0) {
            // Position 1 is the wholesale tab.
            mTabhost.setCurrentTab(1);
        }else if (event.getType() == 900) {
            finish();
        }
    }

    private View buildIndicator(Tab tab) {
        // With a null parent, the root's layout params are not applied; the tab widget gives the
        // indicator its own.
        View view = mInflater.inflate(R.layout.tab_indicator, null);
        ImageView icon = (ImageView) view.findViewById(R.id.icon_tab);
        TextView text = (TextView) view.findViewById(R.id.txt_indicator);
        icon.setImageResource(tab.getIcon());
        text.setText(tab.getTitle());
        return view;
    }
    @Override
    protected void onDestroy() {
        // Events keep arriving while the screen is covered, until it is closed.
        super.onDestroy();
        // Pairs with the register call in init; without it, EventBus would keep reaching the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_new_spcial;
    }
}
