/*
 * Shows the pickup-request screen: it gives the base activity its layout, does no setup in init,
 * and closes itself when the back row is tapped.
 */
package com.zc.shop.activity.order;

import android.view.View;

import butterknife.OnClick;

import com.zc.shop.R;
import com.zc.shop.base.BaseActivity;

/**
 * 申请提货
 */
public class ApplyForDeliveryActivity extends BaseActivity {
	

    @OnClick({R.id.ll_back })
    public void OnClick(View v) {
        switch (v.getId()) {
        case R.id.ll_back:// 返回
            this.finish();
            break;
        default:
            break;
        }
    }
	@Override
	protected int getContentResourseId() {
		return R.layout.activity_apply_for_delivery;
	}

	@Override
	protected void init() {
	}

}
