/*
 * Shows the activity_user_ruler layout and closes when the rule_ll view is tapped; init does
 * nothing and no state is kept.
 */
package com.zc.shop.activity.user.money;

import butterknife.OnClick;

import com.zc.shop.R;
import com.zc.shop.base.BaseActivity;

/**
 *使用规则
 */

public class UseRulerActivity extends BaseActivity {


    @Override
    protected int getContentResourseId() {
        return R.layout.activity_user_ruler;
    }

    @Override
    protected void init() {

    }

    @OnClick(R.id.rule_ll)
    public void closeNotice() {
        finish();
    }
}
