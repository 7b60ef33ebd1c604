/*
 * Switches the device's pump on or off and hands the confirmed state back to the caller. The
 * starting state comes from the "pumpSwitch" extra, where 1 shows the on icon and anything else
 * shows the off icon. on() and off() record the wanted state and send a one-byte command. The
 * icons change, and isOperat becomes true, only when a device reply with head bytes 81 and 5
 * arrives. Leaving through onBack or the back key after such a reply returns RESULT_OK with the
 * final pumpSwitch.
 */
package com.raltania.remote.ui.set;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseActivity;
import com.raltania.remote.databinding.ActivityPumpSetBinding;
import com.raltania.remote.model.OriginalData;
import com.raltania.remote.sdk.MyApplication;
import com.raltania.remote.sdk.base.delegate.device.bean.DeviceInfoBean;
import com.raltania.remote.ui.set.ctrl.PumpSetCtrl;
import com.raltania.remote.util.Utils;

public class PumpSetActivity extends BaseActivity<ActivityPumpSetBinding> implements PumpSetCtrl {
    private DeviceInfoBean bean;
    private int pumpSwitch;
    /**
     * True only after the device has answered the latest command; each new command clears it until
     * its reply arrives.
     */
    private boolean isOperat;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pump_set;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setBase(this);
        binding.setCtrl(this);
        initEvents();
    }

    @Override
    protected void initEvents() {
        binding.title.setTitle(getString(R.string.pump_set));
        binding.title.flBack.setBackgroundColor(getResources().getColor(R.color.color_2E1F33));
        binding.title.ivBack.setBackgroundResource(R.mipmap.nav_btn_back_white);
        binding.title.tvTitle.setTextColor(getResources().getColor(R.color.white));
        bean = MyApplication.getInstance().getDeviceInfo();
        pumpSwitch = getIntent().getIntExtra("pumpSwitch", 0);
        if (pumpSwitch == 1) {
            binding.ivOn.setVisibility(View.VISIBLE);
            binding.ivOff.setVisibility(View.GONE);
        } else {
            binding.ivOn.setVisibility(View.GONE);
            binding.ivOff.setVisibility(View.VISIBLE);
        }
        registerListener();
    }

    @Override
    public void onBack() {
        if (isOperat) {
            operating();
        }
        finish();
    }

    @Override
    public void on() {
        isOperat = false;
        pumpSwitch = 1;
        commParams(Utils.sendData("01", "05", 1, "01"), bean.getIotId());
    }

    @Override
    public void off() {
        isOperat = false;
        pumpSwitch = 0;
        commParams(Utils.sendData("01", "05", 1, "00"), bean.getIotId());
    }

    @Override
    protected void originalData(OriginalData data) {
        dismissProgressDialog();
        byte[] body = data.getBodyBytes();
        // 05 is an octal literal equal to 5. The body is not read: the icons follow the last
        // requested pumpSwitch rather than a value from the reply.
        if (data.getHeadBytes()[5] == 81 && data.getHeadBytes()[7] == 05) {
            if (pumpSwitch == 1) {
                binding.ivOn.setVisibility(View.VISIBLE);
                binding.ivOff.setVisibility(View.GONE);
            } else {
                binding.ivOn.setVisibility(View.GONE);
                binding.ivOff.setVisibility(View.VISIBLE);
            }
            isOperat = true;
        }
    }

    private void operating() {
        Intent intent = new Intent();
        intent.putExtra("pumpSwitch", pumpSwitch);
        setResult(Activity.RESULT_OK, intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sets the result on key down, before the back press is handled, so the physical back key
        // returns the same result as onBack.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && isOperat) {
            operating();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unChannel();
    }
}
