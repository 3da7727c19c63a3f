/*
 * Finds MykqqActivity's views in its view tree and assigns each to the matching field. Clicks on
 * the action button go to doResult and clicks on the back button go to OnClick, both through
 * debouncing listeners. unbind reverses this by nulling every field and removing both listeners,
 * and it may run only once.
 */
package com.zc.shop.activity.user.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.ibooker.zcountdownviewlib.CountDownView;

import com.zc.shop.R;

public class MykqqActivity_ViewBinding implements Unbinder {
  private MykqqActivity target;

  private View view2131296358;

  private View view2131296630;

  @UiThread
  public MykqqActivity_ViewBinding(MykqqActivity target) {
    // With no source view given, the decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MykqqActivity_ViewBinding(final MykqqActivity target, View source) {
    this.target = target;

    View view;
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'countdownView'", CountDownView.class);
    target.kqq_times = Utils.findRequiredViewAsType(source, R.id.kqq_times, "field 'kqq_times'", TextView.class);
    // The action button is looked up once and used twice: it is cast to Button for the field and
    // also given the click listener.
    view = Utils.findRequiredView(source, R.id.btn_my_kqq_one, "field 'btn_my_kqq_one' and method 'doResult'");
    target.btn_my_kqq_one = Utils.castView(view, R.id.btn_my_kqq_one, "field 'btn_my_kqq_one'", Button.class);
    // Keeping the raw view here lets unbind remove the listener after the activity's field is
    // cleared.
    view2131296358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doResult();
      }
    });
    target.rl_zero = Utils.findRequiredViewAsType(source, R.id.rl_zero, "field 'rl_zero'", RelativeLayout.class);
    target.rl_time = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rl_time'", RelativeLayout.class);
    target.kqq_title_tv = Utils.findRequiredViewAsType(source, R.id.kqq_title_tv, "field 'kqq_title_tv'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    target.ll_kqq_title = Utils.findRequiredViewAsType(source, R.id.ll_kqq_title, "field 'll_kqq_title'", LinearLayout.class);
    // The back button gets only a listener and no field, so this stored reference is the only way
    // unbind can reach it.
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
    MykqqActivity target = this.target;
    // Guards against a second unbind, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared so the activity holds no views after unbind; any later use of them meets
    // null.
    target.countdownView = null;
    target.kqq_times = null;
    target.btn_my_kqq_one = null;
    target.rl_zero = null;
    target.rl_time = null;
    target.kqq_title_tv = null;
    target.title2 = null;
    target.ll_kqq_title = null;

    // Both listeners are removed before the references are dropped, so neither view calls back
    // into the activity.
    view2131296358.setOnClickListener(null);
    view2131296358 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
  }
}
