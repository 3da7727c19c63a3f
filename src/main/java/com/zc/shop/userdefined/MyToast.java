/*
 * Static helper that shows text in a short-duration toast using the given context.
 */
package com.zc.shop.userdefined;

import android.content.Context;
import android.widget.Toast;

/**
 * 显示一条短时间的提示。
 */
public class MyToast {

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
