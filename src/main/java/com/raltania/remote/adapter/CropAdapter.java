/*
 * Shows the user's crops from MyCropModel: nickname, planting date, days since planting, a picked
 * badge and an image. Rows come from item_crop through data binding. The constructor turns a null
 * list into an empty one, AddFooterItem appends and redraws, and getmDatas returns the same list
 * so a clicked position can be mapped back to its crop. Clicks on lineClick go to the listener set
 * by setItemClick and are dropped while none is set.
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
import com.raltania.remote.databinding.ItemCropBinding;
import com.raltania.remote.model.MyCropModel;
import com.raltania.remote.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class CropAdapter extends RecyclerView.Adapter<CropAdapter.ItemViewHolder> {

    private final LayoutInflater mInflater;
    private final Context mContext;
    /**
     * Never null after construction; AddFooterItem appends to it.
     */
    private List<MyCropModel> mDatas;
    private OnItemClickListener itemClick;

    //  自定义ViewHolder，持有每个Item的的所有界面元素
    public static class ItemViewHolder extends RecyclerView.ViewHolder{
        ItemCropBinding binding;

        public ItemViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    public CropAdapter(Context mContext, List<MyCropModel> mDatas) {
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
        View view = mInflater.inflate(R.layout.item_crop, parent, false);

        return new ItemViewHolder(view);
    }

    // 将数据与界面进行绑定
    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // The badge view is hidden at every bind; setIsPicked below passes the picked state to the
        // layout.
        holder.binding.ivPicked.setVisibility(View.GONE);
        MyCropModel data = mDatas.get(position);
        holder.binding.setName(data.botany_nickname);
        // Only the part of plant_time before its first space is passed to getEnglishMonth, so any
        // time part is ignored.
        holder.binding.setDate(Utils.getEnglishMonth(data.plant_time.split(" ")[0]));
        holder.binding.setIsPicked(data.is_pick == 1);
        // is_pick 1 means picked and gives a badge and the 333333 day colour; any other value
        // keeps the 68C08E colour.
        if (data.is_pick == 1) {
            // A language string containing "cn" selects the Chinese badge image; every other
            // language gets icon_picked.
            if (Utils.getCurrentLanguage(mContext).contains("cn")) {
                holder.binding.ivPicked.setBackgroundResource(R.mipmap.icon_picked_cn);
            } else {
                holder.binding.ivPicked.setBackgroundResource(R.mipmap.icon_picked);
            }
            holder.binding.tvDay.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        } else {
            holder.binding.tvDay.setTextColor(mContext.getResources().getColor(R.color.color_68C08E));
        }
        // Counts the days from the planting date part to today's date from Utils.getDate().
        long dateSum = Utils.dateSum(data.plant_time.split(" ")[0], Utils.getDate());
        // Counts above 1 use the plural word. For example 5 gives "5 days", while 1 gives "1 day"
        // and 0 gives "0 day".
        if (dateSum > 1) {
            holder.binding.tvDay.setText(dateSum + " " +mContext.getString(R.string.days));
        } else {
            holder.binding.tvDay.setText(dateSum + " " + mContext.getString(R.string.day));
        }

        // Without an image URL the old Glide image is cleared from a recycled view.
        if (TextUtils.isEmpty(data.botany_images)) {
            Glide.with(this.mContext.getApplicationContext()).clear(holder.binding.ivPic);
            holder.binding.ivPic.setBackgroundResource(R.drawable.bg_home_circle);
        } else {
            // Loads through the application context, so the request follows the app's lifecycle
            // rather than an activity's.
            Glide.with(this.mContext.getApplicationContext()).load(data.botany_images).into(holder.binding.ivPic);
        }

        // The listener is replaced at each bind and reports the position captured at that bind;
        // itemClick is read only when the row is tapped.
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

    /**
     * Appends after the existing crops and rebinds every row.
     */
    public void AddFooterItem(List<MyCropModel> datas){
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Returns the field itself, so indexes match the positions passed to onItemClick.
     */
    public List<MyCropModel> getmDatas(){
        return mDatas;
    }

    public interface OnItemClickListener{
        void onItemClick(View v, int position);
    }

    public void setItemClick(OnItemClickListener itemClick){
        this.itemClick = itemClick;
    }
}
