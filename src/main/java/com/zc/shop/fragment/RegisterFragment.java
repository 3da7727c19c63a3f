/*
 * Registration screen that checks five typed fields, sends them to the user API, and on success
 * stores the returned user and token in the application before opening a detail screen. A separate
 * button asks the API for a verification code and starts a countdown that keeps the button
 * disabled until it ends. The fields userRemote and accessToken are filled by the register
 * response and read when the detail screen is launched. A reply with request code 101 and result
 * 909 opens the main screen and closes this activity.
 */
package com.zc.shop.fragment;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.activity.MainNewActivity;
import com.zc.shop.activity.RegisterDetailActivity;
import com.zc.shop.api.UserApi;
import com.zc.shop.base.BaseFragment;
import com.zc.shop.bean.RegisterUser;
import com.zc.shop.bean.User;
import com.zc.shop.userdefined.MyToast;
import com.zc.shop.utils.ToastUtils;
import com.zc.shop.widget.ClearEditText;
import com.zc.shop.widget.ProgressDialogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class RegisterFragment extends BaseFragment {

    @BindView(R.id.btn_reSend)
    Button sendBtn;
    @BindView(R.id.register_tel)
    ClearEditText register_tel;
    @BindView(R.id.register_code)
    ClearEditText register_code;
    @BindView(R.id.register_pass)
    ClearEditText register_pass;
    @BindView(R.id.register_member)
    ClearEditText register_member;
    @BindView(R.id.register_tradepass)
    ClearEditText register_tradepass;

    /**
     * Created once in init and reused by every sendMsg; calling start again restarts the same
     * countdown.
     */
    private TimeCount time;

    @Override
    protected int getContentResourseId() {
        return R.layout.register_fragment;
    }

    @Override
    protected void init() {
        // Sixty seconds counted in one-second steps, so the button shows a falling count from the
        // 50s down to 0.
        time = new TimeCount(60000, 1000);
    }


    /**
     * Inner class so it can reach sendBtn; it only changes the button's label and clickability.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            sendBtn.setClickable(false);
            // Integer division truncates, so 42500 ms left shows "42 秒".
            sendBtn.setText(millisUntilFinished / 1000 + " 秒");
        }

        @Override
        public void onFinish() {
            sendBtn.setText("发送验证码");
            sendBtn.setClickable(true);
        }
    }

    /**
     * Fields are checked in a fixed order (phone, code, password, trade password, invitation code)
     * and the first empty one shows its toast and stops. Values are trimmed, so input of only
     * spaces counts as empty.
     */
    @OnClick(R.id.btn_register)
    public void register() {
        String tel = register_tel.getText().toString().trim();
        if (TextUtils.isEmpty(tel)) {
            ToastUtils.showSafeToast(getActivity(), "请输入手机号码");
            return;
        }
        String code = register_code.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showSafeToast(getActivity(), "请输入验证码");
            return;
        }

        String pass = register_pass.getText().toString().trim();
        if (TextUtils.isEmpty(pass)) {
            ToastUtils.showSafeToast(getActivity(), "请输入密码");
            return;
        }

        String tradePass = register_tradepass.getText().toString().trim();
        if (TextUtils.isEmpty(tradePass)) {
            ToastUtils.showSafeToast(getActivity(), "请输入交易密码");
            return;
        }

        String member = register_member.getText().toString().trim();
        if (TextUtils.isEmpty(member)) {
            ToastUtils.showSafeToast(getActivity(), "请输入邀请码");
            return;
        }

        RegisterUser user = new RegisterUser();
        user.setTel(tel);
        user.setCode(code);
        user.setMember(member);
        user.setPass(pass);
        user.setTradePass(tradePass);
        // The progress dialog is dismissed in both callbacks, so it closes whether the request
        // fails or answers.
        ProgressDialogUtil.showProgressDialog(mContext, "提交中");
        UserApi.Instance().RegisterApi(user, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ProgressDialogUtil.dismiss();
                ToastUtils.showSafeToast(mContext, e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                ProgressDialogUtil.dismiss();
                // The reply is read as a JSON object whose "success" value is compared as a
                // string, so both true and "true" pass.
                JsonObject state = (JsonObject) new JsonParser().parse(response);
                if (state.get("success").getAsString().trim().equals("true")) {
                            Gson gson = new Gson();
                            // userRemote and accessToken are fields, not locals, so the same
                            // values reach the application store and the launched screen.
                            userRemote = gson.fromJson(state.get( "data" ).getAsJsonObject().get( "user" ), User.class);
                            accessToken = state.get( "data" ).getAsJsonObject().get("access_token").getAsString();
                            ZcApplication.getInstance().putUser(userRemote,accessToken);
                    Intent i = new Intent( mContext, RegisterDetailActivity.class );
                    i.putExtra( "userRemote",userRemote );
                    // Request code 101 is the one onActivityResult checks for.
                    startActivityForResult( i ,101);
                }else{
                    // On a failed registration the server's "message" text is shown and nothing
                    // else changes.
                    String message = state.get("message").getAsString();
                    MyToast.show(mContext, message);
                }
            }
        });


    }

    @OnClick(R.id.btn_reSend)
    public void sendMsg() {

        String tel = register_tel.getText().toString().trim();

        if (TextUtils.isEmpty(tel)) {
            ToastUtils.showSafeToast(getActivity(), "请输入手机号码");
            return;
        }
        // The countdown starts before the request goes out, so the button stays disabled for the
        // full minute even if sending fails.
        time.start();
        UserApi.Instance().SendMSGApi(tel, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showSafeToast(mContext, e.toString());
            }

            @Override
            public void onResponse(String response, int id) {

            }
        });
    }
    String accessToken;
    User userRemote;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult( requestCode, resultCode, data );
        // Both codes must match; any other result leaves this screen open.
        if(requestCode == 101&& resultCode==909){
            startActivity(new Intent(getContext(), MainNewActivity.class));
            getActivity().finish();
        }
    }
}
