/*
 * Account deletion screen. initEvents shows the account passed in the "currentAccount" extra, and
 * delAccount opens a confirmation dialog whose callback sends an authenticated HTTPS request to
 * account/unregister. On a 200 response, handled on the main thread, the session is refreshed.
 * logOut then resets the login flag, opens StartActivity and finishes with RESULT_OK.
 */
package com.raltania.remote.ui.user;

import android.content.Intent;
import android.os.Bundle;

import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iot.aep.sdk.login.IRefreshSessionCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.aep.sdk.threadpool.ThreadPool;
import com.raltania.remote.R;
import com.raltania.remote.base.BaseActivity;
import com.raltania.remote.databinding.ActivityUnregisterBinding;
import com.raltania.remote.login.StartActivity;
import com.raltania.remote.ui.user.ctrl.UnregisterCtrl;
import com.raltania.remote.util.DialogUtil;
import com.raltania.remote.util.PreferenceUtils;
import com.raltania.remote.util.StatusBarUtil;
import com.raltania.remote.util.Utils;

/**
 * 注销账号页面
 */
public class UnregisterActivity extends BaseActivity<ActivityUnregisterBinding> implements UnregisterCtrl {

    /**
     * Read once from the intent in initEvents and used both for the label and for the confirmation
     * dialog.
     */
    private String currentAccount;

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
        return R.layout.activity_unregister;
    }

    @Override
    protected void initEvents() {
        binding.title.setTitle(getString(R.string.unregister));
        currentAccount = getIntent().getStringExtra("currentAccount");
        binding.tvAccount.setText(String.format(getString(R.string.current_account), currentAccount));
    }

    @Override
    public void delAccount() {
        // The deletion request is made only from inside the callback handed to the dialog, never
        // directly from here.
        DialogUtil.unregister(this, 0, currentAccount, () -> {
            unRegister();
        });
    }

    /**
     * 删除账户
     */
    private void unRegister() {
        // The request is sent asynchronously, and only its callbacks decide what happens next.
        final IoTRequest ioTRequest = new IoTRequestBuilder()
                .setPath("account/unregister")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.6")
                .setAuthType("iotAuth")
                .build();

        new IoTAPIClientFactory().getClient().send(ioTRequest, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                // A failed request is only logged: the screen stays open and the user sees no
                // change.
                Utils.I("onFailure");
            }

            @Override
            public void onResponse(final IoTRequest request, final IoTResponse response) {
                // Response handling is posted to the main thread because the steps below start
                // activities and finish this one.
                ThreadPool.MainThreadHandler.getInstance().post(() -> {
                    int code = response.getCode(); //得到HttpCode，200代表成功
                    // Any status other than 200 ends here without feedback, and the user stays
                    // logged in on this device.
                    if (code != 200) return;

                    // The session is refreshed before local logout. If the refresh fails, the
                    // local logout still happens, since the account is already deleted.
                    LoginBusiness.refreshSession(true, new IRefreshSessionCallback() {
                        @Override
                        public void onRefreshSuccess() {
                            Utils.E("刷新Session成功");
                            logOut();
                        }

                        @Override
                        public void onRefreshFailed() {
                            Utils.E("刷新Session失败");
                            logOut();
                        }
                    });
                });
            }
        });
    }

    private void logOut() {
        // The base class cleanup runs first, and the login flag is set to false before
        // StartActivity is launched.
        BaseActivity.clearActivity();
        PreferenceUtils.getInstance(this).setIsLogin(false);
        Intent intent = new Intent(this, StartActivity.class);
        startActivity(intent);
        // RESULT_OK tells the caller the account was removed.
        setResult(RESULT_OK);
        finish();
    }
}
