/*
 * Lists FloristicsList plants with an image, botany_name and introduce text, and opens a detail
 * screen when a row is tapped. Images are loaded with Glide into a SimpleTarget rather than
 * straight into the ImageView. The adapter therefore tags the ImageView with its position at bind
 * time and drops a finished load whose position no longer matches the tag. Tapping lineDetail
 * starts an activity by the action string "IntroduceDetail" with the row's botany_introduce_url as
 * the "url" extra. The list is never null and AddFooterItem appends to it.
 */
package com.raltania.remote.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.raltania.remote.R;
import com.raltania.remote.databinding.ItemIntroduceBinding;
import com.raltania.remote.model.FloristicsList;

import java.util.ArrayList;
import java.util.List;

public class IntroduceAdapter extends RecyclerView.Adapter<IntroduceAdapter.ItemViewHolder> {

    private final LayoutInflater mInflater;
    private final Context mContext;
    /**
     * Replaced by an empty list when the constructor gets null.
     */
    private List<FloristicsList> mDatas;

    //  自定义ViewHolder，持有每个Item的的所有界面元素
    public static class ItemViewHolder extends RecyclerView.ViewHolder{
        ItemIntroduceBinding binding;

        public ItemViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    public IntroduceAdapter(Context mContext, List<FloristicsList> mDatas) {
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
        View view = mInflater.inflate(R.layout.item_introduce, parent, false);

        return new ItemViewHolder(view);
    }

    // 将数据与界面进行绑定
    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        FloristicsList data = mDatas.get(position);

        // Records which position the view shows now; onResourceReady compares it with the position
        // its own load was started for.
        holder.binding.ivPic.setTag(position);
        // With no image URL the view's previous image is cleared.
        if (!TextUtils.isEmpty(data.images_show)) {
            // dontAnimate：加载图片时不播放过渡动画
            RequestOptions options = new RequestOptions()
                    .dontAnimate();
            // A SimpleTarget is not tied to the view, so a later bind does not cancel this load
            // and its result can arrive after the view shows another row. For example, a view
            // bound at position 2 is reused for position 9, so its tag becomes 9. The position-2
            // image then arrives, 2 does not equal 9, and the image is dropped.
            Glide.with(mContext.getApplicationContext()).load(data.images_show).apply(options).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    //如果ViewHolder不一样，说明啊holder的View已经在上一步的glide中经过复用已经被处理
                    if (position != (int)holder.binding.ivPic.getTag()){
                        return;
                    }
                    holder.binding.ivPic.setImageDrawable(resource);// resource为加载好的图片
                }
            });
        } else {
            // Empties the reused view at once. Any load still running for its previous position is
            // rejected by the tag check because the tag now holds this position.
            holder.binding.ivPic.setImageDrawable(null);
        }

        // 设置标题
        holder.binding.setLettuce(data.botany_name);
        // 设置详情
        holder.binding.setDetail(data.introduce);
        // 设置item点击
        holder.binding.lineDetail.setOnClickListener(v -> mContext.startActivity(new Intent("IntroduceDetail").putExtra("url", data.botany_introduce_url)));

    }

    //  获取数据的数量
    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Appends after the existing plants and rebinds every row.
     */
    public void AddFooterItem(List<FloristicsList> datas){
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Returns the field itself, so its indexes match the adapter positions.
     */
    public List<FloristicsList> getmDatas(){
        return mDatas;
    }
}
