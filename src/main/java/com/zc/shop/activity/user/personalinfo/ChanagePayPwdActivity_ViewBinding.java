/*
 * Binds ChanagePayPwdActivity to its layout. The constructor looks up the mobile label, the code
 * field and the two password fields, and wires the resend, confirm and back views to sendMsg,
 * changePayPwd and OnClick. The resend view is found once and serves as both the sendBtn field and
 * a click source. unbind clears every field and listener and throws if the bindings were already
 * cleared.
 */
package com.zc.shop.activity.user.personalinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zc.shop.R;
import com.zc.shop.widget.ClearEditText;

public class ChanagePayPwdActivity_ViewBinding implements Unbinder {
  private ChanagePayPwdActivity target;

  private View btnReSendView2131296363;

  private View btnConfirmView2131296348;

  private View llBackView2131296630;

  @UiThread
  public ChanagePayPwdActivity_ViewBinding(ChanagePayPwdActivity target) {
    // Without an explicit root, lookups start at the window's decor view, so the layout must
    // already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChanagePayPwdActivity_ViewBinding(final ChanagePayPwdActivity target, View source) {
    this.target = target;

    View view;
    target.pay_mobile = Utils.findRequiredViewAsType(source, R.id.pay_mobile, "field 'pay_mobile'", TextView.class);
    target.pay_mobile_code = Utils.findRequiredViewAsType(source, R.id.pay_mobile_code, "field 'pay_mobile_code'", ClearEditText.class);
    target.pay_new_pwd = Utils.findRequiredViewAsType(source, R.id.pay_new_pwd, "field 'pay_new_pwd'", ClearEditText.class);
    target.pay_new_pwd_com = Utils.findRequiredViewAsType(source, R.id.pay_new_pwd_com, "field 'pay_new_pwd_com'", ClearEditText.class);
    // One lookup feeds both the field and the listener; castView throws if the view is not a
    // Button.
    view = Utils.findRequiredView(source, R.id.btn_reSend, "field 'sendBtn' and method 'sendMsg'");
    target.sendBtn = Utils.castView(view, R.id.btn_reSend, "field 'sendBtn'", Button.class);
    btnReSendView2131296363 = view;
    // The debouncing listener ignores a second tap that arrives before the first is dispatched, so
    // one quick double tap starts one countdown and one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMsg();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'changePayPwd'");
    btnConfirmView2131296348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePayPwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    llBackView2131296630 = view;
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
    ChanagePayPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeat unbind throw rather than clear the bindings twice.
    this.target = null;

    target.pay_mobile = null;
    target.pay_mobile_code = null;
    target.pay_new_pwd = null;
    target.pay_new_pwd_com = null;
    target.sendBtn = null;

    // Detaching the listeners drops the anonymous callbacks that hold the activity.
    btnReSendView2131296363.setOnClickListener(null);
    btnReSendView2131296363 = null;
    btnConfirmView2131296348.setOnClickListener(null);
    btnConfirmView2131296348 = null;
    llBackView2131296630.setOnClickListener(null);
    llBackView2131296630 = null;
  }
}
