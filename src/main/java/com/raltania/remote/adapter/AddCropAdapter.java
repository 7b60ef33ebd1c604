/*
 * Shows FloristicsList entries as rows with an image and the botany_name, inflated from
 * item_add_crop and filled through data binding. The adapter owns one list. The constructor
 * replaces a null argument with an empty ArrayList, AddFooterItem appends pages to it and redraws
 * every row, and getmDatas returns that same list so callers can find the row whose position a
 * click reports. Clicks on a row's lineDetail view go to the listener given to setItemClick, and
 * nothing happens until one is set.
 */
package com.raltania.remote.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raltania.remote.R;
import com.raltania.remote.databinding.ItemAddCropBinding;
import com.raltania.remote.model.FloristicsList;

import java.util.ArrayList;
import java.util.List;

public class AddCropAdapter extends RecyclerView.Adapter<AddCropAdapter.ItemViewHolder> {

    private final LayoutInflater mInflater;
    private final Context mContext;
    /**
     * Never null after construction, so onBindViewHolder and AddFooterItem use it without checks.
     */
    private List<FloristicsList> mDatas;
    /**
     * May stay null; the click lambda checks it on each click, so a listener set after binding
     * still receives clicks.
     */
    private OnItemClickListener itemClick;

    //  自定义ViewHolder，持有每个Item的的所有界面元素
    public static class ItemViewHolder extends RecyclerView.ViewHolder{
        ItemAddCropBinding binding;

        public ItemViewHolder(View view) {
            super(view);
            // Keeps the generated binding for the row so onBindViewHolder reaches ivPic and
            // lineDetail through it.
            binding = DataBindingUtil.bind(view);
        }
    }

    public AddCropAdapter(Context mContext, List<FloristicsList> mDatas) {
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
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout params.
        View view = mInflater.inflate(R.layout.item_add_crop, parent, false);

        return new ItemViewHolder(view);
    }

    // 将数据与界面进行绑定
    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        FloristicsList data = mDatas.get(position);
        // Without an image URL any earlier load on the recycled view is cleared and only a
        // background is set.
        if (TextUtils.isEmpty(data.images)) {
            Glide.with(this.mContext.getApplicationContext()).clear(holder.binding.ivPic);
            holder.binding.ivPic.setBackgroundResource(R.drawable.bg_home_circle);
        } else {
            // Loading through the application context ties the request to the app's lifecycle
            // rather than to an activity's.
            Glide.with(this.mContext.getApplicationContext()).load(data.images).into(holder.binding.ivPic);
        }
        holder.binding.setName(data.botany_name);
        // A new listener replaces the previous row's listener on every bind; it reports the
        // position captured when the row was bound.
        holder.binding.lineDetail.setOnClickListener(v -> {
            if (itemClick != null)
                itemClick.onItemClick(v, position);
        });
    }

    //  获取数据的数量
    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Appends rather than replaces, so passing rows that are already shown lists them twice;
     * notifyDataSetChanged rebinds every row, not only the new ones.
     */
    public void AddFooterItem(List<FloristicsList> datas){
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Returns the field itself; changes made through it appear only after a notify call.
     */
    public List<FloristicsList> getmDatas(){
        return mDatas;
    }

    public interface OnItemClickListener{
        void onItemClick(View v, int position);
    }

    public void setItemClick(OnItemClickListener itemClick){
        this.itemClick = itemClick;
    }
}
