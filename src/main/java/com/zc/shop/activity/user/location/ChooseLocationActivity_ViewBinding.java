/*
 * Binds ChooseLocationActivity's list, refresh layout, add button and back layout. Clicks on the
 * back layout, the add button and the add-new button all go to the activity's single onClick,
 * which tells them apart by view id. Views come from the window decor view unless a source view is
 * given, and the listeners debounce repeated taps. unbind clears the target first, so a second
 * call throws IllegalStateException; it then nulls the fields and removes all three listeners.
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

public class ChooseLocationActivity_ViewBinding implements Unbinder {
  private ChooseLocationActivity target;

  private View llBackClickView;

  private View btnAddClickView;

  private View btnAddNewClickView;

  @UiThread
  public ChooseLocationActivity_ViewBinding(ChooseLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseLocationActivity_ViewBinding(final ChooseLocationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'onClick'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    llBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // btn_add is both a field and a click source, so it is cast to Button after lookup; castView
    // throws if the view has another type.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'onClick'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
    btnAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.wholesale_user_location_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLaout = Utils.findRequiredViewAsType(source, R.id.wholesale_user_location_view, "field 'mRefreshLaout'", MaterialRefreshLayout.class);
    // The add-new button has no field; it is held here only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_add_new, "method 'onClick'");
    btnAddNewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_back = null;
    target.btn_add = null;
    target.mRecyclerView = null;
    target.mRefreshLaout = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
    btnAddClickView.setOnClickListener(null);
    btnAddClickView = null;
    btnAddNewClickView.setOnClickListener(null);
    btnAddNewClickView = null;
  }
}
