/*
 * Prompt screen before provisioning. On next it sets the SDK up for soft-AP provisioning and
 * forwards ssid, productKey and pwd to BeingConn. Both the provisioning configuration and the
 * device to add are stored in SDK singletons before BeingConn starts. BeingConn's startAddDevice
 * call passes no device, so it depends on this setup happening first.
 */
package com.raltania.remote.ui.wifi;

import android.content.Intent;
import android.os.Bundle;

import com.aliyun.alink.business.devicecenter.api.add.AddDeviceBiz;
import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.alink.business.devicecenter.api.config.ProvisionConfigCenter;
import com.aliyun.alink.business.devicecenter.api.config.ProvisionConfigParams;
import com.raltania.remote.R;
import com.raltania.remote.base.BaseActivity;
import com.raltania.remote.databinding.ActivityConnPromptBinding;
import com.raltania.remote.ui.wifi.ctrl.ConnPromptCtrl;
import com.raltania.remote.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 配网提示
 */
public class ConnPromptActivity extends BaseActivity<ActivityConnPromptBinding> implements ConnPromptCtrl {

    @Override
    public int getLayoutId() {
        return R.layout.activity_conn_prompt;
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        binding.setBase(this);
        binding.setCtrl(this);
        initEvents();
    }

    @Override
    public void next() {
        DeviceInfo deviceInfo = new DeviceInfo();
        ProvisionConfigParams config = new ProvisionConfigParams();
        List<String> deviceApPrefixList = new ArrayList<>();
        // This prefix matches the one BeingConnActivity looks for in the scan results.
        deviceApPrefixList.add("KAMOER_");
        config.deviceApPrefixList = deviceApPrefixList;
        config.ignoreSoftAPRecoverWiFi = true;
        // Stored globally in the SDK, so it stays in effect for the provisioning that BeingConn
        // starts.
        ProvisionConfigCenter.getInstance().setProvisionConfiguration(config);

        // productKey is set to null here even though a productKey extra exists; that extra is only
        // passed on in the bundle.
        deviceInfo.productKey = null;
        String protocolVersion = "2.0";
        deviceInfo.protocolVersion = protocolVersion;//统一使用2.0
        deviceInfo.linkType = "ForceAliLinkTypeSoftAP";//使用softAP
        AddDeviceBiz.getInstance().setDevice(deviceInfo);
        Bundle bundle = new Bundle();
        // The three extras are forwarded unchanged under the same keys that BeingConnActivity
        // reads.
        bundle.putString("ssid", getIntent().getStringExtra("ssid"));
        bundle.putString("productKey", getIntent().getStringExtra("productKey"));
        bundle.putString("pwd", getIntent().getStringExtra("pwd"));
        startActivityForResult("BeingConn", bundle, 107);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK from BeingConn is passed up, so the whole chain closes down to the caller.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

}
