/*
 * First screen of the flow: shows the phone's current Wi-Fi SSID, takes the password, and passes
 * ssid, pwd and productKey on to ConnPrompt. A network-state receiver, registered in onCreate and
 * unregistered in onDestroy, refreshes the SSID on each Wi-Fi change. On a 5 GHz band, or
 * frequency -1, it shows a warning dialog after 300 ms. Fine location permission is requested on
 * API 23 and above: refusal shows a dialog that closes the screen, and a grant refreshes the SSID.
 * The next button is enabled only while the password is non-empty.
 */
package com.raltania.remote.ui.wifi;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.CompoundButton;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseActivity;
import com.raltania.remote.databinding.ActivityConfirmWifiBinding;
import com.raltania.remote.dialog.Alarm5GDialog;
import com.raltania.remote.dialog.RxDialogSure;
import com.raltania.remote.ui.wifi.ctrl.ConfirmWIFICtrl;
import com.raltania.remote.util.StatusBarUtil;
import com.raltania.remote.util.Utils;

/**
 * 确认WiFi
 */
public class ConfirmWIFIActivity extends BaseActivity<ActivityConfirmWifiBinding>
        implements TextWatcher, CompoundButton.OnCheckedChangeListener, ConfirmWIFICtrl {

    private WifiManager mWifiManager;
    /**
     * Created lazily once and reused, so repeated Wi-Fi changes don't create new dialogs.
     */
    private Alarm5GDialog is5g;
    /**
     * Matched in onRequestPermissionsResult to recognise this request.
     */
    private static final int REQUEST_PERMISSION_LOCATION = 1003;

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_wifi;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        binding.setBase(this);
        binding.setCtrl(this);
        initEvents();
        // Assigned before registerReceiver because the receiver reads mWifiManager on API levels
        // above 27.
        mWifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        IntentFilter mFilter = new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        registerReceiver(mReceiver, mFilter);
        // Only a toast; the screen still continues without a network.
        if (!Utils.getNetWorkState(this)) {
            Utils.show(getString(R.string.on_wifi));
        }
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_PERMISSION_LOCATION);
            }
        }
    }

    @Override
    protected void initEvents() {
        binding.etPassword.addTextChangedListener(this);
        // Password input types switch EditText to a monospace face, so the default typeface is set
        // again here and after each toggle.
        binding.etPassword.setTypeface(Typeface.DEFAULT);
        binding.cbShow.setOnCheckedChangeListener(this);

    }

    /**
     * listen wifi
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            switch (action) {
                case WifiManager.NETWORK_STATE_CHANGED_ACTION:
                    WifiInfo wifiInfo;
                    // Above API 27 the info comes from WifiManager; on older levels from the
                    // broadcast's EXTRA_WIFI_INFO, which may be null.
                    if (Build.VERSION.SDK_INT > 27) {
                        wifiInfo = mWifiManager.getConnectionInfo();
                    } else {
                        wifiInfo = intent.getParcelableExtra(WifiManager.EXTRA_WIFI_INFO);
                    }
                    // Called even with null info; the 5G check is skipped but the SSID field is
                    // still refreshed.
                    onWifiChanged(wifiInfo);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void next() {
        Bundle bundle = new Bundle();
        // The SSID is taken from the text field, so a user edit overrides the detected network.
        bundle.putString("ssid", binding.etSsid.getText().toString());
        bundle.putString("productKey", getIntent().getStringExtra("productKey"));
        bundle.putString("pwd", binding.etPassword.getText().toString());
        // Request code 107 is the same one the later screens use; RESULT_OK coming back closes
        // this screen.
        startActivityForResult("ConnPrompt", bundle, 107);
    }

    /**
     * 当wifi改变的时候回调的事件
     */
    private void onWifiChanged(WifiInfo wifiInfo) {
        if (wifiInfo != null) {
            if (Build.VERSION.SDK_INT > 20) {
                // For example 5180 MHz is 5 GHz and shows the warning, while 2412 MHz does not.
                if (is5GHzWifi(wifiInfo.getFrequency()) || wifiInfo.getFrequency() == -1) {// 当前wifi 是5G频段 或者 没联网的情况
                    // The 300 ms delay runs on a Handler for the current thread. The dialog is
                    // shown only if not already showing, so repeated broadcasts don't stack it.
                    new Handler().postDelayed(() -> {
                        if (is5g == null) {
                            is5g = new Alarm5GDialog(this);
                        }
                        is5g.setOnCloseClickListener(v -> {
                            is5g.dismiss();
                        });
                        if (!is5g.isShowing()) {
                            is5g.show();
                        }
                    }, 300);
                }
            }
        }

        // On API 27 and above getSSid has already stripped quotes; this second strip covers any
        // value still quoted.
        String ssid = getSSid();
        //去掉ssid带的引号
        if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        binding.etSsid.setText(ssid);
    }

    /**
     * Wi-Fi 使用的是5G的频率，则返回true,否则返回false
     */
    public boolean is5GHzWifi(int frequency) {
        // Both bounds are exclusive: 5745 gives true, 2437 gives false, and exactly 4900 gives
        // false.
        return frequency > 4900 && frequency < 5900;
    }


    /**
     * 获取当前连接的Wi-Fi的ssid
     */
    private String getSSid() {
        String result = "";
        // API 27 and above reads the SSID from WifiManager; older levels use the active network's
        // extra info with every quote removed.
        if (Build.VERSION.SDK_INT >= 27) {
            WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager == null) {
                return result;
            }
            WifiInfo info = wifiManager.getConnectionInfo();
            if (info == null) {
                return result;
            }
            String ssid = info.getSSID();
            // The length check leaves a bare two-character quote pair "" unchanged rather than
            // reducing it to an empty name.
            if (ssid.length() > 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
                ssid = ssid.substring(1, ssid.length() - 1);
            }
            return ssid;
        } else {
            @SuppressLint("WifiManagerLeak")
            ConnectivityManager connManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mWifi = connManager.getActiveNetworkInfo();
            if (mWifi != null) {
                if (mWifi.isConnected() && mWifi.getExtraInfo() != null) {
                    return mWifi.getExtraInfo().replace("\"", "");
                }
            }
        }
        return "";
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, which happens when the permission request is interrupted, is
        // ignored.
        if (grantResults.length > 0) {
            if (requestCode == REQUEST_PERMISSION_LOCATION) {
                // Without location access the screen cannot continue, so the dialog's confirm
                // button closes it.
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    RxDialogSure rxDialog = new RxDialogSure(this);
                    rxDialog.setContent(getString(R.string.is_open_location));
                    rxDialog.setSure(getString(R.string.ok));
                    rxDialog.setSureListener(v -> {
                        rxDialog.dismiss();
                        finish();
                    });
                    rxDialog.show();
                } else {
                    // After a grant the current connection is read again to fill the SSID and run
                    // the 5G check.
                    WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
                    if (wifiInfo != null) {
                        onWifiChanged(wifiInfo);
                    }
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is a final field registered unconditionally in onCreate, so this always
        // balances that registration.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the password length controls the button; an empty SSID field does not disable it.
        if (s.length() > 0) {
            binding.tvNext.setBackgroundResource(R.drawable.bg_corners32_solid_68c08e);
            binding.tvNext.setEnabled(true);
        } else {
            binding.tvNext.setBackgroundResource(R.drawable.bg_corners32_solid_e5e5);
            binding.tvNext.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Checked shows the password as plain text; unchecked restores masked text input.
            binding.etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            binding.etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        }
        binding.etPassword.setTypeface(Typeface.DEFAULT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK from ConnPrompt is passed up and this screen closes.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
