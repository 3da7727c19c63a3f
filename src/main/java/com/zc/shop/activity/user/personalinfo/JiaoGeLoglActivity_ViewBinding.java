package com.zc.shop.activity.user.personalinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zc.shop.R;

/**
 * Connects JiaoGeLoglActivity to its layout. The constructor looks up the text view and recycler
 * view by id and stores them in the activity's fields. It also routes clicks on the back view to
 * OnClick through a debouncing listener. unbind clears the fields and removes that listener.
 */
public class JiaoGeLoglActivity_ViewBinding implements Unbinder {
  private JiaoGeLoglActivity target;

  /**
   * The back view is kept so unbind can remove its click listener.
   */
  private View view2131296630;

  @UiThread
  public JiaoGeLoglActivity_ViewBinding(JiaoGeLoglActivity target) {
    // The window's decor view is used as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiaoGeLoglActivity_ViewBinding(final JiaoGeLoglActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or of another type, and the quoted text
    // names the field in that error.
    target.jiaogeCanuseTv = Utils.findRequiredViewAsType(source, R.id.jiaoge_canuse_tv, "field 'jiaogeCanuseTv'", TextView.class);
    target.jiaogeRecyclerview = Utils.findRequiredViewAsType(source, R.id.jiaoge_recyclerview, "field 'jiaogeRecyclerview'", RecyclerView.class);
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
    JiaoGeLoglActivity target = this.target;
    // unbind clears target, so a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jiaogeCanuseTv = null;
    target.jiaogeRecyclerview = null;

    view2131296630.setOnClickListener(null);
    view2131296630 = null;
  }
}
