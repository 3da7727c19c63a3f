/*
 * Adapter that lets BannerLayout fetch each banner path through Glide into the page's ImageView.
 */
package com.zc.shop.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yyydjk.library.BannerLayout;

/**
 * Loads the banner images with Glide.
 */
public class GlideImageLoader implements BannerLayout.ImageLoader {

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
