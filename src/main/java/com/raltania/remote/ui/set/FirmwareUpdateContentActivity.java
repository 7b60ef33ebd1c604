/*
 * Shows firmware-upgrade details for the device held by MyApplication and, on request, asks the
 * cloud to confirm an OTA upgrade for it. initEvents picks one of two layouts from the "isCheck"
 * extra. When it is set, the screen shows the serial, the passed-in current version and the update
 * description. When it is not, the check line is hidden and the latest version is shown. update()
 * posts the device's iotId to /living/ota/confirm and, on a 200 response, opens the
 * "FirmwareUpdate" screen; a RESULT_OK from any screen started here closes this one.
 */
package com.raltania.remote.ui.set;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClient;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iot.aep.sdk.threadpool.ThreadPool;
import com.raltania.remote.R;
import com.raltania.remote.base.BaseActivity;
import com.raltania.remote.databinding.ActivityFirmwareUpdateContentBinding;
import com.raltania.remote.sdk.MyApplication;
import com.raltania.remote.sdk.base.delegate.device.bean.DeviceInfoBean;
import com.raltania.remote.ui.set.ctrl.FirmwareUpdateContentCtrl;
import com.raltania.remote.util.Utils;

import java.util.HashMap;
import java.util.Map;

public class FirmwareUpdateContentActivity extends BaseActivity<ActivityFirmwareUpdateContentBinding> implements FirmwareUpdateContentCtrl {
    private DeviceInfoBean bean;
    /**
     * Set only when "isCheck" is true; otherwise it stays null and update() forwards null as the
     * version.
     */
    private String currentVersion;

    @Override
    public int getLayoutId() {
        return R.layout.activity_firmware_update_content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setBase(this);
        binding.setCtrl(this);
        addActivity(FirmwareUpdateContentActivity.class.getSimpleName(), this);
        initEvents();
    }

    @Override
    protected void initEvents() {
        binding.title.setTitle(getString(R.string.firmware_upgrade));
        binding.title.flBack.setBackgroundColor(getResources().getColor(R.color.color_2E1F33));
        binding.title.ivBack.setBackgroundResource(R.mipmap.nav_btn_back_white);
        binding.title.tvTitle.setTextColor(getResources().getColor(R.color.white));
        bean = MyApplication.getInstance().getDeviceInfo();
        // Falls back to the device name when no nickname is set.
        binding.setNickName(bean.getNickName() != null ? bean.getNickName() : bean.getDeviceName());
        // The settings screen passes true only after the cloud reported an available version
        // higher than the installed one.
        if (getIntent().getBooleanExtra("isCheck", false)) {
            currentVersion = getIntent().getStringExtra("version");
            binding.setSerial("SN:" + bean.getDeviceName());
            binding.setCurrentVersion(currentVersion);
            // Concatenating with "" turns a missing "desc" extra into the text "null" instead of
            // passing null to setText.
            binding.tvContent.setText("" + getIntent().getStringExtra("desc"));
        } else {
            binding.lineCheck.setVisibility(View.GONE);
            // The "firmwareVersion" extra holds the version the settings screen built from the
            // device's reply, such as "1.2.3".
            binding.setVer(String.format(getString(R.string.latest_ver), getIntent().getStringExtra("firmwareVersion")));
            binding.setDetail(getString(R.string.firmware_not));
        }
    }

    @Override
    public void update() {
        if (bean != null) {
            Map<String, Object> params = new HashMap<>();
            JSONObject object;
            JSONArray items = new JSONArray();
            object = new JSONObject();
            object.put("iotId", bean.getIotId());
            items.add(object);
            // The request body becomes {"devices":[{"iotId":...}]}, a one-element list holding
            // only this device.
            params.put("devices", items);
            IoTRequest build = new IoTRequestBuilder().setPath("/living/ota/confirm").setScheme(Scheme.HTTPS)
                    .setApiVersion("1.0.0").setAuthType("iotAuth").setParams(params).build();
            IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();
            ioTAPIClient.send(build, new IoTCallback() {
                @Override
                public void onFailure(IoTRequest request, Exception e) {
                    // A failed request is only logged; no dialog is dismissed and no message is
                    // shown.
                    Utils.I("onFailure");
                }

                @Override
                public void onResponse(IoTRequest request, IoTResponse response) {
                    // Moves to the main thread before touching the dialog, showing a message or
                    // starting an activity.
                    ThreadPool.MainThreadHandler.getInstance().post(() -> {
                        if (response.getCode() != 200) {
                            dismissProgressDialog();
                            // Chooses the localized server message when the app language code
                            // starts with "cn", and the plain message otherwise.
                            if (Utils.getCurrentLanguage(FirmwareUpdateContentActivity.this).startsWith("cn"))
                                Utils.show(response.getLocalizedMsg());
                            else
                                Utils.show(response.getMessage());
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("version", currentVersion);
                        bundle.putBoolean("isUpdate", true);
                        // Hands the installed version and isUpdate=true to the "FirmwareUpdate"
                        // screen under request code 102.
                        startActivityForResult("FirmwareUpdate", bundle, 102);
                    });
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so RESULT_OK from any screen started here finishes this
        // one.
        if (resultCode == Activity.RESULT_OK) {
            finish();
        }
    }
}
