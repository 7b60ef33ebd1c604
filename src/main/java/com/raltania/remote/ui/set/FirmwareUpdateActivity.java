/*
 * Shows the progress of a firmware update for the current device and polls the cloud for its
 * result. initEvents starts a CountDownTimer that ticks every 2 seconds. Each tick advances a
 * displayed percentage by 2, capped at 99, and sends a progress request with the device's iotId
 * and the "version" intent extra. Responses are handled on the main thread: a needConfirm flag or
 * a SUCCEEDED status shows the success panel, FAILED turns the same panel into a failure notice
 * with the step number, and each of these stops the timer. onDestroy cancels and nulls the timer,
 * and responses check for that null, so late callbacks do nothing.
 */
package com.raltania.remote.ui.set;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;

import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iot.aep.sdk.threadpool.ThreadPool;
import com.raltania.remote.R;
import com.raltania.remote.base.BaseActivity;
import com.raltania.remote.databinding.ActivityFirmwareUpdateBinding;
import com.raltania.remote.sdk.MyApplication;
import com.raltania.remote.sdk.base.delegate.device.bean.DeviceInfoBean;
import com.raltania.remote.ui.set.ctrl.FirmwareUpdateCtrl;
import com.raltania.remote.util.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FirmwareUpdateActivity extends BaseActivity<ActivityFirmwareUpdateBinding> implements FirmwareUpdateCtrl {

    /**
     * Device info read in initEvents. If it is null, each tick still advances the percentage but
     * sends no request.
     */
    private DeviceInfoBean bean;
    /**
     * Besides driving the polling, a null value marks that onDestroy has run.
     */
    private CountDownTimer timer;
    /**
     * True after a confirmation-needed or SUCCEEDED result, false after FAILED, and left false
     * while no final status has arrived.
     */
    private boolean isSuccess;
    /**
     * The displayed percentage is counted locally and does not come from the server. It grows by 2
     * on every tick, even after the display reaches 99.
     */
    int schedule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setCtrl(this);
        addActivity(FirmwareUpdateActivity.class.getSimpleName(), this);
        initEvents();
    }

    @Override
    protected void initEvents() {
        bean = MyApplication.getInstance().getDeviceInfo();
        // CountDownTimer takes milliseconds, so Integer.MAX_VALUE (about 24.8 days) makes the
        // timer run in practice until it is cancelled. onFinish is left empty.
        timer = new CountDownTimer(Integer.MAX_VALUE, 2000) {
            @Override
            public void onTick(long millisUntilFinished) {
                schedule += 2;
                // Example: tick 48 shows 96%, and tick 49 reaches 98, which shows 99%. From then
                // on the display stays at 99 until a final status arrives, so 98% and 100% are
                // never shown.
                if (schedule >= 98) {
                    binding.tvProgress.setText("99%");
                    binding.circleProgress.setProgress(99f);
                } else {
                    binding.tvProgress.setText(schedule + "%");
                    binding.circleProgress.setProgress(schedule);
                }
                // A request goes out on every tick without waiting for the previous response, so
                // responses can overlap or arrive out of order.
                updateInfo();
            }

            @Override
            public void onFinish() {

            }
        };
        timer.start();
    }

    @Override
    public void goBack() {
        clearActivity();
    }

    private void updateInfo() {
        if (bean != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("iotId", bean.getIotId());
            // If the intent has no "version" extra, null is sent as the version.
            params.put("version", getIntent().getStringExtra("version"));
            IoTRequest ioTRequest = new IoTRequestBuilder()
                    .setPath("living/ota/progress/get")
                    .setScheme(Scheme.HTTPS)
                    .setApiVersion("1.0.0").setAuthType("iotAuth")
                    .setParams(params).build();
            new IoTAPIClientFactory().getClient().send(ioTRequest, new IoTCallback() {
                @Override
                public void onFailure(IoTRequest ioTRequest, Exception e) {
                    Utils.I("onFailure");
                }

                @Override
                public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                    ThreadPool.MainThreadHandler.getInstance().post(() -> {
                        // A null timer means onDestroy has run, so the response is ignored and no
                        // views are touched.
                        if (timer == null) {
                            return;
                        }
                        int code = ioTResponse.getCode();
                        // Any other code is ignored, and the next tick simply polls again.
                        if (code == 200) {
                            Object data = ioTResponse.getData();
                            if (data == null) {
                                return;
                            }
                            // Only an org.json JSONObject payload is processed. Any other type is
                            // ignored for this tick.
                            if (!(data instanceof JSONObject)) {
                                return;
                            }
                            try {
                                JSONObject jsonObject = (JSONObject) data;
                                // getInt and getBoolean throw JSONException when a key is missing;
                                // the exception is caught below, and nothing changes on this tick.
                                int step = jsonObject.getInt("step");
                                boolean needConfirm = jsonObject.getBoolean("needConfirm");
                                // needConfirm counts as success no matter what the status field
                                // says.
                                if (needConfirm) {
                                    isSuccess = true;
                                    binding.lineUpdateSuccess.setVisibility(View.VISIBLE);
                                    timer.cancel();
                                    return;
                                }
                                // A missing status, or any value other than SUCCEEDED or FAILED,
                                // leaves the timer running so polling continues.
                                if (jsonObject.has("status")) {
                                    String status = jsonObject.getString("status");
                                    if (status.equalsIgnoreCase("SUCCEEDED")) {
                                        isSuccess = true;
                                        binding.lineUpdateSuccess.setVisibility(View.VISIBLE);
                                        timer.cancel();
                                    } else if (status.equalsIgnoreCase("FAILED")) {
                                        isSuccess = false;
                                        binding.lineUpdateSuccess.setVisibility(View.VISIBLE);
                                        binding.ivUpdateDone.setBackgroundResource(R.mipmap.icon_upgrade_faied);
                                        binding.tvCode.setVisibility(View.VISIBLE);
                                        binding.tvCode.setText(getString(R.string.firmware_code) + step);
                                        binding.tvUpdate.setText(getString(R.string.firmware_update_failed));
                                        binding.tvFailedContent.setText(getString(R.string.firmware_failed));
                                        binding.tvBack.setText(getString(R.string.return_again));
                                        timer.cancel();
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks. Setting the field to null makes responses already in
        // flight return early.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_firmware_update;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key press is reported as unhandled without calling the superclass, so Activity's
        // default key-down handling is skipped, including its back-key tracking. The screen is
        // left through goBack.
        return false;
    }
}
