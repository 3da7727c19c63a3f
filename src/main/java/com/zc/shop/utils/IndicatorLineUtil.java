package com.zc.shop.utils;

import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 调整 TabLayout 下划线的长短：给每个标签左右加上边距（dp），下划线随标签宽度变短。
 * 需在标签创建并布局之后调用（调用方用 post）。
 */
public class IndicatorLineUtil {

    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // TabLayout 的第一个子 View 是放标签的 LinearLayout
        LinearLayout tabStrip = (LinearLayout) tabs.getChildAt(0);
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip,
                tabs.getResources().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip,
                tabs.getResources().getDisplayMetrics());
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View child = tabStrip.getChildAt(i);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
}
