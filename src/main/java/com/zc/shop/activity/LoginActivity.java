/*
 * Signs in with phone and password. login checks both fields and calls UserApi.LoginApi; when the
 * response reports "true" success, it stores the user and token in ZcApplication and then picks
 * the next screen. A user whose IsRegWjs is "-1" goes to RegisterDetailActivity with request 101,
 * and only a 909 result in onActivityResult leads on to jumpAfterLogin; all other users go to
 * jumpAfterLogin directly. jumpAfterLogin takes the Intent saved with putIntent, falls back to
 * MainNewActivity, and closes this screen.
 */
package com.zc.shop.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.api.UserApi;
import com.zc.shop.base.BaseActivity;
import com.zc.shop.bean.User;
import com.zc.shop.fragment.RegisterFragment;
import com.zc.shop.userdefined.MyToast;
import com.zc.shop.utils.StatusBarUtil;
import com.zc.shop.utils.ToastUtils;
import com.zc.shop.widget.ClearEditText;
import com.zc.shop.widget.ProgressDialogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 登录界面：手机号 + 密码登录，成功后保存用户和 token，再按引导页的规则跳转
 * （未完善资料 → 注册第二步，否则 → 登录前要打开的界面或主界面）。
 * "注册" 标签在本界面里显示 RegisterFragment，"忘记密码" 打开 ForgetLoginActivity。
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.login_tel)
    ClearEditText login_tel;
    @BindView(R.id.login_pass)
    ClearEditText login_pass;
    @BindView(R.id.ll_login)
    LinearLayout ll_login;
    @BindView(R.id.register_content)
    FrameLayout register_content;
    @BindView(R.id.login_tab_login)
    TextView login_tab_login;
    @BindView(R.id.login_tab_register)
    TextView login_tab_register;

    private RegisterFragment registerFragment;

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_login;
    }

    @Override
    protected void init() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setStatusBarDark(this);
    }

    /**
     * 登录
     */
    @OnClick(R.id.btn_login)
    public void login() {
        // Inputs are trimmed, so a field holding only spaces counts as empty and stops here with a
        // toast before any request is sent.
        String tel = login_tel.getText().toString().trim();
        if (TextUtils.isEmpty(tel)) {
            ToastUtils.showSafeToast(this, "请输入手机号码");
            return;
        }
        String pass = login_pass.getText().toString().trim();
        if (TextUtils.isEmpty(pass)) {
            ToastUtils.showSafeToast(this, "请输入密码");
            return;
        }
        // Both callbacks dismiss the dialog first, so it closes whether the request fails or a
        // response arrives.
        ProgressDialogUtil.showProgressDialog(this, "登录中");
        UserApi.Instance().LoginApi(tel, pass, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ProgressDialogUtil.dismiss();
                ToastUtils.showSafeToast(LoginActivity.this, e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                ProgressDialogUtil.dismiss();
                JsonObject state = (JsonObject) new JsonParser().parse(response);
                // The flag is read as text and trimmed, so a JSON true and the string "true" both
                // count as success. Any other value shows the server's "message" instead.
                if (state.get("success").getAsString().trim().equals("true")) {
                    // 与注册的返回相同：data.user 和 data.access_token
                    JsonObject data = state.get("data").getAsJsonObject();
                    User user = new Gson().fromJson(data.get("user"), User.class);
                    String accessToken = data.get("access_token").getAsString();
                    // The user and token are saved before branching, so they are already stored
                    // when RegisterDetailActivity or the next screen starts.
                    ZcApplication.getInstance().putUser(user, accessToken);
                    if ("-1".equals(user.getIsRegWjs())) {
                        // 资料未完善，先到注册第二步，返回 909 后再进入
                        Intent intent = new Intent(LoginActivity.this, RegisterDetailActivity.class);
                        intent.putExtra("userRemote", user);
                        // The user travels as the "userRemote" extra, and this screen stays open
                        // underneath to receive the result.
                        startActivityForResult(intent, 101);
                    } else {
                        jumpAfterLogin();
                    }
                } else {
                    String message = state.get("message").getAsString();
                    MyToast.show(LoginActivity.this, message);
                }
            }
        });
    }

    /**
     * 登录后跳转：有需要登录的界面（putIntent 保存的）就打开它，否则打开主界面
     */
    private void jumpAfterLogin() {
        // The saved intent is cleared once taken, so a later login opens MainNewActivity instead
        // of reopening the same screen.
        Intent intent = ZcApplication.getInstance().getIntent();
        if (intent != null) {
            ZcApplication.getInstance().putIntent(null);
        } else {
            intent = new Intent(LoginActivity.this, MainNewActivity.class);
        }
        startActivity(intent);
        // Closing this screen keeps the back key from returning to the login form.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or result leaves the user on this screen, with the user and token
        // still saved. Backing out of the second step is one such case.
        if (requestCode == 101 && resultCode == 909) {
            jumpAfterLogin();
        }
    }

    /**
     * 登录标签
     */
    @OnClick(R.id.login_tab_login)
    public void changeLogin() {
        ll_login.setVisibility(View.VISIBLE);
        register_content.setVisibility(View.GONE);
        login_tab_login.setTextColor(getResources().getColor(R.color.dodgerblue));
        login_tab_register.setTextColor(getResources().getColor(R.color.black2));
    }

    /**
     * 注册标签：注册页面 RegisterFragment 只添加一次
     */
    @OnClick(R.id.login_tab_register)
    public void changeRegister() {
        // The fragment is added only once, so anything typed in the register form survives
        // switching tabs. Later clicks only swap visibility and label colours.
        if (registerFragment == null) {
            registerFragment = new RegisterFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.register_content, registerFragment).commit();
        }
        ll_login.setVisibility(View.GONE);
        register_content.setVisibility(View.VISIBLE);
        login_tab_register.setTextColor(getResources().getColor(R.color.dodgerblue));
        login_tab_login.setTextColor(getResources().getColor(R.color.black2));
    }

    /**
     * 忘记密码
     */
    @OnClick(R.id.forget_pwd)
    public void goForgetPwd() {
        startActivity(new Intent(LoginActivity.this, ForgetLoginActivity.class));
    }
}
