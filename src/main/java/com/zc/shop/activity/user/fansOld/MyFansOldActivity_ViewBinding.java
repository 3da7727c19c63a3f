/*
 * Wires MyFansOldActivity to its layout by looking up the three annotated fields and attaching
 * click listeners that call OnClick, changeFan and changeFanYJ. It keeps each clicked view so
 * unbind can detach its listener. The binding holds the activity until unbind clears both the
 * activity fields and the listeners, and a second unbind throws.
 */
package com.zc.shop.activity.user.fansOld;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zc.shop.R;

public class MyFansOldActivity_ViewBinding implements Unbinder {
  private MyFansOldActivity target;

  private View view2131296630;

  private View view2131297033;

  private View view2131297035;

  @UiThread
  public MyFansOldActivity_ViewBinding(MyFansOldActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFansOldActivity_ViewBinding(final MyFansOldActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view has a different type, and the
    // quoted string names the field in that error.
    target.team_fans_text = Utils.findRequiredViewAsType(source, R.id.team_fans_text, "field 'team_fans_text'", TextView.class);
    target.team_fans_yj_text = Utils.findRequiredViewAsType(source, R.id.team_fans_yj_text, "field 'team_fans_yj_text'", TextView.class);
    target.ll_edit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'll_edit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    view2131296630 = view;
    // ButterKnife's debouncing listener filters out rapid repeated clicks before forwarding the
    // clicked view to OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.team_fans, "method 'changeFan'");
    view2131297033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeFan();
      }
    });
    view = Utils.findRequiredView(source, R.id.team_fans_yj, "method 'changeFanYJ'");
    view2131297035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeFanYJ();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFansOldActivity target = this.target;
    // target doubles as the bound flag, so null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.team_fans_text = null;
    target.team_fans_yj_text = null;
    target.ll_edit = null;

    // Listeners are removed so the views stop referencing the activity through the anonymous
    // listener classes.
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
    view2131297033.setOnClickListener(null);
    view2131297033 = null;
    view2131297035.setOnClickListener(null);
    view2131297035 = null;
  }
}
