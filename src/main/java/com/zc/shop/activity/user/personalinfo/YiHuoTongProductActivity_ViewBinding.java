/*
 * Looks up the product-list screen's banner, tab bar, pager and back area under the given root
 * view and assigns them to the activity's fields. It throws if any view is missing or of another
 * type, and with one argument the root is the activity's decor view. No click listeners are set
 * here, because the activity attaches its own back handler.
 */
package com.zc.shop.activity.user.personalinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yyydjk.library.BannerLayout;
import com.zc.shop.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class YiHuoTongProductActivity_ViewBinding implements Unbinder {
  private YiHuoTongProductActivity target;

  @UiThread
  public YiHuoTongProductActivity_ViewBinding(YiHuoTongProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YiHuoTongProductActivity_ViewBinding(YiHuoTongProductActivity target, View source) {
    this.target = target;

    target.yihuotongBanner = Utils.findRequiredViewAsType(source, R.id.yihuotong_banner, "field 'yihuotongBanner'", BannerLayout.class);
    target.yihuotongTab = Utils.findRequiredViewAsType(source, R.id.yihuotong_tab, "field 'yihuotongTab'", MagicIndicator.class);
    target.yihuotongVp = Utils.findRequiredViewAsType(source, R.id.yihuotong_vp, "field 'yihuotongVp'", ViewPager.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YiHuoTongProductActivity target = this.target;
    // A second unbind finds target already null and throws, so the fields are cleared only on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yihuotongBanner = null;
    target.yihuotongTab = null;
    target.yihuotongVp = null;
    target.llBack = null;
  }
}
