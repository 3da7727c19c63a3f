/*
 * Binds RecommendFansItemFragment's RecyclerView and refresh layout from its view by id, and nulls
 * both fields on unbind.
 */
package com.zc.shop.activity.user.fans.fans;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.zc.shop.R;

public class RecommendFansItemFragment_ViewBinding implements Unbinder {
  private RecommendFansItemFragment target;

  @UiThread
  public RecommendFansItemFragment_ViewBinding(RecommendFansItemFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLaout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshLaout'", MaterialRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendFansItemFragment target = this.target;
    // A second unbind throws, because the first call clears target before it nulls the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLaout = null;
  }
}
