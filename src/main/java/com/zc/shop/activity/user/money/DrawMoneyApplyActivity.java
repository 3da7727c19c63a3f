/*
 * A screen with no data of its own. It sets up the status bar, links to the withdrawal records,
 * and has two views that both just close it.
 */
package com.zc.shop.activity.user.money;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.zc.shop.R;
import com.zc.shop.activity.user.personalinfo.MyWithdrawRecordActivity;
import com.zc.shop.base.BaseActivity;
import com.zc.shop.utils.StatusBarUtil;

public class DrawMoneyApplyActivity extends BaseActivity {

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_draw_money_apply;
    }

    @Override
    protected void init() {

        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setStatusBarDark(this);
    }

    @OnClick(R.id.check_history)
    public void goHistoryRecord() {
        Intent i = new Intent(DrawMoneyApplyActivity.this, MyWithdrawRecordActivity.class);
        // Unlike the close views, opening the records keeps this screen on the back stack.
        startActivity(i);

    }

    @OnClick({R.id.ll_back, R.id.ll_finish})
    public void OnClick(View v) {
        int vId = v.getId();
        // The back and finish views behave the same.
        if (vId == R.id.ll_back || vId == R.id.ll_finish) {
            finish();
        }
    }
}
