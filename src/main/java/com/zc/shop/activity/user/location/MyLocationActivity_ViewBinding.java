/*
 * Connects MyLocationActivity's layout to its four view fields and its onClick method. The
 * constructor finds each required view under the given root, stores it in the activity, and sends
 * clicks on the back and add views to onClick. unbind reverses this and works once; a second call
 * throws IllegalStateException. The one-argument constructor uses the window's decor view as root,
 * so the activity's content view must already be set.
 */
package com.zc.shop.activity.user.location;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.zc.shop.R;

public class MyLocationActivity_ViewBinding implements Unbinder {
  private MyLocationActivity target;

  /**
   * Keeps the back view so unbind can remove its listener; the next field does the same for the
   * add view.
   */
  private View view2131296630;

  private View view2131296341;

  @UiThread
  public MyLocationActivity_ViewBinding(MyLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLocationActivity_ViewBinding(final MyLocationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'onClick'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    view2131296630 = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has run the
    // reset posted after the previous click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'onClick'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
    view2131296341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound only as fields, with no click handling, are looked up and type-checked in one
    // step.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.wholesale_user_location_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLaout = Utils.findRequiredViewAsType(source, R.id.wholesale_user_location_view, "field 'mRefreshLaout'", MaterialRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind fails the check above.
    this.target = null;

    target.ll_back = null;
    target.btn_add = null;
    target.mRecyclerView = null;
    target.mRefreshLaout = null;

    // Removing the listeners also drops their references back to the activity.
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
    view2131296341.setOnClickListener(null);
    view2131296341 = null;
  }
}
