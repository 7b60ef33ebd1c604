/* Stand-in for the Aliyun IoT SDK's CountrySiderBar (not served here): the A-Z index beside the country list; a
   touch reports the letter under the finger. */
package com.aliyun.iot.aep.sdk.page;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CountrySiderBar extends View {
    private static final String[] LETTERS = {"*", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int interval;
    private OnTouchingLetterChangedListener listener;

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }

    public CountrySiderBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** The letters' colour, as a colour resource. */
    public void setTextColor(int colorRes) {
        paint.setColor(getResources().getColor(colorRes));
        invalidate();
    }

    /** Extra space in pixels kept above and below the letters. */
    public void setInterval(int interval) {
        this.interval = interval;
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    private float letterHeight() {
        return (getHeight() - 2f * interval) / LETTERS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < LETTERS.length; i++) {
            canvas.drawText(LETTERS[i], getWidth() / 2f, interval + letterHeight() * (i + 1), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int index = (int) ((event.getY() - interval) / letterHeight());
        if (listener != null && index >= 0 && index < LETTERS.length) {
            listener.onTouchingLetterChanged(LETTERS[index]);
        }
        return true;
    }
}
