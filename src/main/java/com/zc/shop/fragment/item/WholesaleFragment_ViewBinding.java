/*
 * Connects WholesaleFragment's annotated fields and click handlers to its inflated layout. The
 * constructor finds each view by id in source, casts it to the field's type and assigns it. It
 * then attaches debouncing click listeners that call robVoucher, checkMyKqq, goSearch and OnClick.
 * The four clicked views are also kept in fields, so unbind can detach their listeners after
 * nulling the fragment's view fields; unbind may run only once.
 */
package com.zc.shop.fragment.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.ibooker.zcountdownviewlib.CountDownView;

import com.yyydjk.library.BannerLayout;
import com.zc.shop.R;

public class WholesaleFragment_ViewBinding implements Unbinder {
  private WholesaleFragment target;

  /**
   * These four fields hold the clicked views only so unbind can remove their listeners.
   */
  private View view2131296358;

  private View view2131296645;

  private View view2131296641;

  private View view2131296630;

  @UiThread
  public WholesaleFragment_ViewBinding(final WholesaleFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: findRequiredViewAsType throws if the id is missing from source or
    // the view has another type, naming the field in the message.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.wholesale_viewpager, "field 'viewpager'", ViewPager.class);
    target.wholesale_tablayout = Utils.findRequiredViewAsType(source, R.id.wholesale_tablayout, "field 'wholesale_tablayout'", TabLayout.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerLayout'", BannerLayout.class);
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'countdownView'", CountDownView.class);
    target.countdownView2 = Utils.findRequiredViewAsType(source, R.id.countdownView2, "field 'countdownView2'", CountDownView.class);
    target.voucher_rl_one = Utils.findRequiredViewAsType(source, R.id.voucher_rl_one, "field 'voucher_rl_one'", RelativeLayout.class);
    target.voucher_rl_two = Utils.findRequiredViewAsType(source, R.id.voucher_rl_two, "field 'voucher_rl_two'", RelativeLayout.class);
    target.tv_my_kqq_num = Utils.findRequiredViewAsType(source, R.id.tv_my_kqq_num, "field 'tv_my_kqq_num'", TextView.class);
    target.ttt = Utils.findRequiredViewAsType(source, R.id.ttt, "field 'ttt'", TextView.class);
    target.lq_ll_title = Utils.findRequiredViewAsType(source, R.id.lq_ll_title, "field 'lq_ll_title'", LinearLayout.class);
    target.vocher_num_ll = Utils.findRequiredViewAsType(source, R.id.vocher_num_ll, "field 'vocher_num_ll'", LinearLayout.class);
    target.lq_title_1 = Utils.findRequiredViewAsType(source, R.id.lq_title_1, "field 'lq_title_1'", TextView.class);
    target.lq_title_1_2 = Utils.findRequiredViewAsType(source, R.id.lq_title_1_2, "field 'lq_title_1_2'", TextView.class);
    // btn_my_kqq_one is both a bound field and a click target, so it is found once, cast for the
    // field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.btn_my_kqq_one, "field 'btn_my_kqq_one' and method 'robVoucher'");
    target.btn_my_kqq_one = Utils.castView(view, R.id.btn_my_kqq_one, "field 'btn_my_kqq_one'", Button.class);
    view2131296358 = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs on the next
    // main-thread pass, so a fast double tap starts a single robVoucher request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.robVoucher();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_kqq_view, "method 'checkMyKqq'");
    view2131296641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkMyKqq();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'goSearch'");
    view2131296645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    view2131296630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // OnClick receives the clicked view, which its id check relies on.
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WholesaleFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.wholesale_tablayout = null;
    target.bannerLayout = null;
    target.countdownView = null;
    target.countdownView2 = null;
    target.voucher_rl_one = null;
    target.voucher_rl_two = null;
    target.tv_my_kqq_num = null;
    target.ttt = null;
    target.lq_ll_title = null;
    target.vocher_num_ll = null;
    target.lq_title_1 = null;
    target.lq_title_1_2 = null;
    target.btn_my_kqq_one = null;

    // Listeners are removed so the views stop calling back into the fragment after unbinding.
    view2131296358.setOnClickListener(null);
    view2131296358 = null;
    view2131296641.setOnClickListener(null);
    view2131296641 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
  }
}
