/*
 * Connects GuideActivity to its layout by looking up the pager, start button and dot row into the
 * activity's fields. Clicks on the start button call jumpActivity with the clicked view. unbind
 * clears those fields and the button's listener, and may run only once.
 */
package com.zc.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zc.shop.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  /**
   * Holds the start button so unbind can remove its listener.
   */
  private View view2131296377;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    // Lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    // One lookup serves both the mBtnStart field and the jumpActivity click.
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'mBtnStart' and method 'jumpActivity'");
    target.mBtnStart = Utils.castView(view, R.id.btn_start, "field 'mBtnStart'", Button.class);
    view2131296377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpActivity(p0);
      }
    });
    target.dot_Layout = Utils.findRequiredViewAsType(source, R.id.dot_Layout, "field 'dot_Layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    // A second call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mBtnStart = null;
    target.dot_Layout = null;

    view2131296377.setOnClickListener(null);
    view2131296377 = null;
  }
}
