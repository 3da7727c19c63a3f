/*
 * Attaches RegisterFragment's button and five text fields from the inflated view and routes clicks
 * on the two buttons to sendMsg and register. The view constructor looks up each view by id and
 * throws if it is missing or of the wrong type. unbind clears the fields and click listeners and
 * may run only once.
 */
package com.zc.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zc.shop.R;
import com.zc.shop.widget.ClearEditText;

public class RegisterFragment_ViewBinding implements Unbinder {
  private RegisterFragment target;

  /**
   * Kept only so unbind can remove the click listener from the resend button.
   */
  private View view2131296363;

  private View view2131296364;

  @UiThread
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the sendBtn field and the sendMsg click handler, so the description
    // names both.
    view = Utils.findRequiredView(source, R.id.btn_reSend, "field 'sendBtn' and method 'sendMsg'");
    target.sendBtn = Utils.castView(view, R.id.btn_reSend, "field 'sendBtn'", Button.class);
    view2131296363 = view;
    // Debouncing wrapper that drops a repeat click arriving right after another, so one tap runs
    // sendMsg once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMsg();
      }
    });
    target.register_tel = Utils.findRequiredViewAsType(source, R.id.register_tel, "field 'register_tel'", ClearEditText.class);
    target.register_code = Utils.findRequiredViewAsType(source, R.id.register_code, "field 'register_code'", ClearEditText.class);
    target.register_pass = Utils.findRequiredViewAsType(source, R.id.register_pass, "field 'register_pass'", ClearEditText.class);
    target.register_tradepass = Utils.findRequiredViewAsType(source, R.id.register_tradepass, "field 'register_tradepass'", ClearEditText.class);
    target.register_member = Utils.findRequiredViewAsType(source, R.id.register_member, "field 'register_member'", ClearEditText.class);
    // The register button has no field on the fragment; it is found only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'register'");
    view2131296364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendBtn = null;
    target.register_tel = null;
    target.register_code = null;
    target.register_pass = null;
    target.register_tradepass = null;
    target.register_member = null;

    // Removing the listeners stops the views from keeping the released fragment reachable through
    // the anonymous handlers.
    view2131296363.setOnClickListener(null);
    view2131296363 = null;
    view2131296364.setOnClickListener(null);
    view2131296364 = null;
  }
}
