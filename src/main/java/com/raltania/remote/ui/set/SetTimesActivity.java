/*
 * Shows the phone's clock next to the device's clock and lets the user push the phone time to the
 * device. initData starts two one-second loops: a CountDownTimer that refreshes the phone time in
 * sysTime, and a Handler runnable that advances longTime to move the device time on screen. The
 * query frame sent by resend() is answered in originalData, which sets longTime from the device's
 * reply. syncTime() sends a set frame, and its acknowledgement triggers a fresh query. The reply
 * to that query is checked against sysTime to report success or failure.
 */
package com.raltania.remote.ui.set;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseActivity;
import com.raltania.remote.databinding.ActivitySetTimesBinding;
import com.raltania.remote.model.OriginalData;
import com.raltania.remote.sdk.MyApplication;
import com.raltania.remote.sdk.base.delegate.device.bean.DeviceInfoBean;
import com.raltania.remote.ui.set.ctrl.SetTimesCtrl;
import com.raltania.remote.util.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间设置
 */
public class SetTimesActivity extends BaseActivity<ActivitySetTimesBinding> implements SetTimesCtrl {
    /**
     * Shared formatter used by the runnable; originalData and syncTime build their own instances
     * with the same pattern.
     */
    private SimpleDateFormat sdf;
    /**
     * Latest phone time as "date time" text from Utils.getTime(); stays empty until the first
     * tick, which makes syncTime refuse to send.
     */
    private String sysTime = "";
    private DeviceInfoBean deviceInfo;
    private CountDownTimer timer;
    private final String strFormat = "yyyy.MM.dd HH:mm:ss";
    /**
     * Device time in epoch millis; the runnable adds 1000 to it every second, and each time-query
     * reply overwrites it.
     */
    private long longTime = 0;
    private Handler handler = new Handler();
    /**
     * Set when the device acknowledges a set; the next time-query reply consumes it to run the 10
     * second comparison once.
     */
    private boolean syncTimeSuccess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setBase(this);
        binding.setCtrl(this);

        initEvents();
    }

    @Override
    protected void initEvents() {
        binding.title.setTitle(getString(R.string.time_set));
        binding.title.flBack.setBackgroundColor(getResources().getColor(R.color.color_2E1F33));
        binding.title.ivBack.setBackgroundResource(R.mipmap.nav_btn_back_white);
        binding.title.tvTitle.setTextColor(getResources().getColor(R.color.white));
        sdf = new SimpleDateFormat(strFormat);
        // initData runs from here, so the formatter above must be created before the runnable
        // first fires.
        initData();
    }

    @Override
    protected void initData() {
        super.initData();
        deviceInfo = MyApplication.getInstance().getDeviceInfo();
        showProgressDialog(this, 0);
        // Dismisses the progress dialog after 30 s if no reply arrives; originalData shortens this
        // to 1 s on any reply.
        dismissDelayDialog(30 * 1000);
        // Integer.MAX_VALUE ms is about 24.8 days, so this in effect ticks every second until
        // onDestroy cancels it.
        timer = new CountDownTimer(Integer.MAX_VALUE, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                runOnUiThread(() -> {
                    sysTime = Utils.getTime();
                    // Relies on Utils.getTime() putting a single space between date and time;
                    // split[0] is the date and split[1] the time.
                    String[] split = sysTime.split(" ");
                    binding.tvDate.setText(split[0]);
                    binding.tvTime.setText(split[1]);
                });
            }

            @Override
            public void onFinish() {

            }
        };
        timer.start();
        handler.postDelayed(runnable, 1000);
        registerListener();
        startResend();
    }

    @Override
    protected void resend() {
        commParams(Utils.sendData("00", "02", 0), deviceInfo.getIotId());
    }

    @Override
    protected void originalData(OriginalData mCharacteristic) {
        byte[] headBytes = mCharacteristic.getHeadBytes();
        byte[] bodyBytes = mCharacteristic.getBodyBytes();
        // headBytes[5] 0x50 marks a time frame, and headBytes[7] picks the reply kind: 2 is the
        // time query, 1 is the set acknowledgement.
        if (headBytes[5] == (byte) 0x50 && headBytes[7] == (byte) 2) {
            //查询设备时间
            binding.tvFirmwareDate.setText((2000 + (int) bodyBytes[2]) + "." + (bodyBytes[3] < 10 ? "0" + bodyBytes[3] : bodyBytes[3]) + "." + (bodyBytes[4] < 10 ? "0" + bodyBytes[4] : bodyBytes[4]));
            // bodyBytes[2..7] hold the year offset from 2000, month, day, hour, minute and second,
            // with single digits zero-padded; bytes 9, 5, 7 give "09:05:07".
            binding.tvFirmwareTime.setText((bodyBytes[5] < 10 ? "0" + bodyBytes[5] : bodyBytes[5]) + ":" + (bodyBytes[6] < 10 ? "0" + bodyBytes[6] : bodyBytes[6]) + ":" + (bodyBytes[7] < 10 ? "0" + bodyBytes[7] : bodyBytes[7]));
            try {
                // The device time is read back from the text just shown, so the runnable keeps
                // counting from the value the device reported.
                longTime = new SimpleDateFormat(strFormat).parse(binding.tvFirmwareDate.getText().toString() + " " + binding.tvFirmwareTime.getText().toString()).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (syncTimeSuccess) {
                syncTimeSuccess = false;
                try {
                    Date date = new SimpleDateFormat(strFormat).parse(sysTime);
                    // Treats the set as successful if the device is within 10 s of sysTime; on
                    // success longTime snaps to the phone time.
                    if (Math.abs(longTime - date.getTime()) < 10 * 1000) {
                        longTime = date.getTime();
                        Utils.show(getString(R.string.success));
                    } else {
                        Utils.show(getString(R.string.failed_sync_time));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        } else if (headBytes[5] == (byte) 0x50 && headBytes[7] == (byte) 1) {
            //设置设备时间
            if (bodyBytes[0] == 0) {
                commParams(Utils.sendData("00", "02", 0), deviceInfo.getIotId());
                // Set after the re-query is sent; the next query reply does the comparison.
                syncTimeSuccess = true;
            }
        }
        // Runs for every reply, including frames that match neither branch.
        dismissDelayDialog(1000);
    }


    @Override
    public void syncTime() {
        // An empty sysTime means the phone clock has not ticked yet; both cases show the
        // no-network message.
        if (TextUtils.isEmpty(sysTime) || !isNetworkConnected()) {
            Utils.show(getString(R.string.no_network));
            return;
        }
        showProgressDialog(this, 0);
        dismissDelayDialog(15 * 1000);
        SimpleDateFormat format = new SimpleDateFormat(strFormat);
        try {
            Date date = format.parse(sysTime);
            if (date != null) {
                // Moves sysTime one second ahead before sending, so the device receives the
                // displayed phone time plus 1 s.
                long tc = date.getTime() + 1000;
                sysTime = format.format(new Date(tc));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        commParams(Utils.sendData("00", "01", 6) + Utils.getDateToHex(sysTime), deviceInfo.getIotId());
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Reposting comes first, so an exception while formatting does not stop the loop.
                handler.postDelayed(this, 1000);
                // The compound assignment stores the increment in longTime, and the new value is
                // what gets formatted.
                String[] split = sdf.format(longTime += 1000).split(" ");
                binding.tvFirmwareDate.setText(split[0]);
                binding.tvFirmwareTime.setText(split[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Cancelling the timer and removing the runnable stops both loops from writing to binding
        // after destroy; nulling handler prevents reuse.
        super.onDestroy();
        unChannel();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_times;
    }
}
