/*
 * Edits one temperature threshold of the current device: the high bound when the temp extra is 1,
 * the low bound otherwise. The typed value is converted back from the preferred unit and paired
 * with the other bound from the Temperature singleton. Both bounds are then sent with commParams.
 * Only a reply whose header matches the set command stores the sent value in the singleton and
 * returns RESULT_OK.
 */
package com.raltania.remote.ui.sensor;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseActivity;
import com.raltania.remote.databinding.ActivityTempThresholdBinding;
import com.raltania.remote.model.OriginalData;
import com.raltania.remote.model.Temperature;
import com.raltania.remote.sdk.MyApplication;
import com.raltania.remote.sdk.base.delegate.device.bean.DeviceInfoBean;
import com.raltania.remote.util.PreferenceUtils;
import com.raltania.remote.util.Utils;

/**
 * 功能描述:温度阈值
 **/
public class TempThresholdActivity extends BaseActivity<ActivityTempThresholdBinding> implements TextWatcher {
    private DeviceInfoBean bean;
    private int tempFlag;
    private PreferenceUtils preFerence;
    /**
     * Holds the bound sent by right() until the reply is handled in originalData.
     */
    private float sentValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setBase(this);
        initEvents();
    }

    @Override
    protected void initEvents() {
        bean = MyApplication.getInstance().getDeviceInfo();
        preFerence = PreferenceUtils.getInstance(this);
        tempFlag = getIntent().getIntExtra("temp", 0);
        if (tempFlag == 1){
            binding.title.setTitle(getString(R.string.high_threshold));
        }else {
            binding.title.setTitle(getString(R.string.low_threshold));
        }
        binding.tvTemp.setText(String.format(getString(R.string.temperature),Utils.getSymbol(PreferenceUtils.getInstance(this).getTemp())));
        binding.etInput.setFilters(new InputFilter[]{((source, start, end, dest, dstart, dend) -> {
            // Typing "0" or "." into an empty field inserts "0." instead.
            if (source.toString().equals(".") || source.toString().equals("0")) {
                if (dest.toString().length() == 0) {
                    return "0.";
                }
            }
            // Once dest has a dot followed by one digit, any further input is dropped. For
            // example, "12.5" rejects another digit, which limits the value to one decimal place.
            // Returning null keeps the input as typed.
            if (dest.toString().contains(".")) {
                int index = dest.toString().indexOf(".");
                String substring = dest.toString().substring(index);
                if (substring.length() == 2) {
                    return "";
                }
            }
            return null;
        })});

        registerListener();

        // The button starts disabled, and onTextChanged enables it only while the field has text.
        binding.title.tvRight.setEnabled(false);
        binding.title.tvRight.setTextColor(getResources().getColor(R.color.color_666666));

        binding.etInput.addTextChangedListener(this);
    }

    @Override
    public void right() {
        showProgressDialog(this,0);
        dismissDelayDialog(15*1000);
        float sensor1Top = 0,sensor1Down = 0;
        if (tempFlag == 1){
            // With the unit flag true, the input goes through Utils.celsius, so the device gets
            // the same unit the singleton already stores for the untouched bound.
            sensor1Top = preFerence.getTemp() ? Utils.celsius(Float.parseFloat(binding.etInput.getText().toString())) : Float.parseFloat(binding.etInput.getText().toString());
            sensor1Down = Temperature.getInstance().tempLow;
        }else {
            sensor1Top = Temperature.getInstance().tempHigh;
            sensor1Down = preFerence.getTemp() ? Utils.celsius(Float.parseFloat(binding.etInput.getText().toString())) : Float.parseFloat(binding.etInput.getText().toString());
        }
        sentValue = tempFlag == 1 ? sensor1Top : sensor1Down;
        // The frame is the sendData header followed by the top bound and then the bottom bound, so
        // both bounds are sent even when only one changed.
        commParams(Utils.sendData("01","0a",8) + Utils.longToBytes4(sensor1Top) + Utils.longToBytes4(sensor1Down),bean.getIotId());
    }

    @Override
    protected void originalData(OriginalData originalData) {
        // Any incoming data closes the dialog, but the value is only stored when the header check
        // below passes.
        dismissProgressDialog();
        originalData.getBodyBytes();
        byte[] head = originalData.getHeadBytes();//返回命令消息头
        // 0x0a matches the "0a" given to sendData in right(); any other reply leaves the screen
        // open.
        if (head[5] == 0x51 && head[7] == 0x0a) {//设置命令
            if (tempFlag == 1){
                // The value stored is the one sent in right(), not the current field text.
                Temperature.getInstance().tempHigh = sentValue;
            }else {
                Temperature.getInstance().tempLow = sentValue;
            }
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length()>0){
            binding.title.tvRight.setEnabled(true);
            binding.title.tvRight.setTextColor(getResources().getColor(R.color.color_BBE46A));
        }else {
            binding.title.tvRight.setEnabled(false);
            binding.title.tvRight.setTextColor(getResources().getColor(R.color.color_666666));
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();

        unChannel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_temp_threshold;
    }
}
