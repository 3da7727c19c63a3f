/*
 * Connects a MeNewFragment to the views of its inflated layout. Eight view fields are looked up by
 * id and assigned, and twelve clickable views each get a debounced listener that calls the
 * fragment's handler. The head image is both a field and a click target, so it is found once, cast
 * for the field and then given the goMyInfo listener. unbind reverses all of this once and rejects
 * any later call.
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

public class MeNewFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check on it makes a repeated unbind throw.
   */
  private MeNewFragment target;

  /**
   * Kept only so that unbind can clear the click listener; the fragment's user_head_img field
   * points at the same view.
   */
  private View userHeadImgView;

  private View myWalletView;

  private View myPointOrderView;

  private View myTHOrderView;

  private View myLPOrderView;

  private View settingView;

  private View myShareView;

  private View myTeamView;

  private View myInfoView;

  private View myAuthView;

  private View myReplenishView;

  private View systemNoticeView;

  /**
   * source must contain every id below. A missing id, or a view of the wrong class for a typed
   * field, throws an error whose message includes the quoted description.
   */
  @UiThread
  public MeNewFragment_ViewBinding(final MeNewFragment target, View source) {
    this.target = target;

    View view;
    target.userinfo_nickname = Utils.findRequiredViewAsType(source, R.id.userinfo_nickname, "field 'userinfo_nickname'", TextView.class);
    target.userinfo_vip_level = Utils.findRequiredViewAsType(source, R.id.userinfo_vip_level, "field 'userinfo_vip_level'", ImageView.class);
    // One lookup serves both the field and the click handler, and its description names both uses,
    // so an error message mentions each of them.
    view = Utils.findRequiredView(source, R.id.user_head_img, "field 'user_head_img' and method 'goMyInfo'");
    // castView checks that the found view is an ImageView before it is stored in the fragment.
    target.user_head_img = Utils.castView(view, R.id.user_head_img, "field 'user_head_img'", ImageView.class);
    userHeadImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // goMyInfo is also wired to my_info further down, so two views lead to the same handler.
        target.goMyInfo();
      }
    });
    target.userinfo_active_status = Utils.findRequiredViewAsType(source, R.id.userinfo_active_status, "field 'userinfo_active_status'", TextView.class);
    target.userinfo_id = Utils.findRequiredViewAsType(source, R.id.userinfo_id, "field 'userinfo_id'", TextView.class);
    target.user_agent = Utils.findRequiredViewAsType(source, R.id.user_agent, "field 'user_agent'", TextView.class);
    target.user_money = Utils.findRequiredViewAsType(source, R.id.user_money, "field 'user_money'", TextView.class);
    target.user_level = Utils.findRequiredViewAsType(source, R.id.user_level, "field 'user_level'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_wallet, "method 'goMyWallet'");
    myWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMyWallet();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order_point, "method 'goMyPointOrder'");
    myPointOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The three order rows pass the clicked view p0 to their handlers, which compare its id
        // with their own before setting the tab index.
        target.goMyPointOrder(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order_th, "method 'goMyTHOrder'");
    myTHOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMyTHOrder(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order_lp, "method 'goMyLPOrder'");
    myLPOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMyLPOrder(p0);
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
    view = Utils.findRequiredView(source, R.id.my_share, "method 'goShare'");
    myShareView = view;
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
    view = Utils.findRequiredView(source, R.id.my_info, "method 'goMyInfo'");
    myInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMyInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_auth, "method 'goMyAuth'");
    myAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMyAuth();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_replenish, "method 'goReplenish'");
    myReplenishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goReplenish();
      }
    });
    view = Utils.findRequiredView(source, R.id.system_notice, "method 'goSystemNotice'");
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
    // target is read and cleared before any cleanup, so a second call throws
    // IllegalStateException.
    MeNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment no longer references the old views.
    target.userinfo_nickname = null;
    target.userinfo_vip_level = null;
    target.user_head_img = null;
    target.userinfo_active_status = null;
    target.userinfo_id = null;
    target.user_agent = null;
    target.user_money = null;
    target.user_level = null;

    // Each anonymous listener holds the fragment through the captured target, so the listeners are
    // cleared before the stored views are released.
    userHeadImgView.setOnClickListener(null);
    userHeadImgView = null;
    myWalletView.setOnClickListener(null);
    myWalletView = null;
    myPointOrderView.setOnClickListener(null);
    myPointOrderView = null;
    myTHOrderView.setOnClickListener(null);
    myTHOrderView = null;
    myLPOrderView.setOnClickListener(null);
    myLPOrderView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    myShareView.setOnClickListener(null);
    myShareView = null;
    myTeamView.setOnClickListener(null);
    myTeamView = null;
    myInfoView.setOnClickListener(null);
    myInfoView = null;
    myAuthView.setOnClickListener(null);
    myAuthView = null;
    myReplenishView.setOnClickListener(null);
    myReplenishView = null;
    systemNoticeView.setOnClickListener(null);
    systemNoticeView = null;
  }
}
