/*
 * Runs the in-progress screen of Wi-Fi provisioning. It reads ssid, pwd, productKey and isAP from
 * the launching intent, starts a progress timer and drives the AddDeviceBiz provisioning flow.
 * Without isAP, provisioning starts at once. With isAP, timer ticks poll the phone's scan results
 * and start provisioning once an SSID starting with KAMOER_ appears, or after about 20 seconds. A
 * result with no device info switches the layout to the error state and offers retry, which resets
 * the views and timer and provisions again. A result with device info opens BindSuccess, and a
 * RESULT_OK from it closes this screen too.
 */
package com.raltania.remote.ui.wifi;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.aliyun.alink.business.devicecenter.api.add.AddDeviceBiz;
import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.alink.business.devicecenter.api.add.IAddDeviceListener;
import com.aliyun.alink.business.devicecenter.api.add.ProvisionStatus;
import com.aliyun.alink.business.devicecenter.base.DCErrorCode;
import com.raltania.remote.R;
import com.raltania.remote.base.BaseActivity;
import com.raltania.remote.databinding.ActivityBeingConnBinding;
import com.raltania.remote.ui.wifi.ctrl.BeingConnCtrl;
import com.raltania.remote.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 配网中
 */
public class BeingConnActivity extends BaseActivity<ActivityBeingConnBinding> implements BeingConnCtrl {

    /**
     * From the "isAP" extra, false when absent; when true, initData does not provision and the
     * timer ticks decide when to start.
     */
    private boolean isAP;

    /**
     * Set by the first tick that starts provisioning in the AP path, after which ticks only update
     * the percentage; retry does not clear it.
     */
    private boolean isInclude;


    private String ssid;
    private String pwd;
    /**
     * The one running countdown; retry and onDestroy cancel and null it before any replacement.
     */
    private CountDownTimer timer;
    private String productKey;

    @Override
    public int getLayoutId() {
        return R.layout.activity_being_conn;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setBase(this);
        binding.setCtrl(this);
        // Must follow the binding setup, because initEvents leads through initData to the timer
        // and provisioning callbacks, which write to binding views.
        initEvents();
    }

    @Override
    protected void initEvents() {
        ssid = getIntent().getStringExtra("ssid");
        pwd = getIntent().getStringExtra("pwd");
        productKey = getIntent().getStringExtra("productKey");
        // A missing extra yields false, which selects the immediate-provisioning path.
        isAP = getIntent().getBooleanExtra("isAP", false);
        initData();
    }

    @Override
    protected void initData() {
        super.initData();
        // The timer starts in both paths so the percentage always runs; only the non-AP path
        // provisions right away.
        timer();
        if (!isAP) {
            provision();
        }
    }

    @Override
    public void retry() {
        // Restores the green connecting state, undoing each view change made by the failure branch
        // of onProvisionedResult.
        binding.lineMain.setBackgroundColor(getResources().getColor(R.color.color_68C08E));
        binding.circleProgress.setVisibility(View.VISIBLE);
        binding.tvProgress.setVisibility(View.VISIBLE);
        binding.ivMark.setVisibility(View.GONE);
        binding.flConnBg.setBackgroundResource(R.mipmap.bkg_connecting);
        binding.tvConn.setText(getString(R.string.connecting));
        binding.lineNetwork.setVisibility(View.GONE);
        binding.line24g.setVisibility(View.GONE);
        binding.lineError.setVisibility(View.GONE);
        binding.ivRound1.setBackgroundResource(R.drawable.bg_round_68c08e);
        binding.ivRound2.setBackgroundResource(R.drawable.bg_round_68c08e);
        binding.tvHelp1.setText(getString(R.string.device_is_powered));
        binding.tvHelp2.setText(getString(R.string.home_wifi_normal));
        binding.tvRetry.setVisibility(View.GONE);
        binding.tvProgress.setText("0%");
        // Cancel the old countdown first so two timers never write tvProgress at once.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer();
        provision();
    }

    private void timer() {
        // 20 * 5000 ms is 100,000 ms with 1 s ticks, so seconds left run down from about 99. The
        // value 100 minus that reads as a percentage, for example 63,000 ms left gives 100 - 63 =
        // 37%. onFinish does nothing, so the last shown percentage stays on screen.
        timer = new CountDownTimer((long) (20 * 5000d), 1000) {
            public void onTick(long millisUntilFinished) {
                binding.tvProgress.setText((100 - millisUntilFinished / 1000) + "%");
                // Only the AP path polls, and isInclude stops polling after the first start.
                if (isAP && !isInclude) {
                    //判断wifi列表中是否有KAMOER_开头的设备
                    if (getWifiList() != null) {
                        // The prefix matches the device AP prefix that ConnPrompt sets in the
                        // provisioning configuration.
                        if (ifInclude(getWifiList(), "KAMOER_")) {
                            isInclude = true;
                            Utils.E("isInclude---------");
                            provision();
                            // Returning skips the 20-second fallback below on this tick.
                            return;
                        }
                    }
                    // Fallback: once 20 seconds have passed (seconds elapsed is 100 minus seconds
                    // left), provisioning starts even if no KAMOER_ network was seen.
                    if (100 - millisUntilFinished / 1000 >= 20) {
                        isInclude = true;
                        Utils.E(">=20s");
                        provision();
                    }
                }
            }

            public void onFinish() {

            }
        }.start();

    }


    /**
     * Returns null only when the Wi-Fi service is unavailable, otherwise a list that may be empty.
     * Entries with an empty SSID are skipped. Duplicates with the same SSID and capabilities
     * string are collapsed to the first occurrence: two access points named Home that share the
     * same capabilities give one entry. Only the map's keys decide the dedup.
     */
    public List<ScanResult> getWifiList() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            List<ScanResult> wifiList = wifiManager.getScanResults();
            List<ScanResult> filteredList = new ArrayList<>();
            if (wifiList != null && wifiList.size() > 0) {
                Map<String, Integer> brandToFreq = new HashMap<>();
                for (int i = 0; i < wifiList.size(); ++i) {
                    ScanResult result = wifiList.get(i);
                    if (result.SSID.isEmpty()) {
                        continue;
                    }
                    final String scanId = result.SSID + " " + result.capabilities;
                    if (!brandToFreq.containsKey(scanId)) {
                        brandToFreq.put(scanId, i);
                        filteredList.add(result);
                    }
                }
            }
            return filteredList;
        } else {
            return null;
        }
    }

    /**
     * Linear, case-sensitive prefix scan that stops at the first match; an empty list gives false.
     */
    public boolean ifInclude(List<ScanResult> wifiList, String str) {
        for (int i = 0; i < wifiList.size(); i++) {
            if (wifiList.get(i).SSID.startsWith(str)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 配网
     */
    private void provision() {
        // Registers the listener on the SDK singleton. The device to provision is whatever was set
        // earlier through AddDeviceBiz.setDevice, as ConnPrompt does; provisioning itself starts
        // in onProvisionPrepare.
        AddDeviceBiz.getInstance().startAddDevice(this, new IAddDeviceListener() {
            @Override
            public void onProvisionPrepare(int type) {
                //配网开始前回调
                int timeout = 120;
                // The same 120-second value goes to both calls so the timeout set here and the one
                // given with the credentials agree.
                AddDeviceBiz.getInstance().setProvisionTimeOut(timeout);//设置配网超时时间
                AddDeviceBiz.getInstance().toggleProvision(ssid, pwd, timeout);//开始配网
            }

            @Override
            public void onPreCheck(boolean reportStatus, DCErrorCode error) {
                //配网前检查回调
            }

            @Override
            public void onProvisioning() {
                /******* 说明 *******
                 * 说明配网开始
                 **/
                Utils.E("配网中:------");
            }

            @Override
            @Deprecated
            public void onProvisionStatus(ProvisionStatus provisionStatus) {
                /******* 说明 *******
                 * 需要让手机连接到设备的AP热点
                 * ProvisionStatus 属性 ：SAP_NEED_USER_TO_CONNECT_DEVICE_AP
                 **/

                Utils.E("status:" + provisionStatus);
                // When the SDK needs the phone on the device's hotspot, open JoinWiFi with isAP
                // true and the productKey; this screen stays underneath.
                if (provisionStatus == ProvisionStatus.SAP_NEED_USER_TO_CONNECT_DEVICE_AP) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isAP", true);
                    bundle.putString("productKey", productKey);
                    startActivity("JoinWiFi", bundle);
                }

                /*******说明 *******
                 * 恢复手机原先连接的路由器
                 * ProvisionStatus 属性 ：SAP_NEED_USER_TO_RECOVER_WIFI
                 **/
                if (provisionStatus == ProvisionStatus.SAP_NEED_USER_TO_RECOVER_WIFI) {

                }
            }

            @Override
            public void onProvisionedResult(boolean isSuccess, DeviceInfo deviceInfo, DCErrorCode error) {
                /** 配网结果回调
                 *
                 ******* 说明 ****** 配网成功，会返回设备信息，包括productKey和deviceName
                 */
                Utils.E("deviceInfo:" + deviceInfo);
                //没有设备信息时显示配网失败
                if (deviceInfo == null) {
                    // A null deviceInfo counts as failure whatever isSuccess says; the layout
                    // switches to orange error colours, hints and a retry button.
                    binding.lineMain.setBackgroundColor(getResources().getColor(R.color.color_FFB14D));
                    binding.circleProgress.setVisibility(View.GONE);
                    binding.tvProgress.setVisibility(View.GONE);
                    binding.ivMark.setVisibility(View.VISIBLE);
                    binding.flConnBg.setBackgroundResource(R.mipmap.bkg_error);
                    binding.tvConn.setText(getString(R.string.conn_error));
                    binding.lineNetwork.setVisibility(View.VISIBLE);
                    binding.line24g.setVisibility(View.VISIBLE);
                    binding.lineError.setVisibility(View.VISIBLE);
                    binding.ivRound1.setBackgroundResource(R.drawable.bg_round_ffb14d);
                    binding.ivRound2.setBackgroundResource(R.drawable.bg_round_ffb14d);
                    binding.tvHelp1.setText(getString(R.string.network_error1));
                    binding.tvHelp2.setText(getString(R.string.network_error2));
                    binding.tvRetry.setVisibility(View.VISIBLE);
                    // Ends the SDK flow so that a retry starts provisioning from scratch.
                    AddDeviceBiz.getInstance().stopAddDevice();
                } else {
                    Bundle bundle = new Bundle();
                    // The key "device_bean" is the one BindSuccessActivity reads; request code 107
                    // is used at every step of this chain.
                    bundle.putSerializable("device_bean", deviceInfo);
                    startActivityForResult("BindSuccess", bundle, 107);
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Stops the SDK flow when the screen goes away, along with the countdown above.
        AddDeviceBiz.getInstance().stopAddDevice();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK from a child, whatever the request code, is passed up and this screen
        // closes.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
