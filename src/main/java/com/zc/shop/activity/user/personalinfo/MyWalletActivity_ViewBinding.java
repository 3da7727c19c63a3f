/*
 * Connects a MyWalletActivity to its layout. The constructor looks up eight display views (six
 * TextViews, a ViewPager and a TabLayout) and stores them in the activity's fields. It then finds
 * seven clickable views, keeps each in its own field, and attaches a debouncing listener to each
 * that forwards the click to one activity method. unbind reverses this by nulling the activity's
 * fields and removing the seven listeners. Every lookup is required, so the layout must already be
 * set on the activity when the constructor runs. unbind may run only once.
 */
package com.zc.shop.activity.user.personalinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zc.shop.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks a binding that has already
   * been released, which unbind checks before doing anything else.
   */
  private MyWalletActivity target;

  /**
   * Each of these view fields keeps one clicked view so unbind can still detach its listener. This
   * one is btn_withdraw_2, which calls gojtmx.
   */
  private View view2131296381;

  private View view2131296367;

  private View view2131296378;

  private View view2131296369;

  private View view2131296370;

  private View view2131296371;

  private View view2131296630;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // Uses the window's decor view as the search root, so a view anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.my_wallet_money = Utils.findRequiredViewAsType(source, R.id.my_wallet_money, "field 'my_wallet_money'", TextView.class);
    target.my_wallet_frozenMoney = Utils.findRequiredViewAsType(source, R.id.my_wallet_frozenMoney, "field 'my_wallet_frozenMoney'", TextView.class);
    target.my_wallet_quota = Utils.findRequiredViewAsType(source, R.id.my_wallet_quota, "field 'my_wallet_quota'", TextView.class);
    target.my_wallet_frozenQuota = Utils.findRequiredViewAsType(source, R.id.my_wallet_frozenQuota, "field 'my_wallet_frozenQuota'", TextView.class);
    target.my_wallet_integral = Utils.findRequiredViewAsType(source, R.id.my_wallet_integral, "field 'my_wallet_integral'", TextView.class);
    target.my_wallet_tzjf = Utils.findRequiredViewAsType(source, R.id.my_wallet_tzjf, "field 'my_wallet_tzjf'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.wallet_info_viewpager, "field 'viewpager'", ViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.wallet_info_tablayout, "field 'tablayout'", TabLayout.class);
    // The shared local variable holds each clicked view only long enough to store it in its field
    // and attach the listener.
    view = Utils.findRequiredView(source, R.id.btn_withdraw_2, "method 'gojtmx'");
    view2131296381 = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable has run on the main
    // thread, so a quick double tap calls gojtmx once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gojtmx();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_replenish2, "method 'yemx'");
    view2131296367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yemx();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tzjf, "method 'tzjfmx'");
    view2131296378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tzjfmx();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_replenish5, "method 'kypemx'");
    view2131296369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kypemx();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_replenish6, "method 'djpemx'");
    view2131296370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.djpemx();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_replenish8, "method 'gwjfmx'");
    view2131296371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gwjfmx();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    view2131296630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only this handler passes the clicked view on, so OnClick can switch on its id. The other
        // six call methods that take no arguments.
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and clears the field first, so a second call hits the null check
    // and throws instead of clearing twice.
    MyWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.my_wallet_money = null;
    target.my_wallet_frozenMoney = null;
    target.my_wallet_quota = null;
    target.my_wallet_frozenQuota = null;
    target.my_wallet_integral = null;
    target.my_wallet_tzjf = null;
    target.viewpager = null;
    target.tablayout = null;

    // Each listener is removed before its field is nulled. The anonymous listeners hold the
    // activity and would otherwise keep it reachable from the views.
    view2131296381.setOnClickListener(null);
    view2131296381 = null;
    view2131296367.setOnClickListener(null);
    view2131296367 = null;
    view2131296378.setOnClickListener(null);
    view2131296378 = null;
    view2131296369.setOnClickListener(null);
    view2131296369 = null;
    view2131296370.setOnClickListener(null);
    view2131296370 = null;
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
  }
}
