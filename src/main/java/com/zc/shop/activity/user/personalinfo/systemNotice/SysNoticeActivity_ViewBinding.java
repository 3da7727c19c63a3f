/*
 * Binds SysNoticeActivity's RecyclerView and refresh layout and routes clicks on the back view to
 * its OnClick. The back view is kept in a field so that unbind can detach its listener. unbind
 * also nulls both view fields and throws if called a second time.
 */
package com.zc.shop.activity.user.personalinfo.systemNotice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.zc.shop.R;

public class SysNoticeActivity_ViewBinding implements Unbinder {
  private SysNoticeActivity target;

  private View view2131296630;

  @UiThread
  public SysNoticeActivity_ViewBinding(SysNoticeActivity target) {
    // Searches from the window's decor view, so the ids must exist in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SysNoticeActivity_ViewBinding(final SysNoticeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or is not a RecyclerView, naming the field in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLaout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshLaout'", MaterialRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    view2131296630 = view;
    // The debouncing listener ignores rapid repeat taps before forwarding to OnClick.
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
    SysNoticeActivity target = this.target;
    // target is cleared just below, so a second unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLaout = null;

    view2131296630.setOnClickListener(null);
    view2131296630 = null;
  }
}
