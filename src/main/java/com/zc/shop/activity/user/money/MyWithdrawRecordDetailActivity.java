/*
 * Fills a withdrawal detail screen from the record in the intent. It shows the bank name as the
 * title, the amount with a minus sign, the formatted creation time and a status text. Views are
 * found with findViewById rather than bound fields.
 */
package com.zc.shop.activity.user.money;

import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.zc.shop.R;
import com.zc.shop.base.BaseActivity;
import com.zc.shop.bean.remote.UserWithdrawRecord;
import com.zc.shop.utils.DateUtil;
import com.zc.shop.utils.StatusBarUtil;

/**
 * Shows the withdrawal record passed in as the "userRecord" extra; the back row closes it.
 */
public class MyWithdrawRecordDetailActivity extends BaseActivity {
  @Override
  protected int getContentResourseId() {
    return R.layout.activity_my_withdraw_record_detail;
  }

  @Override
  protected void init() {
    StatusBarUtil.setRootViewFitsSystemWindows(this, false);
    StatusBarUtil.setStatusBarDark(this);
    // The extra must be present and a UserWithdrawRecord, since each following line dereferences
    // it.
    UserWithdrawRecord userRecord = (UserWithdrawRecord) getIntent().getSerializableExtra("userRecord");
    ((TextView) findViewById(R.id.withdraw_title)).setText("提现到" + userRecord.getBankName());
    ((TextView) findViewById(R.id.withdraw_money)).setText("-" + userRecord.getWithdrawMoney());
    ((TextView) findViewById(R.id.withdraw_time)).setText(DateUtil.TimeStamp2Date(userRecord.getCreateTime()));
    TextView withdraw_status = (TextView) findViewById(R.id.withdraw_status);
    // Statuses "0", "1" and "2" map to in review, success and refused. Any other value leaves the
    // status view as the layout sets it.
    if (userRecord.getStatus().equals("0")) {
      withdraw_status.setText("审核中");
    } else if (userRecord.getStatus().equals("1")) {
      withdraw_status.setText("提现成功");
    } else if (userRecord.getStatus().equals("2")) {
      withdraw_status.setText("提现拒绝");
    }
  }

  @OnClick({R.id.ll_back})
  public void OnClick(View view) {
    if (view.getId() == R.id.ll_back)
      finish(); 
  }
}
