/*
 * Static shortcut for a Glide load, tied to the lifecycle of the context passed in.
 */
package com.zc.shop.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 用 Glide 把网络图片加载到 ImageView（传入 "" 时清空图片）。
 */
public class GlideUtils {

    public static void load(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
