/*
 * Binds the detail activity's view fields and click handlers to a view hierarchy and clears them
 * again on unbind. The one-argument constructor uses the activity window's decor view as the
 * source. The two-argument one looks up every bound id, failing if any id is missing or has the
 * wrong type, and routes clicks on the purchase button and the back row to Onclick through
 * debouncing listeners. unbind nulls every field, detaches both listeners and may run only once.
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

public class WholesaleDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected and rejected.
   */
  private WholesaleDetailsActivity target;

  /**
   * Kept so that unbind can remove the click listeners this class set.
   */
  private View btnPurchaseView;
  private View llBackView;

  @UiThread
  public WholesaleDetailsActivity_ViewBinding(WholesaleDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WholesaleDetailsActivity_ViewBinding(final WholesaleDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.goods_info_name = Utils.findRequiredViewAsType(source, R.id.goods_info_name, "field 'goods_info_name'", TextView.class);
    target.goods_info_small_name = Utils.findRequiredViewAsType(source, R.id.goods_info_small_name, "field 'goods_info_small_name'", TextView.class);
    target.goods_info_price = Utils.findRequiredViewAsType(source, R.id.goods_info_price, "field 'goods_info_price'", TextView.class);
    target.goods_info_point = Utils.findRequiredViewAsType(source, R.id.goods_info_point, "field 'goods_info_point'", TextView.class);
    target.goods_info_stock = Utils.findRequiredViewAsType(source, R.id.goods_info_stock, "field 'goods_info_stock'", TextView.class);
    target.goods_info_point_title = Utils.findRequiredViewAsType(source, R.id.goods_info_point_title, "field 'goods_info_point_title'", TextView.class);
    target.goods_info_market_price = Utils.findRequiredViewAsType(source, R.id.goods_info_market_price, "field 'goods_info_market_price'", TextView.class);
    target.goods_info_sale_num = Utils.findRequiredViewAsType(source, R.id.goods_info_sale_num, "field 'goods_info_sale_num'", TextView.class);
    target.goods_info_point_title_ll = Utils.findRequiredViewAsType(source, R.id.goods_info_point_title_ll, "field 'goods_info_point_title_ll'", LinearLayout.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerLayout'", BannerLayout.class);
    target.detail_view = Utils.findRequiredViewAsType(source, R.id.detail_view, "field 'detail_view'", WebView.class);
    target.sellOverDetail = Utils.findRequiredViewAsType(source, R.id.seallover_detail, "field 'sellOverDetail'", ImageView.class);
    // The purchase view is both the clickBuy field and a click source, so it is looked up once,
    // then cast for the field and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_purchase, "field 'clickBuy' and method 'Onclick'");
    target.clickBuy = Utils.castView(view, R.id.btn_purchase, "field 'clickBuy'", Button.class);
    btnPurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Onclick(clicked);
      }
    });
    // The back row has no field; it is bound only for its click, which also goes to Onclick.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'Onclick'");
    llBackView = view;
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
    // The target is read into a local before the field is cleared, so the clearing below still
    // reaches the activity.
    WholesaleDetailsActivity target = this.target;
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
    target.goods_info_point_title_ll = null;
    target.bannerLayout = null;
    target.detail_view = null;
    target.sellOverDetail = null;
    target.clickBuy = null;

    // Detaching the listeners stops these views from calling into the activity after unbind.
    btnPurchaseView.setOnClickListener(null);
    btnPurchaseView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
