/*
 * Binds MyWalletDetailActivity's pager, tab strip and title TextView from the given root view. It
 * forwards debounced clicks on ll_back, with the clicked view, to the activity's OnClick. unbind
 * clears those three fields and the listener, and throws if called a second time.
 */
package com.zc.shop.activity.user.personalinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zc.shop.R;

public class MyWalletDetailActivity_ViewBinding implements Unbinder {
  private MyWalletDetailActivity target;

  /**
   * Kept only so unbind can detach the ll_back listener.
   */
  private View view2131296630;

  @UiThread
  public MyWalletDetailActivity_ViewBinding(MyWalletDetailActivity target) {
    // The one-argument form searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletDetailActivity_ViewBinding(final MyWalletDetailActivity target, View source) {
    this.target = target;

    View view;
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.order_info_viewpager, "field 'viewpager'", ViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.order_info_tablayout, "field 'tablayout'", TabLayout.class);
    // All lookups are required, so a missing or mistyped view throws while binding.
    target.detail_title = Utils.findRequiredViewAsType(source, R.id.detail_title, "field 'detail_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    view2131296630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletDetailActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tablayout = null;
    target.detail_title = null;

    view2131296630.setOnClickListener(null);
    view2131296630 = null;
  }
}
