/*
 * Result screen for a payment, driven by intent extras. payFlag 0 shows the amount and the order
 * number. payFlag 1 swaps in the failure icon and message and hides the amount, order and
 * navigation rows. Button clicks either open the order list on a tab chosen from orderType or
 * return to the home screen, and both finish this screen.
 */
package com.zc.shop.activity.user.money;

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
import com.zc.shop.activity.order.MyOrderImprovedActivity;
import com.zc.shop.base.BaseActivity;
import com.zc.shop.utils.StatusBarUtil;

public class PaymentActivity extends BaseActivity {
    @BindView(R.id.iv_picon)
    ImageView iv_picon;
    @BindView(R.id.tv_ftip)
    TextView tv_ftip;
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

    String orderMoney;
    String orderNo;
    /**
     * payFlag from the intent, which is 0 when absent, so a missing flag is shown as success.
     */
    int res;
    int orderType;
    String message;

    @Override
    protected void init() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setStatusBarDark(this);
        res = getIntent().getIntExtra("payFlag", 0);
        orderType = getIntent().getIntExtra("orderType", 0);
        orderNo = getIntent().getStringExtra("orderNo");
        orderMoney = getIntent().getStringExtra("orderMoney");

        // Any payFlag other than 0 or 1 matches neither branch and leaves the layout as inflated,
        // with no amount or order number filled in.
        if (res == 0) {
            tv_money.setText(orderMoney);
            tv_orderNumber.setText(orderNo);
        }
        if (res == 1) {
            // message is read only on failure and goes straight into tv_ftip.
            message = getIntent().getStringExtra("message");
            iv_picon.setImageDrawable(getResources().getDrawable(R.mipmap.failure));
            tv_result.setText("支付失败");
            ll_money.setVisibility(View.GONE);
            btn_look.setVisibility(View.GONE);
            btn_back.setVisibility(View.GONE);
            ll_orderNumber.setVisibility(View.GONE);
            tv_ftip.setText(message);
            tv_ftip.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.ll_back, R.id.btn_look, R.id.btn_back})
    public void OnClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            finish();
        }
        if (id == R.id.btn_look) {
            Intent intent = new Intent(this, MyOrderImprovedActivity.class);
            // orderType 1 or 2 is passed through as the tab index; anything else, for example 3 or
            // the default 0, opens tab 0.
            if (orderType == 2) {
                intent.putExtra("index", 2);
            }
            else if (orderType == 1) {
                intent.putExtra("index", 1);
            }
            else {
                intent.putExtra("index", 0);
            }
            startActivity(intent);
            // Calling finish after startActivity removes this result screen from the back stack,
            // so Back from the order list does not return here.
            finish();
        }
        if (id == R.id.btn_back) {
            Intent intent = new Intent(this, MainNewActivity.class);//跳转到首页
            intent.putExtra("MAIN_TAG", "HOME_TAG");
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_payment;
    }
}
