/*
 * Connects a MeFragment to the views of its inflated layout and wires up click handling. The
 * constructor looks up eight text and image views by id and stores them in the fragment's fields.
 * It then looks up twelve clickable views, keeps each in a private field, and gives each a
 * debounced listener that calls the matching fragment method. unbind must run at most once, after
 * the constructor: it nulls the fragment's view fields, detaches every listener and drops the
 * stored views.
 */
package com.zc.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zc.shop.R;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null here means the bindings were already
   * released, and unbind relies on that to reject a second call.
   */
  private MeFragment target;

  /**
   * Each clickable view is kept in a field only so that unbind can remove its listener; the
   * fragment gets no field for these views.
   */
  private View myWalletView;

  private View myMoneyRecordView;

  private View myOrderView;

  private View settingView;

  private View shareView;

  private View myTeamView;

  private View myFansView;

  private View myInfoView;

  private View myLocationView;

  private View withdrawDepositView;

  private View replenishView;

  private View systemNoticeView;

  /**
   * Must run on the UI thread, with source being the root view that holds every listed id. Each
   * lookup fails with an error quoting its description string, such as "field
   * 'userinfo_nickname'", when the id is absent or when a typed lookup finds a view of another
   * class.
   */
  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: after the lookup it is copied into its own field and then
    // given a listener.
    View view;
    target.userinfo_nickname = Utils.findRequiredViewAsType(source, R.id.userinfo_nickname, "field 'userinfo_nickname'", TextView.class);
    target.userinfo_vip_level = Utils.findRequiredViewAsType(source, R.id.userinfo_vip_level, "field 'userinfo_vip_level'", ImageView.class);
    target.user_head_img = Utils.findRequiredViewAsType(source, R.id.user_head_img, "field 'user_head_img'", ImageView.class);
    target.userinfo_active_status = Utils.findRequiredViewAsType(source, R.id.userinfo_active_status, "field 'userinfo_active_status'", TextView.class);
    target.userinfo_money_point = Utils.findRequiredViewAsType(source, R.id.userinfo_money_point, "field 'userinfo_money_point'", TextView.class);
    target.userinfo_money_account = Utils.findRequiredViewAsType(source, R.id.userinfo_money_account, "field 'userinfo_money_account'", TextView.class);
    target.userinfo_money_frozenquota = Utils.findRequiredViewAsType(source, R.id.userinfo_money_frozenquota, "field 'userinfo_money_frozenquota'", TextView.class);
    target.userinfo_money_quota = Utils.findRequiredViewAsType(source, R.id.userinfo_money_quota, "field 'userinfo_money_quota'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_wallet, "method 'goMyWallet'");
    myWalletView = view;
    // The debouncing listener ignores a tap that arrives before the previous tap has been fully
    // dispatched, so one burst of taps does not call the fragment method several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMyWallet();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_money_record, "method 'goMyMoneyRecord'");
    myMoneyRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMyMoneyRecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order, "method 'goMyOrder'");
    myOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers, goMyOrder receives the clicked view, which here is always the
        // my_order view.
        target.goMyOrder(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userinfo_setting, "method 'goSetting'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.userinfo_share, "method 'goShare'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_team, "method 'goMyTeam'");
    myTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMyTeam();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_fans, "method 'goMyFans'");
    myFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMyFans();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_info, "method 'goMyInfo'");
    myInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMyInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_location, "method 'goMyLocation'");
    myLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMyLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdrawDeposit, "method 'goWithdrawDeposit'");
    withdrawDepositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goWithdrawDeposit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_replenish, "method 'goReplenish'");
    replenishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goReplenish();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_systemNotice, "method 'goSystemNotice'");
    systemNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSystemNotice();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing target before anything else makes a second unbind throw instead of
    // repeating the cleanup on already-null fields.
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the old view tree be collected while the fragment object
    // itself lives on.
    target.userinfo_nickname = null;
    target.userinfo_vip_level = null;
    target.user_head_img = null;
    target.userinfo_active_status = null;
    target.userinfo_money_point = null;
    target.userinfo_money_account = null;
    target.userinfo_money_frozenquota = null;
    target.userinfo_money_quota = null;

    // Each anonymous listener holds the fragment through the captured target, so removing the
    // listeners breaks the link from the views back to the fragment before the stored views are
    // dropped.
    myWalletView.setOnClickListener(null);
    myWalletView = null;
    myMoneyRecordView.setOnClickListener(null);
    myMoneyRecordView = null;
    myOrderView.setOnClickListener(null);
    myOrderView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    myTeamView.setOnClickListener(null);
    myTeamView = null;
    myFansView.setOnClickListener(null);
    myFansView = null;
    myInfoView.setOnClickListener(null);
    myInfoView = null;
    myLocationView.setOnClickListener(null);
    myLocationView = null;
    withdrawDepositView.setOnClickListener(null);
    withdrawDepositView = null;
    replenishView.setOnClickListener(null);
    replenishView = null;
    systemNoticeView.setOnClickListener(null);
    systemNoticeView = null;
  }
}
