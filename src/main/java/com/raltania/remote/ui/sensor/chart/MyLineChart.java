/*
 * Swaps LineChart's stock axes and axis renderers for the My* versions right after each
 * constructor, and narrows the axis getters to those types so callers can set the extra options
 * without casting.
 */
package com.raltania.remote.ui.sensor.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;

/**
 * 折线图: a LineChart with MyXAxis labels and MyYAxis axes, the left one drawn by MyYAxisRenderer.
 */
public class MyLineChart extends LineChart {

    public MyLineChart(Context context) {
        super(context);
        init();
    }

    public MyLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Runs after the superclass constructor has built the stock axes, so these assignments replace
     * them; both axes get a MyYAxisRenderer on the chart's own viewport and transformers.
     */
    private void init() {
        mXAxis = new MyXAxis();
        MyYAxis left = new MyYAxis(YAxis.AxisDependency.LEFT);
        MyYAxis right = new MyYAxis(YAxis.AxisDependency.RIGHT);
        mAxisLeft = left;
        mAxisRight = right;
        mAxisRendererLeft = new MyYAxisRenderer(mViewPortHandler, left, mLeftAxisTransformer);
        mAxisRendererRight = new MyYAxisRenderer(mViewPortHandler, right, mRightAxisTransformer);
    }

    @Override
    public MyXAxis getXAxis() {
        return (MyXAxis) mXAxis;
    }

    @Override
    public MyYAxis getAxisLeft() {
        return (MyYAxis) mAxisLeft;
    }

    @Override
    public MyYAxis getAxisRight() {
        return (MyYAxis) mAxisRight;
    }

    @Override
    protected String getXLabel(int index) {
        // SparseArray.get returns null for an index with no label set.
        return getXAxis().getXLabels().get(index);
    }
}
