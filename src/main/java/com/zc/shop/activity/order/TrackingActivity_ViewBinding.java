/*
 * Binds TrackingActivity's ll_back view to its OnClick method, and unbind removes that listener
 * again. No fields of the activity are filled; the view is kept only so it can be detached later.
 */
package com.zc.shop.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zc.shop.R;

public class TrackingActivity_ViewBinding implements Unbinder {
  private TrackingActivity target;

  private View view2131296630;

  @UiThread
  public TrackingActivity_ViewBinding(TrackingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrackingActivity_ViewBinding(final TrackingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if ll_back is missing from the layout.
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
    TrackingActivity target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;



    // Clearing the listener removes the back view's reference to the activity.
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
  }
}
