/* Stand-in for MPAndroidChart's Highlight (v2 API, not served here): the selected entry of a chart. */
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final int mXIndex;
    private final int mDataSetIndex;
    private final float mValue;

    public Highlight(int xIndex, int dataSetIndex, float value) {
        mXIndex = xIndex;
        mDataSetIndex = dataSetIndex;
        mValue = value;
    }

    public int getXIndex() {
        return mXIndex;
    }

    public int getDataSetIndex() {
        return mDataSetIndex;
    }

    public float getValue() {
        return mValue;
    }
}
