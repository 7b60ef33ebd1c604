/*
 * Shows one alarm passed in the "model" extra and marks it read on the server. initEvents formats
 * the source and the time, calls modifyMsg, then picks the liquid-level or the temperature layout.
 * Only the temperature path calls registerListener and sends a frame with commParams to the
 * alarm's device. It then fills the high and low lines from data delivered to originalData.
 * Temperatures are converted to the unit saved in PreferenceUtils before display.
 */
package com.raltania.remote.ui.alarm;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClient;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.raltania.remote.R;
import com.raltania.remote.base.BaseActivity;
import com.raltania.remote.databinding.ActivityAlarmDetailBinding;
import com.raltania.remote.model.AlarmModel;
import com.raltania.remote.model.OriginalData;
import com.raltania.remote.util.PreferenceUtils;
import com.raltania.remote.util.Utils;

import java.util.HashMap;
import java.util.Map;

public class AlarmDetailActivity extends BaseActivity<ActivityAlarmDetailBinding> {

    private PreferenceUtils preFerence;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setBase(this);
        initEvents();
    }

    @Override
    protected void initEvents() {
        // Without a model nothing is filled in or sent.
        AlarmModel model = (AlarmModel) getIntent().getSerializableExtra("model");
        preFerence = PreferenceUtils.getInstance(this);
        if (model != null) {
            // The nickname is preferred; the product name is used only when the nickname is null.
            binding.tvFrom.setText(String.format(getString(R.string.from), model.getNickName() == null ? model.getProductName() : model.getNickName()));
            // The stamp is split on a space into a date part and a time part, and each branch
            // below drops the last three characters of the time part.
            String[] timeString = Utils.stampToDate(model.getCreateTime()).split(" ");
            if (timeString[0].equals(Utils.getDate())) {
                binding.tvDate.setText(getString(R.string.today) + "\n" + timeString[1].substring(0, timeString[1].length() - 3));
            } else if (getString(R.string.yesterday).equals(Utils.formatDateTime(Utils.stampToDate(model.getCreateTime())))) {
                binding.tvDate.setText(getString(R.string.yesterday) + "\n" + timeString[1].substring(0, timeString[1].length() - 3));
            } else {
                String dateString = Utils.getEnglishMonth(timeString[0]);
                // The two languages take different slices of the getEnglishMonth result. For "cn"
                // it takes everything from index 5 on; otherwise it takes everything but the last
                // six characters.
                if (Utils.getCurrentLanguage(this).contains("cn")) {
                    binding.tvDate.setText(dateString.substring(5) + "\n" + timeString[1].substring(0, timeString[1].length() - 3));
                } else {
                    binding.tvDate.setText(dateString.substring(0, dateString.length() - 6) + "\n" + timeString[1].substring(0, timeString[1].length() - 3));
                }
            }

            // The alarm is marked read as soon as it is opened, whichever layout is shown.
            modifyMsg(model.getId());

            // Titles are matched against fixed English and Chinese strings. The liquid-level
            // layout hides the unit symbol, the high and low lines and both separators.
            if (model.getTitle().equals("Liquid Level Alarm") || model.getTitle().equals("液位异常")) {
                binding.setTitle(getString(R.string.liquid_alarm));
                binding.tvValue.setText(getString(R.string.alert));
                binding.tvSymbol.setVisibility(View.GONE);
                binding.lineHigh.setVisibility(View.GONE);
                binding.lineLow.setVisibility(View.GONE);
                binding.setContent(getString(R.string.check_sensor));
                binding.vLine1.setVisibility(View.GONE);
                binding.vLine2.setVisibility(View.GONE);
            } else {
                String[] bodyArr = model.getBody().split(" ");
                // Any title that is neither liquid-level nor low-temperature is shown as a
                // high-temperature alarm.
                if (model.getTitle().equals("温度过低") || model.getTitle().equals("Low Temperature")) {
                    binding.bgMain.setBackgroundColor(getResources().getColor(R.color.color_63A66F));
                    binding.setTitle(getString(R.string.low_temp));
                    binding.setContent(getString(R.string.temp_low));
                } else {
                    binding.setTitle(getString(R.string.high_temp));
                    binding.setContent(getString(R.string.temp_high));
                }
                // The reading is the second space-separated word of the body. A numeric value is
                // converted to the preferred unit and formatted; anything else is shown as it is.
                // A one-word body leaves the value text untouched.
                if (bodyArr.length > 1) {
                    if (Utils.isNumeric(bodyArr[1])) {
                        float value = Float.parseFloat(bodyArr[1]);
                        float temp = Utils.tempConversion(preFerence.getTemp(), value);
                        binding.tvValue.setText(Utils.getSensorValue(temp, 5));
                    } else {
                        binding.tvValue.setText(bodyArr[1]);
                    }
                }
                binding.tvSymbol.setText(Utils.getSymbol(preFerence.getTemp()));
                // The listener is registered before the frame is sent to the model's device.
                registerListener();
                commParams(Utils.sendData("01", "01", 0), model.getIotId());
            }
        }
    }

    @Override
    protected void originalData(OriginalData originalData) {
        byte[] bodyStatus = originalData.getBodyBytes();
        byte[] headStatus = originalData.getHeadBytes();
        // Only frames whose header bytes 5 and 7 hold these values are used. Body bytes 7 to 10
        // give the high value and bytes 11 to 14 give the low value, each read as an unsigned
        // 32-bit number.
        if (headStatus[5] == 0x51 && headStatus[7] == 0x01) {
            float highTem = Utils.getUnsigned32(bodyStatus[7], bodyStatus[8], bodyStatus[9], bodyStatus[10]);
            float lowTem = Utils.getUnsigned32(bodyStatus[11], bodyStatus[12], bodyStatus[13], bodyStatus[14]);
            binding.tvHigh.setText(Utils.getSensorValue(Utils.tempConversion(preFerence.getTemp(), highTem), 5) + Utils.getSymbol(preFerence.getTemp()));
            binding.tvLow.setText(Utils.getSensorValue(Utils.tempConversion(preFerence.getTemp(), lowTem), 5) + Utils.getSymbol(preFerence.getTemp()));
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_alarm_detail;
    }

    /**
     * Sends a requestDTO with type MESSAGE, the alarm id and isRead 1 to the message-center modify
     * API. Failures are only logged and a non-200 reply is ignored, so the screen does not depend
     * on the outcome.
     */
    private void modifyMsg(String id) {
        Map<String, Object> hashMap = new HashMap<>();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", "MESSAGE");
            jsonObject.put("id", id);
            jsonObject.put("isRead", 1);
            hashMap.put("requestDTO", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        IoTRequest ioTRequest = new IoTRequestBuilder()
                .setPath("/message/center/record/modify")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.6")
                .setAuthType("iotAuth")
                .setParams(hashMap)
                .build();

        IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();
        ioTAPIClient.send(ioTRequest, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Utils.I("onFailure");
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                if (ioTResponse.getCode() != 200) {

                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unChannel runs after the base teardown on every destroy.
        unChannel();
    }
}
