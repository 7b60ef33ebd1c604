/*
 * Shows an alarm title and summary from the "title" and "summary" intent extras, and both of its
 * buttons end the screen the same way through clearActivity.
 */
package com.raltania.remote.ui.alarm;

import android.os.Bundle;
import android.view.View;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseActivity;
import com.raltania.remote.databinding.ActivityAlarmDialogBinding;

import java.util.UUID;

public class AlarmDialogActivity extends BaseActivity<ActivityAlarmDialogBinding> implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_alarm_dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A random UUID key registers each instance as a separate entry with addActivity.
        addActivity(UUID.randomUUID().toString(), this);
        initEvents();
    }

    @Override
    protected void initEvents() {
        binding.setTitle(getIntent().getStringExtra("title"));
        binding.setContent(getIntent().getStringExtra("summary"));
        binding.lineCancel.setOnClickListener(this);
        binding.lineOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Cancel and OK behave identically, since both only call clearActivity.
        switch (v.getId()) {
            case R.id.line_cancel:
                clearActivity();
                break;
            case R.id.line_ok:
                clearActivity();
                break;
        }
    }
}
