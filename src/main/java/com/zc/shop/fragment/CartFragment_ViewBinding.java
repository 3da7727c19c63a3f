/*
 * Connects CartFragment to its inflated layout. Each bound field is looked up by id and
 * type-checked, and the header text, select-all box and bottom button get click listeners that
 * call changeMode, chooseAll and orderOrDel. unbind reverses this by nulling every field and
 * removing the three listeners. It may run only once; a second call throws IllegalStateException.
 */
package com.zc.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zc.shop.R;

public class CartFragment_ViewBinding implements Unbinder {
  private CartFragment target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View view2131296400;

  private View view2131296389;

  private View view2131296365;

  @UiThread
  public CartFragment_ViewBinding(final CartFragment target, View source) {
    this.target = target;

    View view;
    target.cart_pf_goods_list = Utils.findRequiredViewAsType(source, R.id.cart_pf_goods_list, "field 'cart_pf_goods_list'", RecyclerView.class);
    target.cart_ls_goods_list = Utils.findRequiredViewAsType(source, R.id.cart_ls_goods_list, "field 'cart_ls_goods_list'", RecyclerView.class);
    target.cart_ls_ll = Utils.findRequiredViewAsType(source, R.id.cart_ls_ll, "field 'cart_ls_ll'", LinearLayout.class);
    target.cart_pf_ll = Utils.findRequiredViewAsType(source, R.id.cart_pf_ll, "field 'cart_pf_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cart_edit_info, "field 'cart_edit_info' and method 'changeMode'");
    target.cart_edit_info = Utils.castView(view, R.id.cart_edit_info, "field 'cart_edit_info'", TextView.class);
    view2131296400 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap runs the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeMode();
      }
    });
    target.cart_ls_rab = Utils.findRequiredViewAsType(source, R.id.cart_ls_rab, "field 'cart_ls_rab'", CheckBox.class);
    target.cart_pf_rab = Utils.findRequiredViewAsType(source, R.id.cart_pf_rab, "field 'cart_pf_rab'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.cart_all_rab, "field 'cart_all_rab' and method 'chooseAll'");
    target.cart_all_rab = Utils.castView(view, R.id.cart_all_rab, "field 'cart_all_rab'", CheckBox.class);
    view2131296389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_replenish, "field 'btn_replenish' and method 'orderOrDel'");
    target.btn_replenish = Utils.castView(view, R.id.btn_replenish, "field 'btn_replenish'", Button.class);
    view2131296365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderOrDel();
      }
    });
    target.cart_price = Utils.findRequiredViewAsType(source, R.id.cart_price, "field 'cart_price'", TextView.class);
    target.ll_noData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'll_noData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields, so a second unbind hits the null check.
    CartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cart_pf_goods_list = null;
    target.cart_ls_goods_list = null;
    target.cart_ls_ll = null;
    target.cart_pf_ll = null;
    target.cart_edit_info = null;
    target.cart_ls_rab = null;
    target.cart_pf_rab = null;
    target.cart_all_rab = null;
    target.btn_replenish = null;
    target.cart_price = null;
    target.ll_noData = null;

    // Removing the listeners drops their references to target.
    view2131296400.setOnClickListener(null);
    view2131296400 = null;
    view2131296389.setOnClickListener(null);
    view2131296389 = null;
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
  }
}
