/*
 * Lets the user top up an integral balance. On start it fetches the logged-in user's asset record
 * and shows the available delivery integral with the figure in red. The submit button validates
 * the entered amount and password, posts them, and closes with RESULT_OK on success. The asset
 * fetch and the checks share userAsset, so submitting does nothing until the fetch has succeeded.
 * Both requests parse a JSON body whose success field decides the outcome.
 */
package com.zc.shop.activity.user.personalinfo;

import android.app.ProgressDialog;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.noober.background.view.BLTextView;
import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.api.MoneyApi;
import com.zc.shop.base.BaseActivity;
import com.zc.shop.bean.remote.UserAsset;
import com.zc.shop.utils.DialogHelp;
import com.zc.shop.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class YiHuoTRechargeActivity extends BaseActivity {


    @BindView(R.id.input_number)
    EditText inputNumber;
    @BindView(R.id.current_usenumber)
    TextView currentUsenumber;
    @BindView(R.id.input_password)
    EditText inputPassword;
    @BindView(R.id.recharge_imme)
    BLTextView rechargeImme;

    /**
     * Null until the asset request returns success, and checkIfCanRecharge treats null as not
     * ready.
     */
    private UserAsset userAsset;


    @Override
    protected int getContentResourseId() {
        return R.layout.activity_yi_huo_trecharge;
    }

    @Override
    protected void init() {
        initUserMoney();
    }

    private void initUserMoney() {

        // Requires a logged-in user, since the id is read from the application's login user.
        MoneyApi.Instance().getUserAsset(ZcApplication.getInstance().getLoginUser().getId(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showSafeToast(YiHuoTRechargeActivity.this,e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                JsonParser parser = new JsonParser();
                JsonObject object = (JsonObject) parser.parse(response);
                // The body must be a JSON object with a success field. Any value other than "true"
                // after trimming leaves userAsset null and the label unchanged.
                String success = object.get("success").getAsString();
                if(success.trim().equals("true")){
                    Gson gson = new Gson();
                    userAsset = gson.fromJson(object.get("data"),UserAsset.class);
                    String str = "当前可用交割积分:"+userAsset.getDeliveryIngegral();
                    SpannableString spannableString = new SpannableString(str);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(YiHuoTRechargeActivity.this,R.color.red));
                    // Start index 9 is the length of the label prefix (eight characters plus the
                    // colon), so only the integral figure after it is colored. For a value of 250
                    // the string has length 12 and the span covers characters 9 to 12.
                    spannableString.setSpan(foregroundColorSpan,9,spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    currentUsenumber.setText(spannableString);
                }
            }
        });

    }

    @OnClick({R.id.recharge_imme, R.id.ll_back})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.ll_back:
                finish();
                break;
            case R.id.recharge_imme:
                checkIfCanRecharge();
                break;
        }
    }

    /**
     * The checks run in this order: asset loaded, amount non-empty, amount at least 100, password
     * non-empty. Every failure returns before any request. A missing asset or empty integral
     * returns without a toast. An amount that is no number (such as ".") gets the toast of an
     * empty one. 100 passes because the test is < 100, and 99.9 fails.
     */
    private void checkIfCanRecharge() {
        if(userAsset==null|| TextUtils.isEmpty(userAsset.getDeliveryIngegral())) return;
        String number = inputNumber.getText().toString();
        if(TextUtils.isEmpty(number)){
            ToastUtils.showUiToast(this,"请输入充值易货通数量");
            return;
        }
        try {
            if(Double.parseDouble(number)<100){
                ToastUtils.showUiToast(this,"充值易货通数量必修大于100");
                return;
            }
        } catch (NumberFormatException e) {
            ToastUtils.showUiToast(this,"请输入充值易货通数量");
            return;
        }
        String password = inputPassword.getText().toString();
        if(TextUtils.isEmpty(password)){
            ToastUtils.showUiToast(this,"请输入密码");
            return;
        }
        // The amount is sent as the raw typed text, not the parsed double, so "100.0" reaches the
        // server exactly as entered.
        startRecharge(number,password);
    }

    private void startRecharge(String number,String password) {
        // The dialog is effectively final so both callbacks can dismiss it, and each callback path
        // dismisses it once.
        ProgressDialog loadingDialog = DialogHelp.getWaitDialog(this, "操作中....");
        loadingDialog.show();
        MoneyApi.Instance().startRecharge(ZcApplication.getInstance().getLoginUser().getId(),password,number, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showSafeToast(YiHuoTRechargeActivity.this,e.toString());
                loadingDialog.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                // Dismissed before parsing, so a body that fails to parse does not leave the
                // dialog showing.
                loadingDialog.dismiss();
                JsonParser parser = new JsonParser();
                JsonObject object = (JsonObject) parser.parse(response);
                String success = object.get("success").getAsString();
                if(success.trim().equals("true")){
                    // RESULT_OK reaches the caller only if it started this screen for a result.
                    // The server's message toast is still shown after finish.
                    setResult(RESULT_OK);
                    finish();
                    ToastUtils.showUiToast(YiHuoTRechargeActivity.this,""+object.get("message").getAsString());
                }else {
                    // On failure the screen stays open and shows the server's message, so the user
                    // can correct the input and submit again.
                    ToastUtils.showUiToast(YiHuoTRechargeActivity.this,""+object.get("message").getAsString());
                }
            }
        });
    }
}
