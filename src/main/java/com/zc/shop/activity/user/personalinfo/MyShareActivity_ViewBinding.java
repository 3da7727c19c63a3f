/*
 * Binds MyShareActivity's image, code text and copy button fields. Clicks on the copy button go to
 * copyUrl, and clicks on the back view go to OnClick. The two clickable views are also kept here
 * so unbind can detach their listeners. unbind then clears the three fields, and it throws on a
 * second call.
 */
package com.zc.shop.activity.user.personalinfo;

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

public class MyShareActivity_ViewBinding implements Unbinder {
  private MyShareActivity target;

  private View view2131296349;

  private View view2131296630;

  @UiThread
  public MyShareActivity_ViewBinding(MyShareActivity target) {
    // The decor view is the lookup root, so this needs the content view to be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShareActivity_ViewBinding(final MyShareActivity target, View source) {
    this.target = target;

    View view;
    target.share_img = Utils.findRequiredViewAsType(source, R.id.share_img, "field 'share_img'", ImageView.class);
    target.my_code = Utils.findRequiredViewAsType(source, R.id.my_code, "field 'my_code'", TextView.class);
    // The copy button is both a field and a click target, so one lookup feeds both the typed field
    // cast and the listener.
    view = Utils.findRequiredView(source, R.id.btn_copy, "field 'btn_copy' and method 'copyUrl'");
    target.btn_copy = Utils.castView(view, R.id.btn_copy, "field 'btn_copy'", Button.class);
    view2131296349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyUrl();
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
    MyShareActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.share_img = null;
    target.my_code = null;
    target.btn_copy = null;

    // Removing the listeners lets the views drop their references to the activity.
    view2131296349.setOnClickListener(null);
    view2131296349 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
  }
}
