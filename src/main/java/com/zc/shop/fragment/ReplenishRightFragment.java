/*
 * Shows the user's available balance and submits a recharge order against it. init reads the User
 * passed through newInstance's arguments and shows its money in red after a fixed label.
 * commitMoney, wired to btn_confirm through @OnClick, checks the amount and password, then calls
 * MoneyApi while a waiting dialog is shown. On a successful response it opens
 * ArtificialReplenishApplyActivity with the server's recharge amount and message, then sets result
 * 100 on the host activity and finishes it. Otherwise it toasts the server's message.
 */
package com.zc.shop.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.activity.user.money.ArtificialReplenishApplyActivity;
import com.zc.shop.api.MoneyApi;
import com.zc.shop.base.BaseFragment;
import com.zc.shop.bean.User;
import com.zc.shop.utils.DialogHelp;
import com.zc.shop.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ReplenishRightFragment extends BaseFragment {
    private Context con;
    @BindView(R.id.input_recharge_money)
    EditText inputMoneyEt;
    @BindView(R.id.current_money)
    TextView currentMoney;
    @BindView(R.id.input_password)
    EditText inputPassWord;

    /**
     * The User is stored as a Serializable under the key userRemote, which init reads back, so
     * init expects the fragment to have been created here.
     */
    public static ReplenishRightFragment newInstance(User userRemote) {
        ReplenishRightFragment fragment = new ReplenishRightFragment();
        Bundle args = new Bundle();
        args.putSerializable("userRemote", userRemote);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init() {
        final User userRemote = (User) getArguments().getSerializable("userRemote");
        // The label prefix is 8 characters long, so the span from index 8 to the end colors only
        // the money text; for a money value printed as 150.5 the string has 13 characters and
        // indices 8 to 13 turn red.
        SpannableString sp = new SpannableString("当前可用代卖余额"+userRemote.getMoney());
        sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.red)),8,sp.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        currentMoney.setText(sp);
    }

    @OnClick(R.id.btn_confirm)
    public void commitMoney() {
        // The password is read up front but checked only after the amount passes, so a problem
        // with the amount is reported first.
        String password = inputPassWord.getText().toString();
        final String money = inputMoneyEt.getText().toString();
        if (TextUtils.isEmpty(money)) {
            ToastUtils.showSafeToast(mContext, "请输入充值金额！");
            return;
        }
        // Text that is not a number (e.g. ".") gets the same toast as an empty amount. An amount
        // of exactly 2000 passes this check.
        try {
            // The amount is compared as a double; for example 1999.5 is rejected while 2500
            // continues.
            if (Double.parseDouble(money) < 2000) {
                ToastUtils.showSafeToast(mContext, "充值金额必须大于2000元！");
                return;
            }
        } catch (NumberFormatException e) {
            ToastUtils.showSafeToast(mContext, "请输入充值金额！");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showSafeToast(mContext, "请输入充值密码");
            return;
        } else {
            // Both callbacks dismiss this dialog first, so it closes whether the request fails or
            // returns.
            final ProgressDialog progressDialog = DialogHelp.getWaitDialog(mContext, "操作中.");
            progressDialog.show();
            // The order uses the id from the application's getLoginUser(), not from the user passed
            // in arguments.
            MoneyApi.Instance().createRechargeOrderDaiMai(ZcApplication.getInstance().getLoginUser().getId(),money,password , new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    progressDialog.dismiss();
                    // The toast shows the exception's toString text as is.
                    ToastUtils.showSafeToast(mContext, e.toString());
                }

                @Override
                public void onResponse(String response, int id) {
                    progressDialog.dismiss();
                    JsonParser parser = new JsonParser();
                    JsonObject object = (JsonObject) parser.parse(response);
                    // success is read as a string and trimmed, so both a JSON true and the text
                    // "true" count; any other value, including false, takes the else branch.
                    boolean flag = object.get("success").getAsString().trim().equals("true");
                    if (flag) {
                        String message = object.get("message").getAsString();
                        // A success response must contain data.order.rechargeMoney, and the amount
                        // passed on is the server's value, not the typed text.
                        String rechargeMoney = object.get("data").getAsJsonObject().get("order").getAsJsonObject().get("rechargeMoney").getAsString();
                        // The casts that follow need mContext to be an Activity; the host gets
                        // result code 100 only on this success path, and then closes.
                        Intent intent = new Intent(mContext, ArtificialReplenishApplyActivity.class);
                        intent.putExtra("rechargeMoney", rechargeMoney);
                        intent.putExtra("message", message);
                        // bankInfo is always sent as an empty string from this screen.
                        intent.putExtra("bankInfo", "");
                        startActivity(intent);
                        ((Activity)mContext).setResult(100);
                        ((Activity)mContext).finish();
                    } else {
                        // On failure the server's message field must be present; it is shown as
                        // the toast text.
                        ToastUtils.showSafeToast(mContext, "" + object.get("message").getAsString());
                    }
                }
            });
        }
    }

    @Override
    protected int getContentResourseId() {
        // The layout whose ids the view binding looks up for this fragment.
        return R.layout.replenish_right_fragment;
    }

}
