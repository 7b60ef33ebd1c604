/* Stand-in for MPAndroidChart's AxisBase (not served here): the settings an axis of the chart stand-in draws with. */
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class AxisBase {
    public float[] mEntries = new float[0];
    public int mEntryCount;
    private boolean mEnabled = true;
    private boolean mDrawGridLines = true;
    private boolean mDrawAxisLine = true;
    private boolean mDrawLabels = true;
    private int mTextColor = Color.BLACK;
    private int mGridColor = Color.GRAY;
    private float mTextSize = 10f;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public int getGridColor() {
        return mGridColor;
    }

    /** Size in dp. */
    public void setTextSize(float size) {
        // Kept as given in dp; the library clamps it to 6–24 dp and stores pixels, so its
        // getTextSize returns pixels, unlike this one.
        mTextSize = size;
    }

    public float getTextSize() {
        return mTextSize;
    }
}
