/*
 * Routes clicks on btn_my_kqq_one to goMyvoucher and clicks on rule_ll to closeNotice. Both views
 * are kept in fields so unbind can detach their listeners. The clicked view is not passed on,
 * because neither method takes one.
 */
package com.zc.shop.activity.section;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zc.shop.R;

public class UseRobSuccessActivity_ViewBinding implements Unbinder {
  private UseRobSuccessActivity target;

  private View view2131296358;

  private View view2131296957;

  @UiThread
  public UseRobSuccessActivity_ViewBinding(UseRobSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UseRobSuccessActivity_ViewBinding(final UseRobSuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_my_kqq_one, "method 'goMyvoucher'");
    view2131296358 = view;
    // Debouncing ignores rapid repeat taps, so a double tap does not start the voucher screen
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMyvoucher();
      }
    });
    // The local view variable is reused, but each field keeps its own view for unbind.
    view = Utils.findRequiredView(source, R.id.rule_ll, "method 'closeNotice'");
    view2131296957 = view;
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
    UseRobSuccessActivity target = this.target;
    // A null target marks the binding as already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;



    // Both listeners are removed so that neither view keeps the activity referenced.
    view2131296358.setOnClickListener(null);
    view2131296358 = null;
    view2131296957.setOnClickListener(null);
    view2131296957 = null;
  }
}
