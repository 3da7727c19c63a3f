/*
 * Looks up MainNewActivity's tab host by id. It also wires the section view's click to goSection
 * through a debouncing listener. The section view is kept so unbind can detach it, and unbind
 * nulls the target first, so a second call throws.
 */
package com.zc.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zc.shop.R;
import com.zc.shop.widget.FragmentTabHost;

/**
 * Binds MainNewActivity's tab host and routes the section click. unbind undoes both.
 */
public class MainNewActivity_ViewBinding implements Unbinder {
  private MainNewActivity target;

  private View sectionView;

  @UiThread
  public MainNewActivity_ViewBinding(MainNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainNewActivity_ViewBinding(final MainNewActivity target, View source) {
    this.target = target;

    View view;
    // Throws if main_tabhost is missing or has another type.
    target.mTabhost = Utils.findRequiredViewAsType(source, R.id.main_tabhost, "field 'mTabhost'", FragmentTabHost.class);
    // The section view is only a click target, so it is stored solely so its listener can be
    // removed on unbind.
    view = Utils.findRequiredView(source, R.id.main_section, "method 'goSection'");
    sectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSection();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabhost = null;

    // Detaching the listener drops its reference to the activity.
    sectionView.setOnClickListener(null);
    sectionView = null;
  }
}
