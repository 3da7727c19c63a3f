/*
 * Connects CommodityDetailsActivity's annotated fields and click handler to views found under a
 * root view, and later disconnects them. The constructor looks up every required view by id and
 * casts it to its field type. It attaches debouncing listeners that forward the purchase and back
 * clicks to the activity's Onclick. It also keeps those two clickable views so unbind can clear
 * their listeners. unbind nulls every field it set and then refuses any second call.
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

public class CommodityDetailsActivity_ViewBinding implements Unbinder {
  private CommodityDetailsActivity target;

  /**
   * Holds the views that carry listeners, so unbind can remove them.
   */
  private View view2131296362;

  private View view2131296630;

  @UiThread
  public CommodityDetailsActivity_ViewBinding(CommodityDetailsActivity target) {
    // Uses the activity's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityDetailsActivity_ViewBinding(final CommodityDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field description if the id is missing or the
    // view has a different type.
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerLayout'", BannerLayout.class);
    target.goods_info_name = Utils.findRequiredViewAsType(source, R.id.goods_info_name, "field 'goods_info_name'", TextView.class);
    target.goods_info_small_name = Utils.findRequiredViewAsType(source, R.id.goods_info_small_name, "field 'goods_info_small_name'", TextView.class);
    target.goods_info_price = Utils.findRequiredViewAsType(source, R.id.goods_info_price, "field 'goods_info_price'", TextView.class);
    target.goods_info_point = Utils.findRequiredViewAsType(source, R.id.goods_info_point, "field 'goods_info_point'", TextView.class);
    target.goods_info_stock = Utils.findRequiredViewAsType(source, R.id.goods_info_stock, "field 'goods_info_stock'", TextView.class);
    target.detail_view = Utils.findRequiredViewAsType(source, R.id.detail_view, "field 'detail_view'", WebView.class);
    target.goods_info_point_title = Utils.findRequiredViewAsType(source, R.id.goods_info_point_title, "field 'goods_info_point_title'", TextView.class);
    target.goods_info_market_price = Utils.findRequiredViewAsType(source, R.id.goods_info_market_price, "field 'goods_info_market_price'", TextView.class);
    target.goods_info_sale_num = Utils.findRequiredViewAsType(source, R.id.goods_info_sale_num, "field 'goods_info_sale_num'", TextView.class);
    target.goods_info_point_title_ll = Utils.findRequiredViewAsType(source, R.id.goods_info_point_title_ll, "field 'goods_info_point_title_ll'", LinearLayout.class);
    target.sellOverDetail = Utils.findRequiredViewAsType(source, R.id.seallover_detail, "field 'sellOverDetail'", ImageView.class);
    // The purchase button is both stored as clickBuy and wired to Onclick, so one lookup serves
    // both.
    view = Utils.findRequiredView(source, R.id.btn_purchase, "field 'clickBuy' and method 'Onclick'");
    target.clickBuy = Utils.castView(view, R.id.btn_purchase, "field 'clickBuy'", Button.class);
    view2131296362 = view;
    // DebouncingOnClickListener ignores a click that comes too soon after the previous one, which
    // stops double taps from opening two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Onclick(clicked);
      }
    });
    // The back view gets a listener but no field.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'Onclick'");
    view2131296630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Onclick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityDetailsActivity target = this.target;
    // Clearing target first makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerLayout = null;
    target.goods_info_name = null;
    target.goods_info_small_name = null;
    target.goods_info_price = null;
    target.goods_info_point = null;
    target.goods_info_stock = null;
    target.detail_view = null;
    target.goods_info_point_title = null;
    target.goods_info_market_price = null;
    target.goods_info_sale_num = null;
    target.goods_info_point_title_ll = null;
    target.sellOverDetail = null;
    target.clickBuy = null;

    // Removing the listeners drops their references to the activity.
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
  }
}
