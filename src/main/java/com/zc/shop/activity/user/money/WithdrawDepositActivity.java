/*
 * Lets a logged-in user request a withdrawal to their bound bank card. init reads the user and the
 * starting withdrawal type from the Intent, shows the card details and starts an asynchronous
 * balance fetch. Only when that fetch succeeds does chooseTab run and set the fee rate and
 * available balance for the selected type. Typing an amount checks it against a two-decimal
 * pattern and recomputes the displayed fee. The pay dialog fills userPwd, and the commit button
 * sends amount, type and password, then opens DrawMoneyApplyActivity on success or a retry dialog
 * on failure.
 */
package com.zc.shop.activity.user.money;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzj.pass.dialog.PayPassDialog;
import com.lzj.pass.dialog.PayPassView;
import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.activity.section.DialogOneKey;
import com.zc.shop.api.MoneyApi;
import com.zc.shop.base.BaseActivity;
import com.zc.shop.bean.User;
import com.zc.shop.bean.remote.UserAsset;
import com.zc.shop.userdefined.MyToast;
import com.zc.shop.utils.StatusBarUtil;
import com.zc.shop.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

public class WithdrawDepositActivity extends BaseActivity {
    /**
     * The three bank fields are copied from userRemote once in init; checkUser and commitMoney
     * treat a blank bankNo as no card bound. userPwd is set by the pay dialog and reset to empty
     * by either button of the error dialog.
     */
    String depositMoney, userPwd, bankReciver, bankInfo, bankNo;
    @BindView(R.id.deposit_money_num)
    EditText deposit_money_num;

    @BindView(R.id.deposit_money_num_cas_less)
    TextView deposit_money_num_cas_less;
    @BindView(R.id.deposit_money_num_can)
    TextView deposit_money_num_can;
    @BindView(R.id.btn_deposit_money)
    Button btn_deposit_money;
    @BindView(R.id.deposit_reciver)
    TextView deposit_reciver;
    @BindView(R.id.deposit_reciver_bank)
    TextView deposit_reciver_bank;

    @BindView(R.id.deposit_type_one_ll_img)
    ImageView deposit_type_one_ll_img;
    @BindView(R.id.deposit_type_one_ll_text)
    TextView deposit_type_one_ll_text;
    @BindView(R.id.deposit_type_two_ll_img)
    ImageView deposit_type_two_ll_img;
    @BindView(R.id.deposit_type_two_ll_text)
    TextView deposit_type_two_ll_text;

    @BindView(R.id.money_fee)
    TextView money_fee;
    @BindView(R.id.pwd_tv)
    TextView pwd_tv;

    /**
     * Fee rate as a fraction of the amount: 0.01 for type 1 and 0.05 for type 2. It stays 0 until
     * chooseTab runs, so an amount typed before the balance arrives shows a fee of 0.00.
     */
    Double fee = 0d;

    /**
     * Only 1 and 2 select a tab. Any other Intent value makes chooseTab skip both branches,
     * leaving the fee rate and the tab styling unchanged.
     */
    int withdrawType = 1;
    /**
     * Null until the balance request succeeds. chooseTab reads it, so chooseTab only has data to
     * show after that response.
     */
    UserAsset userAsset;

    User userRemote;

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_withdraw_deposit;
    }

    @Override
    protected void init() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setStatusBarDark(this);
        // The caller must put a User under "userRemote", because its getters are called directly
        // on the result.
        userRemote = (User) getIntent().getSerializableExtra("userRemote");
        withdrawType = getIntent().getIntExtra("withdrawType", 1);
        bankReciver = userRemote.getRealName();
        bankInfo = userRemote.getOpenBank();
        bankNo = userRemote.getBankCard();
        // The watcher is attached after checkUser. chooseTab later clears the amount, which fires
        // the watcher with empty text, and the watcher ignores empty text.
        checkUser();
        deposit_money_num.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                selectionStart = deposit_money_num.getSelectionStart();
                selectionEnd = deposit_money_num.getSelectionEnd();
                String input = deposit_money_num.getText().toString();
                // Empty text skips both the check and the fee recalculation. This covers the user
                // deleting every digit and chooseTab clearing the field.
                if (!(input == null || input.length() <= 0)) {
                    if (!isOnlyPointNumber(deposit_money_num.getText().toString())) {
                        MyToast.show(WithdrawDepositActivity.this, "您输入的数字保留在小数点后两位");
                        // Removes the character just before the cursor, which is the keystroke
                        // that broke the pattern. For example, typing 5 at the end of "12.34"
                        // gives "12.34". With the cursor at the start (the digits before the
                        // point deleted, ".34"), there is none, so the first character goes.
                        s.delete(Math.max(selectionStart - 1, 0), Math.max(selectionEnd, 1));
                        deposit_money_num.setText(s);
                    }
                    // Runs on the corrected text, so moneyChange only parses input that passed the
                    // pattern or was trimmed back toward it.
                    moneyChange();
                }
            }
        });

    }

    //小数的正则表达式
    public static boolean isOnlyPointNumber(String number) {
        // Requires one or more digits, an optional point, then at most two digits. "12", "12." and
        // "12.34" match, while ".5", "1.234" and "1,5" do not.
        Pattern p = Pattern.compile("^\\d+\\.?\\d{0,2}$");
        Matcher m = p.matcher(number);
        return m.matches();
    }

    /**
     * Styles the chosen tab and sets the fee label, the rate and the available balance from the
     * matching asset field: getMoney for type 1, getAllowanceMoney for type 2. It then clears the
     * fee and the amount, so an amount typed earlier is never shown with the other tab's rate.
     */
    private void chooseTab() {
        if (withdrawType == 1) {
            deposit_type_one_ll_img.setImageResource(R.drawable.new_bag_press);
            deposit_type_two_ll_img.setImageResource(R.drawable.new_money);
            deposit_type_one_ll_text.setTextColor(getResources().getColor(R.color.red));
            deposit_type_two_ll_text.setTextColor(getResources().getColor(R.color.black));
            money_fee.setText("手续费（费率1%手续费））");
            fee = 0.01;
            deposit_money_num_can.setText(userAsset.getMoney());
        } else if (withdrawType == 2) {
            deposit_type_one_ll_img.setImageResource(R.drawable.new_bag);
            deposit_type_two_ll_img.setImageResource(R.drawable.new_money_press);
            deposit_type_one_ll_text.setTextColor(getResources().getColor(R.color.black));
            deposit_type_two_ll_text.setTextColor(getResources().getColor(R.color.red));
            money_fee.setText("手续费（费率5%手续费））");
            fee = 0.05;
            deposit_money_num_can.setText(userAsset.getAllowanceMoney());
        }
        deposit_money_num_cas_less.setText("");
        deposit_money_num.setText("");
    }

    /**
     * Both tab handlers set withdrawType first because chooseTab reads it.
     */
    @OnClick(R.id.deposit_type_one_ll)
    public void switchTypeOne() {
        withdrawType = 1;
        chooseTab();
    }

    @OnClick(R.id.deposit_type_two_ll)
    public void switchTypeTwo() {
        withdrawType = 2;
        chooseTab();
    }

    private void checkUser() {

        // Without a card the labels are blanked, but the balance request below still runs.
        // commitMoney blocks the withdrawal itself.
        if (bankNo == null || bankNo.trim().length() == 0) {
            MyToast.show(this, "请先绑定提现的银行卡信息");
            deposit_reciver.setText("");
            deposit_reciver_bank.setText("");
        } else {
            deposit_reciver.setText(bankReciver + "    " + bankNo);
            deposit_reciver_bank.setText(bankInfo);
        }
        MoneyApi.Instance().getUserAsset(ZcApplication.getInstance().getLoginUser().getId(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showSafeToast(WithdrawDepositActivity.this, e.toString());

            }

            @Override
            public void onResponse(String response, int id) {
                // "success" is read as a trimmed string, so a JSON boolean true and the string
                // "true" both pass. On any other value nothing changes, userAsset stays null and
                // the tabs are never styled.
                JsonObject jsonObject = (JsonObject) new JsonParser().parse(response);
                String success = jsonObject.get("success").getAsString();
                success = success.trim();
                if (success.equals("true")) {
                    userAsset = new Gson().fromJson(jsonObject.get("data"), UserAsset.class);
                    chooseTab();
                }
            }
        });

    }

    /**
     * 计算钱
     */
    public void moneyChange() {
        String input = deposit_money_num.getText().toString();
        // the input may have been cleared by the invalid-input correction
        if (input.length() == 0) {
            return;
        }
        // The fee uses fee + "" so BigDecimal gets the short decimal text such as "0.05" rather
        // than the full binary expansion of the double. For example, 100 at 0.05 gives 5.0000,
        // shown as 5.00. With HALF_UP, 0.5 at 1% gives 0.005, shown as 0.01.
        BigDecimal bd = new BigDecimal(input);
        bd.setScale(2);
        BigDecimal cas_original = bd.multiply(new BigDecimal(1 - fee + ""));
        BigDecimal cas_less = bd.multiply(new BigDecimal(fee + ""));
        deposit_money_num_cas_less.setText(cas_less.setScale(2, BigDecimal.ROUND_HALF_UP) + "");
    }

    /**
     * Checks run in order: bound card, non-blank amount, entered password. Each failure shows one
     * toast and stops. The request carries the raw amount text, the type as a string and the
     * password, but not the computed fee.
     */
    @OnClick(R.id.btn_deposit_money)
    public void commitMoney() {
        if (bankNo == null || bankNo.trim().length() == 0) {
            MyToast.show(this, "请先去个人资料绑定银行卡信息");
        } else {

            depositMoney = deposit_money_num.getText().toString();
            if (depositMoney == null || depositMoney.trim().length() == 0) {
                MyToast.show(this, "请填写提现金额");

            } else {
                if (userPwd == null || userPwd.trim().length() == 0) {
                    MyToast.show(this, "请输入支付密码");
                } else {
                    MoneyApi.Instance().createWithdrawOrder(ZcApplication.getInstance().getLoginUser().getId(), depositMoney,
                            withdrawType + "", userPwd, new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    ToastUtils.showSafeToast(WithdrawDepositActivity.this, e.toString());

                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    JsonObject jsonObject = (JsonObject) new JsonParser().parse(response);
                                    String success = jsonObject.get("success").getAsString();
                                    success = success.trim();
                                    // The user is passed on to the next screen, and this activity
                                    // is not finished, so going back returns here.
                                    if (success.equals("true")) {
                                        Intent intent = new Intent(WithdrawDepositActivity.this, DrawMoneyApplyActivity.class);
                                        intent.putExtra("userRemote", userRemote);
                                        startActivity(intent);
                                    } else {
                                        // On failure the server's "message" text becomes the
                                        // dialog body, and either button clears the password for
                                        // the next try.
                                        String error = jsonObject.get("message").getAsString();
                                        showwjs("提示", error, "取消", "重新下单");
                                    }
                                }
                            });
                }
            }
        }

    }

    /**
     * Both listeners do the same thing: they clear userPwd and its label, so a retried commit
     * needs the password entered again.
     */
    private void showwjs(String title, String content, String neg_btn, String pos_btn) {
        DialogOneKey.show(
                this,
                title,
                content,
                neg_btn,
                pos_btn,
                new DialogOneKey.OnConfirmListener() {
                    @Override
                    public void onConfirmClick() {
                        userPwd = "";
                        pwd_tv.setText(userPwd);
                    }
                },
                new DialogOneKey.OnConfirmListener() {
                    @Override
                    public void onConfirmClick() {
                        userPwd = "";
                        pwd_tv.setText(userPwd);
                    }
                });
    }

    @OnClick(R.id.pwd_tv)
    public void inputPWd() {
        payDialog();
    }

    /**
     * onPassFinish stores the entered password and writes it into pwd_tv before dismissing.
     * Closing or tapping forget only dismisses, leaving any earlier password in place.
     */
    private void payDialog() {
        final PayPassDialog dialog = new PayPassDialog(this);
        final PayPassView payViewPass = dialog.getPayViewPass();
        payViewPass.setForgetText("");
        payViewPass.setPayClickListener(new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String passContent) {
                userPwd = passContent;
                pwd_tv.setText(userPwd);
                dialog.dismiss();
            }

            @Override
            public void onPayClose() {
                dialog.dismiss();
            }

            @Override
            public void onPayForget() {
                dialog.dismiss();
            }
        });

    }

    /**
     * Only ll_back is routed here, so the id check always passes and the screen closes.
     */
    @OnClick(R.id.ll_back)
    public void OnClick(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        }
    }
}
