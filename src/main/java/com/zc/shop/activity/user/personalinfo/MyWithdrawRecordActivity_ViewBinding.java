/*
 * Binds MyWithdrawRecordActivity to its layout: it finds the required RecyclerView and stores it
 * in the activity, and routes clicks on the back view to the activity's OnClick. unbind clears
 * both once, and a second call throws.
 */
package com.zc.shop.activity.user.personalinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zc.shop.R;

public class MyWithdrawRecordActivity_ViewBinding implements Unbinder {
    private MyWithdrawRecordActivity target;

    private View view7f0903a7;

    @UiThread
    public MyWithdrawRecordActivity_ViewBinding(MyWithdrawRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyWithdrawRecordActivity_ViewBinding(final MyWithdrawRecordActivity target, View source) {
        this.target = target;

        View view;
        // Throws at once if the layout has no view with this id or if that view is not a
        // RecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.record_list, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
        view7f0903a7 = view;
        // The listener captures target, which is why unbind removes it from the view.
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
        MyWithdrawRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field and listener are released, so a repeated unbind reaches the
        // guard above.
        this.target = null;

        target.mRecyclerView = null;

        view7f0903a7.setOnClickListener(null);
        view7f0903a7 = null;
    }
}
