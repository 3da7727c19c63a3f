package com.zc.shop.activity;

import butterknife.OnClick;

import com.zc.shop.R;
import com.zc.shop.base.BaseActivity;

/**
 * Notice screen with nothing to set up. The close button only finishes it.
 */
public class HomeNoticeActivity extends BaseActivity {
	@Override
	protected int getContentResourseId() {
		return R.layout.activity_homenotice;
	}

	@Override
	protected void init() {

	}

	@OnClick(R.id.notice_close)
	public void closeNotice(){
		finish();
	}
}
