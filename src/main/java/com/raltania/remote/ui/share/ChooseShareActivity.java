/*
 * Lets the user pick how to share the devices passed in the "deviceList" extra: through a specific
 * account or through a QR code. Both choices forward the same list to the chosen screen, started
 * for result with request code 107. This screen closes as soon as any started screen returns
 * RESULT_OK.
 */
package com.raltania.remote.ui.share;

import android.content.Intent;
import android.os.Bundle;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseActivity;
import com.raltania.remote.databinding.ActivityChooseShareBinding;
import com.raltania.remote.sdk.base.delegate.device.bean.DeviceInfoBean;
import com.raltania.remote.ui.share.ctrl.ChooseShareCtrl;
import com.raltania.remote.util.StatusBarUtil;

import java.util.ArrayList;

/**
 * 添加分享类型
 *
 */
public class ChooseShareActivity extends BaseActivity<ActivityChooseShareBinding> implements ChooseShareCtrl {

    private ArrayList<DeviceInfoBean> deviceList;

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
        binding.title.setTitle(getString(R.string.share));
        // Unchecked cast of the extra; the field stays null if the extra is missing, and that null
        // is what gets forwarded.
        deviceList = (ArrayList<DeviceInfoBean>) getIntent().getSerializableExtra("deviceList");
    }

    @Override
    public void account() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("deviceList", deviceList);
        startActivityForResult("SpecificAccount", bundle, 107);
    }

    @Override
    public void qrCode() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("deviceList", deviceList);
        startActivityForResult("QRCode", bundle, 107);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so RESULT_OK under any request code closes this screen.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_share;
    }
}
