/*
 * Gives a list view a reusable adapter over a List. Count, item and id come from mDatas, and are
 * 0, null and 0 when the list is null. getView gets a recycled or new ViewHolder for layoutId and
 * passes it, with the row's element, to the subclass's setData.
 */
package com.raltania.remote.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.raltania.remote.holder.ViewHolder;

import java.util.List;

public abstract class CommonAdapter<T> extends BaseAdapter {
    protected List<T> mDatas;
    protected Context context;
    private final int layoutId;
    public CommonAdapter(Context c, List<T> data, int layout){
        mDatas = data;
        context = c;
        layoutId = layout;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas == null ? null : mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return mDatas == null ? 0 : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = ViewHolder.getViewHolder(context , position , convertView , parent , layoutId);
        setData(viewHolder , mDatas.get(position));
        notifyDataSetChanged();
        return viewHolder.getmConvertView();
    }

    /**
     * Subclasses fill the holder's views here. The element is passed as Object, so implementations
     * cast it to T.
     */
    public abstract void setData(ViewHolder holder, Object data);
}
