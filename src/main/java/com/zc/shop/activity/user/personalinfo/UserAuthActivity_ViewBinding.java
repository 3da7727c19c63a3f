/*
 * Connects a user authentication screen's fields and click handlers to the views of its layout,
 * and releases them again. The constructors look up each required view by id in a source view and
 * store it in the activity's fields. Four of those views also get click listeners: the bank
 * number, id card and back views call the activity's OnClick with the tapped view, and the
 * register button calls doRegister. Binding happens once, in the constructor. unbind must be
 * called at most once afterwards: it nulls every field and detaches each stored listener.
 */
package com.zc.shop.activity.user.personalinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zc.shop.R;

public class UserAuthActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private UserAuthActivity target;

  /**
   * Holds the btn_register view so unbind can detach its click listener.
   */
  private View view2131296364;

  /**
   * Holds the ll_back view, which has a listener but no field on the activity.
   */
  private View view2131296630;

  private View viewIdCard;

  private View viewBankNo;

  @UiThread
  public UserAuthActivity_ViewBinding(UserAuthActivity target) {
    // Uses the window's decor view as the source, so ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAuthActivity_ViewBinding(final UserAuthActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has the wrong
    // class; the quoted text names the field in that error.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", TextView.class);
    target.spinner2 = Utils.findRequiredViewAsType(source, R.id.spinner2, "field 'spinner2'", TextView.class);
    target.spinner3 = Utils.findRequiredViewAsType(source, R.id.spinner3, "field 'spinner3'", TextView.class);
    target.bankRemark = Utils.findRequiredViewAsType(source, R.id.bank_remark, "field 'bankRemark'", TextView.class);
    target.user_real_name = Utils.findRequiredViewAsType(source, R.id.user_real_name, "field 'user_real_name'", TextView.class);
    target.logic_real_name = Utils.findRequiredViewAsType(source, R.id.logic_real_name, "field 'logic_real_name'", TextView.class);
    target.bank_name = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bank_name'", TextView.class);
    // bank_no is both a field and a click target, so it is looked up once as a plain View, cast
    // for the field, and kept in viewBankNo for unbind.
    view = Utils.findRequiredView(source, R.id.bank_no, "field 'bank_no' and method 'OnClick'");
    target.bank_no = Utils.castView(view, R.id.bank_no, "field 'bank_no'", TextView.class);
    viewBankNo = view;
    // DebouncingOnClickListener drops a click that comes right after another one, so rapid double
    // taps reach the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The bank number, id card and back views all call the same OnClick, which has to tell
        // them apart by the view passed in.
        target.OnClick(p0);
      }
    });
    target.card_type = Utils.findRequiredViewAsType(source, R.id.card_type, "field 'card_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_card, "field 'id_card' and method 'OnClick'");
    target.id_card = Utils.castView(view, R.id.id_card, "field 'id_card'", TextView.class);
    viewIdCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.user_tel = Utils.findRequiredViewAsType(source, R.id.user_tel, "field 'user_tel'", TextView.class);
    target.user_mail = Utils.findRequiredViewAsType(source, R.id.user_mail, "field 'user_mail'", TextView.class);
    target.add_location_address = Utils.findRequiredViewAsType(source, R.id.add_location_address, "field 'add_location_address'", TextView.class);
    // The field name differs from the id: the add_location_area view goes into mTvAddress.
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.add_location_area, "field 'mTvAddress'", TextView.class);
    target.scoll_text_ll = Utils.findRequiredViewAsType(source, R.id.scoll_text_ll, "field 'scoll_text_ll'", LinearLayout.class);
    target.user_wjs_account_ll = Utils.findRequiredViewAsType(source, R.id.user_wjs_account_ll, "field 'user_wjs_account_ll'", RelativeLayout.class);
    target.user_wjs_account = Utils.findRequiredViewAsType(source, R.id.user_wjs_account, "field 'user_wjs_account'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btn_register' and method 'doRegister'");
    target.btn_register = Utils.castView(view, R.id.btn_register, "field 'btn_register'", Button.class);
    view2131296364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The register handler takes no argument, unlike OnClick.
        target.doRegister();
      }
    });
    // ll_back is bound only for its click, so no field is assigned.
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
    UserAuthActivity target = this.target;
    // A second unbind throws here rather than failing later on the already nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner = null;
    target.spinner2 = null;
    target.spinner3 = null;
    target.bankRemark = null;
    target.user_real_name = null;
    target.logic_real_name = null;
    target.bank_name = null;
    target.bank_no = null;
    target.card_type = null;
    target.id_card = null;
    target.user_tel = null;
    target.user_mail = null;
    target.add_location_address = null;
    target.mTvAddress = null;
    target.scoll_text_ll = null;
    target.user_wjs_account_ll = null;
    target.user_wjs_account = null;
    target.btn_register = null;

    // Removing each listener drops the anonymous objects that capture target, so the views no
    // longer reference the activity.
    view2131296364.setOnClickListener(null);
    view2131296364 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
    viewIdCard.setOnClickListener(null);
    viewIdCard = null;
    viewBankNo.setOnClickListener(null);
    viewBankNo = null;
  }
}
