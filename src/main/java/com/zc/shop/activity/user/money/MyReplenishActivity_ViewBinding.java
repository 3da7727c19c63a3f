/*
 * Binds MyReplenishActivity's seven view fields and two click targets: the record button calls
 * goHistoryRecord and the back row calls OnClick. Each field lookup checks that the view exists
 * and has the declared type. unbind reverses this by nulling the fields and detaching both
 * listeners, and may run only once.
 */
package com.zc.shop.activity.user.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zc.shop.R;
import com.zc.shop.widget.NoScrollViewPager;

public class MyReplenishActivity_ViewBinding implements Unbinder {
  private MyReplenishActivity target;

  private View view2131296900;

  private View view2131296630;

  @UiThread
  public MyReplenishActivity_ViewBinding(MyReplenishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyReplenishActivity_ViewBinding(final MyReplenishActivity target, View source) {
    this.target = target;

    View view;
    target.replenishLeftIv = Utils.findRequiredViewAsType(source, R.id.replenish_left_iv, "field 'replenishLeftIv'", ImageView.class);
    target.replenishLeftTv = Utils.findRequiredViewAsType(source, R.id.replenish_left_tv, "field 'replenishLeftTv'", TextView.class);
    target.replenishRightIv = Utils.findRequiredViewAsType(source, R.id.replenish_right_iv, "field 'replenishRightIv'", ImageView.class);
    target.replenishRightTv = Utils.findRequiredViewAsType(source, R.id.replenish_right_tv, "field 'replenishRightTv'", TextView.class);
    target.replenishVp = Utils.findRequiredViewAsType(source, R.id.replenish_vp, "field 'replenishVp'", NoScrollViewPager.class);
    // The header rows are bound only as fields; their click listeners are set in the activity's
    // init, so unbind leaves those listeners in place.
    target.replenishLeftLl = Utils.findRequiredViewAsType(source, R.id.replenish_left_ll, "field 'replenishLeftLl'", LinearLayout.class);
    target.replenishRightLl = Utils.findRequiredViewAsType(source, R.id.replenish_right_ll, "field 'replenishRightLl'", LinearLayout.class);
    // The record button has no matching field, so the found view is held here only to detach its
    // listener in unbind.
    view = Utils.findRequiredView(source, R.id.record_btn, "method 'goHistoryRecord'");
    view2131296900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goHistoryRecord();
      }
    });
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
    MyReplenishActivity target = this.target;
    // A second call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reaches these fields gets null.
    target.replenishLeftIv = null;
    target.replenishLeftTv = null;
    target.replenishRightIv = null;
    target.replenishRightTv = null;
    target.replenishVp = null;
    target.replenishLeftLl = null;
    target.replenishRightLl = null;

    view2131296900.setOnClickListener(null);
    view2131296900 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
  }
}
