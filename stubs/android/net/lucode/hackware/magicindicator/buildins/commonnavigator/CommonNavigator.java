/*
 * Stand-in for CommonNavigator of the MagicIndicator library (no registry here serves it): a
 * horizontally scrolling row of the adapter's title views (in adjust mode they share the width
 * equally) with the adapter's indicator laid over them. The titles are made when the navigator is
 * shown; onPageSelected marks the page's title and moves the indicator to it.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class CommonNavigator extends HorizontalScrollView {

    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private LinearLayout titleContainer;
    private IPagerIndicator indicator;
    private int selectedIndex;

    public CommonNavigator(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
    }

    /** true: the titles share the width equally; false: each is as wide as its text */
    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        FrameLayout frame = new FrameLayout(getContext());
        titleContainer = new LinearLayout(getContext());
        for (int i = 0; i < adapter.getCount(); i++) {
            View title = (View) adapter.getTitleView(getContext(), i);
            titleContainer.addView(title, adjustMode
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        frame.addView(titleContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = adapter.getIndicator(getContext());
        frame.addView((View) indicator, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        removeAllViews();
        addView(frame, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        onPageSelected(selectedIndex);
    }

    public void onPageSelected(int position) {
        selectedIndex = position;
        if (titleContainer == null || position >= titleContainer.getChildCount()) {
            return;
        }
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            titleContainer.getChildAt(i).setSelected(i == position);
        }
        View title = titleContainer.getChildAt(position);
        indicator.onPageSelected(title);
        smoothScrollTo(title.getLeft() - (getWidth() - title.getWidth()) / 2, 0);
    }
}
