/*
 * Describes one tab-host entry: the page's Fragment class plus the string and drawable resource
 * ids for its title and icon. All four values are fixed by the constructor, since the class has no
 * setters.
 */
package com.zc.shop.bean;

import java.io.Serializable;

/**
 * FragmentTabHost 的一个标签：页面 Fragment 类、标题和图标的资源 id。
 */
public class Tab implements Serializable {
    /**
     * A Class object rather than an instance, so whatever reads it creates the page itself.
     */
    private Class<?> fragment;  //标签页面
    private int title;  //标题 R.string
    private int icon;  //图标 R.drawable
    private int num;  //标签序号

    public Tab(Class<?> fragment, int title, int icon, int num) {
        this.fragment = fragment;
        this.title = title;
        this.icon = icon;
        this.num = num;
    }

    public Class<?> getFragment() {
        return fragment;
    }

    public int getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
