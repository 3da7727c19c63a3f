/*
 * Narrows the TabLayout indicator by giving every tab side margins. The tab strip is the layout's
 * first child. The widest title among all tabs caps each margin at half the tab's spare width,
 * with the tab's width read before any change. Horizontal padding is removed and vertical padding
 * kept. Tabs must already be measured, since a zero width makes the room 0 and the margins 0.
 */
package com.zc.shop.utils;

import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 调整 TabLayout 下划线的长短：去掉标签自带的左右内边距，再给每个标签左右加上边距（dp），下划线随标签宽度变短。
 * 边距最多留到最长的标题放得下为止，标题总能完整显示。
 * 需在标签创建并布局之后调用（调用方用 post）。
 */
public class IndicatorLineUtil {

    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // TabLayout 的第一个子 View 是放标签的 LinearLayout
        LinearLayout tabStrip = (LinearLayout) tabs.getChildAt(0);
        // Converted from dp to pixels and truncated; for example, 20 dp at density 3.0 gives 60
        // px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip,
                tabs.getResources().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip,
                tabs.getResources().getDisplayMetrics());
        // 最长的标题要放得下：边距最多是（标签宽 - 最长标题宽）/ 2
        int textWidth = 0;
        // Finds the widest title in pixels across all tabs, measured from each tab's TextView with
        // its own paint.
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            ViewGroup child = (ViewGroup) tabStrip.getChildAt(i);
            for (int j = 0; j < child.getChildCount(); j++) {
                if (child.getChildAt(j) instanceof TextView) {
                    TextView text = (TextView) child.getChildAt(j);
                    textWidth = Math.max(textWidth, (int) Math.ceil(text.getPaint().measureText(text.getText().toString())));
                }
            }
        }
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View child = tabStrip.getChildAt(i);
            // Example: a 300 px tab with a 120 px widest title leaves room 90, so a 60 px margin
            // is kept whole; with a 200 px title the room is 50, so the margin drops to 50.
            int room = Math.max(0, (child.getWidth() - textWidth) / 2);
            child.setPadding(0, child.getPaddingTop(), 0, child.getPaddingBottom());
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
            params.leftMargin = Math.min(left, room);
            params.rightMargin = Math.min(right, room);
            // Setting the params again triggers the relayout that applies the new margins.
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
}
