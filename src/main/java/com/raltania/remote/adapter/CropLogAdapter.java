/*
 * Lists CropLog entries with their content and a date label taken from created_at. AddFooterItem
 * appends new entries and re-sorts the whole list by created_at in descending string order before
 * redrawing. Rows passed to the constructor keep their given order until the first AddFooterItem
 * call. Clicks on lineClick are forwarded with the row position to the listener set through
 * setItemClick.
 */
package com.raltania.remote.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.raltania.remote.R;
import com.raltania.remote.databinding.ItemMyCropBinding;
import com.raltania.remote.model.CropLog;
import com.raltania.remote.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CropLogAdapter extends RecyclerView.Adapter<CropLogAdapter.ItemViewHolder> {

    private final LayoutInflater mInflater;
    private final Context mContext;
    /**
     * Never null after construction; AddFooterItem both appends to it and sorts it in place.
     */
    private List<CropLog> mDatas;
    private OnItemClickListener itemClick;

    //  自定义ViewHolder，持有每个Item的的所有界面元素
    public static class ItemViewHolder extends RecyclerView.ViewHolder{
        ItemMyCropBinding binding;

        public ItemViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    public CropLogAdapter(Context mContext, List<CropLog> mDatas) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.mDatas = mDatas;
        if (this.mDatas == null) {
            this.mDatas = new ArrayList<>();
        }
    }

    //  创建新View，被LayoutManager所调用
    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_my_crop, parent, false);

        return new ItemViewHolder(view);
    }

    // 将数据与界面进行绑定
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, @SuppressLint("RecyclerView") int position) {
        CropLog data = mDatas.get(position);
        holder.binding.setContent(data.content);
        // created_at is split at its spaces; time[0] is treated as the date and time[1] as the
        // clock time, so created_at needs at least one space.
        String[] time = data.created_at.split(" ");
        // For today's entries only the clock time is shown, minus its last three characters, so
        // 14:05:30 becomes 14:05. Entries from yesterday show the yesterday text, and older ones
        // show getEnglishMonth of the date part.
        if (time[0].equals(Utils.getDate()))
            holder.binding.setDate(time[1].substring(0, time[1].length() - 3));
        else if (mContext.getString(R.string.yesterday).equals(Utils.formatDateTime(data.created_at)))
            holder.binding.setDate(mContext.getString(R.string.yesterday));
        else
            holder.binding.setDate(Utils.getEnglishMonth(time[0]));

        holder.binding.lineClick.setOnClickListener(v -> {
            if (itemClick != null)
                itemClick.onItemClick(v, position);
        });
    }

    //  获取数据的数量
    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public void AddFooterItem(List<CropLog> datas){
        mDatas.addAll(datas);
        // Compares created_at as strings with t2 first, so the order is descending. It matches
        // time order only when every created_at has the same fixed-width format. Collections.sort
        // is stable, so equal timestamps keep the order in which they were added.
        Collections.sort(mDatas, (t1, t2) ->
                t2.created_at.compareTo(t1.created_at)
        );
        notifyDataSetChanged();
    }

    /**
     * Returns the sorted field itself, so its indexes match the positions reported on click.
     */
    public List<CropLog> getmDatas(){
        return mDatas;
    }

    public interface OnItemClickListener{
        void onItemClick(View v, int position);
    }

    public void setItemClick(OnItemClickListener itemClick){
        this.itemClick = itemClick;
    }
}
