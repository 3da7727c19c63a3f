/*
 * Builds a title-less dialog whose only content is an image picked by type; tapping the image
 * closes it.
 */
package com.zc.shop.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.zc.shop.R;

/**
 * 显示示例图片的对话框，点击图片关闭。
 * type 1：文交所开户成功短信截图示例；type 2：转账凭证示例。
 */
public class MyImageDialog extends Dialog {

    public MyImageDialog(Context context, int type) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ImageView imageView = new ImageView(context);
        // Keeps the image's aspect ratio when the view is sized.
        imageView.setAdjustViewBounds(true);
        // Any type other than 1, not only 2, falls back to the second image.
        if (type == 1) {
            imageView.setImageResource(R.drawable.example_wjs);
        } else {
            imageView.setImageResource(R.drawable.example_voucher);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(imageView);
    }
}
