/*
 * Routes clicks on the notice's close view to closeNotice. No fields of HomeNoticeActivity are
 * bound, so unbind only removes that listener.
 */
package com.zc.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zc.shop.R;

public class HomeNoticeActivity_ViewBinding implements Unbinder {
  private HomeNoticeActivity target;

  /**
   * Kept so unbind can detach the close listener.
   */
  private View view2131296781;

  @UiThread
  public HomeNoticeActivity_ViewBinding(HomeNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeNoticeActivity_ViewBinding(final HomeNoticeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.notice_close, "method 'closeNotice'");
    view2131296781 = view;
    // Debounced, so rapid repeat taps are suppressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeNotice();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Throws on a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296781.setOnClickListener(null);
    view2131296781 = null;
  }
}
