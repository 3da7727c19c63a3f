/*
 * Binds MyRecordActivity's RecyclerView field, wires the back view to OnClick and wires the record
 * button to goMoney. Both clickable views are kept here so unbind can remove their listeners.
 * unbind clears the field and the listeners, and it throws if called a second time.
 */
package com.zc.shop.activity.user.personalinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zc.shop.R;

public class MyRecordActivity_ViewBinding implements Unbinder {
  private MyRecordActivity target;

  private View view2131296630;

  private View view2131296900;

  @UiThread
  public MyRecordActivity_ViewBinding(MyRecordActivity target) {
    // The decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRecordActivity_ViewBinding(final MyRecordActivity target, View source) {
    this.target = target;

    View view;
    // Fails at bind time with an exception if record_list is missing or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.record_list, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    view2131296630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_btn, "method 'goMoney'");
    view2131296900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMoney();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRecordActivity target = this.target;
    // target is nulled first, which is what makes a repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // Detaching the listeners stops the views holding anonymous listeners that point at the
    // activity.
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
    view2131296900.setOnClickListener(null);
    view2131296900 = null;
  }
}
