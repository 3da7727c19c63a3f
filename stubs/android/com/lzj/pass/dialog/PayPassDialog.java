/*
 * Stand-in for com.lzj.pass.dialog.PayPassDialog (no registry here serves the pay-password dialog
 * library): a support-library AlertDialog around a PayPassView, shown as soon as it is made, with
 * the soft keyboard up for the digits.
 */
package com.lzj.pass.dialog;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.WindowManager;

public class PayPassDialog {

    private final AlertDialog dialog;
    private final PayPassView payPassView;

    public PayPassDialog(Context context) {
        payPassView = new PayPassView(context);
        dialog = new AlertDialog.Builder(context)
                .setView(payPassView)
                .create();
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialog.show();
    }

    public PayPassView getPayViewPass() {
        return payPassView;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
