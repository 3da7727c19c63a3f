/*
 * Base for the app's AppCompat screens. onCreate sets the layout that a subclass names in
 * getContentResourseId, binds ButterKnife views to it, and only then calls init. The class also
 * keeps one lazily built wait dialog for showDialog and hideDialog. A startActivity overload opens
 * LoginActivity when no user is logged in.
 */
package com.zc.shop.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.zc.shop.R;
import com.zc.shop.ZcApplication;
import com.zc.shop.activity.LoginActivity;
import com.zc.shop.utils.DialogHelp;

public abstract class BaseActivity extends AppCompatActivity {

    protected static final String TAG = "BaseActivity";
    private ProgressDialog waitDialog;

    @Nullable
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, because bind finds views in the layout
        // just set. init runs last, so subclasses can use bound fields there.
        setContentView(getContentResourseId());
        ButterKnife.bind(this);
        init();
    }

    protected abstract int getContentResourseId();

    protected abstract void init ();


    protected void showDialog(){
        if(null == waitDialog){
            // The dialog is built on the first showDialog with the R.string.saving text and reused
            // afterwards.
            waitDialog = DialogHelp.getWaitDialog(this, getString(R.string.saving));
        }
        // Every show makes the dialog non-cancelable, so only hideDialog closes it.
        waitDialog.setCancelable(false);
        waitDialog.setCanceledOnTouchOutside(false);
        waitDialog.show();
    }
    protected void hideDialog(){
        // Calling hideDialog before any showDialog does nothing, because waitDialog is still null.
        if(null != waitDialog)
            waitDialog.dismiss();
    }

    //跳转界面,是否需要登录。needLogin
    public void startActivity(Intent intent,boolean needLogin)
    {
        if(needLogin) {
            // When getLoginUser is null, the target intent is handed to putIntent and the login
            // screen opens instead of the target.
            if (ZcApplication.getInstance().getLoginUser() != null) {
                super.startActivity(intent);
            } else {
                ZcApplication.getInstance().putIntent(intent);
                Intent login = new Intent(this, LoginActivity.class);
                super.startActivity(login);
            }
        }else{
            // When needLogin is false, the login check is skipped.
            super.startActivity(intent);
        }
    }

    @Override
    protected void onPause(){
        super.onPause();
    }


}
