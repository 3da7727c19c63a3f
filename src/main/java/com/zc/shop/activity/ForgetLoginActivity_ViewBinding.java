/*
 * Connects ForgetLoginActivity to its layout. The four text inputs and the send button are looked
 * up by id into the activity's fields. Four views get click listeners that call sendMsg, OnClick,
 * confirmNewPassWord and returnLogin, and each of these views is kept in a field so its listener
 * can be removed later. unbind clears the activity's fields and those listeners, and may run only
 * once.
 */
package com.zc.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zc.shop.R;
import com.zc.shop.widget.ClearEditText;

public class ForgetLoginActivity_ViewBinding implements Unbinder {
  private ForgetLoginActivity target;

  /**
   * This field and the next three hold the clickable views, in the order the constructor registers
   * them, so unbind can detach each one.
   */
  private View view2131296363;

  private View view2131296630;

  private View view2131296348;

  private View view2131296938;

  @UiThread
  public ForgetLoginActivity_ViewBinding(ForgetLoginActivity target) {
    // Lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetLoginActivity_ViewBinding(final ForgetLoginActivity target, View source) {
    this.target = target;

    View view;
    target.forget_login_tel = Utils.findRequiredViewAsType(source, R.id.forget_login_tel, "field 'forget_login_tel'", ClearEditText.class);
    target.forget_login_code = Utils.findRequiredViewAsType(source, R.id.forget_login_code, "field 'forget_login_code'", ClearEditText.class);
    target.forget_login_pass = Utils.findRequiredViewAsType(source, R.id.forget_login_pass, "field 'forget_login_pass'", ClearEditText.class);
    target.forget_login_pass_com = Utils.findRequiredViewAsType(source, R.id.forget_login_pass_com, "field 'forget_login_pass_com'", ClearEditText.class);
    // One lookup serves both the sendBtn field and the sendMsg click, so both refer to the same
    // view.
    view = Utils.findRequiredView(source, R.id.btn_reSend, "field 'sendBtn' and method 'sendMsg'");
    // castView checks that the view is a Button before assigning it.
    target.sendBtn = Utils.castView(view, R.id.btn_reSend, "field 'sendBtn'", Button.class);
    view2131296363 = view;
    // The debounced listener suppresses rapid repeat taps, so a quick double tap does not normally
    // call sendMsg twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMsg();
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
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'confirmNewPassWord'");
    view2131296348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmNewPassWord();
      }
    });
    view = Utils.findRequiredView(source, R.id.return_login, "method 'returnLogin'");
    view2131296938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.returnLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetLoginActivity target = this.target;
    // A second call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forget_login_tel = null;
    target.forget_login_code = null;
    target.forget_login_pass = null;
    target.forget_login_pass_com = null;
    // sendBtn is cleared here, and its listener is removed below through the stored view.
    target.sendBtn = null;

    view2131296363.setOnClickListener(null);
    view2131296363 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
    view2131296348.setOnClickListener(null);
    view2131296348 = null;
    view2131296938.setOnClickListener(null);
    view2131296938 = null;
  }
}
