/*
 * Device settings screen that gathers version information from two sources and routes to the other
 * setting screens. On creation it shows a progress dialog, registers for device messages and
 * starts the base class's resend. It also sends two cloud requests: /thing/info/get for the
 * installed firmware version and /living/ota/firmware/file/get for a newer one. A device reply
 * whose head bytes 5 and 7 are 80 and 4 carries the firmware version in body bytes 2 to 4.
 * update() forwards whatever version data has arrived to "FirmwareUpdateContent"; unbinding the
 * device or a successful factory reset ends this screen with RESULT_OK.
 */
package com.raltania.remote.ui.set;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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
import com.raltania.remote.common.CommonDialog;
import com.raltania.remote.databinding.ActivityPlantingRackSetBinding;
import com.raltania.remote.model.OriginalData;
import com.raltania.remote.sdk.MyApplication;
import com.raltania.remote.sdk.base.delegate.device.bean.DeviceInfoBean;
import com.raltania.remote.ui.set.ctrl.PlantingRackSetCtrl;
import com.raltania.remote.util.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PlantingRackSetActivity extends BaseActivity<ActivityPlantingRackSetBinding> implements PlantingRackSetCtrl {
    private DeviceInfoBean bean;
    /**
     * version and desc are filled by getDeviceVersion and firmwareVersion by originalData; each
     * stays null until its reply arrives, and update() forwards whatever is set at tap time.
     */
    private String version, desc, firmwareVersion;
    /**
     * True only after getDeviceVersion found an available version higher than the installed one.
     */
    private boolean isCheck;

    @Override
    public int getLayoutId() {
        return R.layout.activity_planting_rack_set;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setBase(this);
        binding.setCtrl(this);
        addActivity(PlantingRackSetActivity.class.getSimpleName(), this);
        initEvents();
    }

    @Override
    protected void initEvents() {
        binding.title.setTitle(getString(R.string.settings));
        binding.title.flBack.setBackgroundColor(getResources().getColor(R.color.color_2E1F33));
        binding.title.ivBack.setBackgroundResource(R.mipmap.nav_btn_back_white);
        binding.title.tvTitle.setTextColor(getResources().getColor(R.color.white));

        bean = MyApplication.getInstance().getDeviceInfo();

        // The dialog is closed in originalData by the first device reply; dismissDelayDialog is
        // also given 60000.
        showProgressDialog(this, 0);
        dismissDelayDialog(60000);
        registerListener();

        // The two cloud requests below are asynchronous, so their callbacks can arrive in either
        // order and before or after the device reply.
        startResend();
        getCurrentVersion();
        getDeviceVersion();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to the screen and rereads the names from the same bean object, so a
        // change made to that object elsewhere shows up here; a null nickname falls back to the
        // device name.
        binding.tvNickName.setText(bean.getNickName() != null ? bean.getNickName() : bean.getDeviceName());
        binding.tvDeviceName.setText(bean.getNickName() != null ? bean.getNickName() : bean.getDeviceName());
    }

    @Override
    protected void resend() {
        // Sends the firmware query to this device; originalData accepts replies whose head byte 7
        // equals 4, the same number as the "04" passed here.
        commParams(Utils.sendData("00", "04", 0), bean.getIotId());
    }

    @Override
    public void lightName() {
        startActivity("LightName");
    }

    @Override
    public void serial() {
        startActivity("DeviceSerialNumber");
    }

    @Override
    public void update() {
        if (isNetworkConnected()) {
            Bundle bundle = new Bundle();
            // The text is the newer version only if getDeviceVersion found one; otherwise it is
            // whatever the layout already shows.
            bundle.putString("version", binding.tvUpdate.getText().toString());
            bundle.putString("desc", desc);
            bundle.putString("firmwareVersion", firmwareVersion);
            bundle.putBoolean("isCheck", isCheck);
            // Request code 101 has no branch in onActivityResult here, so that screen's result is
            // ignored.
            startActivityForResult("FirmwareUpdateContent", bundle, 101);
        } else
            Utils.show(getString(R.string.no_network));
    }

    @Override
    public void setTime() {
        startActivity("SetTimes");
    }

    @Override
    public void voice() {
        startActivity("VoiceBroadcast");
    }

    @Override
    public void reset() {
        startActivityForResult("FactorySetReset", 107);
    }

    @Override
    public void remove() {
        CommonDialog dialog = new CommonDialog(this);
        dialog.setContentVis(View.VISIBLE);
        dialog.setInputVis(View.GONE);
        dialog.setTitle(getString(R.string.del_device));
        // The confirmation text is filled with the name currently displayed, not read again from
        // the bean.
        dialog.setContent(String.format(getString(R.string.only_del), binding.tvNickName.getText()));
        dialog.setOkText(getString(R.string.delete));
        // The cast makes the lambda a View.OnClickListener, which selects that overload of
        // setOnCancelListener.
        dialog.setOnCancelListener((View.OnClickListener) view -> dialog.dismiss());
        dialog.setOnClickListener(view -> {
            dialog.dismiss();
            removeDevice();
        });
        dialog.show();
    }

    @Override
    protected void originalData(OriginalData data) {
        // Any incoming device message closes the progress dialog, whether or not it is the version
        // reply.
        dismissProgressDialog();
        byte[] body = data.getBodyBytes();
        // 04 is an octal literal equal to 4.
        if (data.getHeadBytes()[5] == 80 && data.getHeadBytes()[7] == 04) {
            // Each body byte is printed as a signed decimal, e.g. bytes 1, 2, 3 at indices 2 to 4
            // give "1.2.3".
            firmwareVersion = body[2] + "." + body[3] + "." + body[4];
            binding.tvFirmwareVersion.setText(String.format(getString(R.string.firmware_version), firmwareVersion));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the factory-reset screen (request 107) passes an OK result on, giving the caller
        // the same result as removeDevice does.
        if (resultCode == Activity.RESULT_OK && requestCode == 107) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * Asks the cloud for the device's thing info and, if the reply data is an org.json JSONObject
     * with a "firmwareVersion" key, shows it as the current version; any other reply, including a
     * failure, leaves the text unchanged.
     */
    private void getCurrentVersion() {
        if (bean != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("iotId", bean.getIotId());
            IoTRequest build = new IoTRequestBuilder().setPath("/thing/info/get").setScheme(Scheme.HTTPS)
                    .setApiVersion("1.0.2").setAuthType("iotAuth").setParams(params).build();
            IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();
            ioTAPIClient.send(build, new IoTCallback() {
                @Override
                public void onFailure(IoTRequest request, Exception e) {
                    Utils.I("onFailure");
                }

                @Override
                public void onResponse(IoTRequest request, IoTResponse response) {
                    ThreadPool.MainThreadHandler.getInstance().post(() -> {
                        int responseCode = response.getCode();
                        Object data = response.getData();
                        if (data == null) {
                            return;
                        }
                        if (!(data instanceof JSONObject)) {
                            return;
                        }
                        JSONObject dataJsonObject = (JSONObject) data;
                        if (dataJsonObject.has("firmwareVersion"))
                            try {
                                binding.tvCurrentVersion.setText(String.format(getString(R.string.current_version), dataJsonObject.getString("firmwareVersion")));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                    });
                }
            });
        }
    }

    /**
     * Asks the cloud for OTA firmware file info and marks an update as available when the reported
     * installed version is lower than the offered one.
     */
    private void getDeviceVersion() {
        if (bean != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("iotId", bean.getIotId());
            IoTRequest build = new IoTRequestBuilder().setPath("/living/ota/firmware/file/get").setScheme(Scheme.HTTPS)
                    .setApiVersion("1.0.0").setAuthType("iotAuth").setParams(params).build();
            IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();
            ioTAPIClient.send(build, new IoTCallback() {
                @Override
                public void onFailure(IoTRequest request, Exception e) {
                    Utils.I("onFailure");
                }

                @Override
                public void onResponse(IoTRequest request, IoTResponse response) {
                    ThreadPool.MainThreadHandler.getInstance().post(() -> {
                        try {
                            Object data = response.getData();
                            if (data == null) {
                                return;
                            }
                            if (!(data instanceof JSONObject)) {
                                return;
                            }
                            JSONObject dataJsonObject = (JSONObject) data;
                            // The reply is read only when getOwned() is 1; for any other value
                            // isCheck stays false and update() passes no description.
                            if (bean.getOwned() == 1) {
                                version = dataJsonObject.getString("version");
                                // The dot-separated parts are compared as numbers, so "1.10.0"
                                // counts as higher than "1.9.0". A missing key throws and is
                                // caught below, leaving the earlier values unchanged.
                                if (compareVersions(dataJsonObject.getString("currentVersion"), version) < 0) {
                                    isCheck = true;
                                    binding.tvUpdate.setText(version);
                                    binding.tvUpdate.setTextColor(getResources().getColor(R.color.color_EC5A64));
                                    // Read last, so a reply without "desc" throws after isCheck
                                    // and the update text are already set, and desc keeps its
                                    // earlier value.
                                    desc = dataJsonObject.getString("desc");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    });
                }
            });
        }
    }

    /**
     * Returns a negative, zero or positive number in the manner of Comparable. Missing parts count
     * as "0", so "1.2" equals "1.2.0", and a part that does not parse as a long, such as "1a", is
     * compared as text instead. Example: "1.9" against "1.10" is equal at index 0, then 9 versus
     * 10 gives a negative result.
     */
    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String p = i < x.length ? x[i].trim() : "0", q = i < y.length ? y[i].trim() : "0";
            int c;
            try {
                c = Long.compare(Long.parseLong(p), Long.parseLong(q));
            } catch (NumberFormatException e) {
                c = p.compareTo(q);
            }
            if (c != 0) return c;
        }
        return 0;
    }

    /**
     * Unbinds this device from the account through /uc/unbindAccountAndDev.
     */
    private void removeDevice() {
        if (bean != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("iotId", bean.getIotId());
            IoTRequest build = new IoTRequestBuilder().setPath("/uc/unbindAccountAndDev").setScheme(Scheme.HTTPS)
                    .setApiVersion("1.0.2").setAuthType("iotAuth").setParams(params).build();
            IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();
            ioTAPIClient.send(build, new IoTCallback() {
                @Override
                public void onFailure(IoTRequest request, Exception e) {
                    // A failed request is only logged and the screen stays open.
                    Utils.I("onFailure");
                }

                @Override
                public void onResponse(IoTRequest request, IoTResponse response) {
                    ThreadPool.MainThreadHandler.getInstance().post(() -> {
                        // The braceless if covers only the message, so dismissing the dialog,
                        // RESULT_OK and finish() run after every response, including non-200
                        // codes.
                        if (response.getCode() != 200)
                            if (Utils.getCurrentLanguage(PlantingRackSetActivity.this).startsWith("cn"))
                                Utils.show(response.getLocalizedMsg());
                            else
                                Utils.show(response.getMessage());
                        dismissProgressDialog();
                        setResult(Activity.RESULT_OK);
                        finish();
                    });
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unChannel();
    }
}
