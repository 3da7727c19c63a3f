/*
 * Displays the signed-in user's asset totals and links out to withdrawal, voucher, workshop and
 * per-amount history screens. init reads the serialized User passed as userRemote and requests the
 * assets. onRestart requests them again, so values refresh when the user comes back to this
 * screen. A successful response fills userAsset and the TextViews. Handlers that need asset data
 * return without action while userAsset is still null, and the withdrawal handlers forward
 * userRemote unchanged. Each history handler opens MyWalletDetailActivity with its own detailType
 * from 1 to 6.
 */
package com.zc.shop.activity.user.personalinfo;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.activity.user.money.MyWorkHouseActivity;
import com.zc.shop.activity.user.money.MykqqActivity;
import com.zc.shop.activity.user.money.MytdqActivity;
import com.zc.shop.activity.user.money.MythqActivity;
import com.zc.shop.activity.user.money.WithdrawDepositActivity;
import com.zc.shop.api.MoneyApi;
import com.zc.shop.base.BaseActivity;
import com.zc.shop.bean.User;
import com.zc.shop.bean.remote.UserAsset;
import com.zc.shop.utils.StatusBarUtil;
import com.zc.shop.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class MyWalletNewActivity extends BaseActivity {

    @BindView(R.id.my_wallet_money)
    TextView my_wallet_money;//余额
    @BindView(R.id.my_wallet_allowanceMoney)
    TextView my_wallet_allowanceMoney;//津贴金额
    @BindView(R.id.my_wallet_goldNumber)
    TextView my_wallet_goldNumber;//可用金币
    @BindView(R.id.my_wallet_frozengoldNumber)
    TextView my_wallet_frozengoldNumber;//冻结金币
    @BindView(R.id.my_wallet_integral)
    TextView my_wallet_integral;//购物积分
    @BindView(R.id.my_wallet_passcardIngegral)
    TextView my_wallet_passcardIngegral;//通证积分
    @BindView(R.id.my_wallet_voucher_num)
    TextView my_wallet_voucher_num;//提货券
    @BindView(R.id.my_wallet_kqq_num)
    TextView my_wallet_kqq_num;//可抢券
    @BindView(R.id.my_wallet_kyq_num)
    TextView my_wallet_kyq_num;//可用券
    @BindView(R.id.my_wallet_work_house)
    TextView my_wallet_work_house;//作坊分成
    @BindView(R.id.jiaoge_tv)
    TextView jiaogeTv;
    @BindView(R.id.yihuotong_tv)
    TextView yihuoTongTv;
    /**
     * Read from the intent in init and only passed on to WithdrawDepositActivity. Nothing else
     * reads it.
     */
    User userRemote;
    /**
     * Null until the first successful asset response. Each later successful refresh replaces it.
     */
    UserAsset userAsset;


    @Override
    protected void init() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setStatusBarDark(this);
        userRemote = (User) getIntent().getSerializableExtra("userRemote");
        initUserMoney();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when the activity returns from being stopped, for example after a
        // withdrawal screen, so changed balances are fetched again. The first load comes from
        // init.
        initUserMoney();
    }

    private void initUserMoney() {
        // The user id comes from the logged-in user held by the application, not from userRemote.
        MoneyApi.Instance().getUserAsset(ZcApplication.getInstance().getLoginUser().getId(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request only shows the exception text. The views and userAsset keep
                // their previous values.
                ToastUtils.showSafeToast(MyWalletNewActivity.this, e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                JsonObject jsonObject = (JsonObject) new JsonParser().parse(response);
                // success is read as a string and trimmed, so both a JSON true and the string
                // "true" pass. Any other value leaves the screen unchanged.
                String success = jsonObject.get("success").getAsString().trim();
                if (success.equals("true")) {
                    userAsset = new Gson().fromJson(jsonObject.get("data"), UserAsset.class);
                    my_wallet_money.setText(userAsset.getMoney());
                    my_wallet_allowanceMoney.setText(userAsset.getAllowanceMoney());
                    my_wallet_goldNumber.setText(userAsset.getGoldNumber());
                    my_wallet_frozengoldNumber.setText(userAsset.getFrozengoldNumber());
                    my_wallet_integral.setText(userAsset.getIntegral());
                    // An empty or null value shows as "0" rather than a blank. jiaogeTv and
                    // yihuoTongTv below follow the same rule.
                    if (!TextUtils.isEmpty(userAsset.getPasscardIngegral())) {
                        my_wallet_passcardIngegral.setText(userAsset.getPasscardIngegral() + "");
                    }else {
                        my_wallet_passcardIngegral.setText("0");
                    }
                    // Counts get a unit suffix: a pickup voucher count of 3 shows as "3张", and a
                    // grab count of 3 shows as "3次".
                    my_wallet_voucher_num.setText(userAsset.getPickupVoucherNumber() + "张");
                    my_wallet_kqq_num.setText(userAsset.getCommissionRobNumber() + "次");
                    my_wallet_kyq_num.setText(userAsset.getCommissionVoucherNumber() + "张");
                    if (!TextUtils.isEmpty(userAsset.getDeliveryIngegral())){
                        jiaogeTv.setText(userAsset.getDeliveryIngegral() + "");
                    }else {
                        jiaogeTv.setText("0");
                    }
                    if (!TextUtils.isEmpty(userAsset.getGoodsIngegral())){
                        yihuoTongTv.setText(userAsset.getGoodsIngegral() + "");
                    }else {
                        yihuoTongTv.setText("0");
                    }

                    // Example: an isWorkroomUser of "1" with an income of 12.50 shows "￥12.50".
                    // Any other flag shows "￥0.00" whatever the stored income.
                    if (userAsset.getIsWorkroomUser().equals("1")) {
                        my_wallet_work_house.setText("￥" + userAsset.getSumWorkroomImcome());
                    } else {
                        my_wallet_work_house.setText("￥0.00");
                    }
                }
            }
        });
    }


    @Override
    protected int getContentResourseId() {
        return R.layout.activity_mywalletnew;
    }

    @OnClick({R.id.ll_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @OnClick(R.id.tv_goto_THQ)
    public void goTHQ() {
        // Opens with no extras and without waiting for the assets to load.
        super.startActivity(new Intent(this, MythqActivity.class));
    }

    @OnClick(R.id.tv_goto_TDQ)
    public void goTDQ() {
        super.startActivity(new Intent(this, MytdqActivity.class));
    }

    @OnClick(R.id.tv_goto_KYQ)
    public void goKYQ() {
        // MykqqActivity reads the grab count from userAsset at once: ignored until assets have loaded.
        if (userAsset == null) {
            return;
        }
        Intent intent = new Intent(this, MykqqActivity.class);
        intent.putExtra("userAsset", userAsset);
        super.startActivity(intent);
    }

    @OnClick(R.id.rl_work_jection)
    public void goWorkHouse() {
        if (userAsset == null) {
            return;
        }
        // Users whose flag is not "1" get no response to the tap, not even a message.
        if (userAsset.getIsWorkroomUser().equals("1")) {
            Intent intent = new Intent(this, MyWorkHouseActivity.class);
            intent.putExtra("userAsset", userAsset);
            super.startActivity(intent);
        }
    }

    @OnClick(R.id.tv_goto_money_deposit)
    public void goMoneyDeposit() {
        Intent explain = new Intent(this, WithdrawDepositActivity.class);
        explain.putExtra("userRemote", userRemote);
        // withdrawType 1 here and 2 in goAllowanceMoneyDeposit are the only difference between the
        // two intents.
        explain.putExtra("withdrawType", 1);
        super.startActivity(explain);
    }

    @OnClick(R.id.tv_goto_allowance_deposit)
    public void goAllowanceMoneyDeposit() {
        Intent explain = new Intent(this, WithdrawDepositActivity.class);
        explain.putExtra("userRemote", userRemote);
        explain.putExtra("withdrawType", 2);
        super.startActivity(explain);
    }

    @OnClick(R.id.tv_goto_money_deposit_annal)
    public void goMoneyDetail() {
        Intent annal = new Intent(this, MyWalletDetailActivity.class);
        // detailType 1 and 2 open the two-tab history. Types 3 to 6 open a single page there.
        annal.putExtra("detailType", 1);
        super.startActivity(annal);
    }

    @OnClick(R.id.tv_goto_allowance_money)
    public void goAllowanceMoneyDetail() {
        Intent annal = new Intent(this, MyWalletDetailActivity.class);
        annal.putExtra("detailType", 2);
        super.startActivity(annal);
    }

    @OnClick(R.id.tv_goto_goldNumber_detail)
    public void goGoldNumberDetail() {
        Intent annal = new Intent(this, MyWalletDetailActivity.class);
        annal.putExtra("detailType", 3);
        super.startActivity(annal);
    }

    @OnClick(R.id.tv_goto_frozengoldNumber_detail)
    public void goFrozengoldNumberDetail() {
        Intent annal = new Intent(this, MyWalletDetailActivity.class);
        annal.putExtra("detailType", 4);
        super.startActivity(annal);
    }

    @OnClick(R.id.tv_goto_passcardIngegral_detail)
    public void goPasscardIngegralDetail() {
        Intent annal = new Intent(this, MyWalletDetailActivity.class);
        // 6 is the token-points (通证积分) history shown by my_wallet_passcardIngegral. The
        // shopping points (购物积分) in my_wallet_integral use 5.
        annal.putExtra("detailType", 6);
        super.startActivity(annal);
    }

    @OnClick(R.id.tv_goto_integral_detail)
    public void goIntegralDetail() {
        Intent annal = new Intent(this, MyWalletDetailActivity.class);
        annal.putExtra("detailType", 5);
        super.startActivity(annal);
    }

    @OnClick(R.id.ll_jiaoge)
    public void JiaoGeGo() {
        if (userAsset == null) {
            return;
        }
        Intent annal = new Intent(this, JiaoGeLoglActivity.class);
        // Appending "" makes the extra a String, so a null value arrives as the text "null".
        annal.putExtra("deliveryIngegral", userAsset.getDeliveryIngegral() + "");
        startActivity(annal);
    }

    @OnClick(R.id.yihuotong_ll)
    public void goYiHuotong() {
        if (userAsset == null) {
            return;
        }
        Intent annal = new Intent(this, YiHuoTonglActivity.class);
        annal.putExtra("goodsIngegral", userAsset.getGoodsIngegral() + "");
        // Both the goods points and the delivery points are passed, each as a String.
        annal.putExtra("deliveryIngegral", userAsset.getDeliveryIngegral() + "");
        startActivity(annal);
    }

}
