/*
 * Binds ChanageLoginPwdActivity to its layout. The constructor looks up the three password fields
 * and wires the confirm and back views to the activity's handlers, keeping those views so unbind
 * can detach them. unbind clears every field and listener and may run only once; a second call
 * throws.
 */
package com.zc.shop.activity.user.personalinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zc.shop.R;
import com.zc.shop.widget.ClearEditText;

public class ChanageLoginPwdActivity_ViewBinding implements Unbinder {
  private ChanageLoginPwdActivity target;

  private View btnConfirmView2131296348;

  private View llBackView2131296630;

  @UiThread
  public ChanageLoginPwdActivity_ViewBinding(ChanageLoginPwdActivity target) {
    // With no root given, lookups start from the window's decor view, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChanageLoginPwdActivity_ViewBinding(final ChanageLoginPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, so a layout mismatch surfaces here at bind time.
    target.login_old_pwd = Utils.findRequiredViewAsType(source, R.id.login_old_pwd, "field 'login_old_pwd'", ClearEditText.class);
    target.login_new_pwd = Utils.findRequiredViewAsType(source, R.id.login_new_pwd, "field 'login_new_pwd'", ClearEditText.class);
    target.login_new_pwd_com = Utils.findRequiredViewAsType(source, R.id.login_new_pwd_com, "field 'login_new_pwd_com'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'changeLoginPwd'");
    btnConfirmView2131296348 = view;
    // The debouncing listener drops a second tap that arrives before the first is dispatched, so a
    // quick double tap sends one password request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLoginPwd();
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
    ChanageLoginPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first so that a repeated unbind fails the check above instead of running
    // twice.
    this.target = null;

    target.login_old_pwd = null;
    target.login_new_pwd = null;
    target.login_new_pwd_com = null;

    // Detaching the listeners drops the anonymous callbacks, which hold the activity as target.
    btnConfirmView2131296348.setOnClickListener(null);
    btnConfirmView2131296348 = null;
    llBackView2131296630.setOnClickListener(null);
    llBackView2131296630 = null;
  }
}
