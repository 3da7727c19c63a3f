/*
 * Fills NewSocialActivity's mTabhost from the activity's window and clears it on unbind; no click
 * handlers are bound here.
 */
package com.zc.shop.activity.section;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zc.shop.R;
import com.zc.shop.widget.FragmentTabHost;

public class NewSocialActivity_ViewBinding implements Unbinder {
  private NewSocialActivity target;

  @UiThread
  public NewSocialActivity_ViewBinding(NewSocialActivity target) {
    // Searches from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewSocialActivity_ViewBinding(NewSocialActivity target, View source) {
    this.target = target;

    target.mTabhost = Utils.findRequiredViewAsType(source, R.id.social_tabhost, "field 'mTabhost'", FragmentTabHost.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSocialActivity target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabhost = null;
  }
}
