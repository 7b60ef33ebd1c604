/* Stand-in for yanzhenjie SwipeRecyclerView 1.x's SwipeMenuItemClickListener (not served here). */
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuItemClickListener {
    void onItemClick(SwipeMenuBridge menuBridge);
}
