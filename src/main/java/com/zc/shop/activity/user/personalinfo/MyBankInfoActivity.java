/*
 * Lets the user bind a bank account. init pre-fills the holder name, bank name and card number
 * from the User passed as the "userRemote" extra. The confirm click checks each field in turn and
 * sends the three values with the logged-in user's id to the server. A "true" success value shows
 * a confirmation toast and a network error shows the exception text. The screen stays open in
 * either case.
 */
package com.zc.shop.activity.user.personalinfo;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.api.UserApi;
import com.zc.shop.base.BaseActivity;
import com.zc.shop.bean.User;
import com.zc.shop.bean.remote.UserBankInfo;
import com.zc.shop.utils.StatusBarUtil;
import com.zc.shop.utils.ToastUtils;
import com.zc.shop.widget.ClearEditText;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class MyBankInfoActivity extends BaseActivity {
    @BindView(R.id.bank_realname)
    ClearEditText bank_realname;
    @BindView(R.id.bank_bankname)
    ClearEditText bank_bankname;
    @BindView(R.id.bank_bankno)
    ClearEditText bank_bankno;
    /**
     * Set in init from the intent extra, and init dereferences it, so the extra must hold a User.
     */
    User userRemote;
    @Override
    protected void init() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setStatusBarDark(this);
        userRemote=(User)getIntent().getSerializableExtra("userRemote");
        // Null or whitespace-only values leave the field untouched, so a stored "  " does not
        // overwrite the field's text.
        if(userRemote.getBankCard()!=null && userRemote.getBankCard().trim().length()>0){
            bank_bankno.setText(userRemote.getBankCard());
        }

        if(userRemote.getRealName()!=null && userRemote.getRealName().trim().length()>0){
            bank_realname.setText(userRemote.getRealName());
        }

        if(userRemote.getOpenBank()!=null && userRemote.getOpenBank().trim().length()>0){
            bank_bankname.setText(userRemote.getOpenBank());
        }
    }

    @OnClick({R.id.btn_confirm})
    public void bindBankCard() {
        // Fields are checked in order: holder name, bank, card. The first empty one shows its
        // prompt and stops. TextUtils.isEmpty does not trim, so input made only of spaces passes.
        String realName = bank_realname.getText().toString();
        if (TextUtils.isEmpty(realName)) {
            ToastUtils.showSafeToast(this, "请输入持卡人信息");
            return;
        }

        String openBank = bank_bankname.getText().toString();
        if (TextUtils.isEmpty(openBank)) {
            ToastUtils.showSafeToast(this, "请输入开户行信息");
            return;
        }

        String bankCard= bank_bankno.getText().toString();
        if (TextUtils.isEmpty(bankCard)) {
            ToastUtils.showSafeToast(this, "请输入银行卡卡号");
            return;
        }

        UserBankInfo userBankInfo=new UserBankInfo();
        // The id comes from the application's logged-in user, not from the userRemote extra.
        userBankInfo.setUserId(ZcApplication.getInstance().getLoginUser().getId());
        userBankInfo.setRealName(realName);
        userBankInfo.setOpenBank(openBank);
        // This form has no input for the account field, so it is always sent as an empty string.
        userBankInfo.setAlipayAccount("");
        userBankInfo.setBankCard(bankCard);
        UserApi.Instance().bandUserBankInfo(userBankInfo, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showSafeToast(MyBankInfoActivity.this,e.toString());
            }

            @Override
            public void onResponse(String response, int id) {

                JsonParser jsonParser = new JsonParser();
                JsonObject jsonObject= (JsonObject) jsonParser.parse(response);
                // Only the exact trimmed text "true" counts as success, and any other value
                // produces no message at all.
                boolean success=jsonObject.get("success").getAsString().trim().equals("true")?true:false;
                if(success){
                    ToastUtils.showSafeToast(MyBankInfoActivity.this,"银行卡绑定成功");
                }
            }
        });
    }

    @OnClick({R.id.ll_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_my_bank_info;
    }
}
