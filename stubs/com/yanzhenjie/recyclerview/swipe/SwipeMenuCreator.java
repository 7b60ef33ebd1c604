/* Stand-in for yanzhenjie SwipeRecyclerView 1.x's SwipeMenuCreator (not served here): fills the menus of a view type. */
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType);
}
