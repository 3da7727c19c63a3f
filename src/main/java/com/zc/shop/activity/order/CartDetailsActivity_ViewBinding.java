/*
 * Looks up CartDetailsActivity's views and click targets, and releases them on unbind. The
 * constructor finds each view by id, casts it to the field's type, and attaches listeners: the
 * address row calls chooseAddress, the confirm button calls confimOrder, and the back row calls
 * Onclick. unbind nulls the activity's view fields and removes the three listeners. It may run
 * once; a second call throws.
 */
package com.zc.shop.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zc.shop.R;

public class CartDetailsActivity_ViewBinding implements Unbinder {
  private CartDetailsActivity target;

  private View addressDetailRlView;

  private View confirmView;

  private View llBackView;

  @UiThread
  public CartDetailsActivity_ViewBinding(CartDetailsActivity target) {
    // Without an explicit root, views are searched for in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CartDetailsActivity_ViewBinding(final CartDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view is not of the requested class.
    // The quoted description appears in that error.
    target.cart_pf_goods_list = Utils.findRequiredViewAsType(source, R.id.cart_pf_goods_list, "field 'cart_pf_goods_list'", RecyclerView.class);
    target.cart_ls_goods_list = Utils.findRequiredViewAsType(source, R.id.cart_ls_goods_list, "field 'cart_ls_goods_list'", RecyclerView.class);
    target.cart_details_address_username = Utils.findRequiredViewAsType(source, R.id.cart_details_address_username, "field 'cart_details_address_username'", TextView.class);
    target.cart_details_address_tel = Utils.findRequiredViewAsType(source, R.id.cart_details_address_tel, "field 'cart_details_address_tel'", TextView.class);
    target.cart_details_address_detail = Utils.findRequiredViewAsType(source, R.id.cart_details_address_detail, "field 'cart_details_address_detail'", TextView.class);
    // The address row is both a field and a click target. It is looked up once, cast for the
    // field, and kept in addressDetailRlView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.cart_details_address_detail_rl, "field 'cart_details_address_detail_rl' and method 'chooseAddress'");
    target.cart_details_address_detail_rl = Utils.castView(view, R.id.cart_details_address_detail_rl, "field 'cart_details_address_detail_rl'", RelativeLayout.class);
    addressDetailRlView = view;
    // Taps are debounced, so a rapid repeat tap is not also delivered. This matters for the
    // confirm button below, because each confirmOrder call opens a new password dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseAddress();
      }
    });
    target.cart_ls_ll = Utils.findRequiredViewAsType(source, R.id.cart_ls_ll, "field 'cart_ls_ll'", LinearLayout.class);
    target.cart_pf_ll = Utils.findRequiredViewAsType(source, R.id.cart_pf_ll, "field 'cart_pf_ll'", LinearLayout.class);
    target.cart_details_remark = Utils.findRequiredViewAsType(source, R.id.cart_details_remark, "field 'cart_details_remark'", EditText.class);
    target.cart_details_num = Utils.findRequiredViewAsType(source, R.id.cart_details_num, "field 'cart_details_num'", TextView.class);
    target.cart_details_price = Utils.findRequiredViewAsType(source, R.id.cart_details_price, "field 'cart_details_price'", TextView.class);
    // The confirm button has no field in the activity. Only its listener and the reference saved
    // here for unbind exist.
    view = Utils.findRequiredView(source, R.id.cart_details_confirm, "method 'confimOrder'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confimOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'Onclick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CartDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw at the check above.
    this.target = null;

    target.cart_pf_goods_list = null;
    target.cart_ls_goods_list = null;
    target.cart_details_address_username = null;
    target.cart_details_address_tel = null;
    target.cart_details_address_detail = null;
    target.cart_details_address_detail_rl = null;
    target.cart_ls_ll = null;
    target.cart_pf_ll = null;
    target.cart_details_remark = null;
    target.cart_details_num = null;
    target.cart_details_price = null;

    // Listeners are removed through the saved references. The activity has no fields for the
    // confirm button and back row, so this is the only place they are held.
    addressDetailRlView.setOnClickListener(null);
    addressDetailRlView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
