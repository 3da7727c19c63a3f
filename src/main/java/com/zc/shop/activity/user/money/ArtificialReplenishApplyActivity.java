/*
 * Shows the outcome of a bank-transfer proof submission from three string extras: the amount, the
 * server message and the bank info. It offers three ways out: the record list, the home screen, or
 * a plain back. The first two start their screen and then finish this one.
 */
package com.zc.shop.activity.user.money;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.zc.shop.R;
import com.zc.shop.activity.MainNewActivity;
import com.zc.shop.activity.user.personalinfo.MyRecordActivity;
import com.zc.shop.base.BaseActivity;
import com.zc.shop.utils.StatusBarUtil;

public class ArtificialReplenishApplyActivity extends BaseActivity {

    String rechargeMoney;
    String message;
    String bankInfo;

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_replenish_money_apply;
    }

    @Override
    protected void init() {

        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setStatusBarDark(this);
        // A missing extra gives null, and the TextView shows null as empty text.
        rechargeMoney = getIntent().getStringExtra("rechargeMoney");
        message = getIntent().getStringExtra("message");
        bankInfo = getIntent().getStringExtra("bankInfo");
        ((TextView) findViewById(R.id.money_num)).setText(rechargeMoney);
        ((TextView) findViewById(R.id.tv_result)).setText(message);
        ((TextView) findViewById(R.id.replenish_bank_info)).setText(bankInfo);
    }

    @OnClick(R.id.btn_look)
    public void goHistoryRecord() {
        Intent i = new Intent(ArtificialReplenishApplyActivity.this, MyRecordActivity.class);
        startActivity(i);
        // Finishing after starting the record screen removes this result screen from the back
        // stack.
        finish();
    }

    @OnClick(R.id.btn_back)
    public void goMian() {
        Intent i = new Intent(ArtificialReplenishApplyActivity.this, MainNewActivity.class);
        // Passes HOME_TAG under the MAIN_TAG key to the main screen.
        i.putExtra("MAIN_TAG", "HOME_TAG");
        startActivity(i);
        finish();
    }

    @OnClick(R.id.ll_back)
    public void OnClick(View v) {
        int vId = v.getId();
        if (vId == R.id.ll_back) {
            // Back only closes this screen and returns to whatever is beneath it.
            finish();
        }
    }
}
