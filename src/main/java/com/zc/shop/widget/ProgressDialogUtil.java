/*
 * A single static field holds the dialog. Each show call creates a new dialog and overwrites the
 * field; dismiss closes the held one and clears it, so a repeat call does nothing.
 */
package com.zc.shop.widget;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 全局唯一的进度对话框：showProgressDialog 显示，dismiss 关闭。
 */
public class ProgressDialogUtil {

    private static ProgressDialog progressDialog;

    public static void showProgressDialog(Context context, String message) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    public static void dismiss() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
