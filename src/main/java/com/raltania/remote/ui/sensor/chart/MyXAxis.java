package com.raltania.remote.ui.sensor.chart;

import android.util.SparseArray;

import com.github.mikephil.charting.components.XAxis;

/**
 * X轴: labels only at the x indexes given, e.g. 0 → "00:00", 75 → "24:00".
 */
public class MyXAxis extends XAxis {
    private SparseArray<String> labels = new SparseArray<>();

    /**
     * Replaces the whole map; indexes not in it get no label.
     */
    public void setXLabels(SparseArray<String> labels) {
        this.labels = labels;
    }

    public SparseArray<String> getXLabels() {
        return labels;
    }
}
