/*
 * Shows LightPlan entries as "start~end" time ranges in item_set_light_plan rows. The list is null
 * until addData stores one, and getItemCount reports 0 until then. addData keeps the caller's list
 * and does not notify the adapter, so the rows appear only after a redraw such as
 * notifyDataSetChanged.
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
import com.raltania.remote.databinding.ItemSetLightPlanBinding;
import com.raltania.remote.model.LightPlan;

import java.util.List;

public class LightPlanSetAdapter extends RecyclerView.Adapter<LightPlanSetAdapter.ViewHolder>{
    private final LayoutInflater mInflater;
    private final Context mContext;
    /**
     * Null until addData is called; only getItemCount checks for null.
     */
    private List<LightPlan> plans;

    public LightPlanSetAdapter(Context mContext) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Stores the given list itself, so later changes to it by the caller show up at the next bind.
     */
    public void addData(List<LightPlan> plans){
        this.plans = plans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_set_light_plan, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Joins the two times with a tilde, so startTime 06:00 and endTime 18:00 show as
        // "06:00~18:00".
        holder.binding.tvTime.setText(plans.get(position).startTime + "~" +plans.get(position).endTime);
    }

    @Override
    public int getItemCount() {
        return plans == null ? 0 : plans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemSetLightPlanBinding binding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

    }
}
