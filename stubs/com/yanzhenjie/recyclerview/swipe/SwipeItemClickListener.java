/* Stand-in for yanzhenjie SwipeRecyclerView 1.x's SwipeItemClickListener (not served here). */
package com.yanzhenjie.recyclerview.swipe;

import android.view.View;

public interface SwipeItemClickListener {
    void onItemClick(View itemView, int position);
}
