/*
 * Shows a modal dialog with two fan operations and a close icon, and reports a tap on either
 * operation through OnConfirmListener. The dialog cannot be cancelled with back or an outside tap,
 * so only iv_cancel dismisses it. The operation taps leave the dialog open.
 */
package com.zc.shop.activity.user.fansOld.onceFans;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zc.shop.R;
import com.zc.shop.utils.Utils;

public class DialogOperationOld {

    /**
     * confirmListener must be non-null, because the option taps call it without a check.
     */
    public static void show(Activity activity,String title,final OnConfirmListener confirmListener){
        View view = View.inflate(activity,R.layout.dialog_operation_old,null);

        ImageView iv_cancel = (ImageView) view.findViewById(R.id.iv_cancel);
        LinearLayout ll_op_1 = (LinearLayout) view.findViewById(R.id.fans_op_1);
        LinearLayout ll_op_3 = (LinearLayout) view.findViewById(R.id.fans_op_3);

        final android.app.AlertDialog dialog = new AlertDialog.Builder(activity,R.style
                .dialog_style).create();
        dialog.getWindow().setWindowAnimations(R.style.dialog_anim);
        dialog.setCancelable(false);
        dialog.show();
        // Set after show() because AlertDialog builds its own content when first shown, which
        // would replace a view set earlier.
        dialog.setContentView(view);
        // The width is four fifths of Utils.getWidth(activity), with the integer division done
        // first, e.g. 1080 gives 1080 / 5 * 4 = 864. The height wraps the content.
        dialog.getWindow().setLayout(Utils.getWidth(activity) / 5 * 4,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        ll_op_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first option always reports level 1.
                confirmListener.sendFans(1);
            }
        });
        ll_op_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmListener.activeFans();
            }
        });
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


    }

    public interface OnConfirmListener{

        void sendFans(int level);

        void activeFans();
    }
}
