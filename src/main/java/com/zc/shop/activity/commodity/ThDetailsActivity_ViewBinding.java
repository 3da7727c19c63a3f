/*
 * Connects the activity's annotated view fields and its click handler to the inflated layout. The
 * constructor looks up each view id in the source view, casts it and assigns it to the target's
 * fields. btn_purchase and ll_back get debouncing listeners that forward to Onclick. unbind clears
 * those fields and listeners, and throws if it is called a second time.
 */
package com.zc.shop.activity.commodity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yyydjk.library.BannerLayout;
import com.zc.shop.R;

public class ThDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private ThDetailsActivity target;

  /**
   * Kept so that unbind can remove the click listeners it set.
   */
  private View clickBuyView;
  private View llBackView;

  @UiThread
  public ThDetailsActivity_ViewBinding(ThDetailsActivity target) {
    // With no source given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThDetailsActivity_ViewBinding(final ThDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the given field description if the id is missing or the type does not
    // match.
    target.goods_info_name = Utils.findRequiredViewAsType(source, R.id.goods_info_name, "field 'goods_info_name'", TextView.class);
    target.goods_info_small_name = Utils.findRequiredViewAsType(source, R.id.goods_info_small_name, "field 'goods_info_small_name'", TextView.class);
    target.goods_info_price = Utils.findRequiredViewAsType(source, R.id.goods_info_price, "field 'goods_info_price'", TextView.class);
    target.goods_info_point = Utils.findRequiredViewAsType(source, R.id.goods_info_point, "field 'goods_info_point'", TextView.class);
    target.goods_info_stock = Utils.findRequiredViewAsType(source, R.id.goods_info_stock, "field 'goods_info_stock'", TextView.class);
    target.goods_info_point_title = Utils.findRequiredViewAsType(source, R.id.goods_info_point_title, "field 'goods_info_point_title'", TextView.class);
    target.goods_info_market_price = Utils.findRequiredViewAsType(source, R.id.goods_info_market_price, "field 'goods_info_market_price'", TextView.class);
    target.goods_info_sale_num = Utils.findRequiredViewAsType(source, R.id.goods_info_sale_num, "field 'goods_info_sale_num'", TextView.class);
    target.sellOverImag = Utils.findRequiredViewAsType(source, R.id.sell_over_image, "field 'sellOverImag'", ImageView.class);
    // btn_purchase is both a field and a click target, so it is found once, cast for the field and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.btn_purchase, "field 'clickBuy' and method 'Onclick'");
    target.clickBuy = Utils.castView(view, R.id.btn_purchase, "field 'clickBuy'", Button.class);
    clickBuyView = view;
    // The debouncing listener drops rapid repeat clicks before they reach Onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.goods_info_point_title_ll = Utils.findRequiredViewAsType(source, R.id.goods_info_point_title_ll, "field 'goods_info_point_title_ll'", LinearLayout.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerLayout'", BannerLayout.class);
    target.detail_view = Utils.findRequiredViewAsType(source, R.id.detail_view, "field 'detail_view'", WebView.class);
    // ll_back only gets a click listener; no field holds it.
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
    ThDetailsActivity target = this.target;
    // Clearing target first makes any later call hit this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goods_info_name = null;
    target.goods_info_small_name = null;
    target.goods_info_price = null;
    target.goods_info_point = null;
    target.goods_info_stock = null;
    target.goods_info_point_title = null;
    target.goods_info_market_price = null;
    target.goods_info_sale_num = null;
    target.sellOverImag = null;
    target.clickBuy = null;
    target.goods_info_point_title_ll = null;
    target.bannerLayout = null;
    target.detail_view = null;

    // Removing the listeners drops their references to the activity.
    clickBuyView.setOnClickListener(null);
    clickBuyView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
