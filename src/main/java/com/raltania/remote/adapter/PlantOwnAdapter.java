/*
 * Binds a list of DeviceInfoBean rows to device cards in a RecyclerView. Rows whose iotId is "add"
 * or "scan" become fixed action cards, and every other row shows its online state, a short name
 * and a selection mark. The isPress flag switches the cards into a selection mode that hides the
 * two action cards and shows the marks. When owned is 1, the mark is limited to the row at
 * currentIndex. setPress and setCurrentIndex only store values, so the list shows them once the
 * caller notifies the adapter, while AddHeaderItem and AddFooterItem change the rows and notify by
 * themselves.
 */
package com.raltania.remote.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.raltania.remote.R;
import com.raltania.remote.databinding.ItemDeviceHomeBinding;
import com.raltania.remote.sdk.base.delegate.device.bean.DeviceInfoBean;

import java.util.ArrayList;
import java.util.List;

public class PlantOwnAdapter extends RecyclerView.Adapter<PlantOwnAdapter.ItemViewHolder> {
    private final LayoutInflater mInflater;
    /**
     * Holds the list passed in by the caller, not a copy, so AddHeaderItem and AddFooterItem
     * change that same list; it is never null after construction.
     */
    private List<DeviceInfoBean> mDatas;
    private final Context mContext;
    /**
     * Matched against getIotId() in onBindViewHolder to pick the add-device card; SCAN_CODE marks
     * the scan card the same way.
     */
    public final String ADD = "add";
    public final String SCAN_CODE = "scan";
    private boolean isPress;
    /**
     * Only the value 1 changes behaviour, by limiting the selection mark to currentIndex; the
     * two-argument constructor leaves it at 0.
     */
    private int owned;
    /**
     * -1 matches no position, so with owned == 1 no mark appears until setCurrentIndex is called.
     */
    private int currentIndex = -1;

    public PlantOwnAdapter(Context context, List<DeviceInfoBean> mDatas) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mDatas = mDatas;
        // A null list is replaced by an empty one, so clear and addAll in the add methods never
        // meet null.
        if (this.mDatas == null)
            this.mDatas = new ArrayList<>();
    }

    public PlantOwnAdapter(Context context, List<DeviceInfoBean> mDatas, int owned) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.owned = owned;
        this.mDatas = mDatas;
        if (this.mDatas == null)
            this.mDatas = new ArrayList<>();
    }

    public void setPress(boolean press) {
        isPress = press;
    }

    public boolean isPress() {
        return isPress;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_device_home, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        DeviceInfoBean deviceInfo = mDatas.get(position);
        // Rows whose thing type is VIRTUAL are not drawn; their card is hidden so a recycled
        // holder does not keep whatever the previous row bound to it.
        if (!deviceInfo.getThingType().equalsIgnoreCase("VIRTUAL")) {
            // The action cards take their text from string resources and hide the online label and
            // the mark, and in selection mode (isPress) the whole card is hidden.
            if (deviceInfo.getIotId().equals(ADD)) {
                holder.binding.tvDeviceName.setTextColor(mContext.getResources()
                        .getColor(R.color.color_333333));
                holder.binding.ivImg.setBackgroundResource(R.mipmap.home_card_btn_add);
                holder.binding.tvOnline.setVisibility(View.GONE);
                holder.binding.setDeviceName(mContext.getString(R.string.new_device));
                holder.binding.lineDevice.setSelected(true);
                holder.binding.ivSelect.setVisibility(View.GONE);
                holder.binding.lineDevice.setVisibility(isPress ? View.GONE : View.VISIBLE);
            } else if (deviceInfo.getIotId().equals(SCAN_CODE)) {
                holder.binding.tvDeviceName.setTextColor(mContext.getResources()
                        .getColor(R.color.color_333333));
                holder.binding.ivImg.setBackgroundResource(R.mipmap.icon_plant_card_scan);
                holder.binding.tvOnline.setVisibility(View.GONE);
                holder.binding.setDeviceName(mContext.getString(R.string.scan_share));
                holder.binding.lineDevice.setSelected(true);
                holder.binding.ivSelect.setVisibility(View.GONE);
                holder.binding.lineDevice.setVisibility(isPress ? View.GONE : View.VISIBLE);
            } else {
                // With owned == 1 only the row at currentIndex can show the selection mark, and
                // only while isPress is true. lineDevice is made visible here, so a recycled
                // view does not keep its previous visibility.
                if (owned == 1) {
                    holder.binding.lineDevice.setVisibility(View.VISIBLE);
                    if (currentIndex == position)
                        holder.binding.ivSelect.setVisibility(isPress ? View.VISIBLE : View.GONE);
                    else
                        holder.binding.ivSelect.setVisibility(View.GONE);
                } else {
                    holder.binding.lineDevice.setVisibility(View.VISIBLE);
                    holder.binding.ivSelect.setVisibility(isPress ? View.VISIBLE : View.GONE);
                }
                // The mark's image follows isChoose() whether or not the mark is visible at this
                // moment.
                holder.binding.ivSelect.setBackgroundResource(deviceInfo.isChoose() ?
                        R.mipmap.icon_plant_card_selected : R.mipmap.icon_plant_card_unselected);
                holder.binding.ivImg.setBackgroundResource(R.mipmap.pho_settings_planting_frame);
                holder.binding.tvOnline.setVisibility(View.VISIBLE);
                // Only status 1 counts as online; any other value, 0 included, draws an offline
                // card with a grey name and an unselected line.
                if (deviceInfo.getStatus() == 1) {
                    holder.binding.tvDeviceName.setTextColor(mContext.getResources()
                            .getColor(R.color.color_333333));
                    holder.binding.tvOnline.setText(mContext.getString(R.string.online));
                    holder.binding.lineDevice.setSelected(true);
                } else {
                    holder.binding.tvDeviceName.setTextColor(mContext.getResources()
                            .getColor(R.color.color_999));
                    holder.binding.tvOnline.setText(mContext.getString(R.string.offline));
                    holder.binding.lineDevice.setSelected(false);
                }
                // A non-empty nickname wins. Otherwise the device name is cut to its first four
                // characters, so a ten-letter name keeps four letters, while a three-letter name
                // stays whole because length > 3 is false.
                if (deviceInfo.getNickName() != null && !TextUtils.isEmpty(deviceInfo.getNickName())) {
                    holder.binding.setDeviceName(deviceInfo.getNickName());
                } else {
                    holder.binding.setDeviceName(deviceInfo.getDeviceName().length() > 3 ?
                            deviceInfo.getDeviceName().substring(0, 4) : deviceInfo.getDeviceName());
                }
            }
        } else {
            holder.binding.lineDevice.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Replaces every row with items and redraws the whole list; clearing first means that calling
     * it again does not stack the same rows twice.
     */
    public void AddHeaderItem(List<DeviceInfoBean> items) {
        this.mDatas.clear();
        this.mDatas.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Appends items after the current rows without removing duplicates, then redraws the whole
     * list.
     */
    public void AddFooterItem(List<DeviceInfoBean> items) {
        this.mDatas.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so changes made through it appear only after the adapter is notified.
     */
    public List<DeviceInfoBean> getmDatas() {
        return mDatas;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemDeviceHomeBinding binding;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // Links the view inflated in onCreateViewHolder to its generated binding, which
            // onBindViewHolder uses for every field.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
