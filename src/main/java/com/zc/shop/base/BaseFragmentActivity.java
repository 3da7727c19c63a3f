/*
 * Gives plain FragmentActivity screens the same setup as BaseActivity. onCreate sets the subclass
 * layout, binds ButterKnife, then calls init. startActivity(intent, needLogin) opens LoginActivity
 * when no user is logged in.
 */
package com.zc.shop.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;

import com.zc.shop.ZcApplication;
import com.zc.shop.activity.LoginActivity;

public abstract class BaseFragmentActivity extends FragmentActivity {

    /**
     * TAG is built from BaseActivity's class, so logs from these screens carry the tag
     * "BaseActivity".
     */
    protected static final String TAG = BaseActivity.class.getSimpleName();

    @Nullable
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before bind and init, for the same reason as in BaseActivity.
        setContentView(getContentResourseId());
        ButterKnife.bind(this);
        init();
    }

    protected abstract int getContentResourseId();

    protected abstract void init ();


    //跳转界面,是否需要登录。needLogin
    public void startActivity(Intent intent,boolean needLogin)
    {
        // Same login gate as BaseActivity: with no getLoginUser, the intent is stored and the login
        // screen opens instead of the target.
        if(needLogin) {
            if (ZcApplication.getInstance().getLoginUser() != null) {
                super.startActivity(intent);
            } else {
                ZcApplication.getInstance().putIntent(intent);
                Intent login = new Intent(this, LoginActivity.class);
                super.startActivity(login);
            }
        }else{
            // When needLogin is false, the intent starts directly.
            super.startActivity(intent);
        }
    }


}
