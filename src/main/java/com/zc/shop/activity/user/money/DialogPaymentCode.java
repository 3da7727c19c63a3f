/*
 * Shows a modal dialog that can't be cancelled over the given activity, with a confirm button and
 * a close icon. Only confirm is reported to the caller, through OnConfirmListener. show builds and
 * displays the dialog in one call and returns nothing, so the caller holds no reference to the
 * dialog.
 */
package com.zc.shop.activity.user.money;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.zc.shop.R;
import com.zc.shop.utils.Utils;

public class DialogPaymentCode {

    public static void show(final Activity mContext, final OnConfirmListener confirmListener) {
        View view = View.inflate(mContext, R.layout.dialog_payment_code, null);
        Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_cancel);

        final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.dialog_anim);
        // Because the dialog is not cancelable, the back key and outside taps do not close it;
        // only the two buttons do.
        dialog.setCancelable(false);
        dialog.show();
        // The inflated view is set after show, so it replaces the AlertDialog's own layout, which
        // is installed when the dialog is shown.
        dialog.setContentView(view);

        // Dialog takes 5/6 of the screen width and can show the soft keyboard
        Window dialogWindow = dialog.getWindow();
        // Integer division runs before the multiplication. A 1080 px width gives 1080 / 6 * 5 =
        // 900, and 1081 also gives 900 because the remainder is dropped first.
        dialogWindow.setLayout(Utils.getWidth(mContext) / 6 * 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Clearing these flags lets views in the inflated layout take focus and receive keyboard
        // input.
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback, so the listener runs with the
                // dialog already closed.
                dialog.dismiss();
                confirmListener.onConfirmClick();
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing does not notify the listener.
                dialog.dismiss();
            }
        });
    }

    public interface OnConfirmListener {
        void onConfirmClick();
    }
}
