/*
 * Picks the voice announcement window and returns it to the caller as the extras "allDay", "start"
 * and "end". initEvents reads the incoming "start" and "end" and chooses one of three starting
 * layouts. all() and custom() switch the mode, while startTime() and endTime() load a time picker
 * into its own container and write picks back into the binding. The result is set by operating(),
 * which both the title back action and the hardware back key call before the activity closes.
 */
package com.raltania.remote.ui.set;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseActivity;
import com.raltania.remote.databinding.ActivityVoicePlayTimeBinding;
import com.raltania.remote.ui.set.ctrl.VoicePlayTimeCtrl;
import com.raltania.remote.util.Utils;
import com.raltania.remote.view.PlanTimePrickerView;

/**
 * 语音播报时间页面
 */
public class VoicePlayTimeActivity extends BaseActivity<ActivityVoicePlayTimeBinding> implements VoicePlayTimeCtrl {
    private PlanTimePrickerView startTime;
    private PlanTimePrickerView endTime;
    /**
     * Starts false even when the activity opens in all-day layout; operating() sets it to true
     * whenever the shown window is 00:00 to 23:59.
     */
    private boolean isAllDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setBase(this);
        binding.setCtrl(this);
        initEvents();
    }

    @Override
    protected void initEvents() {
        binding.title.setTitle(getString(R.string.time));
        binding.title.flBack.setBackgroundColor(getResources().getColor(R.color.color_2E1F33));
        binding.title.ivBack.setBackgroundResource(R.mipmap.nav_btn_back_white);
        binding.title.tvTitle.setTextColor(getResources().getColor(R.color.white));

        String start = getIntent().getStringExtra("start");
        String end = getIntent().getStringExtra("end");
        // Case one: an all-day window shows the all-day mark and hides the custom rows.
        if (start != null && start.equals("00:00") && end != null && end.equals("23:59")) {
            binding.setStartTime("00:00");
            binding.setEndTime("23:59");
            binding.lineCustom.setVisibility(View.GONE);
            binding.ivCustom.setVisibility(View.GONE);
            binding.ivAll.setVisibility(View.VISIBLE);
        } else {
            if (start != null && end != null) {
                binding.setStartTime(start);
                binding.setEndTime(end);
                binding.lineCustom.setVisibility(View.VISIBLE);
                binding.ivCustom.setVisibility(View.VISIBLE);
                binding.ivAll.setVisibility(View.GONE);
            } else {
                binding.setStartTime("00:00");
                binding.setEndTime("23:59");
                binding.lineCustom.setVisibility(View.VISIBLE);
                binding.ivAll.setVisibility(View.GONE);
                binding.ivCustom.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onBack() {
        operating();
        this.finish();
    }

    @Override
    public void all() {
        isAllDay = true;
        binding.ivAll.setVisibility(View.VISIBLE);
        binding.ivCustom.setVisibility(View.GONE);
        binding.lineCustom.setVisibility(View.GONE);

    }

    @Override
    public void custom() {
        isAllDay = false;
        binding.ivAll.setVisibility(View.GONE);
        binding.ivCustom.setVisibility(View.VISIBLE);
        binding.lineCustom.setVisibility(View.VISIBLE);

    }

    @Override
    public void startTime() {
        if (startTime == null) {
            // Created once and reused, so later calls keep the same picker instance.
            startTime = new PlanTimePrickerView(this);
        }
        startTime.setTimeFlag(false);
        String[] s = binding.getStartTime().split(":");
        // The picker is preset only if the current text splits into two numeric parts; otherwise
        // it keeps its own position.
        if (s.length > 1 && Utils.isNumeric(s[0]) && Utils.isNumeric(s[1])) {
            startTime.setCurrentItem(Integer.parseInt(s[0]), Integer.parseInt(s[1]));
        }
        // The picker gets both bounds, and setTimeFlag(false) here and (true) in endTime tell it
        // which end is being edited.
        startTime.setStartTime(binding.getStartTime());
        startTime.setEndTime(binding.getEndTime());
        startTime.setTimeListener(time -> binding.setStartTime(time));
        binding.lineStart.setVisibility(View.VISIBLE);
        binding.lineEnd.setVisibility(View.GONE);
        // Clearing both containers before adding makes sure the reused picker has no parent, since
        // Android rejects adding a view that already has one.
        binding.lineEnd.removeAllViews();
        binding.lineStart.removeAllViews();
        binding.lineStart.addView(startTime);

    }

    @Override
    public void endTime() {
        if (endTime == null) {
            endTime = new PlanTimePrickerView(this);
        }
        endTime.setTimeFlag(true);
        String[] s = binding.getEndTime().split(":");
        if (s.length > 1 && Utils.isNumeric(s[0]) && Utils.isNumeric(s[1])) {
            endTime.setCurrentItem(Integer.parseInt(s[0]), Integer.parseInt(s[1]));
        }
        endTime.setStartTime(binding.getStartTime());
        endTime.setEndTime(binding.getEndTime());
        endTime.setTimeListener(time -> binding.setEndTime(time));
        binding.lineStart.setVisibility(View.GONE);
        binding.lineEnd.setVisibility(View.VISIBLE);
        binding.lineStart.removeAllViews();
        binding.lineEnd.removeAllViews();
        binding.lineEnd.addView(endTime);

    }


    /**
     * 回传所选播放时间
     */
    private void operating() {
        Intent intent = new Intent();
        // Reads the text views, not isAllDay, so a window that spans 00:00 to 23:59 always returns
        // allDay true; when allDay is true the caller ignores start and end.
        if (binding.tvStartTime.getText().toString().equals("00:00") && binding.tvEndTime.getText().toString().equals("23:59")) {
            isAllDay = true;
        }
        intent.putExtra("allDay", isAllDay);
        intent.putExtra("start", binding.tvStartTime.getText().toString());
        intent.putExtra("end", binding.tvEndTime.getText().toString());
        setResult(RESULT_OK, intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            //返回参数
            operating();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_voice_play_time;
    }
}
