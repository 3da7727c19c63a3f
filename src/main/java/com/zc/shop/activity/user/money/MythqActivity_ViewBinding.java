/*
 * Connects MythqActivity to its layout: it finds the ViewPager and TabLayout for the activity's
 * fields and routes back-row clicks to OnClick. unbind reverses this once, clearing the fields and
 * the listener; a second call throws.
 */
package com.zc.shop.activity.user.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zc.shop.R;

public class MythqActivity_ViewBinding implements Unbinder {
  private MythqActivity target;

  private View view2131296630;

  @UiThread
  public MythqActivity_ViewBinding(MythqActivity target) {
    // Uses the window's decor view as the root to search for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MythqActivity_ViewBinding(final MythqActivity target, View source) {
    this.target = target;

    View view;
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.order_info_viewpager, "field 'viewpager'", ViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.order_info_tablayout, "field 'tablayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    view2131296630 = view;
    // The debouncing listener ignores further clicks until its posted reset runs, so a quick
    // second tap does not reach OnClick again.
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
    MythqActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tablayout = null;

    // Detaching the listener stops the back view from holding a reference to the activity.
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
  }
}
