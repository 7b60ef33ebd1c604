/*
 * Final step after provisioning: reads the DeviceInfo from the "device_bean" extra, and when the
 * user confirms, fetches a device token through LocalDeviceMgr and posts it to the cloud bind API.
 * Only a 200 response that carries data sets RESULT_OK and finishes, and the earlier screens pass
 * that result upward. Without device info, confirming just returns RESULT_OK. A "scanCode" extra
 * swaps the texts for the scan-added wording.
 */
package com.raltania.remote.ui.wifi;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.alink.business.devicecenter.api.discovery.IOnDeviceTokenGetListener;
import com.aliyun.alink.business.devicecenter.api.discovery.LocalDeviceMgr;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClient;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.raltania.remote.R;
import com.raltania.remote.base.BaseActivity;
import com.raltania.remote.databinding.ActivityBindSuccessBinding;
import com.raltania.remote.ui.wifi.ctrl.BindSuccessCtrl;
import com.raltania.remote.util.StatusBarUtil;
import com.raltania.remote.util.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定成功
 */
public class BindSuccessActivity extends BaseActivity<ActivityBindSuccessBinding> implements BindSuccessCtrl {


    /**
     * Null when the extra is missing, and then using() skips binding and simply reports success.
     */
    private DeviceInfo deviceInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_success;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        binding.setCtrl(this);
        initEvents();
    }

    @Override
    protected void initEvents() {
        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("device_bean");
        if (getIntent().getBooleanExtra("scanCode", false)) {
            binding.setDown(getString(R.string.add_done));
            // The format placeholder is filled with an empty string.
            binding.tvContent.setText(String.format(getString(R.string.add_accept), ""));
            binding.tvContent.setTextColor(ContextCompat.getColor(this, R.color.color_999));
            binding.tvContent.setVisibility(View.VISIBLE);
            binding.tvUsing.setText(getString(R.string.ok));
        }
    }


    @Override
    public void using() {
        if (deviceInfo != null) {
            // A progress dialog is shown, and the same 60,000 ms used as the token request timeout
            // is passed to dismissDelayDialog.
            showProgressDialog(this, 0);
            dismissDelayDialog(60000);
            //获取token
            LocalDeviceMgr.getInstance().getDeviceToken(deviceInfo.productKey, deviceInfo.deviceName, 60000, new IOnDeviceTokenGetListener() {
                @Override
                public void onSuccess(String deviceToken) {
                    // Binding must wait for the token, because the token is one of the request
                    // parameters; onFail below only logs, so the screen stays open.
                    bindWIFI(deviceInfo, deviceToken);
                }

                @Override
                public void onFail(String reason) {
                    Utils.E("token_reason:" + reason);
                }
            });
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    //绑定设备接口
    private void bindWIFI(DeviceInfo deviceInfo, String deviceToken) {
        // The productKey and deviceName come from the provisioning result, and the token comes
        // from the local device.
        Map<String, Object> requestValue = new HashMap<String, Object>();
        requestValue.put("productKey", deviceInfo.productKey);
        requestValue.put("deviceName", deviceInfo.deviceName);
        requestValue.put("token", deviceToken);
        IoTRequest ioTRequest = new IoTRequestBuilder()
                .setPath("/awss/token/user/bind")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.2")
                .setAuthType("iotAuth")
                .setParams(requestValue)
                .build();
        // A client is obtained from a new factory on each bind attempt.
        IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();
        ioTAPIClient.send(ioTRequest, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                // Only logs; the progress dialog is not dismissed on this path.
                Utils.I("onFailure");
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                int code = response.getCode();
                String localizedMsg = response.getLocalizedMsg();
                // Dismissed before the code check, so every response closes the dialog.
                dismissProgressDialog();
                // A non-200 code shows the server's localized message and leaves the screen open
                // for another try.
                if (code != 200) {
                    Utils.show(localizedMsg);
                    return;
                }
                // A 200 response with no data returns without setting a result or finishing.
                if (response.getData() == null) {
                    return;
                }
                setResult(RESULT_OK);
                finish();
            }
        });
    }


}
