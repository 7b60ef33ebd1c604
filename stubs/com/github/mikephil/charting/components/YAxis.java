/* Stand-in for MPAndroidChart's YAxis (not served here): only the members this app calls. */
package com.github.mikephil.charting.components;

import java.text.DecimalFormat;

public class YAxis extends AxisBase {

    public enum AxisDependency {LEFT, RIGHT}

    private final AxisDependency mAxisDependency;
    private final DecimalFormat mFormat = new DecimalFormat("0.#");
    private float mAxisMinValue = Float.NaN;
    private float mAxisMaxValue = Float.NaN;
    private boolean mGranularityEnabled;

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    /** NaN (the default) lets the data decide. */
    public void setAxisMinValue(float min) {
        mAxisMinValue = min;
    }

    public float getAxisMinValue() {
        return mAxisMinValue;
    }

    public void setAxisMaxValue(float max) {
        mAxisMaxValue = max;
    }

    public float getAxisMaxValue() {
        return mAxisMaxValue;
    }

    /** When on, labels are at least 1 apart. */
    public void setGranularityEnabled(boolean enabled) {
        mGranularityEnabled = enabled;
    }

    public boolean isGranularityEnabled() {
        return mGranularityEnabled;
    }

    public int getLabelCount() {
        // Always 6 here, while the library's label count defaults to 6 and can be changed.
        return 6;
    }

    public boolean isDrawTopYLabelEntryEnabled() {
        return true;
    }

    public String getFormattedLabel(int index) {
        // An out-of-range index throws here; the library returns an empty string.
        return mFormat.format(mEntries[index]);
    }
}
