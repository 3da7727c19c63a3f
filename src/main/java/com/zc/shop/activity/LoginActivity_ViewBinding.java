/*
 * Connects LoginActivity to its layout. Each bound field is looked up by id in the source view and
 * cast to its declared type. Each click method is wrapped in a debouncing listener that calls it
 * on the target. The clickable views are kept so unbind can detach their listeners after nulling
 * the fields.
 */
package com.zc.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zc.shop.R;
import com.zc.shop.widget.ClearEditText;

/**
 * Binds LoginActivity's input fields, the login form and register container, the two tab labels,
 * and its four click handlers. unbind undoes both.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginView;

  private View tabLoginView;

  private View tabRegisterView;

  private View forgetPwdView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no explicit root, views are searched from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type. A layout
    // missing a bound view therefore fails at bind time rather than later with a null field.
    target.login_tel = Utils.findRequiredViewAsType(source, R.id.login_tel, "field 'login_tel'", ClearEditText.class);
    target.login_pass = Utils.findRequiredViewAsType(source, R.id.login_pass, "field 'login_pass'", ClearEditText.class);
    target.ll_login = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'll_login'", LinearLayout.class);
    target.register_content = Utils.findRequiredViewAsType(source, R.id.register_content, "field 'register_content'", FrameLayout.class);
    // Each tab label is both a field and a click target, so the view is found once, cast for the
    // field, and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.login_tab_login, "field 'login_tab_login' and method 'changeLogin'");
    target.login_tab_login = Utils.castView(view, R.id.login_tab_login, "field 'login_tab_login'", TextView.class);
    tabLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tab_register, "field 'login_tab_register' and method 'changeRegister'");
    target.login_tab_register = Utils.castView(view, R.id.login_tab_register, "field 'login_tab_register'", TextView.class);
    tabRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeRegister();
      }
    });
    // The login button and the forget-password link are only click targets, so no field is set for
    // them.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'login'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_pwd, "method 'goForgetPwd'");
    forgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goForgetPwd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // target is read and then nulled first, so a second unbind throws instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.login_tel = null;
    target.login_pass = null;
    target.ll_login = null;
    target.register_content = null;
    target.login_tab_login = null;
    target.login_tab_register = null;

    // Removing the listeners drops their references to the activity, so the activity can be
    // collected.
    tabLoginView.setOnClickListener(null);
    tabLoginView = null;
    tabRegisterView.setOnClickListener(null);
    tabRegisterView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
  }
}
