/*
 * Shows the chosen temperature unit symbol and lets the user change it on the TempUnit screen. The
 * stored boolean temp preference is passed there as an extra. The boolean that comes back is
 * written to PreferenceUtils first, and the symbol on the binding is then rebuilt from the
 * preference, so the label always reflects what was saved.
 */
package com.raltania.remote.ui.sensor;

import android.content.Intent;
import android.os.Bundle;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseActivity;
import com.raltania.remote.databinding.ActivityDsiplaySetBinding;
import com.raltania.remote.ui.sensor.ctrl.DisplaySetCtrl;
import com.raltania.remote.util.PreferenceUtils;
import com.raltania.remote.util.StatusBarUtil;
import com.raltania.remote.util.Utils;

public class DisplaySetActivity extends BaseActivity<ActivityDsiplaySetBinding> implements DisplaySetCtrl {

    private PreferenceUtils preFerence;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setBase(this);
        binding.setCtrl(this);
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        initEvents();
    }

    @Override
    protected void initEvents() {
        binding.title.setTitle(getString(R.string.display_set));
        preFerence = PreferenceUtils.getInstance(this);
        // Utils.getSymbol turns the stored boolean into the unit symbol; the same flag drives the
        // other temperature screens here.
        binding.setTemp(Utils.getSymbol(preFerence.getTemp()));

    }

    @Override
    public void temp() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("temp",preFerence.getTemp());
        // Request code 107 is not checked when the result arrives, so any RESULT_OK reply is read
        // as a unit choice.
        startActivityForResult("TempUnit", bundle,107);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK){
            // The false default is the same value TempUnitActivity.celsius() returns.
            preFerence.setTemp(data.getBooleanExtra("temp",false));
            binding.setTemp(Utils.getSymbol(preFerence.getTemp()));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dsiplay_set;
    }
}
