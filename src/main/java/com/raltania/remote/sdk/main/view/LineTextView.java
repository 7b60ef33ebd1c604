/*
 * Draws the text normally, then draws 3-pixel lines in the text colour below the lines that follow
 * the first string part. Two StaticLayouts are measured at 16sp across the canvas width. One holds
 * only the location_failed text, and its last line shows where that part ends. The other holds
 * that text plus location_failed_again, and it gives each line's full width.
 */
package com.raltania.remote.sdk.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.raltania.remote.R;

public class LineTextView extends AppCompatTextView {
    private TextPaint tp = new TextPaint();
    private Paint paint = new Paint();


    /**
     * Converts sp to pixels using the scaled density, adding 0.5 to round: 16sp at scale 2.0 gives
     * (int)(32.5) = 32.
     */
    public static int sp2px(Context context, float spValue) {
        return (int) (spValue * getScale(context) + 0.5f);
    }


    private static float getScale(Context context) {
        return context.getResources().getDisplayMetrics().scaledDensity;
    }


    public LineTextView(Context context) {
        super(context);
    }

    public LineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        tp.setColor(this.getTextColors().getDefaultColor());
        tp.setStyle(Paint.Style.FILL);
        // The size is fixed at 16sp rather than read from the view, so the measured widths match
        // the drawn text only when the view is also laid out at that size.
        tp.setTextSize(sp2px(this.getContext(), 16));
        String group = getResources().getString(R.string.location_failed);
        String group_again = getResources().getString(R.string.location_failed) + getResources().getString(R.string.location_failed_again);
        StaticLayout layout = new StaticLayout(group, tp, canvas.getWidth(), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        StaticLayout layout_again = new StaticLayout(group_again, tp, canvas.getWidth(), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);

        int textLineCount = layout.getLineCount();
        // This is the line count of the view's own text, not of either StaticLayout, so it sets
        // where the loop stops.
        int lineCount = getLineCount();
        paint.setColor(this.getTextColors().getDefaultColor());
        paint.setStrokeWidth(3);

        // Underline from the end of the first text part to the end of each following line.
        for (int i = textLineCount - 1; i < lineCount; i++) {
            canvas.drawLine(i == textLineCount - 1 ? layout.getLineWidth(textLineCount - 1) : 0.0f, getLineHeight() * (i + 1), layout_again.getLineWidth(i), getLineHeight() * (i + 1), paint);
        }
    }
}
