/*
 * Screen where the user types a top-up amount. Confirm sends the amount with the logged-in user's
 * id to MoneyApi.createRechargeOrder. On a successful reply, the returned order is passed to
 * ArtificialReplenishActivity, which is started for request 201. When that screen returns result
 * 100, this one returns 100 to its own caller and closes, so both leave together. A separate link
 * opens the record history.
 */
package com.zc.shop.activity.user.money;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.activity.user.personalinfo.MyRecordActivity;
import com.zc.shop.api.MoneyApi;
import com.zc.shop.base.BaseActivity;
import com.zc.shop.bean.remote.MoneyOrder;
import com.zc.shop.utils.StatusBarUtil;
import com.zc.shop.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 填写充值金额界面
 */
public class ReplenishActivity extends BaseActivity {
    /**
     * 要充值的金额
     **/
    @BindView(R.id.money_num)
    EditText money_num;

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_replenish;
    }

    @Override
    protected void init() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setStatusBarDark(this);

    }

    @OnClick({R.id.btn_confirm, R.id.ll_back})
    public void OnClick(View view) {
        int id = view.getId();
        /** 确定按钮 */
        if(id == R.id.btn_confirm){
            String money = money_num.getText().toString(); //充值金额
            // Blank or spaces-only input shows a prompt. Otherwise the text is sent as typed, so "
            // 50 " passes the check and goes out with its spaces.
            if(money!=null&& money.trim().length()>0) {
                recharge(money);//创建充值记录
            }else{
                ToastUtils.showSafeToast(ReplenishActivity.this,"请输入充值金额！");
            }
        }
        /** 返回键 */
        if (id == R.id.ll_back) {
            finish();
        }

    }

    /**
     * 创建充值定单
     * @param money 充值金额
     */
    private void recharge(String money) {
        // Needs a logged-in user, since the id is read from getLoginUser.
        MoneyApi.Instance().createRechargeOrder(ZcApplication.getInstance().getLoginUser().getId(), money, "", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                ToastUtils.showSafeToast(ReplenishActivity.this,e.toString());
            }

            @Override
            public void onResponse(String response, int i) {
                JsonParser parser = new JsonParser();
                // The reply must be a JSON object holding a success member. Its text is compared
                // with "true" after trimming, and any other value leaves the screen unchanged.
                JsonObject objectJson = (JsonObject) parser.parse(response);
                if(objectJson.get("success").getAsString().trim().equals("true")){
                    // The order is taken from data.order and handed over as the moneyOrder extra.
                    MoneyOrder moneyOrder = new Gson().fromJson(objectJson.get("data").getAsJsonObject().get("order"), MoneyOrder.class);
                    Intent intent = new Intent(ReplenishActivity.this,ArtificialReplenishActivity.class);
                    intent.putExtra("moneyOrder",moneyOrder);
                    startActivityForResult(intent, 201);
                }
            }
        });
    }

    /** 历史记录 */
    @OnClick(R.id.check_history)
    public void goHistoryRecord() {
        Intent intent = new Intent(ReplenishActivity.this, MyRecordActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 100 from request 201 is forwarded. Other results, such as Back pressed on
        // the next screen, keep this screen open.
        if (requestCode == 201 && resultCode == 100) {
            setResult(100);
            finish();
        }
    }
}
