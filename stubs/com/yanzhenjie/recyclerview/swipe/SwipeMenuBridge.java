/* Stand-in for yanzhenjie SwipeRecyclerView 1.x's SwipeMenuBridge (not served here): the row of a tapped menu button. */
package com.yanzhenjie.recyclerview.swipe;

public class SwipeMenuBridge {
    private final SwipeMenuRecyclerView mRecyclerView;
    private final int mAdapterPosition;

    SwipeMenuBridge(SwipeMenuRecyclerView recyclerView, int adapterPosition) {
        mRecyclerView = recyclerView;
        mAdapterPosition = adapterPosition;
    }

    public int getAdapterPosition() {
        return mAdapterPosition;
    }

    public void closeMenu() {
        mRecyclerView.closeMenu();
    }
}
