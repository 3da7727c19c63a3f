/*
 * Binds YiHuoTonglActivity's balance TextView and record RecyclerView from the layout and wires
 * the back, recharge and product views to its OnClick method. Each listener is a
 * DebouncingOnClickListener, which drops rapid repeat clicks before forwarding. The clicked views
 * are kept in fields so that unbind can detach their listeners and clear every reference.
 */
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

public class YiHuoTonglActivity_ViewBinding implements Unbinder {
  private YiHuoTonglActivity target;

  private View view2131296630;

  private View view2131297205;

  private View view2131296502;

  @UiThread
  public YiHuoTonglActivity_ViewBinding(YiHuoTonglActivity target) {
    // Uses the window's decor view as the search root, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YiHuoTonglActivity_ViewBinding(final YiHuoTonglActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.yihuotongCanuseTv = Utils.findRequiredViewAsType(source, R.id.yihuotong_canuse_tv, "field 'yihuotongCanuseTv'", TextView.class);
    target.yihuotongRecyclerview = Utils.findRequiredViewAsType(source, R.id.yihuotong_recyclerview, "field 'yihuotongRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    view2131296630 = view;
    // All three listeners forward the clicked view to the single OnClick, which switches on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yihuotong_charge, "method 'OnClick'");
    view2131297205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_yihuotongproduct, "method 'OnClick'");
    view2131296502 = view;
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
    YiHuoTonglActivity target = this.target;
    // Clearing target below makes a second unbind call fail here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yihuotongCanuseTv = null;
    target.yihuotongRecyclerview = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
    view2131297205.setOnClickListener(null);
    view2131297205 = null;
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
  }
}
