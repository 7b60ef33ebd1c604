/*
 * Edits the account nickname. The input is prefilled from the nickName extra. right rejects empty
 * text, then shows a progress dialog and sends a modifyAccount request. On success the name is
 * stored in ApiSession and returned as nickName with RESULT_OK.
 */
package com.raltania.remote.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iot.aep.sdk.threadpool.ThreadPool;
import com.raltania.remote.R;
import com.raltania.remote.api.ApiSession;
import com.raltania.remote.base.BaseActivity;
import com.raltania.remote.databinding.ActivityNickNameBinding;
import com.raltania.remote.util.Utils;

import java.util.HashMap;
import java.util.Map;

public class NickNameActivity extends BaseActivity<ActivityNickNameBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setBase(this);
        initEvents();
    }

    @Override
    protected void initEvents() {
        binding.etInput.setText(getIntent().getStringExtra("nickName"));
    }

    @Override
    public void right() {
        // Empty input only shows a message; no request is sent.
        if (TextUtils.isEmpty(binding.etInput.getText())) {
            Utils.show(getString(R.string.input_empty));
        } else {
            showProgressDialog(this, 0);
            // The dialog closes itself after 15 seconds as a fallback, because onFailure only logs
            // and never dismisses it.
            dismissDelayDialog(15000);
            setNickName();
        }
    }

    private void setNickName() {
        Map<String, Object> params = new HashMap<>();
        params.put("identityId", ApiSession.getInstance().getIdentityId());
        params.put("nickName", binding.etInput.getText().toString());
        if (ApiSession.getInstance().getAccount() != null) {
            // An account containing @ is sent as email, and any other account is sent as phone,
            // matching CropActivity.modifyAccount.
            if (ApiSession.getInstance().getAccount().contains("@")) {
                params.put("email", ApiSession.getInstance().getAccount());
            } else {
                params.put("phone", ApiSession.getInstance().getAccount());
            }
        }
        IoTRequest request = new IoTRequestBuilder()
                .setPath("/iotx/account/modifyAccount")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.7")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();
        new IoTAPIClientFactory().getClient().send(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Utils.I("onFailure");
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                ThreadPool.MainThreadHandler.getInstance().post(() -> {
                    int code = ioTResponse.getCode();
                    // The dialog is closed on every response before the code is checked.
                    dismissProgressDialog();
                    if (code != 200) {
                        if (Utils.getCurrentLanguage(NickNameActivity.this).startsWith("cn")) {
                            Utils.show(ioTResponse.getLocalizedMsg());
                        } else {
                            Utils.show(ioTResponse.getMessage());
                        }
                    } else {
                        // The text field is read again at response time, so the saved name is
                        // whatever the field holds when the reply arrives.
                        ApiSession.getInstance().setNickName(binding.etInput.getText().toString());
                        Intent intent = new Intent();
                        intent.putExtra("nickName", binding.etInput.getText().toString());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nick_name;
    }

}
