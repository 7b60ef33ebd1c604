package com.raltania.remote.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager for use inside a ScrollView: as tall as its tallest page, or at least as tall as
 * the room it is given when setViewpagerHeight(true); swiping between pages can be switched off.
 */
public class MyViewPager extends ViewPager {
    private boolean canScroll = true;
    private boolean fillHeight;

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    /** true: at least the height the parent offers (short lists); false: the tallest page's height. */
    public void setViewpagerHeight(boolean fillHeight) {
        this.fillHeight = fillHeight;
        requestLayout();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While switched off, no touch is taken, so child views and parents still get them.
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canScroll && super.onTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each page is measured unbounded in height to get its natural height.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        // An UNSPECIFIED parent, such as a ScrollView, offers no size to fill, so then only the
        // tallest page counts.
        if (fillHeight && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            height = Math.max(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        // With no pages and fillHeight off, the height is 0.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
