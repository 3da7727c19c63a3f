/*
 * Connects MyRecordDetailActivity's annotated fields and click handlers to its layout. The
 * constructor assigns each view field after checking that it exists and has the expected type.
 * Four views get debouncing click listeners: the delete icon calls delPic, the upload button
 * choosePic, the confirm button commitMoney and the back row OnClick. unbind nulls the activity's
 * fields and detaches the listeners, so the activity must not use those views afterwards.
 */
package com.zc.shop.activity.user.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zc.shop.R;

public class MyRecordDetailActivity_ViewBinding implements Unbinder {
  private MyRecordDetailActivity target;

  private View view2131296348;

  private View view2131296630;

  private View view2131296732;

  private View view2131296733;

  @UiThread
  public MyRecordDetailActivity_ViewBinding(MyRecordDetailActivity target) {
    // The decor view is the search root, so the activity's content must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRecordDetailActivity_ViewBinding(final MyRecordDetailActivity target, View source) {
    this.target = target;

    View view;
    target.my_record_order_time = Utils.findRequiredViewAsType(source, R.id.my_record_order_time, "field 'my_record_order_time'", TextView.class);
    target.my_record_order_no = Utils.findRequiredViewAsType(source, R.id.my_record_order_no, "field 'my_record_order_no'", TextView.class);
    target.my_record_order_num = Utils.findRequiredViewAsType(source, R.id.my_record_order_num, "field 'my_record_order_num'", TextView.class);
    target.my_record_order_pic = Utils.findRequiredViewAsType(source, R.id.my_record_order_pic, "field 'my_record_order_pic'", ImageView.class);
    // The delete icon is both a field and a click target. It is found once as a plain View, cast
    // to ImageView for the field, and kept in its own field for unbind.
    view = Utils.findRequiredView(source, R.id.my_record_order_pic_del, "field 'my_record_order_pic_del' and method 'delPic'");
    target.my_record_order_pic_del = Utils.castView(view, R.id.my_record_order_pic_del, "field 'my_record_order_pic_del'", ImageView.class);
    view2131296732 = view;
    // ButterKnife's debouncing is shared by all such listeners: after one click, further taps are
    // ignored until the main thread re-enables them. So a rapid double tap on delete, upload or
    // confirm runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delPic();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_record_order_pic_upload, "field 'my_record_order_pic_upload' and method 'choosePic'");
    target.my_record_order_pic_upload = Utils.castView(view, R.id.my_record_order_pic_upload, "field 'my_record_order_pic_upload'", Button.class);
    view2131296733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosePic();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'commitMoney'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    view2131296348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitMoney();
      }
    });
    target.my_record_order_status = Utils.findRequiredViewAsType(source, R.id.my_record_order_status, "field 'my_record_order_status'", TextView.class);
    // The divider is kept as a plain View, so no type check is made for it.
    target.my_record_order_pic_upload_line = Utils.findRequiredView(source, R.id.my_record_order_pic_upload_line, "field 'my_record_order_pic_upload_line'");
    target.my_record_order_pic_upload_label = Utils.findRequiredViewAsType(source, R.id.my_record_order_pic_upload_label, "field 'my_record_order_pic_upload_label'", TextView.class);
    target.my_record_order_status_remark = Utils.findRequiredViewAsType(source, R.id.my_record_order_status_remark, "field 'my_record_order_status_remark'", TextView.class);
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
    // A local copy keeps the activity reachable for clearing its fields after the binding drops
    // its own reference.
    MyRecordDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.my_record_order_time = null;
    target.my_record_order_no = null;
    target.my_record_order_num = null;
    target.my_record_order_pic = null;
    target.my_record_order_pic_del = null;
    target.my_record_order_pic_upload = null;
    target.btn_confirm = null;
    target.my_record_order_status = null;
    target.my_record_order_pic_upload_line = null;
    target.my_record_order_pic_upload_label = null;
    target.my_record_order_status_remark = null;

    // Listeners are detached before the references are dropped, so these views no longer hold
    // callbacks into the activity.
    view2131296732.setOnClickListener(null);
    view2131296732 = null;
    view2131296733.setOnClickListener(null);
    view2131296733 = null;
    view2131296348.setOnClickListener(null);
    view2131296348 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
  }
}
