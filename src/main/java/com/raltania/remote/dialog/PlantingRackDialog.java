/*
 * Bottom-anchored, full-width dialog that shows a planting rack's light and lets callers set its
 * name, icon, auto-control label and switch state. The binding is only created in onCreate, which
 * Dialog runs on first create or show. Every setter and isChecked therefore needs that to have
 * happened first, or binding is still null. The switch listener and the flSet click listener are
 * how callers react to user input.
 */
package com.raltania.remote.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.raltania.remote.R;
import com.raltania.remote.databinding.DialogPlantingRackBinding;

public class PlantingRackDialog extends RxDialog {
    private DialogPlantingRackBinding binding;

    public PlantingRackDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public PlantingRackDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_planting_rack, null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // A dim of 0.1 keeps the screen behind mostly visible. MATCH_PARENT width plus BOTTOM
            // gravity makes the sheet span the bottom edge.
            attributes.dimAmount = 0.1f;
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(attributes);
        }
    }

    public void setLight(boolean light) {
        binding.ivLight.setSelected(light);
    }

    public void setControlVis(int vis) {
        binding.tvControl.setVisibility(vis);
    }

    public void setLightName(String name) {
        binding.tvLightName.setText(name);
    }

    public void setLightName(int resName) {
        binding.tvLightName.setText(resName);
    }

    /**
     * 设置自动状态
     */
    public void setControlSwitch(int isOn) {
        // Only 1 reads as on, and any other value shows the off label. The text is the
        // auto-control string, a colon, then the on or off string.
        if (isOn == 1) {
            binding.tvControl.setText(getContext().getString(R.string.auto_control) + ":" + getContext().getString(R.string.on));
        } else {
            binding.tvControl.setText(getContext().getString(R.string.auto_control) + ":" + getContext().getString(R.string.off));
        }
    }

    public void setVisibility(int isVis) {
        binding.flSet.setVisibility(isVis);
    }

    public void setClick(View.OnClickListener onClickListener) {
        binding.flSet.setOnClickListener(onClickListener);
    }

    public void setVis(int isVis) {
        // Has the same effect as setVisibility: both act on flSet, the view that setClick makes
        // clickable.
        binding.flSet.setVisibility(isVis);
    }

    public void setLightImg(int resId) {
        binding.ivLight.setBackgroundResource(resId);
    }


    public void setChecked(boolean isChecked) {
        binding.cbSwitch.setChecked(isChecked);
    }


    public boolean isChecked() {
        return binding.cbSwitch.isChecked();
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        binding.cbSwitch.setOnCheckedChangeListener(onCheckedChangeListener);
    }
}
