/* Stand-in for yanzhenjie SwipeRecyclerView 1.x's SwipeMenuItem (not served here): one button of a swipe menu. */
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class SwipeMenuItem {
    private final Context mContext;
    private Drawable mBackground;
    private int mWidth;
    private int mHeight;
    private String mText;
    private int mTextColor = Color.BLACK;
    private int mTextSize = 16;

    public SwipeMenuItem(Context context) {
        mContext = context;
    }

    /** A drawable or color resource. */
    public SwipeMenuItem setBackground(int resId) {
        mBackground = ContextCompat.getDrawable(mContext, resId);
        return this;
    }

    public Drawable getBackground() {
        return mBackground;
    }

    /** Width in px. */
    public SwipeMenuItem setWidth(int width) {
        mWidth = width;
        return this;
    }

    public int getWidth() {
        return mWidth;
    }

    /** Height in px, or MATCH_PARENT / WRAP_CONTENT for the item's height. */
    public SwipeMenuItem setHeight(int height) {
        mHeight = height;
        return this;
    }

    public int getHeight() {
        return mHeight;
    }

    public SwipeMenuItem setText(String text) {
        mText = text;
        return this;
    }

    public String getText() {
        return mText;
    }

    public SwipeMenuItem setTextColor(int color) {
        mTextColor = color;
        return this;
    }

    public int getTextColor() {
        return mTextColor;
    }

    /** Size in sp. */
    public SwipeMenuItem setTextSize(int size) {
        mTextSize = size;
        return this;
    }

    public int getTextSize() {
        return mTextSize;
    }
}
