/*
 * Binds MytdqActivity's list view to its field. Clicks on the use_rule view go to showRule and
 * clicks on the back button go to OnClick, both through debouncing listeners. unbind clears the
 * field and both listeners, and it works only once.
 */
package com.zc.shop.activity.user.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zc.shop.R;

public class MytdqActivity_ViewBinding implements Unbinder {
  private MytdqActivity target;

  private View view2131297134;

  private View view2131296630;

  @UiThread
  public MytdqActivity_ViewBinding(MytdqActivity target) {
    // With no source view given, the decor view is searched, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MytdqActivity_ViewBinding(final MytdqActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // The use_rule view has no field in the activity, so storing it here is what lets unbind
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.use_rule, "method 'showRule'");
    view2131297134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRule();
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
    MytdqActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // Listeners are removed before the references are dropped, so neither view calls into the
    // activity after unbind.
    view2131297134.setOnClickListener(null);
    view2131297134 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
  }
}
