/*
 * Screen that guides the user through joining a device to Wi-Fi in one of two modes, chosen by the
 * isAP intent extra. In hotspot mode it shows instructions for connecting the phone to the
 * device's own network, and next() opens the system Wi-Fi settings and closes the screen.
 * Otherwise it checks the location service and offers a dialog that opens location settings, and
 * next() launches ConfirmWIFI for a result carrying productKey. A RESULT_OK coming back is passed
 * on to this screen's caller before it finishes.
 */
package com.raltania.remote.ui.wifi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.View;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseActivity;
import com.raltania.remote.common.CommonDialog;
import com.raltania.remote.databinding.ActivityJoinWifiBinding;
import com.raltania.remote.ui.wifi.ctrl.JoinWiFiCtrl;
import com.raltania.remote.util.Constant;
import com.raltania.remote.util.StatusBarUtil;
import com.raltania.remote.util.Utils;

public class JoinWiFiActivity extends BaseActivity<ActivityJoinWifiBinding> implements JoinWiFiCtrl {

    @Override
    public int getLayoutId() {
        return R.layout.activity_join_wifi;
    }

    private String productKey;
    private boolean isAP;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        // Binding this as ctrl is what lets the layout reach next() and setWIFI(), so both
        // variables must be set before any tap.
        binding.setBase(this);
        binding.setCtrl(this);
        initEvents();
    }

    @Override
    protected void initEvents() {
        // Null when the extra is absent; it is forwarded unchanged to ConfirmWIFI.
        productKey = getIntent().getStringExtra(Constant.productKey);
        isAP = getIntent().getBooleanExtra("isAP", false);
        if (isAP) {
            //设置配网
            binding.tvTitle.setText(getString(R.string.conn_wifi));
            // The hotspot name is wrapped in a green font tag, formatted into the localized text
            // and rendered by Html.fromHtml.
            binding.tvConnContent.setText(Html.fromHtml(String.format(getString(R.string.please_conn_wifi), "<font color=\"#68C08E\">\"" + "KAMOER_NEW_xxxx" + "\"</font>")));
            binding.ivConnImg.setBackgroundResource(R.mipmap.pic_connect_device_wifi);
            binding.tvLamp.setVisibility(View.GONE);
            binding.tvNext.setText(getString(R.string.set_device_wifi));
        } else if (!Utils.isLocServiceEnable(this)) {
            //开启GPS
            CommonDialog dialog = new CommonDialog(this);
            dialog.setTitleVis(View.GONE);
            dialog.setContentVis(View.VISIBLE);
            dialog.setInputVis(View.GONE);
            dialog.setContent(getString(R.string.open_posit));
            dialog.setCancelText(getString(R.string.deny));
            dialog.setOkText(getString(R.string.allow));
            dialog.setOnCancelListener((View.OnClickListener) v -> dialog.dismiss());
            dialog.setOnClickListener(v -> {
                try {
                    // Failures to open location settings are swallowed so the dialog is still
                    // dismissed.
                    startActivity(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                } catch (Exception ignored) {
                }
                dialog.dismiss();
            });
            dialog.show();
        }
    }

    @Override
    public void next() {
        if (isAP) {
            startActivity(Settings.ACTION_WIFI_SETTINGS);
            finish();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString(Constant.productKey, productKey);
            startActivityForResult("ConfirmWIFI", bundle, Constant.ACT);
        }
    }

    @Override
    public void setWIFI() {
        startActivity(Settings.ACTION_WIFI_SETTINGS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, so an OK from any request ends this screen too.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
