package com.raltania.remote.ui.sensor.chart;

import com.github.mikephil.charting.components.YAxis;

/**
 * Y轴: the options MyYAxisRenderer reads on top of YAxis. A NaN base value and min/max-only off
 * leave the labels to YAxisRenderer.
 */
public class MyYAxis extends YAxis {
    /**
     * NaN is the unset value. Test it with Float.isNaN, because NaN == NaN is false.
     */
    private float baseValue = Float.NaN;
    /**
     * Off by default, so the standard labels are drawn.
     */
    private boolean showOnlyMinMax;
    private String minValue;

    public MyYAxis(AxisDependency position) {
        super(position);
    }

    public float getBaseValue() {
        return baseValue;
    }

    public boolean isShowOnlyMinMaxEnabled() {
        return showOnlyMinMax;
    }

    /** Text shown in place of the lowest label in min/max-only mode. */
    public String getMinValue() {
        return minValue;
    }
}
