/*
 * Resets a forgotten login password by phone number: the user asks for a verification code by SMS,
 * then submits it with a new password entered twice. sendMsg and confirmNewPassWord check their
 * inputs in order and stop at the first problem with a toast before calling UserApi. A 60-second
 * TimeCount, created in init, disables the send button and shows the seconds left while it runs.
 * The screen closes through finish from the back row, from the return-to-login link, or after a
 * successful reset.
 */
package com.zc.shop.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.api.UserApi;
import com.zc.shop.base.BaseActivity;
import com.zc.shop.bean.User;
import com.zc.shop.utils.StatusBarUtil;
import com.zc.shop.utils.ToastUtils;
import com.zc.shop.widget.ClearEditText;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ForgetLoginActivity extends BaseActivity {
    @BindView(R.id.forget_login_tel)
    ClearEditText forget_login_tel;
    @BindView(R.id.forget_login_code)
    ClearEditText forget_login_code;
    @BindView(R.id.forget_login_pass)
    ClearEditText forget_login_pass;
    @BindView(R.id.forget_login_pass_com)
    ClearEditText forget_login_pass_com;
    @BindView(R.id.btn_reSend)
    Button sendBtn;

    /**
     * Counts down 60 s in 1 s ticks; it is created in init, so sendMsg relies on init having run.
     */
    private TimeCount time;
    User user;
    @Override
    protected int getContentResourseId() {
        return R.layout.activity_forget_pwd_new;
    }

    @Override
    protected void init() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setStatusBarDark(this);
        // 60000 ms in total with a 1000 ms interval gives about one label update per second.
        time = new TimeCount(60000, 1000);
        user = ZcApplication.getInstance().getLoginUser();

    }

    @OnClick(R.id.ll_back)
    public void OnClick(View view){
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @OnClick(R.id.return_login)
    public void returnLogin(){
        finish();
    }

    @OnClick(R.id.btn_confirm)
    public void confirmNewPassWord(){

        // Inputs are trimmed before checking, so spaces alone count as empty.
        String tel = forget_login_tel.getText().toString().trim();
        if(TextUtils.isEmpty(tel)){
            ToastUtils.showSafeToast(ForgetLoginActivity.this,"请输入手机号码");
            return;
        }
        String code = forget_login_code.getText().toString().trim();
        if(TextUtils.isEmpty(code)){
            ToastUtils.showSafeToast(ForgetLoginActivity.this,"请输入验证码");
            return;
        }
        String newpassword = forget_login_pass.getText().toString().trim();
        if(TextUtils.isEmpty(newpassword)){
            ToastUtils.showSafeToast(ForgetLoginActivity.this,"请输入新密码");
            return;
        }
        String newpasswordConfirm = forget_login_pass_com.getText().toString().trim();
        // Compares trimmed values, so an empty confirmation against a non-empty password reports a
        // mismatch rather than an empty field.
        if(!newpassword.equals(newpasswordConfirm)){
            ToastUtils.showSafeToast(ForgetLoginActivity.this,"两次输入密码不一致");
            return;
        }
        UserApi.Instance().forgetLoginPassword(tel, code, newpassword, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showSafeToast(ForgetLoginActivity.this, e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                JsonParser parser = new JsonParser();
                JsonObject jsonObject = (JsonObject) parser.parse(response);
                String success = jsonObject.get("success").getAsString();
                // Only a success value of "true" shows the toast and closes the screen; any other
                // value leaves the form as it is.
                if(success.trim().equals("true")){
                    ToastUtils.showSafeToast(ForgetLoginActivity.this,"修改密码成功");
                    finish();
                }
            }
        });

    }

    @OnClick(R.id.btn_reSend)
    public void sendMsg(){
        String tel = forget_login_tel.getText().toString().trim();
        if(TextUtils.isEmpty(tel)){
            ToastUtils.showSafeToast(ForgetLoginActivity.this,"请输入手机号码");
            return;
        }
        // The countdown starts once the number is non-empty, before the request returns, and runs
        // whether or not the request succeeds.
        time.start();
        UserApi.Instance().sendForgetPswMsg(tel, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showSafeToast(ForgetLoginActivity.this,e.toString());
            }

            @Override
            public void onResponse(String response, int id) {

            }
        });
    }

    //计算时间
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval){
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Made unclickable on every tick, so a code cannot be requested again during the
            // countdown.
            sendBtn.setClickable(false);
            // Integer division rounds down: 59999 ms left shows 59.
            sendBtn.setText(millisUntilFinished/1000+" 秒");
        }
        @Override
        public void onFinish() {
            sendBtn.setText("发送验证码");
            // Clickable again only when the full 60 s have run out.
            sendBtn.setClickable(true);
        }
    }


}
