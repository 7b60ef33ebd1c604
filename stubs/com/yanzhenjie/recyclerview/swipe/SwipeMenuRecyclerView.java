/* Stand-in for yanzhenjie SwipeRecyclerView 1.x's SwipeMenuRecyclerView (not served here): a RecyclerView whose rows
   slide left to show the right-side menu its SwipeMenuCreator makes, and which reports row taps and long presses. */
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeMenuRecyclerView extends RecyclerView {
    private SwipeMenuCreator mMenuCreator;
    private SwipeMenuItemClickListener mMenuItemClickListener;
    private SwipeItemClickListener mItemClickListener;
    private SwipeItemLongClickListener mItemLongClickListener;
    /** Right-side menu per view type; left-side menus are not shown. */
    private final SparseArray<SwipeMenu> mMenus = new SparseArray<>();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector mGestureDetector;
    private final int mTouchSlop;
    private View mOpenView;
    private View mSwipeView;
    private float mDownX;
    private float mDownY;
    private boolean mSwiping;
    private boolean mClosedOnDown;

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View child = findChildViewUnder(e.getX(), e.getY());
                if (child != null && mItemClickListener != null && !mClosedOnDown) {
                    mItemClickListener.onItemClick(child, getChildAdapterPosition(child));
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = findChildViewUnder(e.getX(), e.getY());
                if (child != null && mItemLongClickListener != null && !mClosedOnDown) {
                    mItemLongClickListener.onItemLongClick(child, getChildAdapterPosition(child));
                }
            }
        });
        addOnItemTouchListener(new SwipeTouchListener());
        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                view.setTranslationX(0);
                if (view == mOpenView) {
                    mOpenView = null;
                }
            }
        });
    }

    public void setSwipeMenuCreator(SwipeMenuCreator menuCreator) {
        mMenuCreator = menuCreator;
        mMenus.clear();
    }

    public void setSwipeMenuItemClickListener(SwipeMenuItemClickListener listener) {
        mMenuItemClickListener = listener;
    }

    public void setSwipeItemClickListener(SwipeItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setSwipeItemLongClickListener(SwipeItemLongClickListener listener) {
        mItemLongClickListener = listener;
    }

    void closeMenu() {
        if (mOpenView != null) {
            mOpenView.setTranslationX(0);
            mOpenView = null;
            invalidate();
        }
    }

    private SwipeMenu menuOf(View child) {
        if (mMenuCreator == null) {
            return null;
        }
        int viewType = getChildViewHolder(child).getItemViewType();
        SwipeMenu menu = mMenus.get(viewType);
        if (menu == null) {
            menu = new SwipeMenu();
            // The left menu is filled by the creator and then thrown away, so a row never slides
            // right; the library shows that menu when a row is swiped right.
            mMenuCreator.onCreateMenu(new SwipeMenu(), menu, viewType);
            mMenus.put(viewType, menu);
        }
        return menu;
    }

    private int menuWidth(View child) {
        SwipeMenu menu = menuOf(child);
        return menu == null ? 0 : menu.getWidth();
    }

    /** Whether (x, y) is on the menu of the open row. */
    private boolean onOpenMenu(float x, float y) {
        return mOpenView != null && y >= mOpenView.getTop() && y <= mOpenView.getBottom()
                && x >= mOpenView.getRight() - menuWidth(mOpenView) && x <= mOpenView.getRight();
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getTranslationX() < 0) {
                drawMenu(c, child);
            }
        }
    }

    private void drawMenu(Canvas c, View child) {
        int left = child.getRight() - menuWidth(child);
        c.save();
        c.clipRect(child.getRight() + child.getTranslationX(), child.getTop(), child.getRight(), child.getBottom());
        for (SwipeMenuItem item : menuOf(child).getMenuItems()) {
            int height = item.getHeight() > 0 ? item.getHeight() : child.getHeight();
            int top = child.getTop() + (child.getHeight() - height) / 2;
            if (item.getBackground() != null) {
                item.getBackground().setBounds(left, top, left + item.getWidth(), top + height);
                item.getBackground().draw(c);
            }
            if (item.getText() != null) {
                mTextPaint.setColor(item.getTextColor());
                mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, item.getTextSize(),
                        getResources().getDisplayMetrics()));
                float baseline = top + height / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
                c.drawText(item.getText(), left + item.getWidth() / 2f, baseline, mTextPaint);
            }
            left += item.getWidth();
        }
        c.restore();
    }

    private class SwipeTouchListener implements OnItemTouchListener {

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            mGestureDetector.onTouchEvent(e);
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = e.getX();
                    mDownY = e.getY();
                    mSwiping = false;
                    mClosedOnDown = false;
                    mSwipeView = findChildViewUnder(e.getX(), e.getY());
                    if (onOpenMenu(e.getX(), e.getY())) {
                        return true;
                    }
                    if (mOpenView != null) {
                        closeMenu();
                        mClosedOnDown = true;
                    }
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = e.getX() - mDownX;
                    if (mSwipeView != null && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(e.getY() - mDownY)
                            && menuWidth(mSwipeView) > 0) {
                        mSwiping = true;
                        getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                    return false;
                default:
                    return false;
            }
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            int action = e.getActionMasked();
            if (!mSwiping) {
                // a tap on a menu button
                if (action == MotionEvent.ACTION_UP && mMenuItemClickListener != null && onOpenMenu(e.getX(), e.getY())) {
                    // The bridge carries only the row's adapter position, so the listener cannot
                    // tell which button was tapped; the library's bridge also reports the tapped
                    // button's position and which side's menu it belongs to.
                    mMenuItemClickListener.onItemClick(new SwipeMenuBridge(SwipeMenuRecyclerView.this, getChildAdapterPosition(mOpenView)));
                }
                return;
            }
            // the open menu was closed on ACTION_DOWN, so a swipe always starts from a closed row
            int width = menuWidth(mSwipeView);
            if (action == MotionEvent.ACTION_MOVE) {
                mSwipeView.setTranslationX(Math.max(-width, Math.min(0, e.getX() - mDownX)));
                invalidate();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                mSwiping = false;
                boolean open = mSwipeView.getTranslationX() < -width / 2f;
                // The row jumps straight to fully open or fully shut; the library slides it there
                // with an animation.
                mSwipeView.setTranslationX(open ? -width : 0);
                mOpenView = open ? mSwipeView : null;
                invalidate();
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
