/*
 * Resets the payment password with an SMS code. init shows the user's mobile number from the
 * Intent's User. sendMsg requests a code and starts a countdown on the send button. changePayPwd
 * checks the code and both new-password fields, then sends the user id, code and new password. The
 * inner TimeCount shares the sendBtn field with the activity and updates it each second until it
 * finishes or onDestroy cancels it.
 */
package com.zc.shop.activity.user.personalinfo;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zc.shop.R;
import com.zc.shop.api.UserApi;
import com.zc.shop.base.BaseActivity;
import com.zc.shop.bean.User;
import com.zc.shop.utils.StatusBarUtil;
import com.zc.shop.utils.ToastUtils;
import com.zc.shop.widget.ClearEditText;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ChanagePayPwdActivity extends BaseActivity {
    @BindView(R.id.pay_mobile) TextView pay_mobile;
    @BindView(R.id.pay_mobile_code) ClearEditText pay_mobile_code;
    @BindView(R.id.pay_new_pwd) ClearEditText pay_new_pwd;
    @BindView(R.id.pay_new_pwd_com)  ClearEditText pay_new_pwd_com;
    /**
     * Also written by TimeCount, which changes its text and clickability while counting.
     */
    @BindView(R.id.btn_reSend) Button sendBtn;

    /**
     * Created once in init; each send restarts this same timer.
     */
    private TimeCount time;
    User userRemote;

    @Override
    protected void init() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setStatusBarDark(this);

        // 60000 ms in total with 1000 ms ticks gives a countdown of about sixty seconds, shown one
        // second at a time.
        time=new TimeCount(60000, 1000);
        userRemote = (User) getIntent().getSerializableExtra("userRemote");
        // sendMsg later reads this label back, so the code request goes to the account's own
        // number.
        pay_mobile.setText(userRemote.getMobile());
    }

    @OnClick(R.id.btn_reSend)
    public void sendMsg(){
        String mobile = pay_mobile.getText().toString().trim();
        if(TextUtils.isEmpty(mobile)){
            ToastUtils.showSafeToast(this,"请输入手机号码");
            return;
        }
        // The countdown starts before the request is sent and keeps running whatever the request's
        // outcome.
        time.start();

        UserApi.Instance().sendForgetPswMsg(mobile, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showSafeToast(ChanagePayPwdActivity.this,e.toString());
            }

            // The reply body is not inspected; only a transport error shows a toast.
            @Override
            public void onResponse(String response, int id) {

            }
        });
    }

    @OnClick(R.id.btn_confirm)
    public void changePayPwd(){
        // The entered verification code, passed as the second argument to updatePayPassword.
        String code = pay_mobile_code.getText().toString();
        if(TextUtils.isEmpty(code)){
            ToastUtils.showSafeToast(this,"请输入验证码");
            return;
        }
        String newPwd = pay_new_pwd.getText().toString();
        if(TextUtils.isEmpty(newPwd)){
            ToastUtils.showSafeToast(this,"请输入新交易密码");
            return;
        }
        String newComPwd = pay_new_pwd_com.getText().toString();
        if(TextUtils.isEmpty(newComPwd)){
            ToastUtils.showSafeToast(this,"请输入确认新交易密码");
            return;
        }
        // Exact comparison with no trimming.
        if(!newPwd.equals(newComPwd)){
            ToastUtils.showSafeToast(this,"两次输入密码不一致");
            return;
        }

        // Asynchronous; a success toast appears only when the trimmed success field equals "true",
        // and other replies show nothing.
        UserApi.Instance().updatePayPassword(userRemote.getId(), code, newPwd, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showSafeToast(ChanagePayPwdActivity.this,e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                JsonParser parser = new JsonParser();
                JsonObject json= (JsonObject) parser.parse(response);
                if(json.get("success").getAsString().trim().equals("true")){
                    ToastUtils.showSafeToast(ChanagePayPwdActivity.this,"交易密碼修改成功");
                }
            }
        });
    }

    @OnClick(R.id.ll_back)
    public void OnClick(View v) {
        if(v.getId() == R.id.ll_back){
            finish();
        }
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_change_pay_pwd;
    }

    @Override
    protected void onDestroy() {
        // A countdown still running stops with the screen, so it no longer holds its button.
        time.cancel();
        super.onDestroy();
    }

    /**
     * 按钮定时
     */
    class TimeCount extends CountDownTimer {
        /**
         * Total duration and tick interval are in milliseconds, passed straight to CountDownTimer.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // Runs once the full time has passed: the label returns to the prompt and the button
            // accepts taps again.
            sendBtn.setText("获取验证码");
            sendBtn.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished){// 计时过程显示
            // Clickability is switched off on every tick, so the button stays disabled for the
            // whole run.
            sendBtn.setClickable(false);
            // Shows whole seconds, truncated: 59600 ms remaining displays as 59.
            sendBtn.setText(millisUntilFinished / 1000 + " 秒");
        }
    }
}
