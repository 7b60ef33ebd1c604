/* Stand-in for MPAndroidChart's LineChart (v2 API, not served here): draws its data sets plainly with Canvas
   and reports a tapped entry to its listener; only the members this app calls. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChart extends View {
    protected LineData mData;
    protected XAxis mXAxis = new XAxis();
    protected YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Legend mLegend = new Legend();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected YAxisRenderer mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
    protected YAxisRenderer mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
    private OnChartValueSelectedListener mSelectionListener;
    private Highlight mHighlight;
    private boolean mTouchEnabled = true;
    private boolean mDrawGridBackground;
    private String mDescription;
    private String mNoDataText = "No chart data available.";
    private String mNoDataTextDescription;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setData(LineData data) {
        mData = data;
        mHighlight = null;
        invalidate();
    }

    public void clear() {
        mData = null;
        mHighlight = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setDescription(String desc) {
        mDescription = desc;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextDescription(String text) {
        mNoDataTextDescription = text;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    /** The stand-in does not zoom. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** The stand-in does not zoom. */
    public void setPinchZoom(boolean enabled) {
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    /** The x label at an index, or null for none. */
    protected String getXLabel(int index) {
        String[] xVals = mData.getXVals();
        return index < xVals.length ? xVals[index] : null;
    }

    private boolean hasEntries() {
        return mData != null && mData.getEntryCount() > 0;
    }

    /** Axis ranges, label values and the content area for the current size and data. */
    private void prepare() {
        float yMin = Float.MAX_VALUE;
        float yMax = -Float.MAX_VALUE;
        int xMax = Math.max(mData.getXVals().length - 1, 1);
        for (ILineDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                yMin = Math.min(yMin, e.getVal());
                yMax = Math.max(yMax, e.getVal());
                xMax = Math.max(xMax, e.getXIndex());
            }
        }
        float gap = Utils.convertDpToPixel(8f);
        float left = prepareAxis(mAxisLeft, mAxisRendererLeft, mLeftAxisTransformer, yMin, yMax, xMax, gap);
        float right = prepareAxis(mAxisRight, mAxisRendererRight, mRightAxisTransformer, yMin, yMax, xMax, gap);
        mPaint.setTextSize(Utils.convertDpToPixel(mXAxis.getTextSize()));
        float xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? Utils.calcTextHeight(mPaint, "0") + gap : 0;
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float top = gap + (bottom ? 0 : xLabels);
        float legend = hasLegend() ? Utils.calcTextHeight(mPaint, "A") + gap : 0;
        mViewPortHandler.setContentRect(left, top, getWidth() - right, getHeight() - gap - legend - (bottom ? xLabels : 0));
    }

    /** Sets the axis' range and labels; returns the room its labels need beside the content. */
    private float prepareAxis(YAxis axis, YAxisRenderer renderer, Transformer transformer,
                              float dataMin, float dataMax, int xMax, float gap) {
        // With no set minimum or maximum the axis spans exactly the data here, while the library's
        // axis adds its top and bottom space (10 percent of the range each by default).
        float min = Float.isNaN(axis.getAxisMinValue()) ? dataMin : axis.getAxisMinValue();
        float max = Float.isNaN(axis.getAxisMaxValue()) ? dataMax : axis.getAxisMaxValue();
        if (max <= min) {
            max = min + 1f;
        }
        transformer.setRanges(0, xMax, min, max - min);
        renderer.computeAxis(min, max);
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return gap;
        }
        Paint paint = renderer.getPaintAxisLabels();
        float width = 0;
        for (int i = 0; i < axis.mEntryCount; i++) {
            width = Math.max(width, paint.measureText(axis.getFormattedLabel(i)));
        }
        return width + 2 * gap;
    }

    private boolean hasLegend() {
        for (String label : mLegend.getLabels()) {
            if (!TextUtils.isEmpty(label)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(Utils.convertDpToPixel(12f));
        if (!hasEntries()) {
            mPaint.setColor(Color.rgb(247, 189, 51));
            if (!TextUtils.isEmpty(mNoDataText)) {
                c.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            }
            if (!TextUtils.isEmpty(mNoDataTextDescription)) {
                c.drawText(mNoDataTextDescription, getWidth() / 2f, getHeight() / 2f + mPaint.getTextSize() * 1.5f, mPaint);
            }
            return;
        }
        prepare();
        RectF content = mViewPortHandler.getContentRect();
        if (mDrawGridBackground) {
            mPaint.setColor(Color.rgb(240, 240, 240));
            c.drawRect(content, mPaint);
        }
        mAxisRendererLeft.renderGridLines(c);
        mAxisRendererRight.renderGridLines(c);
        c.save();
        c.clipRect(content);
        for (ILineDataSet set : mData.getDataSets()) {
            drawDataSet(c, set);
        }
        drawHighlight(c);
        c.restore();
        mAxisRendererLeft.renderAxisLine(c);
        mAxisRendererRight.renderAxisLine(c);
        mAxisRendererLeft.renderAxisLabels(c);
        mAxisRendererRight.renderAxisLabels(c);
        drawXAxis(c, content);
        drawLegendAndDescription(c);
    }

    private float[] pixels(ILineDataSet set) {
        float[] pts = new float[set.getEntryCount() * 2];
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            pts[i * 2] = e.getXIndex();
            pts[i * 2 + 1] = e.getVal();
        }
        // Every data set is placed with the left axis' transformer here, whereas the library uses
        // the transformer of each set's own axis dependency.
        mLeftAxisTransformer.pointValuesToPixel(pts);
        return pts;
    }

    private void drawDataSet(Canvas c, ILineDataSet set) {
        if (set.getEntryCount() == 0) {
            return;
        }
        float[] pts = pixels(set);
        Path line = new Path();
        line.moveTo(pts[0], pts[1]);
        for (int i = 2; i < pts.length; i += 2) {
            line.lineTo(pts[i], pts[i + 1]);
        }
        float bottom = mViewPortHandler.contentBottom();
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            // The fill always runs down to the content's bottom edge here; the library fills to
            // the level its fill formatter gives.
            fill.lineTo(pts[pts.length - 2], bottom);
            fill.lineTo(pts[0], bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                c.save();
                c.clipPath(fill);
                RectF r = mViewPortHandler.getContentRect();
                drawable.setBounds((int) r.left, (int) r.top, (int) r.right, (int) r.bottom);
                drawable.draw(c);
                c.restore();
            } else {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                // The alpha is fixed at 85 here; the library takes the data set's fill alpha,
                // which is 85 unless changed.
                mPaint.setAlpha(85);
                c.drawPath(fill, mPaint);
            }
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(set.getColor());
        mPaint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
        c.drawPath(line, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < pts.length; i += 2) {
            if (set.isDrawCirclesEnabled()) {
                mPaint.setColor(set.getColor());
                // The radius is fixed at 4 dp and no hole is drawn, whereas the library uses the
                // set's circle radius and draws a hole by default.
                c.drawCircle(pts[i], pts[i + 1], Utils.convertDpToPixel(4f), mPaint);
            }
            if (set.isDrawValuesEnabled()) {
                mPaint.setColor(set.getValueTextColor());
                mPaint.setTextSize(Utils.convertDpToPixel(9f));
                // Values are printed with String.valueOf here instead of through the data set's
                // value formatter, as the library does.
                c.drawText(String.valueOf(set.getEntryForIndex(i / 2).getVal()), pts[i], pts[i + 1] - Utils.convertDpToPixel(5f), mPaint);
            }
        }
    }

    private void drawHighlight(Canvas c) {
        if (mHighlight == null || mHighlight.getDataSetIndex() >= mData.getDataSets().size()) {
            return;
        }
        ILineDataSet set = mData.getDataSets().get(mHighlight.getDataSetIndex());
        float[] pt = {mHighlight.getXIndex(), mHighlight.getValue()};
        mLeftAxisTransformer.pointValuesToPixel(pt);
        mPaint.setColor(set.getHighLightColor());
        mPaint.setStrokeWidth(Utils.convertDpToPixel(set.getHighlightLineWidth()));
        c.drawLine(pt[0], mViewPortHandler.contentTop(), pt[0], mViewPortHandler.contentBottom(), mPaint);
        if (set.isHorizontalHighlightIndicatorEnabled()) {
            c.drawLine(mViewPortHandler.contentLeft(), pt[1], mViewPortHandler.contentRight(), pt[1], mPaint);
        }
    }

    private void drawXAxis(Canvas c, RectF content) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float axisY = bottom ? content.bottom : content.top;
        if (mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setColor(mXAxis.getGridColor());
            mPaint.setStrokeWidth(1f);
            c.drawLine(content.left, axisY, content.right, axisY, mPaint);
        }
        if (!mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        mPaint.setColor(mXAxis.getTextColor());
        mPaint.setTextSize(Utils.convertDpToPixel(mXAxis.getTextSize()));
        mPaint.setTextAlign(Paint.Align.CENTER);
        float gap = Utils.convertDpToPixel(4f);
        float y = bottom ? axisY + gap + Utils.calcTextHeight(mPaint, "0") : axisY - gap;
        float[] pt = new float[2];
        for (int i = 0; i < mData.getXVals().length; i++) {
            String label = getXLabel(i);
            if (!TextUtils.isEmpty(label)) {
                pt[0] = i;
                mLeftAxisTransformer.pointValuesToPixel(pt);
                c.drawText(label, pt[0], y, mPaint);
            }
        }
    }

    private void drawLegendAndDescription(Canvas c) {
        mPaint.setTextSize(Utils.convertDpToPixel(10f));
        float y = getHeight() - Utils.convertDpToPixel(4f);
        float size = Utils.calcTextHeight(mPaint, "A");
        float x = mViewPortHandler.contentLeft();
        mPaint.setTextAlign(Paint.Align.LEFT);
        for (int i = 0; i < mLegend.getLabels().length; i++) {
            String label = mLegend.getLabels()[i];
            if (TextUtils.isEmpty(label)) {
                continue;
            }
            mPaint.setColor(mLegend.getColors()[i]);
            if (mLegend.getForm() == Legend.LegendForm.LINE) {
                mPaint.setStrokeWidth(Utils.convertDpToPixel(2f));
                c.drawLine(x, y - size / 2, x + size, y - size / 2, mPaint);
            } else {
                c.drawRect(x, y - size, x + size, y, mPaint);
            }
            x += size * 1.5f;
            mPaint.setColor(Color.BLACK);
            c.drawText(label, x, y, mPaint);
            x += mPaint.measureText(label) + size * 2;
        }
        if (!TextUtils.isEmpty(mDescription)) {
            mPaint.setColor(Color.BLACK);
            mPaint.setTextAlign(Paint.Align.RIGHT);
            c.drawText(mDescription, mViewPortHandler.contentRight(), y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || !hasEntries()) {
            return false;
        }
        // Any lift of the finger selects, even one that ends a drag; the library selects on a tap
        // and also handles drags, zooms and flings.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            highlightAt(event.getX());
        }
        return true;
    }

    /** Selects the entry nearest to a tapped x pixel (there is at least one) and tells the listener. */
    private void highlightAt(float px) {
        prepare();
        float x = mLeftAxisTransformer.pixelToXValue(px);
        Entry best = null;
        int bestSet = -1;
        for (int s = 0; s < mData.getDataSets().size(); s++) {
            ILineDataSet set = mData.getDataSets().get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                // Only the x position decides here and the first data set wins a tie; the library
                // also weighs the touch's y to choose among data sets.
                if (best == null || Math.abs(e.getXIndex() - x) < Math.abs(best.getXIndex() - x)) {
                    best = e;
                    bestSet = s;
                }
            }
        }
        mHighlight = new Highlight(best.getXIndex(), bestSet, best.getVal());
        invalidate();
        if (mSelectionListener != null) {
            mSelectionListener.onValueSelected(best, bestSet, mHighlight);
        }
    }
}
