/*
 * Binds MyWalletNewActivity to its layout: it looks up twelve TextViews and stores them in the
 * activity's fields, then finds fifteen clickable views and attaches a click handler to each that
 * calls one activity method. The constructor must run after the activity's content view is set,
 * because every lookup is required and fails at once if the view is absent. The view fields keep
 * references to the clickable views only so that unbind can later detach their listeners. unbind
 * reverses all of this exactly once.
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

public class MyWalletNewActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set in the constructor and cleared by unbind, so null here means the
     * bindings were already released.
     */
    private MyWalletNewActivity target;

    /**
     * Each of these fields holds one clickable view found in the constructor, kept only so unbind
     * can remove its listener and drop the reference.
     */
    private View view7f0903a7;
    private View view7f090602;
    private View view7f0905a3;
    private View view7f0905e6;
    private View view7f0903f6;
    private View view7f0903ea;
    private View view7f090402;
    private View view7f090408;
    private View view7f090411;
    private View view7f090410;
    private View view7f0903f7;
    private View view7f0903f9;
    private View view7f090473;
    private View view7f0903fd;
    private View view7f0905fd;

    /**
     * Convenience constructor that uses the window's decor view as the root for all lookups, so it
     * covers the activity's whole view tree.
     */
    @UiThread
    public MyWalletNewActivity_ViewBinding(MyWalletNewActivity target) {
        // Needs the window to exist and the content view already set, otherwise the required
        // lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyWalletNewActivity_ViewBinding(final MyWalletNewActivity target, View source) {
        this.target = target;

        // Reused as a temporary for each clickable view before it is stored in its own field.
        View view;
        // findRequiredViewAsType searches source by id, throws if the view is missing, and casts
        // it to TextView, throwing if the view has another type; the quoted text names the field
        // in that error message.
        target.my_wallet_money = Utils.findRequiredViewAsType(source, R.id.my_wallet_money, "field 'my_wallet_money'", TextView.class);
        target.my_wallet_allowanceMoney = Utils.findRequiredViewAsType(source, R.id.my_wallet_allowanceMoney, "field 'my_wallet_allowanceMoney'", TextView.class);
        target.my_wallet_goldNumber = Utils.findRequiredViewAsType(source, R.id.my_wallet_goldNumber, "field 'my_wallet_goldNumber'", TextView.class);
        target.my_wallet_frozengoldNumber = Utils.findRequiredViewAsType(source, R.id.my_wallet_frozengoldNumber, "field 'my_wallet_frozengoldNumber'", TextView.class);
        target.my_wallet_voucher_num = Utils.findRequiredViewAsType(source, R.id.my_wallet_voucher_num, "field 'my_wallet_voucher_num'", TextView.class);
        target.my_wallet_integral = Utils.findRequiredViewAsType(source, R.id.my_wallet_integral, "field 'my_wallet_integral'", TextView.class);
        target.my_wallet_passcardIngegral = Utils.findRequiredViewAsType(source, R.id.my_wallet_passcardIngegral, "field 'my_wallet_passcardIngegral'", TextView.class);
        target.my_wallet_kqq_num = Utils.findRequiredViewAsType(source, R.id.my_wallet_kqq_num, "field 'my_wallet_kqq_num'", TextView.class);
        target.my_wallet_kyq_num = Utils.findRequiredViewAsType(source, R.id.my_wallet_kyq_num, "field 'my_wallet_kyq_num'", TextView.class);
        target.my_wallet_work_house = Utils.findRequiredViewAsType(source, R.id.my_wallet_work_house, "field 'my_wallet_work_house'", TextView.class);
        target.jiaogeTv = Utils.findRequiredViewAsType(source, R.id.jiaoge_tv, "field 'jiaogeTv'", TextView.class);
        target.yihuoTongTv = Utils.findRequiredViewAsType(source, R.id.yihuotong_tv, "field 'yihuoTongTv'", TextView.class);
        // The back view is the only handler here that receives the clicked view; the others call
        // no-argument methods on the activity.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
        view7f0903a7 = view;
        // The debouncing listener ignores a click that arrives before the previous one's reset
        // runs on the main thread, so a rapid double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The quoted description only appears in the error message if the view is missing; the
        // call inside doClick decides which activity method runs.
        view = Utils.findRequiredView(source, R.id.rl_thq, "method 'goTHQ'");
        view7f090602 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goTHQ();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_kyq, "method 'goTDQ'");
        view7f0905a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goTDQ();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_kqq, "method 'goKYQ'");
        view7f0905e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goKYQ();
            }
        });
        // This and the blocks that follow repeat the same three steps: find the required view,
        // keep it in its field for unbind, and attach a debouncing listener that calls one
        // activity method.
        view = Utils.findRequiredView(source, R.id.my_wallet_work_house_rl, "method 'goWorkHouse'");
        view7f0903f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goWorkHouse();
            }
        });
        view = Utils.findRequiredView(source, R.id.my_wallet_money_ll, "method 'goMoneyDeposit'");
        view7f0903ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goMoneyDeposit();
            }
        });
        view = Utils.findRequiredView(source, R.id.my_wallet_allowanceMoney_ll, "method 'goAllowanceMoneyDeposit'");
        view7f090402 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goAllowanceMoneyDeposit();
            }
        });
        view = Utils.findRequiredView(source, R.id.my_wallet_money_detail_ll, "method 'goMoneyDetail'");
        view7f090408 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goMoneyDetail();
            }
        });
        view = Utils.findRequiredView(source, R.id.my_wallet_allowanceMoney_detail_ll, "method 'goAllowanceMoneyDetail'");
        view7f090411 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goAllowanceMoneyDetail();
            }
        });
        view = Utils.findRequiredView(source, R.id.my_wallet_goldNumber_detail_ll, "method 'goGoldNumberDetail'");
        view7f090410 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goGoldNumberDetail();
            }
        });
        view = Utils.findRequiredView(source, R.id.my_wallet_frozengoldNumber_detail_ll, "method 'goFrozengoldNumberDetail'");
        view7f0903f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goFrozengoldNumberDetail();
            }
        });
        view = Utils.findRequiredView(source, R.id.my_wallet_passcardIngegral_detail_rl, "method 'goPasscardIngegralDetail'");
        view7f0903f9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goPasscardIngegralDetail();
            }
        });
        view = Utils.findRequiredView(source, R.id.my_wallet_integral_detail_rl, "method 'goIntegralDetail'");
        view7f090473 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goIntegralDetail();
            }
        });
        // The JiaoGeGo handler takes no view argument, so the click's view is dropped here.
        view = Utils.findRequiredView(source, R.id.jiaoge_rl, "method 'JiaoGeGo'");
        view7f0903fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.JiaoGeGo();
            }
        });
        // Last clickable binding; adding a new one means adding a field above, a block here and a
        // matching clear in unbind.
        view = Utils.findRequiredView(source, R.id.yihuotong_rl, "method 'goYiHuotong'");
        view7f0905fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goYiHuotong();
            }
        });
    }

    /**
     * Releases the bindings; a second call throws IllegalStateException instead of failing
     * silently.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is cleared so that the activity's
        // fields can still be reset below.
        MyWalletNewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later call hits the guard above even if a step below throws.
        this.target = null;

        // Nulling the activity's view fields stops it from holding on to the views once they are
        // no longer needed.
        target.my_wallet_money = null;
        target.my_wallet_allowanceMoney = null;
        target.my_wallet_goldNumber = null;
        target.my_wallet_frozengoldNumber = null;
        target.my_wallet_voucher_num = null;
        target.my_wallet_integral = null;
        target.my_wallet_passcardIngegral = null;
        target.my_wallet_kqq_num = null;
        target.my_wallet_kyq_num = null;
        target.my_wallet_work_house = null;
        target.jiaogeTv = null;
        target.yihuoTongTv = null;

        // Each listener captures target, so it is removed from its view to keep the view from
        // holding the activity; the field is then nulled to drop the view itself.
        view7f0903a7.setOnClickListener(null);
        view7f0903a7 = null;
        view7f090602.setOnClickListener(null);
        view7f090602 = null;
        view7f0905a3.setOnClickListener(null);
        view7f0905a3 = null;
        view7f0905e6.setOnClickListener(null);
        view7f0905e6 = null;
        view7f0903f6.setOnClickListener(null);
        view7f0903f6 = null;
        view7f0903ea.setOnClickListener(null);
        view7f0903ea = null;
        view7f090402.setOnClickListener(null);
        view7f090402 = null;
        view7f090408.setOnClickListener(null);
        view7f090408 = null;
        view7f090411.setOnClickListener(null);
        view7f090411 = null;
        view7f090410.setOnClickListener(null);
        view7f090410 = null;
        view7f0903f7.setOnClickListener(null);
        view7f0903f7 = null;
        view7f0903f9.setOnClickListener(null);
        view7f0903f9 = null;
        view7f090473.setOnClickListener(null);
        view7f090473 = null;
        view7f0903fd.setOnClickListener(null);
        view7f0903fd = null;
        view7f0905fd.setOnClickListener(null);
        view7f0905fd = null;
    }
}
