/*
 * Shows the high and low thresholds held in the Temperature singleton, converted for display by
 * the unit flag in PreferenceUtils, and opens TempThreshold to edit either one. After an edit
 * returns RESULT_OK, both labels are rebuilt from the singleton, which the threshold screen has
 * already updated, and isOperat is set. Leaving by the title back action or the hardware back key
 * then returns RESULT_OK to this screen's own caller.
 */
package com.raltania.remote.ui.sensor;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseActivity;
import com.raltania.remote.databinding.ActivitySensorTempSetBinding;
import com.raltania.remote.model.Temperature;
import com.raltania.remote.ui.sensor.ctrl.SensorTempSetCtrl;
import com.raltania.remote.util.PreferenceUtils;
import com.raltania.remote.util.Utils;

/**
 * 功能描述:传感器温度设置
 **/
public class SensorTempSetActivity extends BaseActivity<ActivitySensorTempSetBinding> implements SensorTempSetCtrl {

    private PreferenceUtils preFerence;
    /**
     * Shared instance whose tempHigh and tempLow are written by TempThresholdActivity and read
     * back here.
     */
    private Temperature temp;
    /**
     * Set after any successful edit and never cleared while the screen lives.
     */
    private boolean isOperat;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setBase(this);
        binding.setCtrl(this);
        initEvents();
    }

    @Override
    protected void initEvents() {
        binding.title.setTitle(getString(R.string.temp_set));
        binding.title.flBack.setBackgroundColor(getResources().getColor(R.color.color_2E1F33));
        binding.title.ivBack.setBackgroundResource(R.mipmap.nav_btn_back_white);
        binding.title.tvTitle.setTextColor(getResources().getColor(R.color.white));
        preFerence = PreferenceUtils.getInstance(this);
        temp = Temperature.getInstance();
        // tempConversion applies the unit flag before formatting, so the stored thresholds stay in
        // one unit while the label follows the preference.
        binding.tvHigh.setText(Utils.getSensorValue(Utils.tempConversion(preFerence.getTemp(), temp.tempHigh),5) + Utils.getSymbol(preFerence.getTemp()));
        binding.tvLow.setText(Utils.getSensorValue(Utils.tempConversion(preFerence.getTemp(), temp.tempLow),5) + Utils.getSymbol(preFerence.getTemp()));
    }

    @Override
    public void onBack() {
        if (isOperat){
            operating();
        }
        finish();
    }

    @Override
    public void high() {
        Bundle bundle = new Bundle();
        // The int extra 1 makes the threshold screen edit the high bound; low() sends 0 for the
        // low bound.
        bundle.putInt("temp",1);
        startActivityForResult("TempThreshold", bundle,107);
    }

    @Override
    public void low() {
        Bundle bundle = new Bundle();
        bundle.putInt("temp",0);
        startActivityForResult("TempThreshold", bundle,107);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK){
            // Only the singleton carries the new value, not the result intent, so both labels are
            // rebuilt from it.
            binding.tvHigh.setText(Utils.getSensorValue(Utils.tempConversion(preFerence.getTemp(), temp.tempHigh),5) + Utils.getSymbol(preFerence.getTemp()));
            binding.tvLow.setText(Utils.getSensorValue(Utils.tempConversion(preFerence.getTemp(), temp.tempLow),5) + Utils.getSymbol(preFerence.getTemp()));
            isOperat = true;
        }
    }

    private void operating(){
            setResult(RESULT_OK);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The result is set before super handles the key, so it is in place when the activity
        // finishes.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN) && isOperat){
            operating();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sensor_temp_set;
    }
}
