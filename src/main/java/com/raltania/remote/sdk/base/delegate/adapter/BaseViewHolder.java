/*
 * A base RecyclerView view holder with a typed onBind hook. The hook does nothing by default, and
 * subclasses override it to fill the item view for a position.
 */
package com.raltania.remote.sdk.base.delegate.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * 条目绑定到RecyclerView
     */
    public void onBind(T t, int position) {
    }
}
