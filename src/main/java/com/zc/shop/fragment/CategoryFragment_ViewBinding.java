/*
 * Fills CategoryFragment's two RecyclerViews and its refresh layout from the inflated view, and
 * clears them on unbind. The constructor must run before the fragment uses those fields, and
 * unbind may run only once.
 */
package com.zc.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.zc.shop.R;

public class CategoryFragment_ViewBinding implements Unbinder {
  private CategoryFragment target;

  @UiThread
  public CategoryFragment_ViewBinding(CategoryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_category, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerviewWares = Utils.findRequiredViewAsType(source, R.id.recyclerview_wares, "field 'mRecyclerviewWares'", RecyclerView.class);
    target.mRefreshLaout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLaout'", MaterialRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryFragment target = this.target;
    // A second unbind throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRecyclerviewWares = null;
    target.mRefreshLaout = null;
  }
}
