/*
 * Renames either the whole device or one light slot through the IoT cloud API and then closes on
 * success. An index of -1 from the intent selects device mode, which sends the text to the device
 * nickname endpoint. Any other index rebuilds the shared planting rack list with the new name for
 * that slot. It then encodes every slot's name into one delimited string and writes that string to
 * the device's groupName property. The screen also acts as its own TextWatcher, enabling the
 * title's right action only while the input is non-empty. Both network callbacks move to the main
 * thread before touching views.
 */
package com.raltania.remote.ui.planting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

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
import com.raltania.remote.databinding.ActivityLightNameBinding;
import com.raltania.remote.model.PlantingRack;
import com.raltania.remote.sdk.MyApplication;
import com.raltania.remote.sdk.base.delegate.device.bean.DeviceInfoBean;
import com.raltania.remote.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LightNameActivity extends BaseActivity<ActivityLightNameBinding> implements TextWatcher {

    private DeviceInfoBean bean;
    /**
     * -1 means the device itself is being renamed. Any other value is a light slot index matched
     * against PlantingRack.getIndex().
     */
    private int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setBase(this);
        initEvents();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_light_name;
    }

    @Override
    protected void initEvents() {
        bean = MyApplication.getInstance().getDeviceInfo();
        index = getIntent().getIntExtra("index", -1);
        if (index == -1) {
            binding.title.setTitle(getString(R.string.name));
        } else {
            binding.title.setTitle(getString(R.string.light_name));
        }
        // The right action starts disabled and grey; onTextChanged enables it once text is typed.
        binding.title.tvRight.setEnabled(false);
        binding.title.tvRight.setTextColor(getResources().getColor(R.color.color_666666));
        binding.etInput.addTextChangedListener(this);
    }

    @Override
    public void right() {
        // The watcher enables the button for whitespace-only text, so the trimmed check here is
        // what blocks blank names.
        if (TextUtils.isEmpty(binding.etInput.getText().toString().trim())) {
            Utils.show(getResources().getString(R.string.input_empty));
            return;
        }
        if (index == -1) {
            setNickName();
        } else {
            // setAisle updates the in-memory rack list and returns the full encoded string for all
            // slots, which becomes the groupName value.
            String nickName = setAisle();
            setGroupName(nickName);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any character, including a space, enables the action; only an empty field disables it.
        if (s.length() > 0) {
            binding.title.tvRight.setEnabled(true);
            binding.title.tvRight.setTextColor(getResources().getColor(R.color.color_BBE46A));
        } else {
            binding.title.tvRight.setEnabled(false);
            binding.title.tvRight.setTextColor(getResources().getColor(R.color.color_666666));
        }
    }

    private void setNickName() {
        Map<String, Object> data = new HashMap<>();
        data.put("iotId", bean.getIotId());
        data.put("nickName", binding.etInput.getText().toString());

        IoTRequest request = new IoTRequestBuilder().setPath("/uc/setDeviceNickName").setScheme(Scheme.HTTPS).setApiVersion("1.0.2").setAuthType("iotAuth").setParams(data).build();
        new IoTAPIClientFactory().getClient().send(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                // Failures are only logged: no message is shown and the screen stays open.
                Utils.I("onFailure");
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                // The response is handled on the main thread because it updates views, shows
                // toasts and finishes the activity.
                ThreadPool.MainThreadHandler.getInstance().post(() -> {
                    int code = ioTResponse.getCode();
                    dismissProgressDialog();
                    if (code == 200) {
                        // On success the shared DeviceInfoBean is given the new name before the
                        // screen closes.
                        bean.setNickName(binding.etInput.getText().toString());
                        finish();
                    } else {
                        // Languages starting with "cn" get the localized error message; all others
                        // get the plain one.
                        if (Utils.getCurrentLanguage(LightNameActivity.this).startsWith("cn")) {
                            Utils.show(ioTResponse.getLocalizedMsg());
                        } else {
                            Utils.show(ioTResponse.getMessage());
                        }
                    }
                });
            }
        });
    }

    private void setGroupName(String str) {
        HashMap<String, Object> data = new HashMap<String, Object>();
        JSONObject json = new JSONObject();
        try {
            json.put("groupName", str);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        data.put("iotId", bean.getIotId());
        // items carries a single property, groupName, holding the encoded string of all slot
        // names.
        data.put("items", json);
        IoTRequest ioTRequest = new IoTRequestBuilder().setPath("/thing/properties/set").setScheme(Scheme.HTTPS).setApiVersion("1.0.2").setAuthType("iotAuth").setParams(data).build();
        new IoTAPIClientFactory().getClient().send(ioTRequest, new IoTCallback() {

            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Utils.I("onFailure");
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                ThreadPool.MainThreadHandler.getInstance().post(() -> {
                    int code = ioTResponse.getCode();
                    dismissProgressDialog();
                    if (code == 200) {
                        Utils.show(getString(R.string.success));
                        // RESULT_OK tells the caller the slot name was stored.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        if (Utils.getCurrentLanguage(LightNameActivity.this).startsWith("cn")) {
                            Utils.show(ioTResponse.getLocalizedMsg());
                        } else {
                            Utils.show(ioTResponse.getMessage());
                        }
                    }
                });
            }
        });
    }

    /**
     * Builds "index~#name~>" for each existing rack, putting the new name in the matching slot and
     * also storing it on that rack. For example, with racks 1:"A" and 2:"B", index 2 and input "C"
     * gives "1~#A~>2~#C~>". If no rack matches, such as index 3, the new entry is appended without
     * a trailing separator, giving "1~#A~>2~#B~>3~#C", and a new rack is added to the list.
     */
    private String setAisle() {
        StringBuilder sb = new StringBuilder();
        List<PlantingRack> plantingRacks = MyApplication.getInstance().getPlantingRacks();
        if (plantingRacks != null && plantingRacks.size() > 0) {
            boolean status = false;
            for (int j = 0; j < plantingRacks.size(); j++) {
                if (plantingRacks.get(j).getIndex() == index) {
                    sb.append(plantingRacks.get(j).getIndex());
                    sb.append("~#");
                    plantingRacks.get(j).setNickName(binding.etInput.getText().toString());
                    sb.append(binding.etInput.getText().toString());
                    sb.append("~>");
                    status = true;
                } else {
                    sb.append(plantingRacks.get(j).getIndex());
                    sb.append("~#");
                    sb.append(plantingRacks.get(j).getNickName());
                    sb.append("~>");
                }
            }
            // Only reached when no existing rack has this index, so each index appears at most
            // once in the string.
            if (!status) {
                PlantingRack plantingRack = new PlantingRack();
                sb.append(index);
                sb.append("~#");
                sb.append(binding.etInput.getText().toString());
                plantingRack.setIndex(index);
                plantingRack.setNickName(binding.etInput.getText().toString());
                plantingRacks.add(plantingRack);
            }
        } else {
            // A null or empty list is replaced by a new one holding only this slot, so the result
            // is just "index~#name".
            plantingRacks = new ArrayList<>();
            sb.append(index);
            sb.append("~#");
            sb.append(binding.etInput.getText().toString());
            PlantingRack plantingRack = new PlantingRack();
            plantingRack.setIndex(index);
            plantingRack.setNickName(binding.etInput.getText().toString());
            plantingRacks.add(plantingRack);
        }
        // Storing the list back is what publishes a newly created list; in the other branches the
        // same list object was changed in place.
        MyApplication.getInstance().setPlantingRacks(plantingRacks);
        return sb.toString();
    }
}
