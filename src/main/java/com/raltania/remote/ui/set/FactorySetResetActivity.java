/*
 * Asks for confirmation, sends a factory-reset command to the current device and, once a matching
 * reply arrives, clears the device's group name in the cloud and closes with RESULT_OK. reset()
 * shows a progress dialog and sends the command through commParams. The reply comes back through
 * originalData, which checks two header bytes before acting. The cached device info, loaded in
 * initEvents, supplies the iotId for both the command and the cloud property request.
 */
package com.raltania.remote.ui.set;

import android.os.Bundle;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iot.aep.sdk.threadpool.ThreadPool;
import com.raltania.remote.R;
import com.raltania.remote.base.BaseActivity;
import com.raltania.remote.databinding.ActivityFactorySetResetBinding;
import com.raltania.remote.model.OriginalData;
import com.raltania.remote.sdk.MyApplication;
import com.raltania.remote.sdk.base.delegate.device.bean.DeviceInfoBean;
import com.raltania.remote.ui.set.ctrl.FactorySetResetCtrl;
import com.raltania.remote.util.DialogUtil;
import com.raltania.remote.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;

public class FactorySetResetActivity extends BaseActivity<ActivityFactorySetResetBinding> implements
        FactorySetResetCtrl {

    /**
     * Device info read once in initEvents; both reset() and setGroupName() depend on it, so
     * initEvents must run first.
     */
    private DeviceInfoBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setBase(this);
        binding.setCtrl(this);

        initEvents();
    }

    @Override
    protected void initEvents() {
        binding.title.setTitle(getString(R.string.factory_reset));
        binding.title.flBack.setBackgroundColor(getResources().getColor(R.color.color_2E1F33));
        binding.title.ivBack.setBackgroundResource(R.mipmap.nav_btn_back_white);
        binding.title.tvTitle.setTextColor(getResources().getColor(R.color.white));
        bean = MyApplication.getInstance().getDeviceInfo();
        registerListener();
    }

    @Override
    public void reset() {
        DialogUtil.factoryReset(this, () -> {
            showProgressDialog(this, 0);
            // 60000 is passed as the delay for dismissing the dialog, covering the case where no
            // reply reaches originalData.
            dismissDelayDialog(60000);
            // The command frame is built by Utils.sendData and sent to the device identified by
            // its iotId.
            commParams(Utils.sendData("00", "05", 1, "00"), bean.getIotId());
        });
    }

    @Override
    protected void originalData(OriginalData data) {
        // The progress dialog is dismissed for every incoming frame, including frames that are not
        // the reset reply.
        dismissProgressDialog();
        // Only a frame whose header bytes 5 and 7 equal these fixed values counts as a confirmed
        // reset. Any other frame leaves the screen open.
        if (data.getHeadBytes()[5] == (byte) 0x50 && data.getHeadBytes()[7] == (byte) 0x05) {
            // The group-name request is asynchronous and finish() runs right after it is sent, so
            // its callback may run after the activity has closed. That callback touches only
            // application-level state, not views.
            setGroupName();
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Sends a property-set request that writes an empty groupName to the device through the cloud
     * API.
     */
    private void setGroupName() {
        HashMap<String, Object> params = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("groupName", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("iotId", bean.getIotId());
        // The device is identified by iotId, and the properties to write go in items as a JSON
        // object.
        params.put("items", jsonObject);
        IoTRequest ioTRequest = new IoTRequestBuilder()
                .setPath("/thing/properties/set")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.2").setAuthType("iotAuth")
                .setParams(params).build();
        new IoTAPIClientFactory().getClient().send(ioTRequest, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                // A failure is only logged, and the planting-rack list is left unchanged.
                Utils.I("onFailure");
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                // Runs on the main thread. The response code is read but not checked, so the
                // planting-rack list is replaced with an empty one on any response.
                ThreadPool.MainThreadHandler.getInstance().post(() -> {
                    ioTResponse.getCode();
                    MyApplication.getInstance().setPlantingRacks(new ArrayList<>());
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after the superclass teardown when the screen closes.
        unChannel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_factory_set_reset;
    }
}
