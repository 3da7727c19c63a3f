/*
 * Makes a tap on rule_ll call UseRulerActivity.closeNotice, and keeps that view so unbind can
 * remove the listener; no activity fields are bound.
 */
package com.zc.shop.activity.user.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zc.shop.R;

public class UseRulerActivity_ViewBinding implements Unbinder {
  private UseRulerActivity target;

  private View view2131296957;

  @UiThread
  public UseRulerActivity_ViewBinding(UseRulerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UseRulerActivity_ViewBinding(final UseRulerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rule_ll, "method 'closeNotice'");
    view2131296957 = view;
    // The debouncing listener ignores further clicks until its posted reset runs, so a quick
    // second tap does not call closeNotice again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeNotice();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    view2131296957.setOnClickListener(null);
    view2131296957 = null;
  }
}
