/*
 * Wires MyFansActivity to its layout. The two tab labels are both fields and click targets for
 * changeFan and changeFanYJ. The count row and its two texts are plain fields, and the back view
 * calls OnClick with the clicked view. Every clickable view is kept so unbind can remove its
 * listener after nulling the fields.
 */
package com.zc.shop.activity.user.fans;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zc.shop.R;

/**
 * Binds MyFansActivity's two tab labels, the fans-count row and its texts, and routes the back
 * and tab clicks. MyTeamActivity has no binding of its own, so ButterKnife uses this one for it.
 */
public class MyFansActivity_ViewBinding implements Unbinder {
  private MyFansActivity target;

  private View backView;

  private View teamFansView;

  private View teamFansYjView;

  @UiThread
  public MyFansActivity_ViewBinding(MyFansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFansActivity_ViewBinding(final MyFansActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once and then cast, so the same view serves as the field and carries the
    // click listener.
    view = Utils.findRequiredView(source, R.id.team_fans, "field 'team_fans' and method 'changeFan'");
    target.team_fans = Utils.castView(view, R.id.team_fans, "field 'team_fans'", TextView.class);
    teamFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeFan();
      }
    });
    view = Utils.findRequiredView(source, R.id.team_fans_yj, "field 'team_fans_yj' and method 'changeFanYJ'");
    target.team_fans_yj = Utils.castView(view, R.id.team_fans_yj, "field 'team_fans_yj'", TextView.class);
    teamFansYjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeFanYJ();
      }
    });
    // Required lookups throw on a missing id or a wrong type, so the layout must hold all three
    // count views.
    target.ll_fans_num = Utils.findRequiredViewAsType(source, R.id.ll_fans_num, "field 'll_fans_num'", LinearLayout.class);
    target.fans_consume_num = Utils.findRequiredViewAsType(source, R.id.fans_consume_num, "field 'fans_consume_num'", TextView.class);
    target.fans_common_num = Utils.findRequiredViewAsType(source, R.id.fans_common_num, "field 'fans_common_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view is passed on because OnClick dispatches on its id.
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFansActivity target = this.target;
    // Nulling target before anything else makes a repeated unbind throw instead of clearing the
    // views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.team_fans = null;
    target.team_fans_yj = null;
    target.ll_fans_num = null;
    target.fans_consume_num = null;
    target.fans_common_num = null;

    // Removing the listeners releases their references to the activity.
    teamFansView.setOnClickListener(null);
    teamFansView = null;
    teamFansYjView.setOnClickListener(null);
    teamFansYjView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
