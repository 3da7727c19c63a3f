/*
 * Stand-in for com.kongzue.dialog.v3.MessageDialog of Kongzue DialogV3 (no registry here serves it):
 * a title, a message and an OK button in a support-library AlertDialog. Pressing OK calls the
 * button's listener; the dialog closes unless the listener returns true.
 */
package com.kongzue.dialog.v3;

import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;

public class MessageDialog extends BaseDialog {

    private final AppCompatActivity context;
    private String title;
    private String message;
    private String okButton;
    private OnDialogButtonClickListener onOkButtonClickListener;

    private MessageDialog(AppCompatActivity context) {
        this.context = context;
    }

    public static MessageDialog build(AppCompatActivity context) {
        return new MessageDialog(context);
    }

    /** STYLE_MATERIAL, the support AlertDialog's own style */
    public MessageDialog setStyle(DialogSettings.STYLE style) {
        return this;
    }

    /** LIGHT, the app theme's own */
    public MessageDialog setTheme(DialogSettings.THEME theme) {
        return this;
    }

    public MessageDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public MessageDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public MessageDialog setOkButton(String okButton, OnDialogButtonClickListener onOkButtonClickListener) {
        this.okButton = okButton;
        this.onOkButtonClickListener = onOkButtonClickListener;
        return this;
    }

    public void show() {
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(okButton, null)
                .show();
        // set after show so that the dialog stays open when the listener returns true
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!onOkButtonClickListener.onClick(MessageDialog.this, v)) {
                    dialog.dismiss();
                }
            }
        });
    }
}
