/*
 * Attaches the fragment's RecyclerView from its inflated layout and clears it on unbind; construct
 * once per inflated view, then unbind once.
 */
package com.zc.shop.fragment.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zc.shop.R;

/**
 * Binds YiHuoTongProductFragment's list from its inflated view. unbind clears it.
 */
public class YiHuoTongProductFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, which is how a repeated unbind is detected.
   */
  private YiHuoTongProductFragment target;

  @UiThread
  public YiHuoTongProductFragment_ViewBinding(YiHuoTongProductFragment target, View source) {
    this.target = target;

    // Throws if recyclerview is missing or has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YiHuoTongProductFragment target = this.target;
    // A second unbind throws here instead of silently nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
