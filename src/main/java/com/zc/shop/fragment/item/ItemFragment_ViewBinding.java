package com.zc.shop.fragment.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zc.shop.R;

/**
 * Binds ItemFragment's list from its inflated view. unbind clears it.
 */
public class ItemFragment_ViewBinding implements Unbinder {
  private ItemFragment target;

  @UiThread
  public ItemFragment_ViewBinding(ItemFragment target, View source) {
    this.target = target;

    // Throws if recyclerview is missing or has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
