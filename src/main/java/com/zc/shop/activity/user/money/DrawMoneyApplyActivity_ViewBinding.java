/*
 * Wires DrawMoneyApplyActivity's clicks. The constructor finds three views: the history control,
 * the back row and the finish row. Each gets a debouncing listener that calls goHistoryRecord or
 * OnClick on the activity. The view fields exist only so unbind can detach those listeners.
 */
package com.zc.shop.activity.user.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zc.shop.R;

public class DrawMoneyApplyActivity_ViewBinding implements Unbinder {
  private DrawMoneyApplyActivity target;

  private View view2131296416;

  private View view2131296630;

  private View view2131296637;

  @UiThread
  public DrawMoneyApplyActivity_ViewBinding(DrawMoneyApplyActivity target) {
    // This form searches the window's decor view, so the activity's content must already be set; a
    // missing required view makes findRequiredView throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrawMoneyApplyActivity_ViewBinding(final DrawMoneyApplyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.check_history, "method 'goHistoryRecord'");
    view2131296416 = view;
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
        // The back and finish rows share OnClick, which gets the clicked view so it can tell them
        // apart by id.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_finish, "method 'OnClick'");
    view2131296637 = view;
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
    // Clearing target marks the binding as spent, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296416.setOnClickListener(null);
    view2131296416 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
  }
}
