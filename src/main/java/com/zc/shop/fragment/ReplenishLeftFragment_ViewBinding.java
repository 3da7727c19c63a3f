/*
 * Connects a ReplenishLeftFragment to its inflated layout. The constructor looks up each required
 * view under the source root and stores it in a fragment field. For eight views it also installs a
 * debouncing click listener that forwards to a fragment method. Views that only carry a listener
 * are kept in this object's own fields so unbind can find them again. The constructor must run
 * before the fragment reads any bound field, and unbind undoes it once: it clears the fragment's
 * fields, detaches every listener it installed and drops its own references.
 */
package com.zc.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zc.shop.R;

public class ReplenishLeftFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ReplenishLeftFragment target;

  /**
   * Each field named view7f… holds one view that received a click listener, so unbind can remove
   * exactly those listeners.
   */
  private View view7f0800b5;

  private View view7f080079;

  private View view7f0800b4;

  private View view7f080078;

  private View view7f08000b;

  private View view7f0800a4;

  private View view7f080018;

  private View view7f0800a3;

  @UiThread
  public ReplenishLeftFragment_ViewBinding(final ReplenishLeftFragment target, View source) {
    this.target = target;

    // Reused for every view that gets a listener, whether or not it also gets a fragment field.
    View view;
    // Each required lookup fails with an error naming the quoted field when the id is not in the
    // layout, instead of leaving the field null.
    target.money_num = Utils.findRequiredViewAsType(source, R.id.money_num, "field 'money_num'", EditText.class);
    target.money_pic_view = Utils.findRequiredViewAsType(source, R.id.money_pic_view, "field 'money_pic_view'", ImageView.class);
    target.money_title_one = Utils.findRequiredViewAsType(source, R.id.money_title_one, "field 'money_title_one'", TextView.class);
    target.money_title_one_ll = Utils.findRequiredViewAsType(source, R.id.money_title_one_ll, "field 'money_title_one_ll'", LinearLayout.class);
    // The ids unionUserName, unionBankCard and unionBankAddress fill fields whose names carry an
    // extra _tv suffix, so the field names differ from the ids.
    target.unionUserName_tv = Utils.findRequiredViewAsType(source, R.id.unionUserName, "field 'unionUserName_tv'", TextView.class);
    target.unionBankCard_tv = Utils.findRequiredViewAsType(source, R.id.unionBankCard, "field 'unionBankCard_tv'", TextView.class);
    target.unionBankAddress_tv = Utils.findRequiredViewAsType(source, R.id.unionBankAddress, "field 'unionBankAddress_tv'", TextView.class);
    // btn_copy_one is looked up once as a plain View and then cast to Button for the field, so one
    // instance is stored in the field, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_copy_one, "field 'btn_copy_one' and method 'copyOne'");
    target.btn_copy_one = Utils.castView(view, R.id.btn_copy_one, "field 'btn_copy_one'", Button.class);
    view7f0800b5 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on the
    // next main-thread pass, so a fast double tap calls copyOne once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyOne();
      }
    });
    target.money_title_two = Utils.findRequiredViewAsType(source, R.id.money_title_two, "field 'money_title_two'", TextView.class);
    target.money_title_two_ll = Utils.findRequiredViewAsType(source, R.id.money_title_two_ll, "field 'money_title_two_ll'", LinearLayout.class);
    target.worn_title_ll = Utils.findRequiredViewAsType(source, R.id.worn_title_ll, "field 'worn_title_ll'", LinearLayout.class);
    target.wjsUserName_tv = Utils.findRequiredViewAsType(source, R.id.wjsUserName, "field 'wjsUserName_tv'", TextView.class);
    target.wjsBankCard_tv = Utils.findRequiredViewAsType(source, R.id.wjsBankCard, "field 'wjsBankCard_tv'", TextView.class);
    target.wjsBankAddress_tv = Utils.findRequiredViewAsType(source, R.id.wjsBankAddress, "field 'wjsBankAddress_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_copy_two, "field 'btn_copy_two' and method 'copyTwo'");
    target.btn_copy_two = Utils.castView(view, R.id.btn_copy_two, "field 'btn_copy_two'", Button.class);
    view7f080079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyTwo();
      }
    });
    // sss_view is bound as a plain View with no cast, so any view type with that id is accepted.
    target.sss_view = Utils.findRequiredView(source, R.id.sss_view, "field 'sss_view'");
    // From here on the views get only a click listener and no fragment field; the method named in
    // each message is the one its doClick calls.
    view = Utils.findRequiredView(source, R.id.btn_copy_one_1, "method 'copyOne_new'");
    view7f0800b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyOne_new();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy_two_1, "method 'copyTwoNew'");
    view7f080078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyTwoNew();
      }
    });
    view = Utils.findRequiredView(source, R.id.show_pic, "method 'showPic'");
    view7f08000b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPic();
      }
    });
    view = Utils.findRequiredView(source, R.id.money_pic, "method 'choosePic'");
    view7f0800a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosePic();
      }
    });
    view = Utils.findRequiredView(source, R.id.money_pic_del, "method 'delPic'");
    view7f080018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delPic();
      }
    });
    // btn_confirm calls commitMoney; the right-hand fragment's binding also binds btn_confirm to a
    // commitMoney, each within its own layout.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'commitMoney'");
    view7f0800a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitMoney();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplenishLeftFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the guard above trips on any later call.
    this.target = null;

    // After this, code that reads these fragment fields gets null rather than views from a
    // destroyed layout.
    target.money_num = null;
    target.money_pic_view = null;
    target.money_title_one = null;
    target.money_title_one_ll = null;
    target.unionUserName_tv = null;
    target.unionBankCard_tv = null;
    target.unionBankAddress_tv = null;
    target.btn_copy_one = null;
    target.money_title_two = null;
    target.money_title_two_ll = null;
    target.worn_title_ll = null;
    target.wjsUserName_tv = null;
    target.wjsBankCard_tv = null;
    target.wjsBankAddress_tv = null;
    target.btn_copy_two = null;
    target.sss_view = null;

    // Each listener is removed because the anonymous listeners capture the fragment, and a view
    // that outlives the binding would otherwise keep the fragment reachable.
    view7f0800b5.setOnClickListener(null);
    view7f0800b5 = null;
    view7f080079.setOnClickListener(null);
    view7f080079 = null;
    view7f0800b4.setOnClickListener(null);
    view7f0800b4 = null;
    view7f080078.setOnClickListener(null);
    view7f080078 = null;
    view7f08000b.setOnClickListener(null);
    view7f08000b = null;
    view7f0800a4.setOnClickListener(null);
    view7f0800a4 = null;
    view7f080018.setOnClickListener(null);
    view7f080018 = null;
    view7f0800a3.setOnClickListener(null);
    view7f0800a3 = null;
  }
}
