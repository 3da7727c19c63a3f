/*
 * Fills OnceFansFragment's viewpager and tablayout fields from the order_info views of the given
 * layout and clears them on unbind. Binding throws if either view is missing or of another type. A
 * second unbind throws IllegalStateException because target is then null.
 */
package com.zc.shop.activity.user.fansOld.onceFans;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zc.shop.R;
import com.zc.shop.widget.NoScrollViewPager;

public class OnceFansFragment_ViewBinding implements Unbinder {
  private OnceFansFragment target;

  @UiThread
  public OnceFansFragment_ViewBinding(OnceFansFragment target, View source) {
    this.target = target;

    // The view must be a NoScrollViewPager, not just any ViewPager, or the typed lookup fails.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.order_info_viewpager, "field 'viewpager'", NoScrollViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.order_info_tablayout, "field 'tablayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnceFansFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tablayout = null;
  }
}
