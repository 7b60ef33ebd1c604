/*
 * Reads the display size in pixels from the context's resources and loads images with Glide.
 */
package com.raltania.remote.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.raltania.remote.R;

/**
 * Screen size and image loading helpers.
 */
public class UIUtils {

    public static int getWinWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getWinHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static void glide(Context context, String url, ImageView imageView) {
        // Glide shows the avatar icon as the fallback when url is null.
        Glide.with(context).load(url).fallback(R.mipmap.icon_avatar).into(imageView);
    }
}
