/* Stand-in for Android-PickerView's WheelView (not served here): a wheel of strings that is dragged up or down and
   stops on the item in its middle; only the members this app calls. */
package com.bigkoo.pickerview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;

public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mItemHeight;
    private ArrayWheelAdapter<?> mAdapter;
    private OnItemSelectedListener mListener;
    private boolean mCyclic = true;
    private int mTextColorCenter = Color.BLACK;
    private int mCurrentItem;
    private float mDownY;
    private float mOffset;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mPaint.setTextSize(18 * density);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mItemHeight = 40 * density;
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        mAdapter = adapter;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
    }

    public void setTextColorCenter(int color) {
        mTextColorCenter = color;
        invalidate();
    }

    public void setCurrentItem(int currentItem) {
        mCurrentItem = currentItem;
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    /** The item index a step of rows away from the current one, or -1 past the ends of a non-cyclic wheel. */
    private int indexAt(int step) {
        int count = mAdapter.getItemsCount();
        int index = mCurrentItem + step;
        if (mCyclic) {
            return count == 0 ? -1 : ((index % count) + count) % count;
        }
        return index >= 0 && index < count ? index : -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (mItemHeight * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mAdapter == null) {
            return;
        }
        float center = getHeight() / 2f;
        float textOffset = -(mPaint.descent() + mPaint.ascent()) / 2;
        mPaint.setColor(Color.LTGRAY);
        canvas.drawLine(0, center - mItemHeight / 2, getWidth(), center - mItemHeight / 2, mPaint);
        canvas.drawLine(0, center + mItemHeight / 2, getWidth(), center + mItemHeight / 2, mPaint);
        for (int step = -VISIBLE_ITEMS / 2 - 1; step <= VISIBLE_ITEMS / 2 + 1; step++) {
            int index = indexAt(step);
            if (index < 0) {
                continue;
            }
            float y = center + step * mItemHeight + mOffset;
            mPaint.setColor(Math.abs(y - center) < mItemHeight / 2 ? mTextColorCenter : Color.GRAY);
            canvas.drawText(String.valueOf(mAdapter.getItem(index)), getWidth() / 2f, y + textOffset, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mAdapter == null || mAdapter.getItemsCount() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                mOffset = event.getY() - mDownY;
                invalidate();
                break;
            // A release snaps straight to a row with no fling or animated scroll, unlike the
            // library's wheel, which keeps turning after a flick and then settles.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // a tap picks the tapped row; a drag down shows earlier items and stops on the row nearest the middle
                float moved = event.getY() - mDownY;
                int step = Math.abs(moved) < mItemHeight / 4
                        ? Math.round((event.getY() - getHeight() / 2f) / mItemHeight) : -Math.round(moved / mItemHeight);
                int index = step == 0 ? mCurrentItem : indexAt(step);
                if (index < 0) {
                    index = step < 0 ? 0 : mAdapter.getItemsCount() - 1;
                }
                mOffset = 0;
                mCurrentItem = index;
                invalidate();
                if (mListener != null) {
                    mListener.onItemSelected(index);
                }
                break;
        }
        return true;
    }
}
