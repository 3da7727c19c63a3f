/*
 * Connects a MyInfoActivity to its layout. The constructor looks up seven widgets in a source view
 * and stores them in the activity's fields. It also attaches click listeners to six views, each
 * calling the matching activity method. The six clickable views are kept in this object's own
 * fields so unbind can detach their listeners later. Binding must run on the UI thread once the
 * activity's content is in place, and unbind may run only once because a second call throws.
 */
package com.zc.shop.activity.user.personalinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.zc.shop.R;
import com.zc.shop.widget.ClearEditText;

public class MyInfoActivity_ViewBinding implements Unbinder {
  private MyInfoActivity target;

  private View view2131296384;

  private View view2131296950;

  private View view2131296719;

  private View view2131296722;

  private View view2131296414;

  private View view2131296630;

  @UiThread
  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view has to be
    // set first or the required lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has another type, each required lookup fails with an
    // exception whose message carries the quoted description, so a layout change shows up at bind
    // time rather than as a null later on.
    target.my_info_nickName = Utils.findRequiredViewAsType(source, R.id.my_info_nickName, "field 'my_info_nickName'", TextView.class);
    target.my_info_mobile = Utils.findRequiredViewAsType(source, R.id.my_info_mobile, "field 'my_info_mobile'", TextView.class);
    target.my_info_id = Utils.findRequiredViewAsType(source, R.id.my_info_id, "field 'my_info_id'", TextView.class);
    // The header image is both a field and a click target, so it is found once and cast for the
    // field, and the same view is kept for listener removal.
    view = Utils.findRequiredView(source, R.id.c_headPortrait, "field 'c_headPortrait' and method 'headPortrait'");
    target.c_headPortrait = Utils.castView(view, R.id.c_headPortrait, "field 'c_headPortrait'", ImageView.class);
    view2131296384 = view;
    // Debouncing listeners drop further clicks until the UI thread has handled the first one, so a
    // quick double tap calls headPortrait once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headPortrait();
      }
    });
    target.spinner3 = Utils.findRequiredViewAsType(source, R.id.spinner3, "field 'spinner3'", MaterialSpinner.class);
    target.banBranch = Utils.findRequiredViewAsType(source, R.id.bank_branch_name, "field 'banBranch'", ClearEditText.class);
    target.bankno = Utils.findRequiredViewAsType(source, R.id.bank_no, "field 'bankno'", ClearEditText.class);
    // The location row is bound only for clicks; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.rl_me_location, "method 'goMyLocation'");
    view2131296950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMyLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_info_login_pwd, "method 'changeLoginPwd'");
    view2131296719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLoginPwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_info_pay_pwd, "method 'changePayPwd'");
    view2131296722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePayPwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.change_bankcard_info, "method 'onChnageBankCard'");
    view2131296414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChnageBankCard();
      }
    });
    // The back view passes itself to OnClick, which tells views apart by id.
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
    // Clearing target before anything else makes a second unbind throw instead of touching the
    // views twice.
    MyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the widget fields stops the activity holding on to views after unbind.
    target.my_info_nickName = null;
    target.my_info_mobile = null;
    target.my_info_id = null;
    target.c_headPortrait = null;
    target.spinner3 = null;
    target.banBranch = null;
    target.bankno = null;

    // Removing each listener makes the view drop the anonymous listener, which refers to target.
    view2131296384.setOnClickListener(null);
    view2131296384 = null;
    view2131296950.setOnClickListener(null);
    view2131296950 = null;
    view2131296719.setOnClickListener(null);
    view2131296719 = null;
    view2131296722.setOnClickListener(null);
    view2131296722 = null;
    view2131296414.setOnClickListener(null);
    view2131296414 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
  }
}
