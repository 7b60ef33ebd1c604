/*
 * Lists the DeviceInfoBean entries a device is shared with, showing each bean and its avatar
 * through data binding plus a permission label. The owned flag, set by setOwned, is passed to
 * every row's binding. Rows get a click listener only when owned equals 1, and those clicks go to
 * the listener from setItemClick. setOwned does not notify the adapter, so it has to be called
 * before rows are bound or followed by a redraw such as AddFooterItem.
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

import com.bumptech.glide.Glide;
import com.raltania.remote.R;
import com.raltania.remote.databinding.ItemDeviceSharedBinding;
import com.raltania.remote.sdk.base.delegate.device.bean.DeviceInfoBean;

import java.util.ArrayList;
import java.util.List;

public class DeviceSharedAdapter extends RecyclerView.Adapter<DeviceSharedAdapter.ItemViewHolder> {

    private final LayoutInflater mInflater;
    private final Context mContext;
    /**
     * Never null after construction, so getItemCount and AddFooterItem work on an empty list when
     * null was passed.
     */
    private List<DeviceInfoBean> mDatas;
    private OnItemClickListener itemClick;
    /**
     * Defaults to 0, so rows are not clickable until setOwned(1) is called.
     */
    private int owned;

    //  自定义ViewHolder，持有每个Item的的所有界面元素
    public static class ItemViewHolder extends RecyclerView.ViewHolder{
        ItemDeviceSharedBinding binding;

        public ItemViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    public DeviceSharedAdapter(Context mContext, List<DeviceInfoBean> mDatas) {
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
        View view = mInflater.inflate(R.layout.item_device_shared, parent, false);

        return new ItemViewHolder(view);
    }
    /**
     * Only stores the value; rows that are already bound keep the owned state they were bound
     * with.
     */
    public void setOwned(int owned) {
        this.owned = owned;
    }
    // 将数据与界面进行绑定
    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        DeviceInfoBean data = mDatas.get(position);
        holder.binding.setDevice(data);
        // The same owned value goes to every row, so the layout can change all rows together.
        holder.binding.setOwned(owned);
        // "NONE", "MESSAGE" and "MESSAGE_AND_NOTICE" each map to their own label; a null or other
        // permission sets no label in this bind.
        if (data.getPermission() != null) {
            if (data.getPermission().equals("NONE")) {
                holder.binding.setPermission(mContext.getString(R.string.no_receviving));
            } else if (data.getPermission().equals("MESSAGE")) {
                holder.binding.setPermission(mContext.getString(R.string.view_only));
            } else if (data.getPermission().equals("MESSAGE_AND_NOTICE")) {
                holder.binding.setPermission(mContext.getString(R.string.view_push));
            }
        }

        // Loads the avatar URL through the application context into ivHead on every bind.
        Glide.with(this.mContext.getApplicationContext()).load(data.getAvatarUrl()).into(holder.binding.ivHead);
        // Only when owned is 1 does this bind attach a listener, which reports the position
        // captured at bind time.
        if (owned == 1) {
            holder.binding.lineClick.setOnClickListener(v -> {
                if (itemClick != null)
                    itemClick.onItemClick(v, position);
            });
        }
    }

    //  获取数据的数量
    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Appends after the existing entries and rebinds every row.
     */
    public void AddFooterItem(List<DeviceInfoBean> datas){
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public List<DeviceInfoBean> getmDatas(){
        return mDatas;
    }

    public interface OnItemClickListener{
        void onItemClick(View v, int position);
    }

    public void setItemClick(OnItemClickListener itemClick){
        this.itemClick = itemClick;
    }
}
