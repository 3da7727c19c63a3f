/*
 * Connects the back row of ApplyForDeliveryActivity to its OnClick handler, and removes that
 * connection on unbind. The one-argument constructor searches the window's decor view for the row.
 * unbind may run only once.
 */
package com.zc.shop.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zc.shop.R;

public class ApplyForDeliveryActivity_ViewBinding implements Unbinder {
  private ApplyForDeliveryActivity target;

  private View llBackView;

  @UiThread
  public ApplyForDeliveryActivity_ViewBinding(ApplyForDeliveryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyForDeliveryActivity_ViewBinding(final ApplyForDeliveryActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the layout has no ll_back. The description string names the method that needed the
    // view and appears in that error.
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
    ApplyForDeliveryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before detaching makes a second unbind throw at the null check instead of
    // touching the already-released view.
    this.target = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
