/*
 * Shows and controls a planting rack device with five lights, a liquid level, a temperature
 * reading and a pump. Commands are built with Utils.sendData and sent through the inherited
 * commParams with the device's iotId. Replies arrive in originalData, which picks a branch from
 * header bytes 5 and 7 and updates the binding and the shared rackList the adapter displays. A
 * full status reply also triggers a device clock query and a cloud read of group names and a
 * province code, which may write the code back or close the screen. Single-light and master-switch
 * toggles record what was sent so the matching acknowledgment can update the list, and each send
 * shows a progress dialog with a delayed dismissal as its timeout.
 */
package com.raltania.remote.ui.planting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iot.aep.sdk.threadpool.ThreadPool;
import com.raltania.remote.R;
import com.raltania.remote.adapter.PlantingRackAdapter;
import com.raltania.remote.base.BaseActivity;
import com.raltania.remote.common.CommonDialog;
import com.raltania.remote.databinding.ActivityPlantingRackBinding;
import com.raltania.remote.dialog.PlantingRackDialog;
import com.raltania.remote.model.OriginalData;
import com.raltania.remote.model.PlantingRack;
import com.raltania.remote.model.Temperature;
import com.raltania.remote.sdk.MyApplication;
import com.raltania.remote.sdk.base.delegate.device.bean.DeviceInfoBean;
import com.raltania.remote.ui.planting.ctrl.PlantingRackCtrl;
import com.raltania.remote.ui.set.PlantingRackSetActivity;
import com.raltania.remote.util.PreferenceUtils;
import com.raltania.remote.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The binding receives this instance as ctrl, and the PlantingRackCtrl methods right, allClose,
 * temp and pumpSwitch are the actions it can reach through it.
 */
public class PlantingRackActivity extends BaseActivity<ActivityPlantingRackBinding> implements PlantingRackCtrl {

    private PreferenceUtils preFerence;
    /**
     * Holds the shared Temperature instance filled from the last status reply; it stays null until
     * then, and while it is null tempState does nothing.
     */
    private Temperature temp;
    /**
     * Five racks in the order handed to the adapter; every status reply reverses it in place, so
     * list position does not always match rack index, which is why lookups by index scan with
     * getIndex.
     */
    private List<PlantingRack> rackList;
    private PlantingRackAdapter mAdapter;
    /**
     * Last known pump state, where 1 shows as on; set from body byte 15 of a status reply or from
     * the pump screen's result.
     */
    private int pumpSwitch;
    /**
     * Set when the device accepts a clock write; the next clock reply clears it and, if the clocks
     * still differ, shows a toast instead of the sync dialog.
     */
    private boolean syncTimeSuccess;
    private Context mContext;
    /**
     * Device info from the application; its iotId addresses every command and cloud request, so it
     * must be set in initEvents before any send.
     */
    private DeviceInfoBean bean;
    /**
     * Master switch dialog, created once and reused; its checked state is read when the master
     * switch acknowledgment arrives.
     */
    private PlantingRackDialog mDialog;
    /**
     * Position and state of the last single-light command, both -1 until one is sent; the type 3
     * acknowledgment applies them.
     */
    private int lightPosition = -1;
    private int lightState = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding gets this activity both as base and as ctrl, so layout actions reach the
        // methods below.
        binding.setBase(this);
        binding.setCtrl(this);
        // Registers this activity under PlantingRackSetActivity's simple name, not under its own.
        addActivity(PlantingRackSetActivity.class.getSimpleName(), this);
        mContext = this;
        // initEvents runs after mContext is set, since the cloud callbacks later use mContext.
        initEvents();
    }


    @Override
    protected void initEvents() {
        binding.title.setTitle(getString(R.string.planting_frame));
        binding.title.flBack.setBackgroundColor(getResources().getColor(R.color.color_2E1F33));
        binding.title.ivBack.setBackgroundResource(R.mipmap.nav_btn_back_white);
        binding.title.tvTitle.setTextColor(getResources().getColor(R.color.white));
        binding.title.ivRight.setBackgroundResource(R.mipmap.nav_icon_settings);
        binding.title.ivRight.setVisibility(View.VISIBLE);
        // Device info and preferences are fetched before the first send, because resend and every
        // commParams call read bean.getIotId().
        bean = MyApplication.getInstance().getDeviceInfo();
        preFerence = PreferenceUtils.getInstance(this);
        // The progress dialog is dismissed after 30000 ms if nothing arrives; originalData
        // dismisses it earlier on any reply.
        showProgressDialog(this, 0);
        dismissDelayDialog(30000);
        registerListener();
        // resend, overridden below, supplies the status query that startResend sends.
        startResend();
        rackList = new ArrayList<>();
        // Five placeholder racks, index 0 to 4 named Light 1 to Light 5, all off and not
        // automatic, fill the list until a status reply overwrites them.
        for (int i = 0; i < 5; i++) {
            PlantingRack rack = new PlantingRack();
            rack.setIndex(i);
            rack.setNickName("Light " + (i + 1));
            rack.setLightSwitch(0);
            rack.setAutoControl(0);
            rackList.add(rack);
        }
        mAdapter = new PlantingRackAdapter(this);
        mAdapter.addData(rackList);
        binding.lvPlant.setAdapter(mAdapter);
        // A single-light toggle sends command "01","03" with a two-byte payload, the adapter
        // position then the new state; turning on position 2 sends the bytes 2 and 1, hex-encoded
        // by bytesToHexFun2.
        mAdapter.setSingleLightState((position, isChecked) -> {
            String data = Utils.sendData("01", "03",
                    2, Utils.bytesToHexFun2(new byte[]{(byte) position, (byte) isChecked}));
            showProgressDialog(this, 0);
            dismissDelayDialog(30000);
            // Position and state are kept so the type 3 acknowledgment in originalData knows which
            // list entry to change.
            lightPosition = position;
            lightState = isChecked;
            commParams(data, bean.getIotId());
        });
        binding.refresh.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW, Color.RED);
        // Pull-to-refresh sleeps 3000 ms on a background thread and then posts message 1, so the
        // list reset and resend run on the main thread through mHandler.
        binding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        try {
                            Thread.sleep(3000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        mHandler.sendEmptyMessage(1);
                    }
                }.start();
            }
        });
    }

    /**
     * Handles message 1 from the refresh thread: resets rackList to the five defaults, sends the
     * status query again and stops the refresh spinner. Returning false lets the Handler also run
     * its own handleMessage, which does nothing by default.
     */
    Handler mHandler = new Handler(message -> {
        if (message.what == 1) {
            rackList.clear();
            for (int i = 0; i < 5; i++) {
                PlantingRack rack = new PlantingRack();
                rack.setIndex(i);
                rack.setNickName("Light " + (i + 1));
                rack.setLightSwitch(0);
                rack.setAutoControl(0);
                rackList.add(rack);
            }
            startResend();
            binding.refresh.setRefreshing(false);
        }
        return false;
    });

    @Override
    protected void resend() {
        // Status query: command "01","01" with zero payload bytes.
        commParams(Utils.sendData("01", "01", 0), bean.getIotId());
    }

    @Override
    public void right() {
        // Opens the settings screen by the name "PlantingRackSet" with request code 110; a
        // RESULT_OK for 110 closes this activity as well.
        startActivityForResult("PlantingRackSet", 110);
    }

    @Override
    public void allClose() {
        // Counts lights that are on so the master switch starts checked when at least one is on; a
        // null list leaves the count at 0 and the switch unchecked.
        List<PlantingRack> plantings = mAdapter.getPlantings();
        int count = 0;
        if (plantings != null) {
            for (PlantingRack planting : plantings) {
                if (planting.getLightSwitch() == 1) {
                    count++;
                }
            }
        }
        if (mDialog == null) {
            mDialog = new PlantingRackDialog(this);
        }
        mDialog.show();
        // The dialog is reused, so its visibility, name, image and checked state are set again on
        // every show.
        mDialog.setControlVis(View.GONE);
        mDialog.setVis(View.GONE);
        mDialog.setLightName(getString(R.string.master_switch));
        mDialog.setLightImg(R.mipmap.btn_master_switch);
        mDialog.setChecked(count > 0);
        mDialog.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // isPressed filters out changes made by code, such as setChecked, so only a user press
            // sends a command.
            if (!buttonView.isPressed()) {
                return;
            }
            // Command "01","02" carries one byte, 1 to turn all lights on and 0 to turn them off,
            // and waits up to 60000 ms.
            String data = Utils.sendData("01", "02",
                    1, Utils.bytesToHexFun2(new byte[]{(byte) (isChecked ? 1 : 0)}));
            showProgressDialog(this, 0);
            dismissDelayDialog(60000);
            commParams(data, bean.getIotId());
        });
    }

    @Override
    public void temp() {
        // Opens the history screen with request code 108; on return tempState redraws the reading
        // with the current preference.
        startActivityForResult("SensorHistoryCurve", 108);
    }

    @Override
    public void pumpSwitch() {
        // Passes the current pump state; the pump screen returns the new state under the same key
        // with request code 107.
        Bundle bundle = new Bundle();
        bundle.putInt("pumpSwitch", pumpSwitch);
        startActivityForResult("PumpSet", bundle, 107);
    }

    @Override
    protected void originalData(OriginalData data) {
        // Any reply dismisses the progress dialog, even one of a type not handled below.
        dismissProgressDialog();
        byte[] bodyBytes = data.getBodyBytes();
        // Header bytes 5 and 7 choose the branch. This one is the full status, whose body holds
        // the liquid flag at byte 2, three four-byte temperatures at 3 to 14, the pump at 15, and
        // light and automatic bitmasks at 16 and 17.
        if (data.getHeadBytes()[5] == 0x51 && data.getHeadBytes()[7] == 1) {
            // A liquid byte of 0 shows normal; any other value shows the alert icon and red text.
            if (bodyBytes[2] == 0) {
                binding.ivLiquid.setBackgroundResource(R.mipmap.icon_liquid_level);
                binding.tvLiquid.setTextColor(getResources().getColor(R.color.color_E5E5E5));
                binding.tvNormal.setTextColor(getResources().getColor(R.color.color_E5E5E5));
                binding.setLiquidStatus(getString(R.string.normal));
            } else {
                binding.ivLiquid.setBackgroundResource(R.mipmap.icon_liquid_level_alert);
                binding.tvLiquid.setTextColor(getResources().getColor(R.color.color_EC5A64));
                binding.tvNormal.setTextColor(getResources().getColor(R.color.color_EC5A64));
                binding.setLiquidStatus(getString(R.string.alert));
            }
            // Real, high and low values are read by Utils.getUnsigned32 from bytes 3 to 6, 7 to 10
            // and 11 to 14, then stored in the shared Temperature before tempState compares them.
            float tempReal = Utils.getUnsigned32(bodyBytes[3], bodyBytes[4], bodyBytes[5], bodyBytes[6]);
            float tempHigh = Utils.getUnsigned32(bodyBytes[7], bodyBytes[8], bodyBytes[9], bodyBytes[10]);
            float tempLow = Utils.getUnsigned32(bodyBytes[11], bodyBytes[12], bodyBytes[13], bodyBytes[14]);
            temp = Temperature.getInstance();
            temp.tempReal = tempReal;
            temp.tempHigh = tempHigh;
            temp.tempLow = tempLow;
            tempState();
            // Any pump byte other than 1 shows as off.
            pumpSwitch = bodyBytes[15];
            binding.setPumpSwitch(pumpSwitch == 1 ? getString(R.string.on) : getString(R.string.off));
            // Integer.toBinaryString lists bits from the highest set bit down, so reversing puts
            // bit i at char i: a byte of 5 gives "101", turning on list positions 0 and 2. A byte
            // of 2 gives "01", so only positions 0 and 1 are written and 2 to 4 keep their old
            // values. A negative byte widens to 32 chars, and the i < 5 check limits both loops to
            // the low five bits.
            String integer = Integer.toBinaryString(bodyBytes[16]);
            String reverse = new StringBuffer(integer).reverse().toString();
            String autoString = Integer.toBinaryString(bodyBytes[17]);
            String autoReverse = new StringBuffer(autoString).reverse().toString();
            char[] autoStates = autoReverse.toCharArray();
            // Automatic flags are applied first, then light flags, both by list position rather
            // than by rack index.
            for (int i = 0; i < autoStates.length; i++) {
                if (i < 5) {
                    PlantingRack rack = rackList.get(i);
                    rack.setAutoControl(Integer.parseInt(String.valueOf(autoStates[i])));
                    rackList.set(i, rack);
                }
            }
            char[] chars = reverse.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                if (i < 5) {
                    PlantingRack rack = rackList.get(i);
                    rack.setLightSwitch(Integer.parseInt(String.valueOf(chars[i])));
                    rackList.set(i, rack);
                }
            }
            // The list is reversed in place before it is handed to the adapter, so its order flips
            // with every status reply.
            Collections.reverse(rackList);
            mAdapter.addData(rackList);
            mAdapter.notifyDataSetChanged();
            // After the status, the screen sends "00","02" with no payload and starts the cloud
            // property read.
            commParams(Utils.sendData("00", "02", 0), bean.getIotId());
            getGroupName();
        } else if (data.getHeadBytes()[5] == 0x51 && data.getHeadBytes()[7] == 2) {
            List<PlantingRack> plantings = mAdapter.getPlantings();
            if (plantings != null) {
                for (int i = 0; i < plantings.size(); i++) {
                    PlantingRack rack = plantings.get(i);
                    if (mDialog != null) {
                        rack.setLightSwitch(mDialog.isChecked() ? 1 : 0);
                    }
                    plantings.set(i, rack);
                }
                mAdapter.notifyDataSetChanged();
            }
        } else if (data.getHeadBytes()[5] == 0x51 && data.getHeadBytes()[7] == 3) {
            List<PlantingRack> plantings = mAdapter.getPlantings();
            if (plantings != null) {
                for (int i = 0; i < plantings.size(); i++) {
                    PlantingRack rack = plantings.get(i);
                    if (plantings.size() - 1 - lightPosition == i) {
                        rack.setLightSwitch(lightState == 1 ? 1 : 0);
                        plantings.set(plantings.size() - 1 - lightPosition, rack);
                        break;
                    }
                }
            }
            mAdapter.notifyDataSetChanged();
        } else if (data.getHeadBytes()[5] == 0x50 && data.getHeadBytes()[7] == 1) {
            if (bodyBytes[0] == 0) {
                commParams(Utils.sendData("00", "02", 0), bean.getIotId());
                syncTimeSuccess = true;
            }
        } else if (data.getHeadBytes()[5] == 0x50 && data.getHeadBytes()[7] == 2) {
            String dateSring = (bodyBytes[2] + 2000) + "-" + (bodyBytes[3] < 10 ? ("0" + bodyBytes[3]) : bodyBytes[3]) + "-" +
                    (bodyBytes[4] < 10 ? ("0" + bodyBytes[4]) : bodyBytes[4]) + " " +
                    (bodyBytes[5] < 10 ? ("0" + bodyBytes[5]) : bodyBytes[5]) + ":" +
                    (bodyBytes[6] < 10 ? ("0" + bodyBytes[6]) : bodyBytes[6]) + ":" +
                    (bodyBytes[7] < 10 ? ("0" + bodyBytes[7]) : bodyBytes[7]);
            String current = Utils.getCurrentTime("yyyy-MM-dd HH:mm:ss");
            long currentTime = Utils.dateToStamp(current);
            long dateTime = Utils.dateToStamp(dateSring);
            // l is phone time minus device time in milliseconds; only a difference over 10000 ms
            // in either direction counts as a mismatch.
            long l = currentTime - dateTime;
            // Right after a sync the flag is cleared and a remaining mismatch only shows a toast,
            // so the sync dialog is not offered again for that attempt.
            if (syncTimeSuccess) {
                syncTimeSuccess = false;
                if (Math.abs(l) > 10 * 1000) {
                    Utils.show(getString(R.string.failed_sync_time));
                }
            } else {
                if (Math.abs(l) > 10 * 1000) {
                    // Otherwise a dialog reports the mismatch; its confirm action writes the
                    // phone's current time with command "00","01" and six payload bytes and waits
                    // up to 15000 ms.
                    CommonDialog dialog = new CommonDialog(this);
                    dialog.setTitle(getString(R.string.time_error));
                    dialog.setInputVis(View.GONE);
                    dialog.setContentVis(View.VISIBLE);
                    dialog.setContent(getString(R.string.time_inconsistent));
                    dialog.setOkText(getString(R.string.time_sync));
                    dialog.show();
                    dialog.setOnCancelListener((View.OnClickListener) view -> dialog.dismiss());
                    dialog.setOnClickListener(view -> {
                        showProgressDialog(PlantingRackActivity.this, 0);
                        dismissDelayDialog(15000);
                        String data1 = Utils.sendData("00", "01", 6) + Utils.getDateToHex(Utils.getCurrentTime("yyyy.MM.dd HH:mm:ss"));
                        commParams(data1, bean.getIotId());
                        dialog.dismiss();
                    });
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; each request code stands for one screen's return.
        if (resultCode == RESULT_OK) {
            if (requestCode == 107) {
                // Pump screen result; a missing extra counts as 0, shown as off.
                pumpSwitch = data.getIntExtra("pumpSwitch", 0);
                binding.setPumpSwitch(pumpSwitch == 1 ? getString(R.string.on) : getString(R.string.off));
            } else if (requestCode == 108) {
                tempState();
            } else if (requestCode == 109) {
                // Automatic-control result for one rack, matched by getIndex because list order
                // may be reversed; an index of -1, or one not in the list, changes nothing but
                // still refreshes the adapter.
                int index = data.getIntExtra("index", -1);
                int autoControl = data.getIntExtra("autoControl", 0);
                if (rackList == null) {
                    return;
                }
                for (int i = 0; i < rackList.size(); i++) {
                    if (index == rackList.get(i).getIndex()) {
                        PlantingRack rack = rackList.get(i);
                        rack.setAutoControl(autoControl);
                        rackList.set(i, rack);
                        break;
                    }
                }
                mAdapter.notifyDataSetChanged();
            } else if (requestCode == 110) {
                // A RESULT_OK from the settings screen closes this screen too.
                finish();
            }
        }
    }

    /**
     * Draws the temperature and its state: inside low to high inclusive is normal, more than 0.5
     * above high is high, more than 0.5 below low is low. Within 0.5 outside a bound, such as high
     * 30 and real 30.3, no branch runs and the previous icon and colors stay. Comparisons use the
     * unconverted values, so the unit preference changes only the displayed text.
     */
    private void tempState() {
        if (temp != null) {
            //华氏度展示
            if (preFerence.getTemp()) {
                binding.tvTempReal.setText(Utils.getSensorValue(Utils.tempConversion(preFerence.getTemp(), temp.tempReal), 5));
            } else {
                binding.tvTempReal.setText(Utils.getSensorValue(temp.tempReal, 5));
            }
            // The label gets the unit symbol for the same preference that chose the conversion
            // above.
            binding.tvTemp.setText(String.format(getString(R.string.temperature), Utils.getSymbol(preFerence.getTemp())));
            if (temp.tempReal >= temp.tempLow && temp.tempReal <= temp.tempHigh) {
                binding.ivTemp.setBackgroundResource(R.mipmap.icon_temp);
                binding.tvTemp.setTextColor(getResources().getColor(R.color.color_E5E5E5));
                binding.tvTempReal.setTextColor(getResources().getColor(R.color.color_E5E5E5));
            } else if (temp.tempReal - temp.tempHigh > 0.5f) {
                binding.ivTemp.setBackgroundResource(R.mipmap.icon_temp_high);
                binding.tvTemp.setTextColor(getResources().getColor(R.color.color_EC5A64));
                binding.tvTempReal.setTextColor(getResources().getColor(R.color.color_EC5A64));
            } else if (temp.tempReal - temp.tempLow < -0.5f) {
                binding.ivTemp.setBackgroundResource(R.mipmap.icon_temp_low);
                binding.tvTemp.setTextColor(getResources().getColor(R.color.color_68C08E));
                binding.tvTempReal.setTextColor(getResources().getColor(R.color.color_68C08E));
            }
        }
    }

    /**
     * Reads the device's cloud properties; the callback moves to the main thread before touching
     * rackList and the views, then applies group names and checks the province code.
     */
    private void getGroupName() {
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", bean.getIotId());
        IoTRequest request = new IoTRequestBuilder()
                .setPath("/thing/properties/get")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.2")
                .setAuthType("iotAuth")
                .setParams(params)
        .build();
        //发送请求
        new IoTAPIClientFactory().getClient().send(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                Utils.I("onFailure");
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                //请求返回,注意不是UI线程
                ThreadPool.MainThreadHandler.getInstance().post(() -> {
                    // Only a code of 200 with a JSONObject body is parsed; other codes show the
                    // response message, the localized one when the app language starts with "cn".
                    if (response.getCode() == 200) {
                        Object data1 = response.getData();
                        if (data1 == null) {
                            return;
                        }
                        if (data1 instanceof JSONObject) {
                            try {
                                JSONObject data3 = (JSONObject) data1;
                                if (data3.has("groupName")) {
                                    JSONObject optJSONObject = data3.getJSONObject("groupName");
                                    if (!TextUtils.isEmpty(optJSONObject.getString("value"))) {
                                        // entries "index~#name" separated by "~>"
                                        String[] split = optJSONObject.getString("value").split("~>");
                                        // Each entry is split on "~#": "0~#Basil~>2~#Mint" names
                                        // index 0 Basil and index 2 Mint, while an entry with no
                                        // name part, such as "3" or "1~#", is skipped.
                                        for (String s : split) {
                                            String[] split1 = s.split("~#");
                                            if (split1.length > 1) {
                                                for (int i = 0; i < rackList.size(); i++) {
                                                    if (Integer.parseInt(split1[0]) == rackList.get(i).getIndex()) {
                                                        PlantingRack rack = rackList.get(i);
                                                        rack.setNickName(split1[1]);
                                                        rackList.set(i, rack);
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // The list is stored on the application and redrawn whether or not
                                // a groupName property was present.
                                MyApplication.getInstance().setPlantingRacks(rackList);
                                mAdapter.notifyDataSetChanged();
                                // The expected code is 156 when the app language starts with "cn"
                                // and 840 otherwise.
                                int code;
                                if (Utils.getCurrentLanguage(mContext).startsWith("cn")) {
                                    code = 156;
                                } else {
                                    code = 840;
                                }
                                // A missing property or empty value writes the expected code; a
                                // different stored code shows, after 200 ms, a dialog with no
                                // cancel button that back cannot dismiss and whose confirm closes
                                // the screen.
                                if (data3.has("ProvinceCode")) {
                                    JSONObject jsonObject = data3.getJSONObject("ProvinceCode");
                                    if (!jsonObject.has("value") || TextUtils.isEmpty(jsonObject.getString("value"))) {
                                        provinceCode(code);
                                    } else {
                                        if (!TextUtils.isEmpty(jsonObject.getString("value"))) {
                                            if (code != Integer.parseInt(jsonObject.getString("value"))) {
                                                new Handler().postDelayed(() -> {
                                                    CommonDialog dialog = new CommonDialog(mContext);
                                                    dialog.setTitleVis(View.GONE);
                                                    dialog.setInputVis(View.GONE);
                                                    dialog.setContentVis(View.VISIBLE);
                                                    dialog.setCancelable(false);
                                                    dialog.show();
                                                    dialog.setCancelVis(View.GONE);
                                                    dialog.setContent(getString(R.string.province_code));
                                                    dialog.setOnClickListener(view -> {
                                                        dialog.dismiss();
                                                        finish();
                                                    });
                                                }, 200);
                                            }
                                        }
                                    }
                                } else {
                                    provinceCode(code);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        if (Utils.getCurrentLanguage(PlantingRackActivity.this).startsWith("cn")) {
                            Utils.show(response.getLocalizedMsg());
                        } else {
                            Utils.show(response.getMessage());
                        }
                    }

                });
            }

            private void setProvinceCodeUs(CommonDialog dialog, View view) {
                provinceCode(840);
                dialog.dismiss();
                finish();
            }

            private void setProvinceCodeCn(CommonDialog dialog, View view) {
                provinceCode(156);
                dialog.dismiss();
                finish();
            }
        });
    }

    /**
     * Writes the ProvinceCode property as a string, so 840 becomes "840", under items with the
     * device iotId; success is silent, a failure is only logged and a non-200 code shows the
     * response message.
     */
    private void provinceCode(int code) {
        Map<String, Object> params = new HashMap<>();
        com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
        try {
            object.put("ProvinceCode", String.valueOf(code));
        } catch (com.alibaba.fastjson.JSONException e) {
            e.printStackTrace();
        }
        params.put("items", object);
        params.put("iotId", bean.getIotId());
        IoTRequest request = new IoTRequestBuilder()
                .setPath("/thing/properties/set")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.2")
                .setAuthType("iotAuth")
                .setParams(params)
        .build();
        //发送请求
        new IoTAPIClientFactory().getClient().send(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                Utils.I("onFailure");
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                //请求返回,注意不是UI线程
                ThreadPool.MainThreadHandler.getInstance().post(() -> {
                    if (response.getCode() != 200) {
                        if (Utils.getCurrentLanguage(mContext).startsWith("cn")) {
                            Utils.show(response.getLocalizedMsg());
                        } else {
                            Utils.show(response.getMessage());
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unChannel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_planting_rack;
    }
}
