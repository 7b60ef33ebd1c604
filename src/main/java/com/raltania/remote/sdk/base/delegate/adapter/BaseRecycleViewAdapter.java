/*
 * A generic RecyclerView adapter base that owns an in-memory list and follows each list change
 * with the matching RecyclerView notification. Subclasses supply holder creation and binding, and
 * getItemCount reads the list size.
 */
package com.raltania.remote.sdk.base.delegate.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecycleViewAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    protected LayoutInflater inflater;
    protected List<T> mDatas;
    protected Context context;

    public BaseRecycleViewAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        mDatas = new ArrayList<>();
    }

    /**
     * 添加单条数据到第{@code index}位置
     */
    public void addData(int index, T t) {
        // index must lie between 0 and size inclusive, or List.add throws before any notification
        // is sent.
        mDatas.add(index, t);
        notifyItemInserted(index);
    }

    /**
     * 设置单条数据到第{@code index}位置
     */
    public void setData(int index, T t) {
        // index must be an existing position, from 0 to size - 1.
        mDatas.set(index, t);
        notifyItemChanged(index);
    }

    /**
     * 设置一组数据,并清空之前的数据
     */
    public void setDatas(List<T> list) {
        mDatas.clear();
        // Notifying right after the clear lets the RecyclerView drop the old rows before addDatas
        // reports the new ones as a range inserted from 0.
        notifyDataSetChanged();
        addDatas(list);
    }

    /**
     * 添加一组数据到List的最后面
     */
    public void addDatas(List<T> list) {
        // The old size is where the range starts. For example, 3 existing items plus 2 new ones
        // report an insert at 3 with a count of 2.
        int start = mDatas.size();
        mDatas.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

}
