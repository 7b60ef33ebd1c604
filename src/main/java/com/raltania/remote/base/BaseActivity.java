/*
 * Base for data-bound activities: onCreate sets a translucent status bar and inflates the binding,
 * and the class adds a loading dialog, network checks, action-based start helpers and a static
 * registry for finishing tracked activities together. It also sends a pump command through the IoT
 * API (commParams) and listens on the mobile channel for replies, so registerListener and
 * unChannel must bracket that use. A reply carrying PumpSerialNumber stops the resend timer and
 * either reports the error byte or hands the decoded data to originalData. startResend drives
 * retries by calling the resend hook from a countdown timer.
 */
package com.raltania.remote.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aliyun.alink.linksdk.channel.mobile.api.IMobileConnectListener;
import com.aliyun.alink.linksdk.channel.mobile.api.IMobileDownstreamListener;
import com.aliyun.alink.linksdk.channel.mobile.api.MobileChannel;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iot.aep.sdk.threadpool.ThreadPool;
import com.raltania.remote.R;
import com.raltania.remote.model.OriginalData;
import com.raltania.remote.sdk.MyApplication;
import com.raltania.remote.util.StatusBarUtil;
import com.raltania.remote.util.Utils;
import com.raltania.remote.view.CustomerLoadingView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity implements BaseCtrl {
    private CustomerLoadingView customLoading;
    /**
     * Static and keyed by string: adding an existing key replaces the earlier activity without
     * finishing it, and entries stay referenced until clearActivity.
     */
    private static final Map<String, Activity> map = new HashMap<>();
    public B binding;
    /**
     * Counts timer ticks since the last reset; only ResendTimer.onFinish sets it back to zero.
     */
    private int resend = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucentStatus(this);
        // The binding exists only after this line, so subclasses must use it after calling
        // super.onCreate.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
    }

    public abstract int getLayoutId();

    protected abstract void initEvents();

    /**
     * Retry hook, called by the timer on its first three ticks; the default does nothing.
     */
    protected void resend() {
    }

    /**
     * At most one live timer; null when no retry is pending.
     */
    private ResendTimer resendTimer;

    protected void startResend() {
        if (resendTimer != null) {
            // cancel does not call onFinish, so it is called by hand to reset the tick count
            // before the new timer starts.
            resendTimer.onFinish();
            resendTimer.cancel();
        }
        // A 60 second timer ticking every 10 seconds.
        resendTimer = new ResendTimer(60000, 10000);
        resendTimer.start();
    }

    private class ResendTimer extends CountDownTimer {
        public ResendTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Trace: ticks 1 to 3 call resend(), and ticks 2 and 3 also decrement MSG_NUMBER
            // first; on tick 4 the count is 4, the timer stops and the chat_error message is
            // shown.
            resend++;
            Utils.E("resend:" + resend);
            if (resend > 3) {
                resendTimer.onFinish();
                resendTimer.cancel();
                resendTimer = null;
                Utils.show(getString(R.string.chat_error));
            } else {
                if (resend > 1) {
                    MyApplication.MSG_NUMBER--;
                }
                resend();
            }
        }

        @Override
        public void onFinish() {
            resend = 0;
        }
    }

    /**
     * Any dialog already showing is dismissed and replaced; the new one cannot be cancelled by the
     * user, and a failing show() is only printed, with the dialog still returned.
     */
    public CustomerLoadingView showProgressDialog(Activity activity, int publicString) {
        if (null != customLoading && customLoading.isShowing()) {
            customLoading.dismiss();
        }
        customLoading = null;
        customLoading = new CustomerLoadingView(activity, R.style.CustomDialog,publicString);
        customLoading.setCancelable(false);
        try {
            customLoading.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return customLoading;
    }

    public void dismissProgressDialog() {
        if (null != customLoading && customLoading.isShowing()) {
            customLoading.dismiss();
        }
    }

    public void dismissDelayDialog(int delayMillis) {
        // Dismisses whichever dialog is current when the delay ends, which may be one shown after
        // this call.
        new Handler().postDelayed(this::dismissProgressDialog, delayMillis);
    }

    public boolean isNetworkConnected() {
        ConnectivityManager mConnectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // True whenever any active network exists; reachability of the server is not checked.
        return mConnectivityManager.getActiveNetworkInfo() != null;
    }

    public boolean isMobileNetworkConnected() {
        ConnectivityManager mConnectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null;
    }


    /**
     * Takes a View so it can serve as a layout onClick handler.
     */
    public void finish(View view) {
        finish();
    }

    @Override
    public void onBack() {
        finish();
    }

    public static void addActivity(String key, Activity activity) {
        map.put(key, activity);
    }

    /**
     * Finishes every registered activity and then empties the registry.
     */
    public static void clearActivity() {
        for (Map.Entry<String, Activity> next : map.entrySet()) {
            next.getValue().finish();
        }
        map.clear();
    }

    public void startActivity(String action) {
        startActivity(new Intent(action));
    }

    public void startActivity(String action, Bundle extras) {
        startActivity(new Intent(action).putExtras(extras));
    }

    public void startActivityForResult(String action, int requestCode) {
        startActivityForResult(new Intent(action), requestCode);
    }

    public void startActivityForResult(String action, Bundle extras, int requestCode) {
        startActivityForResult(new Intent(action).putExtras(extras), requestCode);
    }

    //阿里云相关
    private final IMobileDownstreamListener listener = new IMobileDownstreamListener() {
        @Override
        public boolean shouldHandle(String topic) {
            return true;
            //判断此条Topic是不是处理（这个类里面可以添加多个监听回调，通过此方法过滤掉自己不处理的topic）
        }

        @Override
        public void onCommand(String s, String s1) {
            //s是Topic，s1是接收到的数据，可以根据Topic来处理数据
            Utils.E("接收到Topic = " + s + ", data=" + s1);
            try {
                if (s1 != null) {
                    JSONObject json = new JSONObject(s1);
                    // Only messages whose items object holds PumpSerialNumber are acted on;
                    // others, and malformed JSON, are dropped.
                    if (json.has("items")) {
                        JSONObject jsonObject = json.getJSONObject("items");
                        if (jsonObject.has("PumpSerialNumber")) {
                            // A reply ends retrying, so resend() is not fired again for a command
                            // already answered.
                            if (resendTimer != null) {
                                resendTimer.onFinish();
                                resendTimer.cancel();
                                resendTimer = null;
                            }
                            JSONObject value = jsonObject.getJSONObject("PumpSerialNumber");
                            OriginalData originalData = new OriginalData(value.getString("value"));
                            byte[] originalBytes = originalData.getBodyBytes();
                            // A nonzero first body byte is an error code: it is reported and the
                            // dialog closed; zero passes the data to originalData.
                            if (originalBytes[0] != 0) {
                                Utils.errorCode(originalBytes[0]);
                                dismissProgressDialog();
                            } else {
                                originalData(originalData);
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Only logs channel state changes.
     */
    private final IMobileConnectListener connectListener = mobileConnectState -> {
        Utils.E("通道状态变化，state=" + mobileConnectState);
    };

    /**
     * Hook for subclasses to handle a successful pump reply; the default does nothing.
     */
    protected void originalData(OriginalData originalData) {
    }

    public void registerListener() {
        // The same listener objects are kept in fields so unChannel can unregister them.
        MobileChannel.getInstance().registerDownstreamListener(true, listener);
        MobileChannel.getInstance().registerConnectListener(true, connectListener);
    }

    public void unChannel() {
        MobileChannel.getInstance().unRegisterConnectListener(connectListener);
        MobileChannel.getInstance().unRegisterDownstreamListener(listener);
        // Stopping the timer here keeps resend() from firing after the activity leaves the
        // channel.
        if (resendTimer != null) {
            resendTimer.onFinish();
            resendTimer.cancel();
            resendTimer = null;
        }
    }

    //发送指令
    protected void commParams(String identifier, String iotId) {
        // 属性设置
        Map<String, Object> queryParameters = new HashMap<String, Object>();
        // The command is a single property, PumpSerialNumber, set to identifier on the device
        // named by iotId through /thing/properties/set.
        com.alibaba.fastjson.JSONObject itemsObject = new com.alibaba.fastjson.JSONObject();
        try {
            itemsObject.put("PumpSerialNumber", identifier);
        } catch (com.alibaba.fastjson.JSONException e) {
            e.printStackTrace();
        }
        queryParameters.put("iotId", iotId);
        queryParameters.put("items", itemsObject);
        Utils.E("items:" + itemsObject);
        IoTRequest request = new IoTRequestBuilder()
                .setPath("/thing/properties/set")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.2")
                .setAuthType("iotAuth")
                .setParams(queryParameters)
                .build();
        // A new client is obtained on each call; the answer here only reports whether the set
        // request was accepted, while the pump's reply arrives separately through the downstream
        // listener.
        new IoTAPIClientFactory().getClient().send(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                // Failures are only logged; any pending resend timer keeps retrying on its own.
                Utils.I("onFailure");
            }

            @Override
            public void onResponse(final IoTRequest ioTRequest, final IoTResponse ioTResponse) {
                // Posted to the main thread because the dialog is dismissed here; a 200 leaves the
                // dialog up for the downstream reply.
                ThreadPool.MainThreadHandler.getInstance().post(() -> {
                    if (ioTResponse.getCode() != 200) {//不成功
                        Utils.E(ioTResponse.getMessage() + "\t" + ioTResponse.getCode() + "\t" + ioTResponse.getLocalizedMsg());
                        dismissProgressDialog();
                    }
                });
            }
        });
    }


    /**
     * Optional data-loading hook; the default does nothing.
     */
    protected void initData() {

    }

    @Override
    public void right() {
    }
}
