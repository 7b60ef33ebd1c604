/*
 * Lets the user pick Celsius or Fahrenheit and returns the choice as the boolean temp extra: false
 * from celsius(), true from fahrenheit(). The incoming extra only decides which of ivMode1 and
 * ivMode2 is shown first. Each choice sets RESULT_OK and finishes, and DisplaySetActivity then
 * writes the value to its preferences.
 */
package com.raltania.remote.ui.sensor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseActivity;
import com.raltania.remote.databinding.ActivityTempUnitBinding;
import com.raltania.remote.ui.sensor.ctrl.TempUnitCtrl;
import com.raltania.remote.util.StatusBarUtil;

/**
 * 功能描述:温度单位
 **/
public class TempUnitActivity extends BaseActivity<ActivityTempUnitBinding> implements TempUnitCtrl {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        binding.setBase(this);
        binding.setCtrl(this);
        initEvents();
    }

    @Override
    protected void initEvents() {
        binding.title.setTitle(getString(R.string.temp_unit));

        // True shows ivMode2, the same view fahrenheit() shows, so the mark matches the value this
        // screen returns for that choice.
        if (getIntent().getBooleanExtra("temp",false)){
            binding.ivMode1.setVisibility(View.GONE);
            binding.ivMode2.setVisibility(View.VISIBLE);
        }else {
            binding.ivMode1.setVisibility(View.VISIBLE);
            binding.ivMode2.setVisibility(View.GONE);
        }
    }

    @Override
    public void celsius() {
        Intent intent = new Intent();
        // No state is kept here; the intent extra alone carries the result back.
        binding.ivMode1.setVisibility(View.VISIBLE);
        binding.ivMode2.setVisibility(View.GONE);
        intent.putExtra("temp",false);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void fahrenheit() {
        Intent intent = new Intent();
        binding.ivMode1.setVisibility(View.GONE);
        binding.ivMode2.setVisibility(View.VISIBLE);
        intent.putExtra("temp",true);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_temp_unit;
    }
}
