/*
 * Keeps tag-to-class and tag-to-arguments maps in insertion order. onTabChanged walks every
 * registered tag in one transaction: it adds the selected tab's fragment under its tag the first
 * time, shows it on later visits, and hides any other fragment already added. setup must run
 * before addTab and before any tab change, because the manager and container come from it.
 */
package com.zc.shop.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TabHost;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 底部 / 顶部标签栏，配合 support 包的 FragmentManager 使用：
 * setup(context, getSupportFragmentManager(), 容器id) 后 addTab(tabSpec, Fragment类, 参数)，
 * 切换标签时在容器里切换对应的 Fragment。
 * 每个标签的 Fragment 第一次显示时才创建，之后只隐藏 / 显示，页面（init）只建一次。
 * 布局中其内部放 TabWidget（@android:id/tabs）和 FrameLayout（@android:id/tabcontent，高度 0），
 * Fragment 显示在 setup 传入的容器里。
 */
public class FragmentTabHost extends TabHost implements TabHost.OnTabChangeListener {
    private final Map<String, Class<?>> tabClasses = new LinkedHashMap<>();
    private final Map<String, Bundle> tabArgs = new LinkedHashMap<>();
    private FragmentManager manager;
    private int containerId;
    private boolean attached;

    public FragmentTabHost(Context context) {
        super(context, null);
    }

    public FragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(Context context, FragmentManager manager, int containerId) {
        // The no-argument TabHost setup finds the tab widget and tab content children, which
        // addTab needs.
        setup();
        this.manager = manager;
        this.containerId = containerId;
        setOnTabChangedListener(this);
    }

    public void addTab(TabSpec tabSpec, Class<?> clss, Bundle args) {
        // The tab content is an empty placeholder, because the real page lives in the container.
        tabSpec.setContent(new TabContentFactory() {
            @Override
            public View createTabContent(String tag) {
                return new View(getContext());
            }
        });
        tabClasses.put(tabSpec.getTag(), clss);
        tabArgs.put(tabSpec.getTag(), args);
        // A tab change fired by this call before attachment is dropped by the attached check in
        // onTabChanged.
        addTab(tabSpec);
    }

    //显示到窗口上时才建当前标签的页面
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        // Replays the current tab so its fragment is added now, and executePendingTransactions
        // runs that commit at once instead of later.
        onTabChanged(getCurrentTabTag());
        manager.executePendingTransactions();
    }

    @Override
    public void onTabChanged(String tabId) {
        if (!attached) {
            return;
        }
        FragmentTransaction ft = manager.beginTransaction();
        for (String tag : tabClasses.keySet()) {
            Fragment fragment = manager.findFragmentByTag(tag);
            // A missing tag means the page was never added. Fragment.instantiate builds it by
            // reflection with the stored arguments, so the class needs a public no-argument
            // constructor.
            if (tag.equals(tabId) && fragment == null) {
                ft.add(containerId, Fragment.instantiate(getContext(), tabClasses.get(tag).getName(), tabArgs.get(tag)), tag);
            } else if (tag.equals(tabId)) {
                ft.show(fragment);
            } else if (fragment != null) {
                ft.hide(fragment);
            }
        }
        // commit is asynchronous: the changes run later on the main thread.
        ft.commit();
    }
}
