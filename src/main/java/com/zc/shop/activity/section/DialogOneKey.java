/*
 * Builds a modal two-button dialog from the dialog_one_key layout. The title and content are
 * rendered as HTML. An empty or null title shows "提示", while any other empty value keeps the
 * layout's own text. Each button dismisses the dialog and then calls its own listener, and the
 * back key does not close the dialog.
 */
package com.zc.shop.activity.section;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zc.shop.R;
import com.zc.shop.utils.Utils;

public class DialogOneKey {

    public static void show(Activity activity, String title, String content, String cancelText, String confirmText, final OnConfirmListener confirmListener, final OnConfirmListener cancelListener) {
        final View descView = View.inflate(activity, R.layout.dialog_one_key, null);
        TextView number = (TextView) descView.findViewById(R.id.tv_number);
        TextView confirm = (TextView) descView.findViewById(R.id.confirm);
        TextView cancel = (TextView) descView.findViewById(R.id.cancel);
        TextView tv_title = (TextView) descView.findViewById(R.id.dialog_title);
        if (!Utils.isNullOrEmpty(title)) {
            tv_title.setText(Html.fromHtml(title));
        } else {
            tv_title.setText("提示");
        }

        if (!Utils.isNullOrEmpty(content)) {
            number.setText(Html.fromHtml(content));
        }

        if (!Utils.isNullOrEmpty(cancelText)) {
            cancel.setText(cancelText);
        }

        if (!Utils.isNullOrEmpty(confirmText)) {
            confirm.setText(confirmText);
        }

        // The builder sets no content; the dialog's view is supplied separately once it is
        // showing.
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.getWindow().setWindowAnimations(R.style.dialog_anim);
        dialog.setCancelable(false);
        // show runs before setContentView, so the descView set next replaces the content that show
        // lays out.
        dialog.show();
        dialog.setContentView(descView);
        // The width is nine tenths of Utils.getWidth, using integer division first: 1080 / 10 * 9
        // gives 972, and 1085 also gives 972.
        dialog.getWindow().setLayout(Utils.getWidth(activity) / 10 * 9, LinearLayout.LayoutParams.WRAP_CONTENT);

        confirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The dialog is dismissed before the listener runs, so anything the listener shows
                // is not covered by this dialog.
                confirmListener.onConfirmClick();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                cancelListener.onConfirmClick();
            }
        });
    }


    /**
     * Both buttons use this type, and which button fired is known only by which listener instance
     * is called.
     */
    public interface OnConfirmListener {
        void onConfirmClick();
    }

}
