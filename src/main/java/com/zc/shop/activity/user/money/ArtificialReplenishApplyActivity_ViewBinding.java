/*
 * Sends clicks on the record, home and back views of ArtificialReplenishApplyActivity to
 * goHistoryRecord, goMian and OnClick, each through a debounced listener. The activity has no
 * bound fields, so this class stores only the three clicked views. unbind only removes their
 * listeners and can run once.
 */
package com.zc.shop.activity.user.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zc.shop.R;

public class ArtificialReplenishApplyActivity_ViewBinding implements Unbinder {
  private ArtificialReplenishApplyActivity target;

  private View view2131296357;

  private View view2131296344;

  private View view2131296630;

  @UiThread
  public ArtificialReplenishApplyActivity_ViewBinding(ArtificialReplenishApplyActivity target) {
    // Uses the window's decor view as root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArtificialReplenishApplyActivity_ViewBinding(
      final ArtificialReplenishApplyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_look, "method 'goHistoryRecord'");
    view2131296357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goHistoryRecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'goMian'");
    view2131296344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMian();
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
    // There are no activity fields to clear, so unbind clears target and then the listeners. A
    // second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296357.setOnClickListener(null);
    view2131296357 = null;
    view2131296344.setOnClickListener(null);
    view2131296344 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
  }
}
