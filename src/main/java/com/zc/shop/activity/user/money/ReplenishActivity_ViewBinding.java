/*
 * Binds ReplenishActivity's amount field and wires three clicks. Confirm and back go to OnClick
 * with the clicked view, and the history link goes to goHistoryRecord with no argument. Each
 * clicked view is kept in a field so unbind can detach its listener; unbind runs once and throws
 * if called again.
 */
package com.zc.shop.activity.user.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zc.shop.R;

public class ReplenishActivity_ViewBinding implements Unbinder {
  private ReplenishActivity target;

  private View view2131296348;

  private View view2131296416;

  private View view2131296630;

  @UiThread
  public ReplenishActivity_ViewBinding(ReplenishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplenishActivity_ViewBinding(final ReplenishActivity target, View source) {
    this.target = target;

    View view;
    // Throws when money_num is missing from the layout or is not an EditText.
    target.money_num = Utils.findRequiredViewAsType(source, R.id.money_num, "field 'money_num'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'OnClick'");
    view2131296348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    view2131296630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // goHistoryRecord takes no parameter, so the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.check_history, "method 'goHistoryRecord'");
    view2131296416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goHistoryRecord();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplenishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails at the check above instead of touching
    // fields that are already null.
    this.target = null;

    target.money_num = null;

    view2131296348.setOnClickListener(null);
    view2131296348 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
  }
}
