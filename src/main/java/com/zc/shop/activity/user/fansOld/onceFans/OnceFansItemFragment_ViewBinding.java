/*
 * Fills OnceFansItemFragment's recycler view and refresh layout fields from the given view and
 * nulls them on unbind. A missing or mistyped view throws during binding. target doubles as the
 * bound flag, so a second unbind throws IllegalStateException.
 */
package com.zc.shop.activity.user.fansOld.onceFans;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.zc.shop.R;

public class OnceFansItemFragment_ViewBinding implements Unbinder {
  private OnceFansItemFragment target;

  @UiThread
  public OnceFansItemFragment_ViewBinding(OnceFansItemFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // The refresh layout must be a MaterialRefreshLayout for the typed lookup to succeed.
    target.mRefreshLaout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshLaout'", MaterialRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnceFansItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLaout = null;
  }
}
