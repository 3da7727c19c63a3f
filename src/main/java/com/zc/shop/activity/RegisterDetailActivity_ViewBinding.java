/*
 * Connects RegisterDetailActivity's fields and click handlers to the views of its layout. The
 * constructor finds each required view by id under the given root, assigns it to the matching
 * field, and installs debouncing click listeners that call doRegister or OnClick. The three view
 * fields keep the clicked views only so unbind can detach their listeners. unbind clears every
 * field and listener and may run only once.
 */
package com.zc.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.zc.shop.R;
import com.zc.shop.widget.ClearEditText;

public class RegisterDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private RegisterDetailActivity target;

  /**
   * Views that carry click listeners, kept only so unbind can remove them.
   */
  private View view2131296364;
  private View view2131296300;
  private View view2131296630;

  @UiThread
  public RegisterDetailActivity_ViewBinding(RegisterDetailActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterDetailActivity_ViewBinding(final RegisterDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", MaterialSpinner.class);
    target.spinner2 = Utils.findRequiredViewAsType(source, R.id.spinner2, "field 'spinner2'", MaterialSpinner.class);
    target.spinner3 = Utils.findRequiredViewAsType(source, R.id.spinner3, "field 'spinner3'", MaterialSpinner.class);
    target.bankBranchName = Utils.findRequiredViewAsType(source, R.id.bank_branch_name, "field 'bankBranchName'", ClearEditText.class);
    target.user_real_name = Utils.findRequiredViewAsType(source, R.id.user_real_name, "field 'user_real_name'", ClearEditText.class);
    target.logic_real_name = Utils.findRequiredViewAsType(source, R.id.logic_real_name, "field 'logic_real_name'", ClearEditText.class);
    target.bank_name = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bank_name'", ClearEditText.class);
    target.bank_no = Utils.findRequiredViewAsType(source, R.id.bank_no, "field 'bank_no'", ClearEditText.class);
    target.id_card = Utils.findRequiredViewAsType(source, R.id.id_card, "field 'id_card'", ClearEditText.class);
    target.user_tel = Utils.findRequiredViewAsType(source, R.id.user_tel, "field 'user_tel'", TextView.class);
    target.user_mail = Utils.findRequiredViewAsType(source, R.id.user_mail, "field 'user_mail'", ClearEditText.class);
    target.add_location_address = Utils.findRequiredViewAsType(source, R.id.add_location_address, "field 'add_location_address'", EditText.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.add_location_area, "field 'mTvAddress'", TextView.class);
    // The view is fetched untyped first so the same reference can be cast into the field and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btn_register' and method 'doRegister'");
    target.btn_register = Utils.castView(view, R.id.btn_register, "field 'btn_register'", Button.class);
    view2131296364 = view;
    // The debouncing listener filters rapid repeat clicks before calling doRegister.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doRegister();
      }
    });
    target.registerCieyiCk = Utils.findRequiredViewAsType(source, R.id.register_tongyi, "field 'registerCieyiCk'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.aggree_xieyi_tv, "field 'agreeXieYiTv' and method 'OnClick'");
    target.agreeXieYiTv = Utils.castView(view, R.id.aggree_xieyi_tv, "field 'agreeXieYiTv'", TextView.class);
    view2131296300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The back view has a listener but no field. It and the agreement text both go to OnClick,
    // which tells them apart by id.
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
    RegisterDetailActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer references its views, so any later use of these fields
    // throws NullPointerException.
    target.spinner = null;
    target.spinner2 = null;
    target.spinner3 = null;
    target.bankBranchName = null;
    target.user_real_name = null;
    target.logic_real_name = null;
    target.bank_name = null;
    target.bank_no = null;
    target.id_card = null;
    target.user_tel = null;
    target.user_mail = null;
    target.add_location_address = null;
    target.mTvAddress = null;
    target.btn_register = null;
    target.registerCieyiCk = null;
    target.agreeXieYiTv = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    view2131296364.setOnClickListener(null);
    view2131296364 = null;
    view2131296300.setOnClickListener(null);
    view2131296300 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
  }
}
