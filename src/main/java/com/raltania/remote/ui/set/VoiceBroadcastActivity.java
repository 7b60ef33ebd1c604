/*
 * Edits the device's voice announcement settings: language, an on/off switch and a daily play
 * window. On start it sends the query frame through resend(). originalData decodes the reply into
 * the language field, the switch and the startTime and endTime strings. Language and window are
 * changed in SetLanguage (request 108) and VoicePlayTime (request 107). Every change, whether from
 * those results or from the switch, is sent back as one "01"/"0b" set frame holding the full
 * current settings.
 */
package com.raltania.remote.ui.set;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseActivity;
import com.raltania.remote.databinding.ActivityVoiceBroadcastBinding;
import com.raltania.remote.model.OriginalData;
import com.raltania.remote.sdk.MyApplication;
import com.raltania.remote.sdk.base.delegate.device.bean.DeviceInfoBean;
import com.raltania.remote.ui.set.ctrl.VoiceBroadcastCtrl;
import com.raltania.remote.util.Utils;

/**
 * 语音播报
 */
public class VoiceBroadcastActivity extends BaseActivity<ActivityVoiceBroadcastBinding> implements CompoundButton.OnCheckedChangeListener, VoiceBroadcastCtrl {
    private DeviceInfoBean bean;
    /**
     * Language code read from the device or returned by SetLanguage; 0x9C shows the Chinese label
     * and any other value shows English.
     */
    private long language;
    /**
     * Play window bounds as "HH:mm"; both stay null until the first query reply, and the send
     * paths do nothing while either is null.
     */
    private String startTime;
    private String endTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setBase(this);
        binding.setCtrl(this);

        initEvents();

    }

    @Override
    protected void initEvents() {
        binding.title.setTitle(getString(R.string.voice_broadcast));
        binding.title.flBack.setBackgroundColor(getResources().getColor(R.color.color_2E1F33));
        binding.title.ivBack.setBackgroundResource(R.mipmap.nav_btn_back_white);
        binding.title.tvTitle.setTextColor(getResources().getColor(R.color.white));
        binding.cbSwitch.setOnCheckedChangeListener(this);
        bean = MyApplication.getInstance().getDeviceInfo();
        showProgressDialog(this, 0);
        dismissDelayDialog(30 * 1000);
        registerListener();
        // startResend (base class) drives resend(); its frame is answered in originalData.
        startResend();
    }

    @Override
    protected void resend() {
        commParams(Utils.sendData("01", "0c", 0), bean.getIotId());
    }

    @Override
    public void language() {
        Bundle bundle = new Bundle();
        bundle.putLong("language", language);
        startActivityForResult("SetLanguage", bundle, 108);
    }

    @Override
    public void playTime() {
        Bundle bundle = new Bundle();
        bundle.putString("start", startTime);
        bundle.putString("end", endTime);
        startActivityForResult("VoicePlayTime", bundle, 107);

    }

    @Override
    protected void originalData(OriginalData originalData) {
        // Any reply closes the dialog, whatever kind of frame it is.
        dismissProgressDialog();
        byte[] headBytes = originalData.getHeadBytes();
        byte[] bodyBytes = originalData.getBodyBytes();
        if (headBytes[5] == (byte) 0x51 && headBytes[7] == (byte) 0x0C) {
            //查询
            language = Long.valueOf(Utils.bytesToHexFun2(new byte[]{bodyBytes[2], bodyBytes[3]}), 16);
            if ((language == 0x9C)) {
                binding.setLanguage(getString(R.string.chinese));
            } else {
                binding.setLanguage(getString(R.string.english));
            }
            // Setting the checkbox here does not cause a resend, because onCheckedChanged skips
            // changes that are not pressed.
            binding.cbSwitch.setChecked(bodyBytes[4] == 1);
            binding.lineSwitch.setVisibility(bodyBytes[4] == 1 ? View.VISIBLE : View.GONE);
            long startHour = Long.valueOf(Utils.bytesToHexFun2(new byte[]{bodyBytes[5], bodyBytes[6]}), 16) >> 8;
            // The two bytes are decoded as one 16-bit value; the high byte is the hour and the low
            // byte the minute. Bytes 0x08 and 0x1E give 0x081E, which yields hour 8 and minute 30,
            // shown as "08:30".
            long startMinute = Long.valueOf(Utils.bytesToHexFun2(new byte[]{bodyBytes[5], bodyBytes[6]}), 16) & 0xFF;
            startTime = (startHour < 10 ? "0" + startHour : startHour) + ":" + (startMinute < 10 ? "0" + startMinute : startMinute);

            long endHour = Long.valueOf(Utils.bytesToHexFun2(new byte[]{bodyBytes[7], bodyBytes[8]}), 16) >> 8;
            long endMinute = Long.valueOf(Utils.bytesToHexFun2(new byte[]{bodyBytes[7], bodyBytes[8]}), 16) & 0xFF;
            endTime = (endHour < 10 ? "0" + endHour : endHour) + ":" + (endMinute < 10 ? "0" + endMinute : endMinute);
            // The window 00:00 to 23:59 is shown with the all-day label instead of a range.
            if (startTime.equals("00:00") && endTime.equals("23:59")) {
                binding.setTime(getString(R.string.all_day));
            } else {
                binding.setTime(startTime + "~" + endTime);
            }
        } else if (originalData.getHeadBytes()[5] == (byte) 0x51) {
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a user press passes; programmatic setChecked calls from originalData are ignored.
        if (!buttonView.isPressed()) {
            return;
        }
        // Nothing is sent before the first query reply has filled in the window.
        if (startTime == null || endTime == null) {
            return;
        }
        binding.lineSwitch.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        showProgressDialog(this, 0);
        dismissDelayDialog(30 * 1000);
        String[] startTimes = startTime.split(":");
        String[] endTimes = endTime.split(":");
        // Each "HH" and "mm" part is parsed and sent as one byte, reversing the decoding in
        // originalData.
        String strStartTime = Utils.bytesToHexFun2(new byte[]{(byte) Integer.parseInt(startTimes[0]), (byte) Integer.parseInt(startTimes[1])});
        String strEndTime = Utils.bytesToHexFun2(new byte[]{(byte) Integer.parseInt(endTimes[0]), (byte) Integer.parseInt(endTimes[1])});
        // The payload is the language as two bytes, 00 or 01 for the switch, then the start and
        // end hour and minute bytes.
        commParams(Utils.sendData("01", "0b", 7) + Utils.bytesToHexFun2(Utils.unsignedIntToByte2((int) language)) + (!isChecked ? "00" : "01") + strStartTime + strEndTime, bean.getIotId());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 107) {
                // If all-day is chosen, the returned start and end are ignored and the window is
                // fixed to 00:00 to 23:59.
                boolean isAllDay = data.getBooleanExtra("allDay", false);
                if (isAllDay) {
                    startTime = "00:00";
                    endTime = "23:59";
                    binding.setTime(getString(R.string.all_day));
                } else {
                    startTime = data.getStringExtra("start");
                    endTime = data.getStringExtra("end");
                    binding.setTime(startTime + "~" + endTime);
                }
            } else if (requestCode == 108) {
                language = data.getLongExtra("language", 0);
                if ((language == 0x9C)) {
                    binding.setLanguage(getString(R.string.chinese));
                } else {
                    binding.setLanguage(getString(R.string.english));
                }
            }
            // A RESULT_OK from either request resends the full settings, using the current
            // checkbox state for the switch flag.
            if (startTime == null || endTime == null) {
                return;
            }
            String[] startTimes = startTime.split(":");
            String[] endTimes = endTime.split(":");
            String strStartTime = Utils.bytesToHexFun2(new byte[]{(byte) Integer.parseInt(startTimes[0]), (byte) Integer.parseInt(startTimes[1])});
            String strEndTime = Utils.bytesToHexFun2(new byte[]{(byte) Integer.parseInt(endTimes[0]), (byte) Integer.parseInt(endTimes[1])});
            commParams(Utils.sendData("01", "0b", 7) + Utils.bytesToHexFun2(Utils.unsignedIntToByte2((int) language)) + (!binding.cbSwitch.isChecked() ? "00" : "01") + strStartTime + strEndTime, bean.getIotId());

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unChannel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_voice_broadcast;
    }
}
