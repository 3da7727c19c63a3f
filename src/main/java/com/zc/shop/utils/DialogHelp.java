/*
 * Builds dialogs without showing them, so callers can adjust them before calling show.
 */
package com.zc.shop.utils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * 对话框工具。
 */
public class DialogHelp {

    /**
     * 等待对话框，显示 message，由调用方 show / dismiss。
     */
    public static ProgressDialog getWaitDialog(Context context, String message) {
        // Only the message is set; the dialog stays cancelable with the default indeterminate
        // progress.
        ProgressDialog waitDialog = new ProgressDialog(context);
        waitDialog.setMessage(message);
        return waitDialog;
    }

    /**
     * 提示对话框：显示 message 和一个“确定”按钮，由调用方 show。
     */
    public static AlertDialog.Builder getMessageDialog(Context context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        // A null listener means tapping 确定 just dismisses the dialog.
        builder.setPositiveButton("确定", null);
        return builder;
    }
}
