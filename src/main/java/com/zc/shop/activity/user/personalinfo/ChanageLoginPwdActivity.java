/*
 * Lets a signed-in user change the login password. init reads the User passed in the launching
 * Intent. The confirm button checks the three fields, then sends the mobile number with the old
 * and new passwords through UserApi. The JSON reply shows a success toast only when its "success"
 * value is "true", and the back view closes the screen. The User extra must be present, since its
 * mobile number is read when the form is submitted.
 */
package com.zc.shop.activity.user.personalinfo;

import android.text.TextUtils;
import android.view.View;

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

public class ChanageLoginPwdActivity extends BaseActivity {
    @BindView(R.id.login_old_pwd)
    ClearEditText login_old_pwd;
    @BindView(R.id.login_new_pwd)
    ClearEditText login_new_pwd;
    @BindView(R.id.login_new_pwd_com)
    ClearEditText login_new_pwd_com;

    /**
     * Filled from the "userRemote" Intent extra in init; its mobile number identifies the account
     * in the update request.
     */
    User userRemote;

    @Override
    protected void init() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setStatusBarDark(this);
        userRemote = (User) getIntent().getSerializableExtra("userRemote");
    }

    @OnClick(R.id.btn_confirm)
    public void changeLoginPwd(){
        // Checks run in field order and stop at the first empty one, so one click shows at most
        // one prompt; e.g. old password filled but new one empty shows only the new-password
        // prompt.
        String oldPwd = login_old_pwd.getText().toString();
        if(TextUtils.isEmpty(oldPwd)){
            ToastUtils.showSafeToast(this,"请输入原登录密码");
            return;
        }
        String newPwd = login_new_pwd.getText().toString();
        if(TextUtils.isEmpty(newPwd)){
            ToastUtils.showSafeToast(this,"请输入新登录密码");
            return;
        }
        String newComPwd = login_new_pwd_com.getText().toString();
        if(TextUtils.isEmpty(newComPwd)){
            ToastUtils.showSafeToast(this,"请输入确认新登录密码");
            return;
        }
        // Compared exactly with no trimming, so "abc" and "abc " count as different passwords.
        if(!newPwd.equals(newComPwd)){
            ToastUtils.showSafeToast(this,"两次输入密码不一致");
            return;
        }

        // The request is asynchronous: this method returns at once and the outcome arrives later
        // in one of the two callbacks.
        UserApi.Instance().updateLoginPassword(userRemote.getMobile(), oldPwd, newPwd, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showSafeToast(ChanageLoginPwdActivity.this,e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                JsonParser parser = new JsonParser();
                JsonObject json= (JsonObject) parser.parse(response);
                // Any reply whose trimmed success field is not "true" produces no toast at all.
                if(json.get("success").getAsString().trim().equals("true")){
                    ToastUtils.showSafeToast(ChanageLoginPwdActivity.this,"登录密码修改成功");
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
        return R.layout.activity_change_login_pwd;
    }
}
