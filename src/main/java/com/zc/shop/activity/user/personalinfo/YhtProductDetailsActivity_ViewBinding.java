/*
 * Wires the product-details screen's views into the activity's fields and sends clicks on the
 * purchase button and the back area to the activity's Onclick handler. The two-argument
 * constructor does the work: it looks up each view under source by id and throws if one is missing
 * or of another type. The one-argument form uses the activity's window decor view as source.
 * unbind reverses all of this and may run only once per binding.
 */
package com.zc.shop.activity.user.personalinfo;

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

public class YhtProductDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null here is how a second unbind is detected.
   */
  private YhtProductDetailsActivity target;

  /**
   * Kept so unbind can detach the purchase button's click listener. The button itself is also
   * stored in the activity's clickBuy field.
   */
  private View view2131296362;

  /**
   * The back area is kept only for its click listener, since the activity has no field for it.
   */
  private View view2131296630;

  @UiThread
  public YhtProductDetailsActivity_ViewBinding(YhtProductDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YhtProductDetailsActivity_ViewBinding(final YhtProductDetailsActivity target,
      View source) {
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
    target.sellOverImag = Utils.findRequiredViewAsType(source, R.id.sell_over_image, "field 'sellOverImag'", ImageView.class);
    // The purchase button is looked up once as a plain View, so the same instance serves as the
    // clickBuy field and as the click source.
    view = Utils.findRequiredView(source, R.id.btn_purchase, "field 'clickBuy' and method 'Onclick'");
    target.clickBuy = Utils.castView(view, R.id.btn_purchase, "field 'clickBuy'", Button.class);
    view2131296362 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not call Onclick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.goods_info_point_title_ll = Utils.findRequiredViewAsType(source, R.id.goods_info_point_title_ll, "field 'goods_info_point_title_ll'", LinearLayout.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerLayout'", BannerLayout.class);
    target.detail_view = Utils.findRequiredViewAsType(source, R.id.detail_view, "field 'detail_view'", WebView.class);
    // Found only for its click, so the lookup message names just the method and no field receives
    // the view.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'Onclick'");
    view2131296630 = view;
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
    YhtProductDetailsActivity target = this.target;
    // A second unbind finds target already null and throws here before touching any field.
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

    // Both listeners are removed so these views no longer hold handlers that reference the
    // released activity.
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
  }
}
