package com.raltania.remote.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.sdk.android.openaccount.ui.model.CountrySort;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iot.aep.sdk.login.ILogoutCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.aep.sdk.login.data.UserInfo;
import com.aliyun.iot.aep.sdk.threadpool.ThreadPool;
import com.raltania.remote.R;
import com.raltania.remote.api.ApiSession;
import com.raltania.remote.base.BaseActivity;
import com.raltania.remote.databinding.ActivityMainBinding;
import com.raltania.remote.login.StartActivity;
import com.raltania.remote.util.CacheUtil;
import com.raltania.remote.util.DialogUtil;
import com.raltania.remote.util.PreferenceUtils;
import com.raltania.remote.util.UIUtils;
import com.raltania.remote.util.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Home: the drawer with the user menu and three tabs (racks, my crops, plant encyclopedia).
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> implements View.OnClickListener {
    private static final int UNREGISTER = 1;
    private PlantFragment plantFragment;
    private Fragment cropFragment, introduceFragment, current;
    private String account;

    /**
     * A SUCCESS carrying text shows it as the cache size. A SUCCESS with no text measures the size
     * again and reports back here.
     */
    private final Handler cacheHandler = new Handler(msg -> {
        if (msg.what == CacheUtil.SUCCESS && msg.obj != null) {
            binding.user.tvCache.setText((String) msg.obj);
        } else if (msg.what == CacheUtil.SUCCESS) {
            CacheUtil.getTotalCacheSize(this, this.cacheHandler);
        }
        return false;
    });

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initEvents();
    }

    @Override
    protected void initEvents() {
        plantFragment = PlantFragment.newInstance();
        // The plant tab has no drawer of its own and opens this one through the callback.
        plantFragment.setUserMenu(() -> binding.drawerLayout.openDrawer(GravityCompat.START));
        // isShow true hides the bottom tabs; false shows them.
        plantFragment.setTabBar(isShow -> binding.linearBottom.setVisibility(isShow ? View.GONE : View.VISIBLE));
        cropFragment = new CropFragment();
        introduceFragment = new IntroduceFragment();
        // All three fragments are made once and kept, so each keeps its list and scroll across tab
        // switches.
        showTab(plantFragment);

        binding.lineTabPlan.setOnClickListener(this);
        binding.lineTabCrop.setOnClickListener(this);
        binding.lineTabIntr.setOnClickListener(this);
        binding.user.ivHead.setOnClickListener(this);
        binding.user.rlTemp.setOnClickListener(this);
        binding.user.rlCache.setOnClickListener(this);
        binding.user.rlShareRecord.setOnClickListener(this);
        binding.user.rlAbout.setOnClickListener(this);
        binding.user.rlUnregister.setOnClickListener(this);
        binding.user.tvSignOut.setOnClickListener(this);

        UserInfo info = LoginBusiness.getUserInfo();
        // Phone if the account has one, else email. loadProfile, deletion and sign-out all use
        // this string.
        account = !TextUtils.isEmpty(info.userPhone) ? info.userPhone : info.userEmail;
        binding.user.tvAccount.setText(account);
        try {
            // The stored region may be missing or of another type; either way the label keeps its
            // layout text.
            CountrySort sort = (CountrySort) PreferenceUtils.get("country");
            if (sort != null) {
                binding.user.tvRegion.setText(sort.displayName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        CacheUtil.getTotalCacheSize(this, cacheHandler);
        loadProfile();
    }

    /**
     * The signed-in account's identity, nickname and avatar from the cloud, for the profile screens.
     */
    private void loadProfile() {
        Map<String, Object> params = new HashMap<>();
        // An "@" marks an email account: opType 3 with "email", otherwise opType 2 with "phone".
        params.put("opType", account.contains("@") ? 3 : 2);
        params.put(account.contains("@") ? "email" : "phone", account);
        IoTRequest request = new IoTRequestBuilder().setPath("/user/account/identity/query").setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.0").setAuthType("iotAuth").setParams(params).build();
        new IoTAPIClientFactory().getClient().send(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                Utils.I("onFailure");
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                // Views change only inside the block posted to the main thread.
                ThreadPool.MainThreadHandler.getInstance().post(() -> {
                    // A failed or non-object reply leaves the session's profile as it was.
                    if (response.getCode() != 200 || !(response.getData() instanceof JSONObject)) {
                        return;
                    }
                    JSONObject data = (JSONObject) response.getData();
                    // A null default keeps absent keys as null instead of an empty string.
                    ApiSession.getInstance().setIdentityId(data.optString("identityId", null));
                    ApiSession.getInstance().setNickName(data.optString("nickName", null));
                    ApiSession.getInstance().setHeadUrl(data.optString("avatarUrl", null));
                    UIUtils.glide(MainActivity.this, ApiSession.getInstance().getHeadUrl(), binding.user.ivHead);
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a head URL changed while away shows on return.
        UIUtils.glide(this, ApiSession.getInstance().getHeadUrl(), binding.user.ivHead);
        // Checked on every resume, so the dot goes once the notices have been read.
        showRecord();
    }

    /** The account was deleted: home closes, the start screen stays. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == UNREGISTER && resultCode == RESULT_OK) {
            finish();
        }
    }

    private void showTab(Fragment fragment) {
        // Tapping the open tab does nothing.
        if (fragment == current) {
            return;
        }
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current != null) {
            // Hidden, not removed: the fragment keeps its views and state.
            transaction.hide(current);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.tab_content, fragment);
        }
        // commit is asynchronous. current is set at once, so a second tap on the same tab is
        // ignored before the commit runs.
        transaction.commit();
        current = fragment;
        int on = getResources().getColor(R.color.color_68C08E), off = getResources().getColor(R.color.color_333333);
        binding.tvTabPlanTitle.setTextColor(fragment == plantFragment ? on : off);
        binding.tvTabCropTitle.setTextColor(fragment == cropFragment ? on : off);
        binding.tvTabIntrTitle.setTextColor(fragment == introduceFragment ? on : off);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.line_tab_plan:
                showTab(plantFragment);
                break;
            case R.id.line_tab_crop:
                showTab(cropFragment);
                break;
            case R.id.line_tab_intr:
                showTab(introduceFragment);
                break;
            case R.id.iv_head:
                startActivity("My");
                break;
            case R.id.rl_temp:
                startActivity("DisplaySet");
                break;
            case R.id.rl_cache:
                CacheUtil.clearAllCache(this, cacheHandler);
                break;
            case R.id.rl_share_record:
                startActivity("ShareRecords");
                break;
            case R.id.rl_about:
                startActivity("About");
                break;
            case R.id.rl_unregister:
                // RESULT_OK from this request closes home; see onActivityResult.
                startActivityForResult(new Intent("Unregister").putExtra("currentAccount", account), UNREGISTER);
                break;
            case R.id.tv_sign_out:
                // Sign-out asks first. Only after the SDK logout succeeds is the login flag
                // cleared and the start screen opened; a failed logout keeps the user here.
                DialogUtil.unregister(this, 1, account, () -> LoginBusiness.logout(new ILogoutCallback() {
                    @Override
                    public void onLogoutSuccess() {
                        PreferenceUtils.getInstance(MainActivity.this).setIsLogin(false);
                        startActivity(new Intent(MainActivity.this, StartActivity.class));
                        // Home closes so Back does not return to it after signing out.
                        finish();
                    }

                    @Override
                    public void onLogoutFailed(int code, String message) {
                        Utils.show(message);
                    }
                }));
                break;
        }
    }

    /**
     * The red dot on share records: the account has a share notice (a NOTICE message) not yet read;
     * ShareRecordsActivity marks them read when it opens.
     */
    private void showRecord() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", "NOTICE");
        // One request for the first 20 notices; an unread notice beyond those does not light the
        // dot.
        params.put("nextToken", 0);
        params.put("maxResults", 20);
        params.put("sortType", 0);
        IoTRequest request = new IoTRequestBuilder().setPath("/message/center/query/push/message").setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.1").setAuthType("iotAuth").setParams(params).build();
        new IoTAPIClientFactory().getClient().send(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                Utils.I("onFailure");
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                ThreadPool.MainThreadHandler.getInstance().post(() -> {
                    if (response.getCode() != 200 || !(response.getData() instanceof JSONObject)) {
                        return;
                    }
                    JSONArray data = ((JSONObject) response.getData()).optJSONArray("data");
                    boolean unread = false;
                    for (int i = 0; data != null && i < data.length(); i++) {
                        JSONObject o = data.optJSONObject(i);
                        // A missing isRead reads as 0, so it counts as unread.
                        unread |= o.optInt("isRead") == 0;
                    }
                    binding.user.ivRecord.setVisibility(unread ? View.VISIBLE : View.GONE);
                    // The plant tab shows the same dot.
                    plantFragment.showRecord(unread);
                });
            }
        });
    }
}
