/*
 * Looks up MyOrderActivity's pager and three tab buttons, and routes clicks on those buttons and
 * the back row to its single OnClick. Each listener passes the clicked view through, so OnClick
 * can switch on its id. unbind nulls the activity's fields, removes the four listeners, and throws
 * if called a second time.
 */
package com.zc.shop.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zc.shop.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  private View btnIntegralView;

  private View btnRetailView;

  private View btnWholesaleView;

  private View llBackView;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // Without an explicit root, views are searched for in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    // The pager is only a field; it gets no click listener.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_viewPager, "field 'mViewPager'", ViewPager.class);
    // Each button is looked up once, cast to Button for its field, and saved so unbind can detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.btn_integral, "field 'btn_integral' and method 'OnClick'");
    target.btn_integral = Utils.castView(view, R.id.btn_integral, "field 'btn_integral'", Button.class);
    btnIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_retail, "field 'btn_retail' and method 'OnClick'");
    target.btn_retail = Utils.castView(view, R.id.btn_retail, "field 'btn_retail'", Button.class);
    btnRetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wholesale, "field 'btn_wholesale' and method 'OnClick'");
    target.btn_wholesale = Utils.castView(view, R.id.btn_wholesale, "field 'btn_wholesale'", Button.class);
    btnWholesaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The back row is only a click target, so it is kept solely in llBackView.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    llBackView = view;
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
    MyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw at the check above.
    this.target = null;

    target.mViewPager = null;
    target.btn_integral = null;
    target.btn_retail = null;
    target.btn_wholesale = null;

    btnIntegralView.setOnClickListener(null);
    btnIntegralView = null;
    btnRetailView.setOnClickListener(null);
    btnRetailView = null;
    btnWholesaleView.setOnClickListener(null);
    btnWholesaleView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
