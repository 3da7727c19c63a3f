/*
 * Gives MyWithdrawRecordDetailActivity's back row a debouncing click listener that calls OnClick,
 * and removes it in unbind. The activity has no bound fields, so this listener is the only thing
 * managed here.
 */
package com.zc.shop.activity.user.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zc.shop.R;

public class MyWithdrawRecordDetailActivity_ViewBinding implements Unbinder {
  private MyWithdrawRecordDetailActivity target;

  private View view2131296630;

  @UiThread
  public MyWithdrawRecordDetailActivity_ViewBinding(MyWithdrawRecordDetailActivity target) {
    // Searches the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWithdrawRecordDetailActivity_ViewBinding(final MyWithdrawRecordDetailActivity target,
      View source) {
    this.target = target;

    View view;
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
    // Unbinding a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296630.setOnClickListener(null);
    view2131296630 = null;
  }
}
