/*
 * Two separate helpers change an activity's window: one sets fitsSystemWindows on the content
 * frame's first child, the other adds the light status bar flag.
 */
package com.zc.shop.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

/**
 * 状态栏工具。
 */
public class StatusBarUtil {

    /**
     * 设置页面根布局是否为状态栏留出空间（fitsSystemWindows）。
     */
    public static void setRootViewFitsSystemWindows(Activity activity, boolean fitSystemWindows) {
        ViewGroup winContent = (ViewGroup) activity.findViewById(android.R.id.content);
        // The first child of android.R.id.content is the layout set by setContentView; with no
        // child yet nothing changes.
        View rootView = winContent.getChildAt(0);
        if (rootView != null) {
            rootView.setFitsSystemWindows(fitSystemWindows);
        }
    }

    /**
     * 状态栏文字、图标改为深色（Android 6.0 及以上）。
     */
    public static void setStatusBarDark(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            // The flag is ORed into the current bits, so flags already set stay in place.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
