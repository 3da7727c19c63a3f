/*
 * Stand-in for com.cjj.MaterialRefreshLayout (no registry here serves it): the support library's
 * SwipeRefreshLayout around one scrolling child (the list). Pulling down calls onRefresh; scrolling
 * the child RecyclerView down to its end, or dragging on past the end of a nested-scrolling child,
 * calls onRefreshLoadMore while load-more is on (it is unless setLoadMore(false)), once until
 * finishRefreshLoadMore or finishRefresh.
 */
package com.cjj;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MaterialRefreshLayout extends SwipeRefreshLayout {

    private MaterialRefreshListener refreshListener;
    private boolean loadMore = true;
    private boolean loadingMore;

    public MaterialRefreshLayout(Context context) {
        this(context, null);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // A pull that goes far enough makes SwipeRefreshLayout start refreshing when the finger is lifted
    // (onTouchEvent, or onStopNestedScroll when the list drives the pull). onRefresh is called there
    // rather than through SwipeRefreshLayout's OnRefreshListener, which waits for the spinner's
    // animation to end.
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean wasRefreshing = isRefreshing();
        boolean handled = super.onTouchEvent(ev);
        onPullEnd(wasRefreshing);
        return handled;
    }

    @Override
    public void onStopNestedScroll(View target) {
        boolean wasRefreshing = isRefreshing();
        super.onStopNestedScroll(target);
        onPullEnd(wasRefreshing);
    }

    private void onPullEnd(boolean wasRefreshing) {
        if (!wasRefreshing && isRefreshing() && refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // the list is the child given in the layout (SwipeRefreshLayout's own spinner view comes first)
        View list = getChildAt(getChildCount() - 1);
        if (list instanceof RecyclerView) {
            ((RecyclerView) list).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        onReachEnd();
                    }
                }
            });
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // pulled up further while the list is already at its end
        if (dyUnconsumed > 0) {
            onReachEnd();
        }
    }

    private void onReachEnd() {
        if (loadMore && !loadingMore && !isRefreshing() && refreshListener != null) {
            loadingMore = true;
            refreshListener.onRefreshLoadMore(this);
        }
    }

    public void setMaterialRefreshListener(MaterialRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    public void finishRefresh() {
        setRefreshing(false);
        // a refreshed list starts over, so its end may load more again
        loadingMore = false;
    }

    public void finishRefreshLoadMore() {
        loadingMore = false;
    }
}
