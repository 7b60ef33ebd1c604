/*
 * Launch screen that routes the user. With an SDK login already present, it reports the account to
 * the app backend and opens the "Main" action at once. Otherwise it may show a privacy dialog,
 * initializes the SDK, and waits for the login or register button. It starts login itself when
 * preferences record an earlier success. startLogin runs the SDK login flow, and on success
 * login() signs the account fields into a token. login() then posts a login log and stores the
 * returned auth token and uid in ApiSession.
 */
package com.raltania.remote.login;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.aliyun.iot.aep.sdk.framework.AActivity;
import com.aliyun.iot.aep.sdk.login.ILoginCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.aep.sdk.login.data.UserInfo;
import com.aliyun.iot.aep.sdk.threadpool.ThreadPool;
import com.raltania.remote.R;
import com.raltania.remote.api.ApiSession;
import com.raltania.remote.api.ObserverInfo;
import com.raltania.remote.api.RetrofitHelper;
import com.raltania.remote.api.TokenProcessor;
import com.raltania.remote.base.BaseActivity;
import com.raltania.remote.dialog.PrivacyPolicyDialog;
import com.raltania.remote.sdk.MyApplication;
import com.raltania.remote.util.PreferenceUtils;
import com.raltania.remote.util.StatusBarUtil;
import com.raltania.remote.util.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 启动页
 */
public class StartActivity extends AActivity implements EasyPermissions.PermissionCallbacks {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        setContentView(R.layout.activity_start);
        BaseActivity.addActivity("StartActivity", this);

        //如果已经登陆过直接到Home界面，没有登陆过到登陆界面
        if (LoginBusiness.isLogin()) {
            // Phone takes precedence over email; when both are empty, no backend call is made, but
            // Main still opens.
            UserInfo loginResponse = LoginBusiness.getUserInfo();
            if (!TextUtils.isEmpty(loginResponse.userPhone)) {
                login(loginResponse.userPhone);
            } else if (!TextUtils.isEmpty(loginResponse.userEmail)) {
                login(loginResponse.userEmail);
            }
            // The backend call above is asynchronous and not awaited, so Main opens and this
            // screen finishes straight away.
            startActivity(new Intent("Main"));
            finish();
        } else {
            // The dialog appears only when the stored privacy flag is set and the language is
            // "cn"; any other case initializes the SDK immediately below.
            if (PreferenceUtils.getInstance(this).getPrivacy() && Utils.getCurrentLanguage(this).equals("cn")) {
                PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(this);
                dialog.show();
                dialog.setOnLater(new PrivacyPolicyDialog.OnLaterListener() {
                    @Override
                    public void onBack() {
                        // Declining ends the activity and then kills the whole process, so the app
                        // exits.
                        finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }

                    @Override
                    public void sure() {
                        // In the dialog branch, the SDK is initialized only after acceptance;
                        // permissions are requested with code 0, and only if any listed one is
                        // missing.
                        MyApplication.getInstance().initSDK();
                        String[] perms = {
                                Manifest.permission.INTERNET,
                                Manifest.permission.ACCESS_NETWORK_STATE,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_WIFI_STATE,
                                Manifest.permission.CHANGE_WIFI_STATE,
                                Manifest.permission.WRITE_SETTINGS
                        };
                        if (!EasyPermissions.hasPermissions(StartActivity.this, perms)) {
                            EasyPermissions.requestPermissions(StartActivity.this, StartActivity.this.getString(R.string.open_permissions), 0, perms);
                        }
                    }
                });
            } else {
                MyApplication.getInstance().initSDK();
            }

            findViewById(R.id.login).setOnClickListener(v -> startLogin());
            findViewById(R.id.register).setOnClickListener(v -> {
                // Sets the shared register flag, then starts the same login flow the login button
                // uses.
                MyApplication.register = true;
                startLogin();
            });

            // onLoginSuccess stores this flag, so after one success, later launches without an SDK
            // login go straight into the login flow.
            if (PreferenceUtils.getInstance(this).isLogin()) {
                startLogin();
            }
        }
    }

    private void startLogin() {
        LoginBusiness.login(new ILoginCallback() {
            @Override
            public void onLoginSuccess() {
                UserInfo loginResponse = LoginBusiness.getUserInfo();
                if (!TextUtils.isEmpty(loginResponse.userPhone)) {
                    login(loginResponse.userPhone);
                } else if (!TextUtils.isEmpty(loginResponse.userEmail)) {
                    login(loginResponse.userEmail);
                }
                PreferenceUtils.getInstance(StartActivity.this).setIsLogin(true);
                startActivity(new Intent("Main"));
            }

            @Override
            public void onLoginFailed(int i, String s) {

            }
        });
        // Scheduled right after the login flow is started, not from its callbacks, so this screen
        // closes 500 ms later whatever the outcome.
        finishLater();
    }

    private void finishLater() {
        ThreadPool.MainThreadHandler.getInstance().post(() -> finish(), 500);
    }

    private void killProcess() {
        // Kills the process after a 2000 ms delay on the main thread.
        ThreadPool.MainThreadHandler.getInstance().post(() -> {
            android.os.Process.killProcess(android.os.Process.myPid());
        }, 2000);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    private void login(String account) {
        // TreeMap keeps keys sorted, so the signer sees them in the order account, app_version,
        // os_type.
        SortedMap<Object, Object> params = new TreeMap<>();
        params.put("account", account);
        params.put("os_type", "Android");
        params.put("app_version", Utils.getVersion(this));
        // The signature is stored as the session token before the request is built or sent.
        String token = TokenProcessor.getInstance().createSign(params);
        ApiSession.getInstance().setToken(token);

        try {
            JSONObject root = new JSONObject();
            root.put("account", account);
            root.put("os_type", "Android");
            root.put("app_version", Utils.getVersion(this));
            // The JSON body repeats the three signed fields.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), root.toString());
            // The request runs on the IO scheduler, and its callbacks run on the Android main
            // thread.
            RetrofitHelper.getRetrofitAPI().loginLog(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObserverInfo() {
                @Override
                public void success(JSONObject response) {
                    try {
                        // Steps run in order: account, then token, then uid. If "token" is
                        // missing, the account is already stored, and the JSONException leaves the
                        // token and uid unchanged.
                        JSONObject data = response.getJSONObject("data");
                        ApiSession.getInstance().setAccount(account);
                        ApiSession.getInstance().setAuthToken(data.getString("token"));
                        ApiSession.getInstance().setUid(data.getInt("uid"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void error(Throwable e) {
                    // Failures are only logged; ApiSession keeps the token set above and no auth
                    // token or uid is stored.
                    Utils.E("------");
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
