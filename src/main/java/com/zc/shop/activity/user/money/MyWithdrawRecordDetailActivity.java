package com.zc.shop.activity.user.money;

import android.view.View;

import butterknife.OnClick;

import com.zc.shop.R;
import com.zc.shop.base.BaseActivity;
import com.zc.shop.utils.StatusBarUtil;

/**
 * Detail screen whose only reaction is the back row, which closes it.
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
  }

  @OnClick({2131296630})
  public void OnClick(View view) {
    // ll_back is the only view bound to this handler.
    if (view.getId() == R.id.ll_back)
      finish(); 
  }
}
