/*
 * Connects WithdrawDepositActivity's annotated fields and click handlers to views inside a root
 * view, and undoes that in unbind. Each lookup is required: the description string passed with the
 * id names the field or method in the error raised when the view is absent. Every click goes
 * through DebouncingOnClickListener before calling the activity's handler. unbind clears the
 * fields and listeners, and can succeed only once.
 */
package com.zc.shop.activity.user.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zc.shop.R;

public class WithdrawDepositActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private WithdrawDepositActivity target;
    /**
     * These five views hold click listeners and are kept only so unbind can detach them.
     */
    private View commitView;
    private View pwdView;
    private View typeOneView;
    private View typeTwoView;
    private View backView;

    @UiThread
    public WithdrawDepositActivity_ViewBinding(WithdrawDepositActivity target) {
        // Uses the window's decor view as the root, so every bound view must be in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawDepositActivity_ViewBinding(final WithdrawDepositActivity target, View source) {
        this.target = target;

        View view;
        target.deposit_money_num = Utils.findRequiredViewAsType(source, R.id.deposit_money_num, "field 'deposit_money_num'", EditText.class);
        // One view serves both a field and a handler, so it is looked up once, cast for the field
        // and then given the listener.
        view = Utils.findRequiredView(source, R.id.btn_deposit_money, "field 'btn_deposit_money' and method 'commitMoney'");
        target.btn_deposit_money = Utils.castView(view, R.id.btn_deposit_money, "field 'btn_deposit_money'", Button.class);
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.commitMoney();
            }
        });
        target.deposit_reciver = Utils.findRequiredViewAsType(source, R.id.deposit_reciver, "field 'deposit_reciver'", TextView.class);
        target.deposit_reciver_bank = Utils.findRequiredViewAsType(source, R.id.deposit_reciver_bank, "field 'deposit_reciver_bank'", TextView.class);
        target.deposit_type_one_ll_img = Utils.findRequiredViewAsType(source, R.id.deposit_type_one_ll_img, "field 'deposit_type_one_ll_img'", ImageView.class);
        target.deposit_type_one_ll_text = Utils.findRequiredViewAsType(source, R.id.deposit_type_one_ll_text, "field 'deposit_type_one_ll_text'", TextView.class);
        target.deposit_type_two_ll_img = Utils.findRequiredViewAsType(source, R.id.deposit_type_two_ll_img, "field 'deposit_type_two_ll_img'", ImageView.class);
        target.deposit_type_two_ll_text = Utils.findRequiredViewAsType(source, R.id.deposit_type_two_ll_text, "field 'deposit_type_two_ll_text'", TextView.class);
        target.deposit_money_num_can = Utils.findRequiredViewAsType(source, R.id.deposit_money_num_can, "field 'deposit_money_num_can'", TextView.class);
        target.money_fee = Utils.findRequiredViewAsType(source, R.id.money_fee, "field 'money_fee'", TextView.class);
        view = Utils.findRequiredView(source, R.id.pwd_tv, "field 'pwd_tv' and method 'inputPWd'");
        target.pwd_tv = Utils.castView(view, R.id.pwd_tv, "field 'pwd_tv'", TextView.class);
        pwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.inputPWd();
            }
        });
        target.deposit_money_num_cas_less = Utils.findRequiredViewAsType(source, R.id.deposit_money_num_cas_less, "field 'deposit_money_num_cas_less'", TextView.class);
        // The two tab containers and the back container are bound only for clicks and have no
        // matching field.
        view = Utils.findRequiredView(source, R.id.deposit_type_one_ll, "method 'switchTypeOne'");
        typeOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.switchTypeOne();
            }
        });
        view = Utils.findRequiredView(source, R.id.deposit_type_two_ll, "method 'switchTypeTwo'");
        typeTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.switchTypeTwo();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through because OnClick checks its id.
                target.OnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawDepositActivity target = this.target;
        // A second unbind fails here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its references to the layout's views once
        // unbound.
        target.deposit_money_num = null;
        target.btn_deposit_money = null;
        target.deposit_reciver = null;
        target.deposit_reciver_bank = null;
        target.deposit_type_one_ll_img = null;
        target.deposit_type_one_ll_text = null;
        target.deposit_type_two_ll_img = null;
        target.deposit_type_two_ll_text = null;
        target.deposit_money_num_can = null;
        target.money_fee = null;
        target.pwd_tv = null;
        target.deposit_money_num_cas_less = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the activity.
        commitView.setOnClickListener(null);
        commitView = null;
        pwdView.setOnClickListener(null);
        pwdView = null;
        typeOneView.setOnClickListener(null);
        typeOneView = null;
        typeTwoView.setOnClickListener(null);
        typeTwoView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
