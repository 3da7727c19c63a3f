/*
 * Binds the recharge screen's amount and password inputs, balance label and submit button to the
 * activity's fields. Clicks on the submit button and the back area go to its OnClick handler,
 * which tells them apart by id. A missing or mistyped view makes construction throw. unbind clears
 * the fields, detaches both listeners and may be called only once.
 */
package com.zc.shop.activity.user.personalinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.zc.shop.R;

public class YiHuoTRechargeActivity_ViewBinding implements Unbinder {
  private YiHuoTRechargeActivity target;

  /**
   * Held only so unbind can remove the submit button's listener.
   */
  private View view2131296899;

  private View view2131296630;

  @UiThread
  public YiHuoTRechargeActivity_ViewBinding(YiHuoTRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YiHuoTRechargeActivity_ViewBinding(final YiHuoTRechargeActivity target, View source) {
    this.target = target;

    View view;
    target.inputNumber = Utils.findRequiredViewAsType(source, R.id.input_number, "field 'inputNumber'", EditText.class);
    target.currentUsenumber = Utils.findRequiredViewAsType(source, R.id.current_usenumber, "field 'currentUsenumber'", TextView.class);
    target.inputPassword = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'inputPassword'", EditText.class);
    // One lookup serves both the rechargeImme field and the click listener.
    view = Utils.findRequiredView(source, R.id.recharge_imme, "field 'rechargeImme' and method 'OnClick'");
    target.rechargeImme = Utils.castView(view, R.id.recharge_imme, "field 'rechargeImme'", BLTextView.class);
    view2131296899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The back area gets a listener but no field, so only this binding keeps a reference to it.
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
    YiHuoTRechargeActivity target = this.target;
    // Throws on a second call, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputNumber = null;
    target.currentUsenumber = null;
    target.inputPassword = null;
    target.rechargeImme = null;

    view2131296899.setOnClickListener(null);
    view2131296899 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
  }
}
