/*
 * Connects ArtificialReplenishActivity's layout to its six display fields and four click methods.
 * The constructor finds each required view under the given root and stores the display views in
 * the activity. Each clickable view gets a debounced listener that calls choosePic, delPic,
 * commitMoney or OnClick. The clickable views are kept here so unbind can remove their listeners;
 * unbind also nulls the activity's fields and can be called only once.
 */
package com.zc.shop.activity.user.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zc.shop.R;

public class ArtificialReplenishActivity_ViewBinding implements Unbinder {
  private ArtificialReplenishActivity target;

  /**
   * Holds the pick view for unbind. The delete, confirm and back views each have a field like
   * this, in that order.
   */
  private View view2131296700;

  private View view2131296701;

  private View view2131296348;

  private View view2131296630;

  @UiThread
  public ArtificialReplenishActivity_ViewBinding(ArtificialReplenishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArtificialReplenishActivity_ViewBinding(final ArtificialReplenishActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or has another type, and the message contains the
    // quoted name, so the layout and the fields must match.
    target.money_order_time = Utils.findRequiredViewAsType(source, R.id.money_order_time, "field 'money_order_time'", TextView.class);
    target.money_order_no = Utils.findRequiredViewAsType(source, R.id.money_order_no, "field 'money_order_no'", TextView.class);
    target.money_num = Utils.findRequiredViewAsType(source, R.id.money_num, "field 'money_num'", TextView.class);
    target.money_pic_view = Utils.findRequiredViewAsType(source, R.id.money_pic_view, "field 'money_pic_view'", ImageView.class);
    target.replenish_bank_reciver = Utils.findRequiredViewAsType(source, R.id.replenish_bank_reciver, "field 'replenish_bank_reciver'", TextView.class);
    target.replenish_bank_info = Utils.findRequiredViewAsType(source, R.id.replenish_bank_info, "field 'replenish_bank_info'", TextView.class);
    // The pick, delete and confirm views are bound only for clicks, so the activity holds no
    // fields for them.
    view = Utils.findRequiredView(source, R.id.money_pic, "method 'choosePic'");
    view2131296700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosePic();
      }
    });
    view = Utils.findRequiredView(source, R.id.money_pic_del, "method 'delPic'");
    view2131296701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delPic();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'commitMoney'");
    view2131296348 = view;
    // The listener is debounced like the others, so a click arriving before the main thread runs
    // the posted reset does not reach commitMoney.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitMoney();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    view2131296630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back view passes itself because OnClick checks the view id.
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtificialReplenishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind call fails the null check above.
    this.target = null;

    target.money_order_time = null;
    target.money_order_no = null;
    target.money_num = null;
    target.money_pic_view = null;
    target.replenish_bank_reciver = null;
    target.replenish_bank_info = null;

    // Each stored view loses its listener, and with it the listener's reference to the activity.
    view2131296700.setOnClickListener(null);
    view2131296700 = null;
    view2131296701.setOnClickListener(null);
    view2131296701 = null;
    view2131296348.setOnClickListener(null);
    view2131296348 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
  }
}
