/*
 * Binds SettingActivity to its layout: it finds the version and cache-size TextViews and stores
 * them in the activity, then wires three clickable views to the logout, clear-cache and back
 * handlers. Every lookup is required, so a missing view or wrong type throws while binding. unbind
 * clears the fields and removes the listeners exactly once.
 */
package com.zc.shop.activity.user.personalinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zc.shop.R;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    /**
     * Clickable views kept only so unbind can detach their listeners; the three map to the logout,
     * clear-cache and back handlers in that order.
     */
    private View view7f0900ac;
    private View view7f090377;
    private View view7f0903a7;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // Uses the decor view as the search root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        target.my_setting_version = Utils.findRequiredViewAsType(source, R.id.my_setting_version, "field 'my_setting_version'", TextView.class);
        target.setting_cache_size = Utils.findRequiredViewAsType(source, R.id.setting_cache_size, "field 'setting_cache_size'", TextView.class);
        // loginOut is protected in the activity, which is still reachable from here because both
        // classes are in the same package.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'loginOut'");
        view7f0900ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.loginOut();
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_clean_cache, "method 'cleanCache'");
        view7f090377 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cleanCache();
            }
        });
        // Only the back handler gets the clicked view, and OnClick checks its id before finishing.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
        view7f0903a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    /**
     * Releases the bindings; calling it twice throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.my_setting_version = null;
        target.setting_cache_size = null;

        // Each listener captures target, so removing it keeps the view from holding the activity
        // after unbind.
        view7f0900ac.setOnClickListener(null);
        view7f0900ac = null;
        view7f090377.setOnClickListener(null);
        view7f090377 = null;
        view7f0903a7.setOnClickListener(null);
        view7f0903a7 = null;
    }
}
