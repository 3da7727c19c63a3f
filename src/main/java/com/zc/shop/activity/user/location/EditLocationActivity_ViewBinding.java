/*
 * Binds EditLocationActivity's back layout to its field and routes its clicks through a debouncing
 * listener to the activity's onClick. Views are looked up from the window decor view when no
 * source view is given. unbind nulls the target first, so a second call throws
 * IllegalStateException, and it then clears the field and removes the listener.
 */
package com.zc.shop.activity.user.location;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zc.shop.R;

public class EditLocationActivity_ViewBinding implements Unbinder {
  private EditLocationActivity target;

  private View llBackClickView;

  @UiThread
  public EditLocationActivity_ViewBinding(EditLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditLocationActivity_ViewBinding(final EditLocationActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'onClick'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    llBackClickView = view;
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
    EditLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_back = null;

    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
  }
}
