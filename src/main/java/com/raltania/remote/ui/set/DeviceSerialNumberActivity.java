/*
 * Shows the current device's name as its serial number and copies it to the clipboard on request.
 * onCreate binds this activity as both base and ctrl, then initEvents styles the title bar and
 * stores the device name in the binding's serial variable. serialNumber() reads that same binding
 * variable back, so initEvents must run before any copy can succeed.
 */
package com.raltania.remote.ui.set;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseActivity;
import com.raltania.remote.databinding.ActivityDeviceSerialNumberBinding;
import com.raltania.remote.sdk.MyApplication;
import com.raltania.remote.ui.set.ctrl.DeviceSerialNumberCtrl;

public class DeviceSerialNumberActivity extends BaseActivity<ActivityDeviceSerialNumberBinding>
        implements DeviceSerialNumberCtrl {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setBase(this);
        binding.setCtrl(this);
        initEvents();
    }

    @Override
    protected void initEvents() {
        // The title bar is restyled here with a dark background, a white back icon and white title
        // text.
        binding.title.setTitle(getString(R.string.serial_number));
        binding.title.flBack.setBackgroundColor(getResources().getColor(R.color.color_2E1F33));
        binding.title.ivBack.setBackgroundResource(R.mipmap.nav_btn_back_white);
        binding.title.tvTitle.setTextColor(getResources().getColor(R.color.white));

        binding.setSerial(MyApplication.getInstance().getDeviceInfo().getDeviceName());
    }

    @Override
    public void serialNumber() {
        // A null or empty serial skips the copy entirely. Otherwise the trimmed text is placed on
        // the clipboard as plain text with a null label.
        if (!TextUtils.isEmpty(binding.getSerial())) {
            ClipboardManager myClipboard;
            myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData myClip;
            myClip = ClipData.newPlainText(null, binding.getSerial().trim());
            myClipboard.setPrimaryClip(myClip);
        }
    }

    /**
     * Layout inflated by BaseActivity for this screen's binding.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_device_serial_number;
    }
}
