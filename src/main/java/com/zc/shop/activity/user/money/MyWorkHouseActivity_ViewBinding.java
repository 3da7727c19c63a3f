/*
 * Connects MyWorkHouseActivity to its views. It finds the list view and the back button in the
 * activity's view tree and routes back-button clicks through a debouncing listener to OnClick.
 * unbind clears those references and may run only once.
 */
package com.zc.shop.activity.user.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zc.shop.R;

public class MyWorkHouseActivity_ViewBinding implements Unbinder {
  private MyWorkHouseActivity target;

  private View view2131296630;

  @UiThread
  public MyWorkHouseActivity_ViewBinding(MyWorkHouseActivity target) {
    // With no source view given, the window's decor view is searched, so the activity's layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWorkHouseActivity_ViewBinding(final MyWorkHouseActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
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
    MyWorkHouseActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // The listener is removed before the view reference is dropped, so the back button no longer
    // calls into the activity.
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
  }
}
