/*
 * Shows the user's orders as three bottom tabs in a FragmentTabHost, each hosting a
 * MyOrderFragment that receives its tab position (0, 1 or 2) as the "orderType" argument. init
 * reads the starting tab from the "index" extra, builds the tabs, selects one and then registers
 * with EventBus. onDestroy unregisters, so onMessageEvent receives events only while the activity
 * exists. A type 0 event switches to the second tab and a type 900 event closes the screen.
 */
package com.zc.shop.activity.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zc.shop.R;
import com.zc.shop.activity.order.fragment.MyOrderFragment;
import com.zc.shop.base.BaseActivity;
import com.zc.shop.bean.MessageEvent;
import com.zc.shop.bean.Tab;
import com.zc.shop.utils.StatusBarUtil;
import com.zc.shop.widget.FragmentTabHost;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderImprovedActivity extends BaseActivity {
    @BindView(R.id.social_tabhost)
    FragmentTabHost mTabhost;
    private LayoutInflater mInflater;
    /**
     * Starting tab position taken from the "index" extra, defaulting to 0 (the first tab); it is
     * applied only after all tabs have been added.
     */
    int index;
    private List<Tab> mTabs = new ArrayList<Tab>();

    @Override
    protected void init() {
        index = getIntent().getIntExtra("index",0);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setStatusBarDark(this);
        initTab();
        // Registration comes after initTab, so an event that calls setCurrentTab always finds the
        // tab host set up.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_my_order_improved;
    }

    private void initTab() {
        Tab tab_common = new Tab(MyOrderFragment.class, R.string.tabs_order_common, R.drawable.selector_icon_order_jf, 1);
        Tab tab_retail = new Tab(MyOrderFragment.class, R.string.tabs_order_retail, R.drawable.selector_icon_order_ls, 2);
        Tab tab_wholesale = new Tab(MyOrderFragment.class, R.string.tabs_order_wholesale, R.drawable.selector_icon_order_pf, 3);

        mTabs.add(tab_common);
        mTabs.add(tab_retail);
        mTabs.add(tab_wholesale);

        mInflater = LayoutInflater.from(this);
        // setup must run before any addTab; fragments for the tabs are placed into the
        // social_realtabcontent container.
        mTabhost.setup(this, getSupportFragmentManager(), R.id.social_realtabcontent);
        // typePos follows the list order rather than the Tab's own last constructor argument:
        // common gets 0, retail 1 and wholesale 2, and MyOrderFragment picks its page titles from
        // this value.
        int typePos = 0;
        for (Tab tab : mTabs) {
            TabHost.TabSpec tabSpec = mTabhost.newTabSpec(getString(tab.getTitle()));
            tabSpec.setIndicator(buildIndicator(tab));
            Bundle args = new Bundle();
            args.putInt("orderType", typePos);
            mTabhost.addTab(tabSpec, tab.getFragment(), args);
            typePos++;
        }
        mTabhost.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);//去掉分割线
        // For example, index 2 opens the wholesale tab.
        mTabhost.setCurrentTab(index);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // A type 0 event moves to position 1, the retail tab, whichever tab is showing.
        if (event.getType() == 0) {
            mTabhost.setCurrentTab(1);
        }else if (event.getType() == 900) {
            finish();
        }
    }

    private View buildIndicator(Tab tab) {
        // With a null parent, the inflated root's layout params are not applied; the tab widget
        // supplies its own when the indicator is added.
        View view = mInflater.inflate(R.layout.tab_indicator, null);
        ImageView icon = (ImageView) view.findViewById(R.id.icon_tab);
        TextView text = (TextView) view.findViewById(R.id.txt_indicator);
        icon.setImageResource(tab.getIcon());
        text.setText(tab.getTitle());
        return view;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init.
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.ll_back)
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
