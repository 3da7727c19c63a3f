/*
 * Connects UploadWJSstausActivity to its layout: eight display views and three buttons become
 * fields, and three click targets all forward to the single OnClick method through debouncing
 * listeners. btn_look and btn_back are both fields and click targets, while btn_anew is bound as a
 * field with no listener and ll_back has a listener but no field. unbind clears every field and
 * detaches each listener.
 */
package com.zc.shop.activity.user.personalinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zc.shop.R;

public class UploadWJSstausActivity_ViewBinding implements Unbinder {

    private UploadWJSstausActivity target;

    /**
     * Only the three clicked views are kept, so unbind can detach their listeners.
     */
    private View btnLookView;
    private View btnBackView;
    private View llBackView;

    @UiThread
    public UploadWJSstausActivity_ViewBinding(UploadWJSstausActivity target) {
        // The window's decor view is the search root when none is given.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UploadWJSstausActivity_ViewBinding(final UploadWJSstausActivity target, View source) {
        this.target = target;

        // Each required lookup fails at bind time if its id is absent from the layout or the view
        // has another type.
        target.iv_picon = Utils.findRequiredViewAsType(source, R.id.iv_picon, "field 'iv_picon'", ImageView.class);
        target.tv_ftip = Utils.findRequiredViewAsType(source, R.id.tv_ftip, "field 'tv_ftip'", TextView.class);
        target.tv_ftip_reason = Utils.findRequiredViewAsType(source, R.id.tv_ftip_reason, "field 'tv_ftip_reason'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.tv_orderNumber = Utils.findRequiredViewAsType(source, R.id.tv_orderNumber, "field 'tv_orderNumber'", TextView.class);
        target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
        target.ll_money = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'll_money'", LinearLayout.class);
        target.ll_orderNumber = Utils.findRequiredViewAsType(source, R.id.ll_orderNumber, "field 'll_orderNumber'", LinearLayout.class);

        View view;
        // btn_look is found once and then cast, so the same view serves both as the field and as
        // the listener host.
        view = Utils.findRequiredView(source, R.id.btn_look, "field 'btn_look' and method 'OnClick'");
        target.btn_look = Utils.castView(view, R.id.btn_look, "field 'btn_look'", Button.class);
        btnLookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners pass the clicked view, because OnClick tells them apart by
                // id.
                target.OnClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'OnClick'");
        target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", Button.class);
        btnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

        // btn_anew gets no click handler here, so clicks on it do nothing through this binding.
        target.btn_anew = Utils.findRequiredViewAsType(source, R.id.btn_anew, "field 'btn_anew'", Button.class);

        view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
        llBackView = view;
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
        UploadWJSstausActivity target = this.target;
        // A second unbind throws, because target was set to null on the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields lets the activity drop its references to the views.
        target.iv_picon = null;
        target.tv_ftip = null;
        target.tv_ftip_reason = null;
        target.tv_money = null;
        target.tv_orderNumber = null;
        target.tv_result = null;
        target.ll_money = null;
        target.ll_orderNumber = null;
        target.btn_look = null;
        target.btn_back = null;
        target.btn_anew = null;

        // Detaching the listeners removes their captured reference to the activity.
        btnLookView.setOnClickListener(null);
        btnLookView = null;
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
