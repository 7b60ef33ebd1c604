/*
 * Adds or edits one on/off time window for a light on the current device, or removes it, and sends
 * each change to the device as a hex frame through commParams. initEvents reads the device info,
 * light index, optional plan and the list of existing plans from the launching intent. A non-null
 * plan puts the screen in edit mode. startTime and endTime each show a picker in its own container
 * and write the picked value back into the binding. right checks the window against the other
 * plans and then sends an add (07) or edit (08) frame, and remove sends 09. originalData matches
 * the device reply to that command and returns a result before finishing.
 */
package com.raltania.remote.ui.planting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseActivity;
import com.raltania.remote.databinding.ActivityAddEditPlanBinding;
import com.raltania.remote.model.LightPlan;
import com.raltania.remote.model.OriginalData;
import com.raltania.remote.sdk.MyApplication;
import com.raltania.remote.sdk.base.delegate.device.bean.DeviceInfoBean;
import com.raltania.remote.ui.planting.ctrl.AddEditPlanCtrl;
import com.raltania.remote.util.Utils;
import com.raltania.remote.view.PlanTimePrickerView;

import java.util.List;

public class AddEditPlanActivity extends BaseActivity<ActivityAddEditPlanBinding> implements AddEditPlanCtrl {

    /**
     * Device whose iotId addresses every frame sent from this screen.
     */
    private DeviceInfoBean bean;
    /**
     * Both pickers are created lazily and reused, so reopening one keeps its earlier state.
     */
    private PlanTimePrickerView startTime;
    private PlanTimePrickerView endTime;
    /**
     * Null in add mode. When set, the screen edits this plan and offers removal.
     */
    private LightPlan plan;
    /**
     * Existing plans used only for the overlap check in right; may be null, in which case no check
     * runs.
     */
    private List<LightPlan> plans;
    private int lightIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setCtrl(this);
        binding.setBase(this);
        initEvents();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_edit_plan;
    }

    @Override
    protected void initEvents() {
        bean = MyApplication.getInstance().getDeviceInfo();
        lightIndex = getIntent().getIntExtra("lightIndex", 0);
        plan = (LightPlan) getIntent().getSerializableExtra("plan");
        plans = (List<LightPlan>) getIntent().getSerializableExtra("plans");
        if (plan != null) {
            binding.title.setTitle(getString(R.string.edit_plan));
            binding.setStartTime(plan.startTime);
            binding.setEndTime(plan.endTime);
            binding.lineRemove.setVisibility(View.VISIBLE);

            if (startTime == null) {
                startTime = new PlanTimePrickerView(this);
            }
            String[] split = binding.getStartTime().split(":");
            // The picker is only preset when both the hour and minute parts parse as numbers;
            // otherwise it keeps its own initial position.
            if (split.length > 1 && Utils.isNumeric(split[0]) && Utils.isNumeric(split[1])) {
                startTime.setCurrentItem(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
            }
            if (endTime == null) {
                endTime = new PlanTimePrickerView(this);
            }
            String[] split2 = binding.getEndTime().split(":");
            if (split2.length > 1 && Utils.isNumeric(split2[0]) && Utils.isNumeric(split2[1])) {
                endTime.setCurrentItem(Integer.parseInt(split2[0]), Integer.parseInt(split2[1]));
            }

        } else {
            binding.title.setTitle(getString(R.string.add_plan));
            binding.setStartTime("00:00");
            binding.setEndTime("23:59");
        }
        registerListener();
    }

    @Override
    public void startTime() {
        if (startTime == null) {
            startTime = new PlanTimePrickerView(this);
        }
        // Both bounds are passed so the picker knows the current window; the flag differs between
        // the start picker (false) and the end picker (true).
        startTime.setTimeFlag(false);
        startTime.setStartTime(binding.getStartTime());
        startTime.setEndTime(binding.getEndTime());
        startTime.setTimeListener(str -> {
            binding.setStartTime(str);
        });
        binding.lineStart.setVisibility(View.VISIBLE);
        binding.lineEnd.setVisibility(View.GONE);
        // Clearing both containers before adding is needed because a View can have only one
        // parent, so re-adding the same picker on a second tap would otherwise throw.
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
        endTime.setStartTime(binding.getStartTime());
        endTime.setEndTime(binding.getEndTime());
        endTime.setTimeListener(str -> {
            binding.setEndTime(str);
        });
        binding.lineStart.setVisibility(View.GONE);
        binding.lineEnd.setVisibility(View.VISIBLE);
        binding.lineStart.removeAllViews();
        binding.lineEnd.removeAllViews();
        binding.lineEnd.addView(endTime);
    }

    @Override
    public void remove() {
        showProgressDialog(this, 0);
        dismissDelayDialog(30000);
        // Payload is two bytes: the plan's own light index, then its slot index. The remove row is
        // only made visible in edit mode, where plan is non-null.
        byte[] status = new byte[]{(byte) plan.lightIndex, (byte) plan.index};
        String str = Utils.sendData("01", "09", 2, Utils.bytesToHexFun2(status));
        commParams(str, bean.getIotId());
    }

    @Override
    public void right() {
        // A zero-length window such as 08:00–08:00 is rejected before any frame is sent.
        if (binding.getStartTime().equals(binding.getEndTime())) {
            Utils.show(getString(R.string.starttime_lessthan_endtime));
            return;
        }
        String[] start = binding.getStartTime().split(":");
        String[] end = binding.getEndTime().split(":");

        if (plans != null) {
            for (LightPlan p : plans) {
                // Times become minutes since midnight. For example, 08:00–10:00 is 480–600;
                // against an existing 09:00–11:00 (540–660), the third test (480 < 660 and 600 >
                // 540) rejects it. Windows that only touch, such as 06:00–08:00, pass because the
                // comparisons are strict.
                long mst = Long.parseLong(start[0]) * 60 + Long.parseLong(start[1]);
                long met = Long.parseLong(end[0]) * 60 + Long.parseLong(end[1]);

                long sst = Long.parseLong(p.startTime.split(":")[0]) * 60 + Long.parseLong(p.startTime.split(":")[1]);
                long set = Long.parseLong(p.endTime.split(":")[0]) * 60 + Long.parseLong(p.endTime.split(":")[1]);
                if (mst < sst && met > set) {
                    Utils.show(getString(R.string.time_set_error));
                    return;
                }
                if (mst > sst && met < set) {
                    Utils.show(getString(R.string.time_set_error));
                    return;
                }
                if (mst < set && met > sst) {
                    Utils.show(getString(R.string.time_set_error));
                    return;
                }
            }
        }
        showProgressDialog(this, 0);
        dismissDelayDialog(30000);
        // h holds the start hour and minute bytes, and m holds the end hour and minute bytes.
        byte[] h = new byte[]{(byte) Integer.parseInt(start[0]), (byte) Integer.parseInt(start[1])};
        byte[] m = new byte[]{(byte) Integer.parseInt(end[0]), (byte) Integer.parseInt(end[1])};
        if (plan != null) {
            // The edit frame carries six bytes: light index, plan index, then start and end
            // hour:minute. The add frame below carries five, without the plan index. "0" +
            // lightIndex forms a two-digit hex byte only for indices 0–9.
            String data = Utils.sendData("01", "08", 6, "0" + lightIndex) + Utils.bytesToHexFun2(new byte[]{(byte) plan.index}) + Utils.bytesToHexFun2(h) + Utils.bytesToHexFun2(m);
            commParams(data, bean.getIotId());
        } else {
            String data = Utils.sendData("01", "07", 5, "0" + lightIndex) + Utils.bytesToHexFun2(h) + Utils.bytesToHexFun2(m);
            commParams(data, bean.getIotId());
        }
    }

    @Override
    protected void originalData(OriginalData data) {
        dismissProgressDialog();
        data.getBodyBytes();
        byte[] head = data.getHeadBytes();
        // A reply is accepted only when head byte 5 is 81 and byte 7 echoes the command sent: 07
        // add, 08 edit, 09 remove. Any other reply just closes the progress dialog.
        if (head[5] == 81 && head[7] == 0x07) {
            setResult(RESULT_OK);
            finish();
        } else if (head[5] == 81 && head[7] == 0x08) {
            Intent intent = new Intent();
            // The caller receives the updated plan with the newly chosen times.
            plan.startTime = binding.getStartTime();
            plan.endTime = binding.getEndTime();
            intent.putExtra("plan", plan);
            setResult(RESULT_OK, intent);
            finish();

        } else if (head[5] == 81 && head[7] == 0x09) {
            Intent intent = new Intent();
            // The caller receives a remove flag and the slot index, so it can drop that plan from
            // its list.
            intent.putExtra("remove", true);
            intent.putExtra("index", plan.index);
            setResult(RESULT_OK, intent);
            finish();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unChannel();
    }
}
