/*
 * Keeps the logged-in user and token both in memory and in the private "user" SharedPreferences
 * file, and onCreate reloads them so a login survives a restart. It also holds the Intent to open
 * after login, in memory only. Other classes reach it through the static instance that onCreate
 * sets, so getInstance returns null until onCreate has run.
 */
package com.zc.shop;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.zc.shop.bean.User;

/**
 * 应用入口:保存登录用户和 token(存入 SharedPreferences,重启后仍在),以及登录后要打开的界面。
 */
public class ZcApplication extends Application {

    private static ZcApplication mInstance;
    public static Context sContext;

    private User user;
    private String token;
    private Intent intent;

    public static ZcApplication getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        sContext = getApplicationContext();
        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
        // When no user was saved, getString yields null and Gson returns null for it, so
        // getLoginUser stays null until putUser is called.
        user = new Gson().fromJson(sp.getString("user", null), User.class);
        token = sp.getString("token", null);
    }

    public User getLoginUser() {
        return user;
    }

    //user 为 null 时即退出登录
    public void putUser(User user, String token) {
        this.user = user;
        this.token = token;
        // Writing null for a key removes that key, so putUser(null, null) wipes both saved
        // entries. The fields change at once, while apply writes to disk in the background.
        getSharedPreferences("user", MODE_PRIVATE).edit()
                .putString("user", user == null ? null : new Gson().toJson(user))
                .putString("token", token).apply();
    }

    public String getToken() {
        return token;
    }

    //需要登录的界面,登录成功后打开
    public void putIntent(Intent intent) {
        // This value is kept only in memory and is lost when the process ends.
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty string when this package cannot be found.
            return "";
        }
    }
}
