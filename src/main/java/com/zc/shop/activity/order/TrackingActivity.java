package com.zc.shop.activity.order;

import android.view.View;

import butterknife.OnClick;

import com.zc.shop.R;
import com.zc.shop.base.BaseActivity;

/**
 * A static screen. Only the back row needs wiring, so init is empty.
 */
public class TrackingActivity extends BaseActivity {

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_tracking;
    }

    @Override
    protected void init() {

    }

    @OnClick({R.id.ll_back})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
