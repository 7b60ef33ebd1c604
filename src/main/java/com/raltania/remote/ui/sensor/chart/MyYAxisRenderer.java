/*
 * Replaces the chart library's y-axis entry computation and label drawing for a MyYAxis.
 * computeAxisValues fills mEntries and mEntryCount in one of three ways: only min and max, the
 * library's default spacing, or steps that place the axis base value in the middle. drawYLabels
 * then reads those same entries, together with the axis's min-value text, and keeps every label
 * inside the chart's content area.
 */
package com.raltania.remote.ui.sensor.chart;

import android.graphics.Canvas;
import android.text.TextUtils;

import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Y轴Renderer类
 * <p>
 * 自定义min，max主标签样式
 */
public class MyYAxisRenderer extends YAxisRenderer {

    /**
     * The same axis object passed to the superclass, kept with its MyYAxis type so the custom
     * flags and min-value text can be read without casting.
     */
    protected MyYAxis mYAxis;

    public MyYAxisRenderer(ViewPortHandler viewPortHandler, MyYAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
        this.mYAxis = yAxis;
    }

    /**
     * 计算MyYAxis的entries
     *
     * @param min the minimum value in the data object for this axis
     * @param max the maximum value in the data object for this axis
     */
    @Override
    protected void computeAxisValues(float min, float max) {
        // Min/max mode always produces exactly two entries: index 0 is min and index 1 is max.
        if (mYAxis.isShowOnlyMinMaxEnabled()) {
            mYAxis.mEntryCount = 2;
            mYAxis.mEntries = new float[2];
            mYAxis.mEntries[0] = min;
            mYAxis.mEntries[1] = max;
        } else if (Float.isNaN(mYAxis.getBaseValue())) {
            super.computeAxisValues(min, max);
        } else {
            // The step is (base - min) / labelCount, and 2 * labelCount + 1 entries are made
            // starting at min, so the base sits at index labelCount and max is not used. Example:
            // min 0, base 10, labelCount 5 gives step 2 and 11 entries, 0, 2, up to 20.
            float start = mYAxis.getBaseValue();
            int labelCount = mYAxis.getLabelCount();
            float interval = (start - min) / labelCount;
            int many = labelCount * 2 + 1;
            mYAxis.mEntryCount = many;
            mYAxis.mEntries = new float[many];
            for (int i = 0; i < many; i++) {
                mYAxis.mEntries[i] = min;
                // The min parameter doubles as the running value, so later entries carry
                // accumulated float rounding.
                min += interval;
            }
        }

    }


    @Override
    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        // 只显示最小值和最大值：最小值画在底部，最大值画在顶部
        if (!TextUtils.isEmpty(mYAxis.getMinValue()) && mYAxis.isShowOnlyMinMaxEnabled()) {
            // In min/max mode index 0 shows the axis's min-value text just above the content
            // bottom, and index 1 shows its formatted label near the top offset. Any other index
            // is skipped.
            final int from = 0;
            for (int i = from; i < mYAxis.mEntryCount; i++) {
                String text = mYAxis.getFormattedLabel(i);
                if (i == 0) {
                    text = mYAxis.getMinValue();
                }
                if (i == 1) {
                    c.drawText(text, fixedPosition, mViewPortHandler.offsetTop() + 2.0f * offset + 5.0f, mAxisLabelPaint);
                } else if (i == 0) {
                    c.drawText(text, fixedPosition, mViewPortHandler.contentBottom() - 3, mAxisLabelPaint);
                }
            }
        } else { // 标签超出内容区时向内偏移
            for (int i = 0; i < mYAxis.mEntryCount; i++) {
                String text = mYAxis.getFormattedLabel(i);
                // With the top label disabled, the loop returns at the last entry, so that entry
                // is never drawn.
                if (!mYAxis.isDrawTopYLabelEntryEnabled() && i >= mYAxis.mEntryCount - 1) {
                    return;
                }
                int height = Utils.calcTextHeight(mAxisLabelPaint, text);
                // positions holds x,y pairs, so the y value for entry i sits at index 2i+1.
                float y = positions[i * 2 + 1] + offset;
                // A label whose top would rise above contentTop is moved down to contentTop + 2.5
                // * offset + 3. A label whose half height would cross contentBottom is pinned 3 px
                // above it.
                if ((y - height) < mViewPortHandler.contentTop()) {
                    y = mViewPortHandler.contentTop() + 2.5f * offset + 3;
                } else if (height / 2 + y > mViewPortHandler.contentBottom()) {
                    y = mViewPortHandler.contentBottom() - 3;
                }

                c.drawText(text, fixedPosition, y, mAxisLabelPaint);

            }
        }
    }

}
