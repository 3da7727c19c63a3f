/*
 * Routes clicks on TopUpHistoryActivity's back row to its OnClick and keeps that view so unbind
 * can detach the listener; no fields of the activity are bound.
 */
package com.zc.shop.activity.user.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zc.shop.R;

public class TopUpHistoryActivity_ViewBinding implements Unbinder {
  private TopUpHistoryActivity target;

  private View view2131296630;

  @UiThread
  public TopUpHistoryActivity_ViewBinding(TopUpHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopUpHistoryActivity_ViewBinding(final TopUpHistoryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    view2131296630 = view;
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
    // With no activity fields to clear, target is checked and set to null directly, so a second
    // unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Detaching the listener drops its reference to the activity.
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
  }
}
