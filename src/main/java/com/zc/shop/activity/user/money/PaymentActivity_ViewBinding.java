/*
 * Binds PaymentActivity's layout views into its ten fields and attaches click listeners to
 * btn_look, btn_back and ll_back, each calling OnClick with the clicked view. The three clicked
 * views are kept in their own fields so unbind can detach them later. unbind may run once: it
 * clears the target, every bound field and every listener, and a second call throws.
 */
package com.zc.shop.activity.user.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zc.shop.R;

public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  private View view2131296357;

  private View view2131296344;

  private View view2131296630;

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set for the
    // lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has a different type, so the layout
    // and the fields must stay in step.
    target.iv_picon = Utils.findRequiredViewAsType(source, R.id.iv_picon, "field 'iv_picon'", ImageView.class);
    target.tv_ftip = Utils.findRequiredViewAsType(source, R.id.tv_ftip, "field 'tv_ftip'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_orderNumber = Utils.findRequiredViewAsType(source, R.id.tv_orderNumber, "field 'tv_orderNumber'", TextView.class);
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
    target.ll_money = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'll_money'", LinearLayout.class);
    target.ll_orderNumber = Utils.findRequiredViewAsType(source, R.id.ll_orderNumber, "field 'll_orderNumber'", LinearLayout.class);
    // btn_look is both a field and a click target. It is found once as a plain View, kept for
    // unbind, then cast to Button.
    view = Utils.findRequiredView(source, R.id.btn_look, "field 'btn_look' and method 'OnClick'");
    target.btn_look = Utils.castView(view, R.id.btn_look, "field 'btn_look'", Button.class);
    view2131296357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'OnClick'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", Button.class);
    view2131296344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // btn_anew is bound as a field only; no listener is attached to it here.
    target.btn_anew = Utils.findRequiredViewAsType(source, R.id.btn_anew, "field 'btn_anew'", Button.class);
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
    PaymentActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_picon = null;
    target.tv_ftip = null;
    target.tv_money = null;
    target.tv_orderNumber = null;
    target.tv_result = null;
    target.ll_money = null;
    target.ll_orderNumber = null;
    target.btn_look = null;
    target.btn_back = null;
    target.btn_anew = null;

    // Removing the listeners drops their references to the activity.
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
    view2131296344.setOnClickListener(null);
    view2131296344 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
  }
}
