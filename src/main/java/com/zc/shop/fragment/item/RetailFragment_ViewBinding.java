/*
 * Connects RetailFragment to its inflated layout: the constructor finds the ViewPager, TabLayout
 * and BannerLayout by id and stores them in the fragment's fields, and sends clicks on ll_back and
 * ll_search to OnClick and goSearch. unbind clears those fields and removes both click listeners.
 */
package com.zc.shop.fragment.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yyydjk.library.BannerLayout;
import com.zc.shop.R;

public class RetailFragment_ViewBinding implements Unbinder {
  private RetailFragment target;

  private View llBackView;

  private View llSearchView;

  @UiThread
  public RetailFragment_ViewBinding(final RetailFragment target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.retail_viewpager, "field 'viewpager'", ViewPager.class);
    target.retail_tablayout = Utils.findRequiredViewAsType(source, R.id.retail_tablayout, "field 'retail_tablayout'", TabLayout.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerLayout'", BannerLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    // The clicked views are kept so unbind can detach their listeners later.
    llBackView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'goSearch'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RetailFragment target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.retail_tablayout = null;
    target.bannerLayout = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
