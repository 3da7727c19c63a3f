/*
 * Shows the edit-address layout; init sets nothing up, and the only handled action is the back
 * layout, which finishes the activity.
 */
package com.zc.shop.activity.user.location;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zc.shop.R;
import com.zc.shop.base.BaseActivity;

public class EditLocationActivity extends BaseActivity {
    @Override
    protected int getContentResourseId() {
        return R.layout.activity_edit_location;
    }

    @Override
    protected void init() {

    }

    @BindView(R.id.ll_back)LinearLayout ll_back;

    @OnClick({R.id.ll_back})
    public void onClick(View v) {
        if(v.getId() == R.id.ll_back){
            finish();
        }
    }
}
