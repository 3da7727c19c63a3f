/*
 * Shows the outcome of the upload. init reads payFlag from the intent: 0 keeps the layout's
 * success look and hides the reason line, 1 switches to the failure look with the server message
 * and relabels btn_look for a new upload, and any other value changes nothing. OnClick closes the
 * screen, reopens the upload screen, or goes to the home tab, depending on the button and on res.
 */
package com.zc.shop.activity.user.personalinfo;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zc.shop.R;
import com.zc.shop.activity.MainNewActivity;
import com.zc.shop.base.BaseActivity;
import com.zc.shop.utils.StatusBarUtil;

public class UploadWJSstausActivity extends BaseActivity {
    @BindView(R.id.iv_picon)
    ImageView iv_picon;
    @BindView(R.id.tv_ftip)
    TextView tv_ftip;
    @BindView(R.id.tv_ftip_reason)
    TextView tv_ftip_reason;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_orderNumber)
    TextView tv_orderNumber;
    @BindView(R.id.tv_result)
    TextView tv_result;
    @BindView(R.id.ll_money)
    LinearLayout ll_money;
    @BindView(R.id.ll_orderNumber)
    LinearLayout ll_orderNumber;

    @BindView(R.id.btn_look)
    Button btn_look;
    @BindView(R.id.btn_back)
    Button btn_back;
    @BindView(R.id.btn_anew)
    Button btn_anew;

    int res;
    String orderMoney;
    String orderNo;
    String message;

    @Override
    protected void init() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setStatusBarDark(this);
        // A missing extra reads as 0, so callers that pass nothing get the success mode;
        // UploadWJSActivity passes 0 explicitly.
        res = getIntent().getIntExtra("payFlag", 0);
        orderNo = getIntent().getStringExtra("orderNo");
        orderMoney = getIntent().getStringExtra("orderMoney");
        if (res == 0) {
            tv_ftip_reason.setVisibility(View.GONE);
        }
        if (res == 1) {
            // The message extra is read only in failure mode, where it follows a fixed prefix in
            // the reason line.
            message = getIntent().getStringExtra("message");
            iv_picon.setImageDrawable(getResources().getDrawable(R.drawable.checkfail));
            tv_result.setText("审核失败");
            ll_money.setVisibility(View.GONE);
            btn_look.setVisibility(View.VISIBLE);
            btn_back.setVisibility(View.GONE);
            ll_orderNumber.setVisibility(View.GONE);
            tv_ftip.setText("您提交的短信截图审核不通过，请重新上传。");
            tv_ftip.setVisibility(View.VISIBLE);
            tv_ftip_reason.setText("原因为:" + message);
            btn_look.setText("重新上传");
        }
    }

    @OnClick({R.id.ll_back, R.id.btn_look, R.id.btn_back})
    public void OnClick(View view) {
        int id = view.getId();
        // The three checks are separate ifs, but the ids differ, so at most one runs per click.
        if (id == R.id.ll_back) {
            finish();
        }
        if (id == R.id.btn_look) {
            // With res 0 the button only closes; any other res reopens UploadWJSActivity and
            // closes this screen, so going back does not return here.
            if (res == 0) {
                finish();
            } else {
                Intent intent = new Intent(this, UploadWJSActivity.class);
                startActivity(intent);
                finish();
            }
        }
        if (id == R.id.btn_back) {
            // Opens the main screen with MAIN_TAG set to HOME_TAG, then closes this one.
            Intent intent = new Intent(this, MainNewActivity.class);
            intent.putExtra("MAIN_TAG", "HOME_TAG");
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_uploadwjs_status;
    }
}
