/*
 * Changes the notice mode shared with one user of one device, or removes that user's binding. The
 * row arrives as "device_bean", with "iotId" and "nickName" extras from DeviceSharedActivity.
 * push, only and no each send one mode string to the config/set endpoint, and on success the
 * bean's permission and isOperat are updated. Going back then returns the bean with RESULT_OK,
 * while a successful unbind finishes with result code 104 so the list screen closes as well.
 */
package com.raltania.remote.ui.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iot.aep.sdk.threadpool.ThreadPool;
import com.raltania.remote.R;
import com.raltania.remote.base.BaseActivity;
import com.raltania.remote.databinding.ActivityPermissionSetBinding;
import com.raltania.remote.sdk.base.delegate.device.bean.DeviceInfoBean;
import com.raltania.remote.ui.share.ctrl.PermissionSetCtrl;
import com.raltania.remote.util.DialogUtil;
import com.raltania.remote.util.StatusBarUtil;
import com.raltania.remote.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissionSetActivity extends BaseActivity<ActivityPermissionSetBinding> implements PermissionSetCtrl {


    private DeviceInfoBean device;

    /**
     * isOperat becomes true only after a mode change succeeds, and it decides whether
     * onBackPressed returns a result. isCancelShare is sent along with that result.
     */
    private boolean isOperat, isCancelShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setStatusBarMode(this, true, R.color.white);

        binding.setBase(this);
        binding.setCtrl(this);

        initEvents();
    }

    @Override
    protected void initEvents() {


        binding.title.setTitle(getString(R.string.per_set));

        // With no bean the layout gets no data, and the request methods below read device
        // directly.
        device = (DeviceInfoBean) getIntent().getSerializableExtra("device_bean");

        if (device != null) {

            binding.setBean(device);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_permission_set;
    }


    @Override
    public void onBack() {
        onBackPressed();
    }

    @Override
    public void push() {
        // All three mode buttons show the dialog and differ only in the mode string. These are the
        // same three strings DeviceSharedActivity maps to labels.
        showProgressDialog(this, 0);
        dismissDelayDialog(10000);
        setNoticeShar("MESSAGE_AND_NOTICE");
    }

    @Override
    public void only() {
        showProgressDialog(this, 0);
        dismissDelayDialog(10000);
        setNoticeShar("MESSAGE");
    }

    @Override
    public void no() {
        showProgressDialog(this, 0);
        dismissDelayDialog(10000);
        setNoticeShar("NONE");
    }

    @Override
    public void stop() {

        // Asks for confirmation with the device's display name and the user's alias filled into
        // del_shar, and runs cancelShare as the confirm callback.
        DialogUtil.unregister(this, 2, String.format(getString(R.string.del_shar), getIntent().getStringExtra("nickName"), device.getIdentityAlias()), this::cancelShare);

    }

    @Override
    public void onBackPressed() {

        // Without a successful change no result is set, so the caller's RESULT_OK branch is not
        // taken and its list stays as it was.
        if (isOperat) {
            Intent intent = new Intent();
            intent.putExtra("device_bean", device);
            intent.putExtra("isCancelShare", isCancelShare);
            setResult(Activity.RESULT_OK, intent);
        }

        super.onBackPressed();
    }

    private void setNoticeShar(String noticeMode) {
        Map<String, Object> paras = new HashMap<>();

        // The device iotId comes from the extra, and the target user comes from the bean's
        // identityId.
        paras.put("iotId", getIntent().getStringExtra("iotId"));
        paras.put("targetIdentityId", device.getIdentityId());
        paras.put("noticeMode", noticeMode);

        IoTRequest request = new IoTRequestBuilder()
                .setPath("/living/device/global/notice/sharing/config/set")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.0")
                .setAuthType("iotAuth")
                .setParams(paras)
                .build();

        new IoTAPIClientFactory().getClient().send(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Utils.I("onFailure");
            }

            @Override
            public void onResponse(final IoTRequest ioTRequest, final IoTResponse ioTResponse) {

                ThreadPool.MainThreadHandler.getInstance().post(() -> {
                    int code = ioTResponse.getCode();
                    dismissProgressDialog();
                    if (code != 200) {
                        //失败回调

                        if (Utils.getCurrentLanguage(PermissionSetActivity.this).startsWith("cn")) {
                            Utils.show(ioTResponse.getLocalizedMsg());
                        } else {
                            Utils.show(ioTResponse.getMessage());
                        }
                        return;
                    }

                    // The bean is updated only after a 200 reply, and rebinding it refreshes the
                    // displayed mode.
                    isOperat = true;
                    device.setPermission(noticeMode);
                    binding.setBean(device);

                });

            }
        });

    }

    private void cancelShare() {

        // The unbind request takes a list of iotIds. It holds just this device.
        List<String> list = new ArrayList<>();
        list.add(getIntent().getStringExtra("iotId"));
        showProgressDialog(this, 0);
        dismissDelayDialog(10000);


        Map<String, Object> paras = new HashMap<>();
        paras.put("iotIdList", list);

        paras.put("targetIdentityId", device.getIdentityId());

        IoTRequest request = new IoTRequestBuilder()
                .setPath("/uc/unbindByManager")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.6")
                .setAuthType("iotAuth")
                .setParams(paras)
                .build();


        new IoTAPIClientFactory().getClient().send(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Utils.I("onFailure");
            }

            @Override
            public void onResponse(final IoTRequest ioTRequest, final IoTResponse ioTResponse) {

                ThreadPool.MainThreadHandler.getInstance().post(() -> {
                    int code = ioTResponse.getCode();
                    dismissProgressDialog();
                    if (code != 200) {
                        //失败回调

                        if (Utils.getCurrentLanguage(PermissionSetActivity.this).startsWith("cn")) {
                            Utils.show(ioTResponse.getLocalizedMsg());
                        } else {
                            Utils.show(ioTResponse.getMessage());
                        }
                        return;
                    }

                    // Result code 104, rather than RESULT_OK, makes DeviceSharedActivity's
                    // onActivityResult call finish.
                    setResult(104);
                    finish();

                });

            }
        });

    }

}
