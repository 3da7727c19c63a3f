package com.zc.shop.activity;

import android.text.Html;
import android.widget.TextView;

import butterknife.OnClick;

import com.zc.shop.R;
import com.zc.shop.base.BaseActivity;
import com.zc.shop.bean.remote.Notice;

/**
 * Notice pop-up: shows the title and content of the notice in the extra "notice". The close
 * button only finishes it.
 */
public class HomeNoticeActivity extends BaseActivity {
	@Override
	protected int getContentResourseId() {
		return R.layout.activity_homenotice;
	}

	@Override
	protected void init() {
		Notice notice = (Notice) getIntent().getSerializableExtra("notice");
		((TextView) findViewById(R.id.notice_title)).setText(notice.getNoticeTitle());
		((TextView) findViewById(R.id.notice_content)).setText(Html.fromHtml(notice.getNoticeContent()));
	}

	@OnClick(R.id.notice_close)
	public void closeNotice(){
		finish();
	}
}
