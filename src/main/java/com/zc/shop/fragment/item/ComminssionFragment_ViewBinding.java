/*
 * Connects ComminssionFragment to its inflated layout. The constructor finds the list, the refresh
 * container and the notice text by id and writes them into the fragment's fields. It also routes
 * clicks on ll_back to OnClick through a debouncing listener. unbind undoes all of this and may
 * run only once; a second call throws because target is already null.
 */
package com.zc.shop.fragment.item;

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

public class ComminssionFragment_ViewBinding implements Unbinder {
  private ComminssionFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View llBackView;

  @UiThread
  public ComminssionFragment_ViewBinding(final ComminssionFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.commonssion_goods_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLaout = Utils.findRequiredViewAsType(source, R.id.commonssion_goods_view, "field 'mRefreshLaout'", MaterialRefreshLayout.class);
    target.scollText = Utils.findRequiredViewAsType(source, R.id.scoll_text, "field 'scollText'", TextView.class);
    // findRequiredView fails with the quoted method name if the layout has no ll_back.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    llBackView = view;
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
    ComminssionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, which is the guard that makes a second unbind throw.
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLaout = null;
    target.scollText = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
