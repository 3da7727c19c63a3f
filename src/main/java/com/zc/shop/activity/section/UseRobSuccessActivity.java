/*
 * Success screen with two actions: btn_my_kqq_one opens MytdqActivity and closes this screen,
 * while rule_ll only closes it. init has no setup to do.
 */
package com.zc.shop.activity.section;

import android.content.Intent;

import butterknife.OnClick;

import com.zc.shop.R;
import com.zc.shop.activity.user.money.MytdqActivity;
import com.zc.shop.base.BaseActivity;

public class UseRobSuccessActivity extends BaseActivity{
    @Override
    protected int getContentResourseId() {
        return R.layout.activity_user_rob_success;
    }
    @Override
    protected void init() {

    }
    @OnClick(R.id.btn_my_kqq_one)
    public void goMyvoucher(){
        super.startActivity(new Intent(this,MytdqActivity.class));
        // Finishing after the launch means pressing back in MytdqActivity does not return here.
        finish();
    }
    @OnClick(R.id.rule_ll)
    public void closeNotice(){
        finish();
    }
}
