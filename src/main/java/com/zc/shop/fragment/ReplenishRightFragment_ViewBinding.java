/*
 * Binds ReplenishRightFragment's three view fields and routes clicks on btn_confirm, through a
 * debouncing listener, to commitMoney. The constructor fails at once if any id is missing from the
 * layout. unbind may run only once; it clears the fields and the listener so the views no longer
 * reference the fragment.
 */
package com.zc.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zc.shop.R;

public class ReplenishRightFragment_ViewBinding implements Unbinder {
  private ReplenishRightFragment target;

  /**
   * The confirm button, kept so unbind can remove its listener.
   */
  private View view7f0800a3;

  @UiThread
  public ReplenishRightFragment_ViewBinding(final ReplenishRightFragment target, View source) {
    this.target = target;

    View view;
    target.inputMoneyEt = Utils.findRequiredViewAsType(source, R.id.input_recharge_money, "field 'inputMoneyEt'", EditText.class);
    target.currentMoney = Utils.findRequiredViewAsType(source, R.id.current_money, "field 'currentMoney'", TextView.class);
    target.inputPassWord = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'inputPassWord'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'commitMoney'");
    view7f0800a3 = view;
    // Repeated taps that arrive before the debouncer re-enables are dropped, so one fast double
    // tap submits a single order request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitMoney();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplenishRightFragment target = this.target;
    // A repeated unbind throws because target was already set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputMoneyEt = null;
    target.currentMoney = null;
    target.inputPassWord = null;

    // Removing the listener releases the fragment captured by the anonymous listener.
    view7f0800a3.setOnClickListener(null);
    view7f0800a3 = null;
  }
}
