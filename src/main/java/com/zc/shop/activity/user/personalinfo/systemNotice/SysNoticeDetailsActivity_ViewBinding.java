/*
 * Binds SysNoticeDetailsActivity's time TextView, title TextView and WebView from the activity's
 * layout and routes taps on the back view to its OnClick through a debouncing listener. unbind
 * reverses this by clearing the three view fields and the listener. A repeated unbind call throws
 * IllegalStateException.
 */
package com.zc.shop.activity.user.personalinfo.systemNotice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zc.shop.R;

public class SysNoticeDetailsActivity_ViewBinding implements Unbinder {
  private SysNoticeDetailsActivity target;

  private View view2131296630;

  @UiThread
  public SysNoticeDetailsActivity_ViewBinding(SysNoticeDetailsActivity target) {
    // Using the decor view as the root covers the whole window's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SysNoticeDetailsActivity_ViewBinding(final SysNoticeDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.notice_detail_time = Utils.findRequiredViewAsType(source, R.id.notice_detail_time, "field 'notice_detail_time'", TextView.class);
    target.notice_detail_title = Utils.findRequiredViewAsType(source, R.id.notice_detail_title, "field 'notice_detail_title'", TextView.class);
    // Type-checked lookup; a missing or mismatched view throws with the field name in the message.
    target.detail_view = Utils.findRequiredViewAsType(source, R.id.detail_view, "field 'detail_view'", WebView.class);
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
    SysNoticeDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.notice_detail_time = null;
    target.notice_detail_title = null;
    target.detail_view = null;

    // Detaching the listener drops its reference to the activity.
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
  }
}
