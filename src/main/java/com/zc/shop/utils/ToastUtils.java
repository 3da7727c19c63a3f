/*
 * Shows short toasts on the main thread: showSafeToast checks the caller's looper and posts to the
 * main looper when needed, while showUiToast leaves that to the activity's runOnUiThread.
 */
package com.zc.shop.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toast 工具：showSafeToast 可在任意线程调用，showUiToast 在页面的 UI 线程上显示。
 */
public class ToastUtils {

    public static void showSafeToast(final Context context, final String text) {
        // A thread without a looper gets null here, which differs from the main looper, so it
        // takes the posting branch.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        } else {
            // 非主线程时交给主线程显示
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public static void showUiToast(final Activity activity, final String text) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
