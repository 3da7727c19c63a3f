/*
 * Connects UploadWJSActivity to its layout: one image view field plus five click targets, each
 * forwarding to the matching activity method through a DebouncingOnClickListener. The views are
 * looked up as required, so a layout lacking any of these ids fails at bind time. unbind undoes
 * the work, clearing the field and each listener.
 */
package com.zc.shop.activity.user.personalinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zc.shop.R;

public class UploadWJSActivity_ViewBinding implements Unbinder {

    private UploadWJSActivity target;

    /**
     * The clicked views are kept only so unbind can detach their listeners.
     */
    private View showPicView;
    private View choosePicView;
    private View delPicView;
    private View btnConfirmView;
    private View llBackView;

    @UiThread
    public UploadWJSActivity_ViewBinding(UploadWJSActivity target) {
        // Without an explicit root, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UploadWJSActivity_ViewBinding(final UploadWJSActivity target, View source) {
        this.target = target;

        target.money_pic_view = Utils.findRequiredViewAsType(source, R.id.money_pic_view, "field 'money_pic_view'", ImageView.class);

        View view;
        // show_pic has no field of its own; it is looked up only to attach the click handler.
        view = Utils.findRequiredView(source, R.id.show_pic, "method 'showPic'");
        showPicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showPic();
            }
        });

        view = Utils.findRequiredView(source, R.id.money_pic, "method 'choosePic'");
        choosePicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.choosePic();
            }
        });

        view = Utils.findRequiredView(source, R.id.money_pic_del, "method 'delPic'");
        delPicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delPic();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'commitMoney'");
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.commitMoney();
            }
        });

        // The back row passes the clicked view on, because OnClick branches on its id.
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
        UploadWJSActivity target = this.target;
        // A second unbind finds target already null and throws rather than working on the cleared
        // views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the rest so the guard above trips on any later call.
        this.target = null;

        target.money_pic_view = null;

        // Removing each listener drops the anonymous listener's reference to the activity.
        showPicView.setOnClickListener(null);
        showPicView = null;
        choosePicView.setOnClickListener(null);
        choosePicView = null;
        delPicView.setOnClickListener(null);
        delPicView = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
