/*
 * Connects FastEnterActivity to its layout by looking up the grid, refresh layout and title views
 * by id into the activity's fields. Clicks on the back row go to OnClick. unbind reverses all of
 * this and may run only once.
 */
package com.zc.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.zc.shop.R;

public class FastEnterActivity_ViewBinding implements Unbinder {
  private FastEnterActivity target;

  /**
   * Holds the back row so unbind can remove its listener.
   */
  private View view2131296630;

  @UiThread
  public FastEnterActivity_ViewBinding(FastEnterActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FastEnterActivity_ViewBinding(final FastEnterActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLaout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshLaout'", MaterialRefreshLayout.class);
    target.title_view = Utils.findRequiredViewAsType(source, R.id.title, "field 'title_view'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    view2131296630 = view;
    // The debouncing listener suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FastEnterActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLaout = null;
    target.title_view = null;

    view2131296630.setOnClickListener(null);
    view2131296630 = null;
  }
}
