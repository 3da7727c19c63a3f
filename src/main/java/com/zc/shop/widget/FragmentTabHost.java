package com.zc.shop.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 底部 / 顶部标签栏，配合 support 包的 FragmentManager 使用：
 * setup(context, getSupportFragmentManager(), 容器id) 后 addTab(tabSpec, Fragment类, 参数)，
 * 切换标签时在容器里切换对应的 Fragment。
 * 布局中其内部放 TabWidget（@android:id/tabs）和 FrameLayout（@android:id/tabcontent，高度 0），
 * Fragment 显示在 setup 传入的容器里。
 */
public class FragmentTabHost extends android.support.v4.app.FragmentTabHost {

    public FragmentTabHost(Context context) {
        super(context);
    }

    public FragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
