/*
 * Shows share records in a RecyclerView, one row per record, each bound to its device name. Rows
 * arrive through the constructor and later through AddFooterItem, which appends them and redraws
 * the whole list.
 */
package com.raltania.remote.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.raltania.remote.R;
import com.raltania.remote.databinding.ItemShareDetailLayoutBinding;
import com.raltania.remote.model.ShareRecords;

import java.util.ArrayList;
import java.util.List;

public class ShareDetailAdapter extends RecyclerView.Adapter<ShareDetailAdapter.ItemViewHolder> {
    private final LayoutInflater mInflater;
    /**
     * Never null after construction, since a null list passed in is replaced by an empty one, so
     * AddFooterItem can always call addAll.
     */
    private List<ShareRecords> mDatas;
    private final Context mContext;

    public ShareDetailAdapter(Context context, List<ShareRecords> mDatas) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        this.mDatas = mDatas;
        if (this.mDatas == null)
            this.mDatas = new ArrayList<>();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_share_detail_layout, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        final ShareRecords records = mDatas.get(position);
        // Only the device name reaches the layout, through its planting binding variable.
        holder.binding.setPlanting(records.getDeviceName());
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Appends without checking for duplicates, and rows already shown stay in place.
     */
    public void AddFooterItem(List<ShareRecords> items) {
        this.mDatas.addAll(items);
        notifyDataSetChanged();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemShareDetailLayoutBinding binding;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
