/*
 * Static helpers: a null or zero-length check, where whitespace counts as content, and the display
 * width in pixels.
 */
package com.zc.shop.utils;

import android.content.Context;

/**
 * 通用工具。
 */
public class Utils {

    /**
     * 字符串为 null 或空串时返回 true。
     */
    public static boolean isNullOrEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * 屏幕宽度（像素）。
     */
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
