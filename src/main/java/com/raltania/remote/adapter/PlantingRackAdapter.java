/*
 * Shows planting-rack floors in a list, picking a floor picture by row position and lit state.
 * Tapping a row's light icon opens a PlantingRackDialog. From the dialog, the user can either
 * start the light settings screen for that floor or flip its switch. A switch change is reported
 * through SingleLightStateListener, with the floor id counted from the end of the list.
 */
package com.raltania.remote.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.raltania.remote.R;
import com.raltania.remote.databinding.ItemPlantingRackBinding;
import com.raltania.remote.dialog.PlantingRackDialog;
import com.raltania.remote.model.PlantingRack;

import java.util.List;

public class PlantingRackAdapter extends BaseAdapter {
    private SingleLightStateListener singleLightState;
    private List<PlantingRack> plantings;
    private final Context mContext;
    private final LayoutInflater mInflater;

    /**
     * Indexed by row position, so row 0 gets the floor-5 picture and row 4 the floor-1 picture;
     * switchImgs holds the lit versions in the same order, and each array has five entries.
     */
    private final int[] imgs = new int[]{R.mipmap.pic_floor_5, R.mipmap.pic_floor_4
            , R.mipmap.pic_floor_3, R.mipmap.pic_floor_2, R.mipmap.pic_floor_1};
    private final int[] switchImgs = new int[]{R.mipmap.pic_floor_5_on, R.mipmap.pic_floor_4_on
            , R.mipmap.pic_floor_3_on, R.mipmap.pic_floor_2_on, R.mipmap.pic_floor_1_on};

    public PlantingRackAdapter(Context mContext) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
    }

    public List<PlantingRack> getPlantings() {
        return plantings;
    }

    /**
     * Stores the list reference only and does not notify observers, so the list redraws once
     * notifyDataSetChanged is called.
     */
    public void addData(List<PlantingRack> data) {
        this.plantings = data;
    }

    @Override
    public int getCount() {
        return plantings == null ? 0 : plantings.size();
    }

    @Override
    public Object getItem(int index) {
        return plantings.get(index);
    }

    @Override
    public long getItemId(int index) {
        return index;
    }

    @Override
    public View getView(int index, View convertView, ViewGroup parent) {
        ItemPlantingRackBinding view;
        // The binding is kept as the view tag, so a recycled convertView skips inflation and
        // reuses it.
        if (convertView == null) {
            view = DataBindingUtil.inflate(mInflater, R.layout.item_planting_rack, parent, false);
            convertView = view.getRoot();
            convertView.setTag(view);
        } else {
            view = (ItemPlantingRackBinding) convertView.getTag();
        }

        final PlantingRack model = plantings.get(index);

        if (model.getLightSwitch() == 1) {
            view.ivLight.setSelected(true);
            view.ivLightStand.setBackgroundResource(switchImgs[index]);
        } else {
            view.ivLight.setSelected(false);
            view.ivLightStand.setBackgroundResource(imgs[index]);
        }

        // Each bind sets a new listener in place of the old one, so the captured model and index
        // belong to the row just bound. Both select marks show while the dialog is open, and the
        // dismiss listener hides them again.
        view.ivLight.setOnClickListener(l -> {
            view.ivFloorSelect.setVisibility(View.VISIBLE);
            view.ivLightSelect.setVisibility(View.VISIBLE);
            PlantingRackDialog mDialog = new PlantingRackDialog(mContext);
            mDialog.show();
            // The dialog is filled after show() from the model's current values, and any
            // autoControl value other than 1 is passed as 0.
            mDialog.setLight(model.getLightSwitch() == 1);
            mDialog.setControlSwitch(model.getAutoControl() == 1 ? 1 : 0);
            mDialog.setLightName(model.getNickName());
            mDialog.setChecked(model.getLightSwitch() == 1);
            mDialog.setOnDismissListener(dialog -> {
                view.ivLightSelect.setVisibility(View.GONE);
                view.ivFloorSelect.setVisibility(View.GONE);
            });
            // Needs mContext to be an Activity. The result for request code 109 returns to that
            // Activity's onActivityResult, and the PlantingRack travels in the planting extra.
            mDialog.setClick(v -> {
                ((Activity) mContext).startActivityForResult(new Intent("LightSettings")
                        .putExtra("planting", model), 109);
                mDialog.dismiss();
            });
            mDialog.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Only changes made by a press are reported, so setting the checked state in code
                // sends no light command.
                if (!buttonView.isPressed())
                    return;
                // The id counts from the end: with five rows, row 0 reports id 4 and row 4 reports
                // id 0. Nothing is sent while no listener is set.
                if (singleLightState != null)
                    singleLightState.singleLightState(plantings.size() - 1 - index, isChecked ? 1 : 0);
                mDialog.setLight(mDialog.isChecked());
            });
        });
        return convertView;
    }

    public void setSingleLightState(SingleLightStateListener singleLightState) {
        this.singleLightState = singleLightState;
    }

    public interface SingleLightStateListener {
        void singleLightState(int id, int status);
    }
}
