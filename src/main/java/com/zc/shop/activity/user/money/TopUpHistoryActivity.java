/*
 * Shows the activity_top_up_history layout and closes when the back row is tapped; init sets
 * nothing up, and no other state is kept.
 */
package com.zc.shop.activity.user.money;

import android.view.View;

import butterknife.OnClick;

import com.zc.shop.R;
import com.zc.shop.base.BaseActivity;

public class TopUpHistoryActivity extends BaseActivity {

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_top_up_history;
    }

    @Override
    protected void init() {

    }

    @OnClick(R.id.ll_back)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
