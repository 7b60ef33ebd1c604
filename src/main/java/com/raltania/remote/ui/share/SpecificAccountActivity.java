/*
 * Collects one account, a mobile number or an email, and shares the devices passed in by the
 * caller with it. The iotId of each device in the "deviceList" extra is gathered at start. The
 * input toggles between phone and email mode, and the share button is enabled only while the field
 * has text. Sending posts the ids, the account and its type to the share path. On a 200 reply the
 * invitation screen opens for a result; when it returns RESULT_OK, this screen also finishes with
 * RESULT_OK.
 */
package com.raltania.remote.ui.share;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.sdk.android.openaccount.ui.OpenAccountUIConfigs;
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
import com.raltania.remote.databinding.ActivitySpecificAccountBinding;
import com.raltania.remote.sdk.base.delegate.device.bean.DeviceInfoBean;
import com.raltania.remote.ui.share.ctrl.SpecificAccountCtrl;
import com.raltania.remote.util.StatusBarUtil;
import com.raltania.remote.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 邀请指定帐号
 */
public class SpecificAccountActivity extends BaseActivity<ActivitySpecificAccountBinding> implements SpecificAccountCtrl, TextWatcher {
    /**
     * Stays null when the intent carries no deviceList; a null list is then sent as iotIdList.
     */
    private List<String> iotIdList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        binding.setBase(this);
        binding.setCtrl(this);
        initEvents();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_specific_account;
    }

    @Override
    protected void initEvents() {
        binding.title.setTitle(getString(R.string.spec_account));
        ArrayList<DeviceInfoBean> deviceList = (ArrayList<DeviceInfoBean>) getIntent().getSerializableExtra("deviceList");
        binding.input.getInputBoxWithClear().getEditText().setText("");
        // The text is reset before the watcher is attached, so this reset raises no change
        // callback.
        binding.input.getInputBoxWithClear().getEditText().addTextChangedListener(this);
        if (deviceList !=null) {
            iotIdList = new ArrayList<>();
            for (DeviceInfoBean infoBean:deviceList
            ) {
                iotIdList.add(infoBean.getIotId());
            }
        }
        // 初始化 国家码 的组件
        mode();
    }

    /**
     * True means email mode and false means phone mode; initEvents calls mode() once while this is
     * true, so the screen opens in phone mode.
     */
    private boolean model=true;
    //邮箱或者手机号选择
    @Override
    public void mode() {
        //切换到手机号
        if(model){
            // Each call flips the mode; going to phone turns on the phone hint, number-only input
            // and foreign-number support, and the else branch reverses all three.
            model=false;

            binding.input.getInputBoxWithClear().getEditText().setHint(getString(R.string.mobile_number));
            // A static flag of the account UI library; its new value is read back below to
            // configure the widget's country selector.
            OpenAccountUIConfigs.AccountPasswordLoginFlow.supportForeignMobileNumbers = true;
            binding.input.getInputBoxWithClear().getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        }else{
            model=true;
            binding.input.getInputBoxWithClear().getEditText().setHint(getString(R.string.login_email_addr));
            OpenAccountUIConfigs.AccountPasswordLoginFlow.supportForeignMobileNumbers = false;
            binding.input. getInputBoxWithClear().getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
        }
        // Pushes the new mode into the layout binding so views bound to it update.
        binding.setMode(model);

        binding.input.getInputBoxWithClear().setSupportForeignMobile(this, OpenAccountUIConfigs.AccountPasswordLoginFlow.mobileCountrySelectorActvityClazz, OpenAccountUIConfigs.AccountPasswordLoginFlow.supportForeignMobileNumbers);

    }

    @Override
    public void next() {
        // The dialog is dismissed in onResponse; onFailure only logs and does not dismiss it.
        showProgressDialog(this, 0);
        dismissDelayDialog(10000);

        //返回成功后跳转界面,返回失败不跳转并给出提示。

        Map<String, Object> params = new HashMap<>();
        params.put("iotIdList",iotIdList);
        // No scenes are shared: an empty JSON array is always sent.
        params.put("sceneIdList",new JSONArray());
        // The text is sent as typed, with no format check; the mode alone decides whether it is
        // labelled MOBILE or EMAIL.
        params.put("accountAttr",binding.input.getEditText().getText().toString());
        // Phone mode (model false) also adds the location code from the input widget; email mode
        // sends only the type.
        if(!model){
            params.put("accountAttrType","MOBILE");

            params.put("mobileLocationCode",binding.input.getInputBoxWithClear().getMobileLocationCode());
        }else{
            params.put("accountAttrType","EMAIL");
        }
        final IoTRequest request = new IoTRequestBuilder()
                .setPath("/uc/shareDevicesAndScenes")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.8")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();

        final IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();//获取IoTAPIClient

        ioTAPIClient.send(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Utils.I("onFailure");
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, final IoTResponse ioTResponse) {
                ThreadPool.MainThreadHandler.getInstance().post(()->{
                    int code=ioTResponse.getCode();
                    dismissProgressDialog();
                    if (code  !=200){
                        if (Utils.getCurrentLanguage(SpecificAccountActivity.this).startsWith("cn")){
                            Utils.show(ioTResponse.getLocalizedMsg());
                        }else {
                            Utils.show(ioTResponse.getMessage());
                        }

                    }else {
                        // Opens the invitation screen with request code 107; its result comes back
                        // through onActivityResult.
                        startActivityForResult("ShareInvitation", 107);
                    }

                });


            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //参数为requestCode resultCode data
        if(binding.input.getInputBoxWithClear().onActivityResult_2(requestCode, resultCode, data)){
            return;
        }
        //下一页返回成功时一并关闭本页
        if(resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Enables sharing only for non-empty text, e.g. typing one digit enables the button and
        // deleting it disables it again.
        binding.tvShare.setEnabled(s.length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
