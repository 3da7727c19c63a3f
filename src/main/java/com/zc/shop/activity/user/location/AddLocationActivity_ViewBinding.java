/*
 * Wires AddLocationActivity's annotated fields and click handlers to views in its layout, and
 * undoes this wiring in unbind. The one-argument constructor looks the views up from the
 * activity's window decor view. Both click listeners debounce, so a fast double tap runs the
 * handler once. unbind clears the target first, so a second call throws IllegalStateException.
 */
package com.zc.shop.activity.user.location;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zc.shop.R;

public class AddLocationActivity_ViewBinding implements Unbinder {
  private AddLocationActivity target;

  private View llBackClickView;

  private View saveClickView;

  @UiThread
  public AddLocationActivity_ViewBinding(AddLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLocationActivity_ViewBinding(final AddLocationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and names the field and method in the
    // message.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'onClick'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    llBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.add_location_receiver = Utils.findRequiredViewAsType(source, R.id.add_location_receiver, "field 'add_location_receiver'", EditText.class);
    target.add_location_receiverMobile = Utils.findRequiredViewAsType(source, R.id.add_location_receiverMobile, "field 'add_location_receiverMobile'", EditText.class);
    target.add_location_address = Utils.findRequiredViewAsType(source, R.id.add_location_address, "field 'add_location_address'", EditText.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.add_location_area, "field 'mTvAddress'", TextView.class);
    // The save button has no field, only a click handler, so the view is kept solely so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.add_location_save, "method 'saveAddress'");
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.saveAddress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_back = null;
    target.add_location_receiver = null;
    target.add_location_receiverMobile = null;
    target.add_location_address = null;
    target.mTvAddress = null;

    // Removing the listeners drops the anonymous classes' references back to the activity.
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
  }
}
