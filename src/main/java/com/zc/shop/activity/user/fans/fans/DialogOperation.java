/*
 * Shows a modal dialog with three option rows and a close icon, and reports the chosen option
 * through OnConfirmListener. show builds the window from dialog_operation and wires every row to
 * dismiss the dialog first and then call the listener. The first two rows call sendFans with 1 or
 * 2, the third calls activeFans, and the close icon only dismisses.
 */
package com.zc.shop.activity.user.fans.fans;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zc.shop.R;
import com.zc.shop.utils.Utils;

public class DialogOperation {

    public interface OnConfirmListener {
        void sendFans(int addPoint);
        void activeFans();
    }

    /**
     * 显示粉丝操作对话框
     */
    public static void show(Activity activity, String message, final OnConfirmListener confirmListener) {
        View layoutView = View.inflate(activity, R.layout.dialog_operation, null);

        ImageView ivCancel = (ImageView) layoutView.findViewById(R.id.iv_cancel);
        LinearLayout fansOp1 = (LinearLayout) layoutView.findViewById(R.id.fans_op_1);
        LinearLayout fansOp2 = (LinearLayout) layoutView.findViewById(R.id.fans_op_2);
        LinearLayout fansOp3 = (LinearLayout) layoutView.findViewById(R.id.fans_op_3);

        final AlertDialog dialog = new AlertDialog.Builder(activity, R.style.dialog_style).create();
        dialog.getWindow().setWindowAnimations(R.style.dialog_anim);
        // With cancel turned off, the back key and outside taps leave the dialog open, so only a
        // row or the close icon closes it.
        dialog.setCancelable(false);
        // The dialog is shown before setContentView and setLayout, because AlertDialog installs
        // its own content when it is first shown; the layout and size set afterwards replace that
        // content.
        dialog.show();
        dialog.setContentView(layoutView);
        // Utils.getWidth is divided by 5 and then multiplied by 4 in integer math, so 1083 gives
        // 216 * 4 = 864; the height follows the content.
        dialog.getWindow().setLayout(Utils.getWidth(activity) / 5 * 4, WindowManager.LayoutParams.WRAP_CONTENT);

        fansOp1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                confirmListener.sendFans(1);
            }
        });

        fansOp2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                confirmListener.sendFans(2);
            }
        });

        fansOp3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                confirmListener.activeFans();
            }
        });

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
}
