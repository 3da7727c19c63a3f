/*
 * Binds MyOrderImprovedActivity's views: it looks up the tab host into mTabhost and routes clicks
 * on the ll_back view to OnClick. unbind clears both, and can run only once. A lookup throws if
 * its view is missing from the layout.
 */
package com.zc.shop.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zc.shop.R;
import com.zc.shop.widget.FragmentTabHost;

public class MyOrderImprovedActivity_ViewBinding implements Unbinder {
  private MyOrderImprovedActivity target;

  private View view2131296630;

  @UiThread
  public MyOrderImprovedActivity_ViewBinding(MyOrderImprovedActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderImprovedActivity_ViewBinding(final MyOrderImprovedActivity target, View source) {
    this.target = target;

    View view;
    target.mTabhost = Utils.findRequiredViewAsType(source, R.id.social_tabhost, "field 'mTabhost'", FragmentTabHost.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    view2131296630 = view;
    // The debouncing listener ignores extra clicks that arrive in quick succession, so a double
    // tap calls OnClick only once.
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
    MyOrderImprovedActivity target = this.target;
    // A null target marks the binding as already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabhost = null;

    // Removing the listener stops the back view from keeping the activity referenced.
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
  }
}
