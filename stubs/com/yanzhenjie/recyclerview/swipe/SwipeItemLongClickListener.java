/* Stand-in for yanzhenjie SwipeRecyclerView 1.x's SwipeItemLongClickListener (not served here). */
package com.yanzhenjie.recyclerview.swipe;

import android.view.View;

public interface SwipeItemLongClickListener {
    void onItemLongClick(View itemView, int position);
}
