/*
 * Connects MyBankInfoActivity to its layout. The constructor finds the three ClearEditText fields
 * by id and assigns them to the activity. It wires the confirm view to bindBankCard and the back
 * view to OnClick, each through a debouncing listener that ignores rapid repeat taps. unbind
 * reverses every assignment and removes both listeners.
 */
package com.zc.shop.activity.user.personalinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zc.shop.R;
import com.zc.shop.widget.ClearEditText;

public class MyBankInfoActivity_ViewBinding implements Unbinder {
  private MyBankInfoActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View view2131296348;

  private View view2131296630;

  @UiThread
  public MyBankInfoActivity_ViewBinding(MyBankInfoActivity target) {
    // Looking up from the window's decor view makes every id in the activity's window reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBankInfoActivity_ViewBinding(final MyBankInfoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws, and the quoted text names the field in that
    // error.
    target.bank_realname = Utils.findRequiredViewAsType(source, R.id.bank_realname, "field 'bank_realname'", ClearEditText.class);
    target.bank_bankname = Utils.findRequiredViewAsType(source, R.id.bank_bankname, "field 'bank_bankname'", ClearEditText.class);
    target.bank_bankno = Utils.findRequiredViewAsType(source, R.id.bank_bankno, "field 'bank_bankno'", ClearEditText.class);
    // The confirm button calls bindBankCard, which submits the bank form.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'bindBankCard'");
    view2131296348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindBankCard();
      }
    });
    // The back view passes the clicked view through, because OnClick picks its action by switching
    // on the view's id.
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
    MyBankInfoActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bank_realname = null;
    target.bank_bankname = null;
    target.bank_bankno = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    view2131296348.setOnClickListener(null);
    view2131296348 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
  }
}
