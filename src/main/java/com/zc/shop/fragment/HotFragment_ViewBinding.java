/*
 * Fills HotFragment's view pager and tab layout from the inflated view and sends clicks on the
 * search view to goSearch; unbind undoes both.
 */
package com.zc.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zc.shop.R;

public class HotFragment_ViewBinding implements Unbinder {
  private HotFragment target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View view2131296541;

  @UiThread
  public HotFragment_ViewBinding(final HotFragment target, View source) {
    this.target = target;

    View view;
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.my_viewpager, "field 'viewpager'", ViewPager.class);
    target.tablayout2 = Utils.findRequiredViewAsType(source, R.id.my_tablayout, "field 'tablayout2'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.id_search, "method 'goSearch'");
    view2131296541 = view;
    // DebouncingOnClickListener ignores a click that comes too soon after another, so a quick
    // double tap runs goSearch only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.goSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HotFragment target = this.target;
    // A second unbind throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tablayout2 = null;

    // Removing the listener drops its reference to the fragment.
    view2131296541.setOnClickListener(null);
    view2131296541 = null;
  }
}
