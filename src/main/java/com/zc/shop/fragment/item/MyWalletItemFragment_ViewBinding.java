/*
 * Generated view binding for MyWalletItemFragment: the constructor finds the RecyclerView and
 * three header TextViews in the inflated layout and assigns them to the fragment, and each lookup
 * fails if its id is missing or has the wrong type.
 */
package com.zc.shop.fragment.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zc.shop.R;

public class MyWalletItemFragment_ViewBinding implements Unbinder {
  private MyWalletItemFragment target;

  @UiThread
  public MyWalletItemFragment_ViewBinding(MyWalletItemFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    target.title4 = Utils.findRequiredViewAsType(source, R.id.title4, "field 'title4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletItemFragment target = this.target;
    // Bindings can be cleared only once; the target is dropped before the fields are nulled, so a
    // second unbind fails here rather than touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.title1 = null;
    target.title2 = null;
    target.title4 = null;
  }
}
