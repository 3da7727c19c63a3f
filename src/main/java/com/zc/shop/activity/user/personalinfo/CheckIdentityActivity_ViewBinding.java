/*
 * Binds CheckIdentityActivity to its layout. The constructor looks up the three text fields and
 * the two ID photo views. It wires the two photo views and the submit and back views to
 * chooseFront, chooseBack, confimAuthInfo and OnClick. Each photo view is found once and serves as
 * both a field and a click source. unbind clears all fields, detaches all four listeners and
 * throws if the bindings were already cleared.
 */
package com.zc.shop.activity.user.personalinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zc.shop.R;
import com.zc.shop.widget.ClearEditText;

public class CheckIdentityActivity_ViewBinding implements Unbinder {
  private CheckIdentityActivity target;

  private View authIdFrontView2131296309;

  private View authIdBackView2131296307;

  private View authBtnView2131296306;

  private View llBackView2131296630;

  @UiThread
  public CheckIdentityActivity_ViewBinding(CheckIdentityActivity target) {
    // Lookups start from the decor view, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckIdentityActivity_ViewBinding(final CheckIdentityActivity target, View source) {
    this.target = target;

    View view;
    target.auth_real_name = Utils.findRequiredViewAsType(source, R.id.auth_real_name, "field 'auth_real_name'", ClearEditText.class);
    target.auth_id_code = Utils.findRequiredViewAsType(source, R.id.auth_id_code, "field 'auth_id_code'", ClearEditText.class);
    target.auth_id_mobile = Utils.findRequiredViewAsType(source, R.id.auth_id_mobile, "field 'auth_id_mobile'", ClearEditText.class);
    // The description string appears in the error raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.auth_id_front, "field 'auth_id_front' and method 'chooseFront'");
    // castView throws if the found view is not an ImageView.
    target.auth_id_front = Utils.castView(view, R.id.auth_id_front, "field 'auth_id_front'", ImageView.class);
    authIdFrontView2131296309 = view;
    // Debouncing drops a tap that comes before the previous one is dispatched; isUpload in the
    // activity is a second guard against overlapping picks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseFront();
      }
    });
    view = Utils.findRequiredView(source, R.id.auth_id_back, "field 'auth_id_back' and method 'chooseBack'");
    target.auth_id_back = Utils.castView(view, R.id.auth_id_back, "field 'auth_id_back'", ImageView.class);
    authIdBackView2131296307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.auth_btn, "method 'confimAuthInfo'");
    authBtnView2131296306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confimAuthInfo();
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
    CheckIdentityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.auth_real_name = null;
    target.auth_id_code = null;
    target.auth_id_mobile = null;
    target.auth_id_front = null;
    target.auth_id_back = null;

    // Removing the listeners drops the anonymous callbacks that hold the activity.
    authIdFrontView2131296309.setOnClickListener(null);
    authIdFrontView2131296309 = null;
    authIdBackView2131296307.setOnClickListener(null);
    authIdBackView2131296307 = null;
    authBtnView2131296306.setOnClickListener(null);
    authBtnView2131296306 = null;
    llBackView2131296630.setOnClickListener(null);
    llBackView2131296630 = null;
  }
}
