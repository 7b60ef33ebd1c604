/*
 * Shows and edits the light plans for one planting rack, received as a serialized "planting"
 * extra, and talks to the device through commParams using frames built by Utils.sendData. On start
 * it requests the rack's plan list and keeps re-requesting it through resend; originalData then
 * parses the reply into sorted LightPlan rows for the swipe list. Switching auto control, deleting
 * a plan and copying it to other racks each send one command with a progress dialog that clears on
 * any reply or after a timeout. Add, edit and rename screens return through onActivityResult, and
 * the list is patched or fetched again. When leaving, the switch state is passed back as the
 * result only if the device confirmed a switch change.
 */
package com.raltania.remote.ui.planting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltania.remote.R;
import com.raltania.remote.adapter.LightPlanSetAdapter;
import com.raltania.remote.base.BaseActivity;
import com.raltania.remote.databinding.ActivityLightSettingsBinding;
import com.raltania.remote.model.LightPlan;
import com.raltania.remote.model.OriginalData;
import com.raltania.remote.model.PlantingRack;
import com.raltania.remote.sdk.MyApplication;
import com.raltania.remote.sdk.base.delegate.device.bean.DeviceInfoBean;
import com.raltania.remote.ui.planting.ctrl.LightSettingsCtrl;
import com.raltania.remote.util.DialogUtil;
import com.raltania.remote.util.Utils;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class LightSettingsActivity extends BaseActivity<ActivityLightSettingsBinding>
        implements SwipeItemClickListener, CompoundButton.OnCheckedChangeListener, LightSettingsCtrl {
    private PlantingRack planting;
    /**
     * Set only when a reply with head byte 7 equal to 4 arrives, the same value sent as the
     * command in onCheckedChanged, and read on exit to decide whether to set a result.
     */
    private boolean isOperat;
    private LightPlanSetAdapter mAdapter;
    /**
     * Stays null until the first plan-list reply is parsed, so every use either checks for null or
     * runs only after rows exist.
     */
    private List<LightPlan> plans;
    private DeviceInfoBean bean;

    /**
     * RecyclerView的Item创建的时候回调这里。
     */
    private final SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, position) -> {
        // 1.MATCH_PARENT 自适应高度，保持和Item一样高;
        // 2.指定具体的高，比如80;
        // 3.WRAP_CONTENT，自身高度，不推荐;
        SwipeMenuItem deleteItem = new SwipeMenuItem(LightSettingsActivity.this)
                .setBackground(R.color.red)
                .setWidth(180)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setText(getString(R.string.delete))
                .setTextColor(Color.WHITE)
                .setTextSize(17);
        rightMenu.addMenuItem(deleteItem); // 在Item右侧添加一个菜单。
    };

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    SwipeMenuItemClickListener mMenuItemClickListener = menuBridge -> {
        // The plan index is read from plans before the row is removed; swapping these steps would
        // send the index of the next plan.
        int position = menuBridge.getAdapterPosition();
        if (plans != null) {
            showProgressDialog(LightSettingsActivity.this, 0);
            dismissDelayDialog(30000);
            // The payload is two bytes, the rack index and the plan's own index (not its list
            // position); the row is removed locally right away, without waiting for the device
            // reply.
            commParams(Utils.sendData("01", "09", 2, Utils.bytesToHexFun2(new byte[]{(byte) planting.getIndex(), (byte) plans.get(position).index})), bean.getIotId());
            plans.remove(position);
            mAdapter.notifyItemRemoved(position);
        }
        menuBridge.closeMenu();
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initEvents is called here after the binding is set up, because it reads binding views
        // and registers the list callbacks.
        binding.setCtrl(this);
        binding.setBase(this);
        initEvents();
    }

    @Override
    protected void initEvents() {
        binding.title.setTitle(getString(R.string.light_set));
        binding.title.flBack.setBackgroundColor(getResources().getColor(R.color.color_2E1F33));
        binding.title.ivBack.setBackgroundResource(R.mipmap.nav_btn_back_white);
        binding.title.tvTitle.setTextColor(getResources().getColor(R.color.white));

        bean = MyApplication.getInstance().getDeviceInfo();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(mLayoutManager);// 布局管理器。
        binding.recyclerView.setSwipeMenuCreator(swipeMenuCreator);// 设置菜单创建器。
        binding.recyclerView.setSwipeMenuItemClickListener(mMenuItemClickListener);// 设置菜单的点击监听。
        binding.recyclerView.setSwipeItemClickListener(this);
        binding.recyclerView.setAdapter(mAdapter = new LightPlanSetAdapter(this));

        binding.cbSwitch.setOnCheckedChangeListener(this);
        registerListener();
        // When the extra is missing, an empty PlantingRack is used so later getIndex calls do not
        // hit null, but then the switch, visibility and name steps are skipped.
        planting = (PlantingRack) getIntent().getSerializableExtra("planting");
        if (planting != null) {
            // setChecked here is not a press, so onCheckedChanged returns early and no command is
            // sent for this initial state.
            binding.cbSwitch.setChecked(planting.getAutoControl() == 1 ? true : false);
            if (planting.getAutoControl() == 1) {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.lineAdd.setVisibility(View.VISIBLE);
                binding.vLine.setVisibility(View.VISIBLE);
            } else {
                binding.recyclerView.setVisibility(View.GONE);
                binding.lineAdd.setVisibility(View.GONE);
                binding.vLine.setVisibility(View.GONE);
            }
            singleLightName();
        } else {
            planting = new PlantingRack();
        }

        // The dialog is cleared by originalData on the first reply or by the 30 second timeout.
        showProgressDialog(LightSettingsActivity.this, 0);
        dismissDelayDialog(30000);
        startResend();
    }

    @Override
    protected void resend() {
        // Asks for the whole plan list of this rack; the payload is just the rack index as one
        // byte.
        commParams(Utils.sendData("01", "06", 1, Utils.bytesToHexFun2(new byte[]{(byte) planting.getIndex()})), bean.getIotId());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_light_settings;
    }

    @Override
    public void onBack() {
        if (isOperat) {
            operating();
        }
        finish();
    }

    @Override
    public void lightName() {
        Bundle bundle = new Bundle();
        bundle.putInt("index", planting.getIndex());
        startActivityForResult("LightName", bundle, 132);
    }

    @Override
    public void addPlan() {
        // With five rows the add screen is not opened; while plans is still null the screen opens
        // and gets a null list.
        if (plans != null && plans.size() >= 5) {
            Utils.show(getString(R.string.plans_is_5));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("lightIndex", planting.getIndex());
        bundle.putSerializable("plans", (Serializable) plans);
        startActivityForResult("AddEditPlan", bundle, 131);
    }

    @Override
    public void applyAll() {
        DialogUtil.factoryReset(this, () -> {
            showProgressDialog(this, 0);
            dismissDelayDialog(10000);
            // For rack index 2 the loop appends "00", "01", "03", "04", giving "00010304": every
            // index from 0 to 4 except this rack's, each as two hex digits, added after the framed
            // command.
            String index = "";
            for (int i = 0; i < 5; i++) {
                if (planting.getIndex() != i) {
                    index += "0" + i;
                }
            }
            commParams(Utils.sendData("01", "0f", 6, Utils.bytesToHexFun2(new byte[]{(byte) planting.getIndex(), 4})) + index, bean.getIotId());
        }, 1);
    }

    private void singleLightName() {
        List<PlantingRack> plantingRacks = MyApplication.getInstance().getPlantingRacks();
        if (plantingRacks != null) {
            label:
            for (PlantingRack plantingRack : plantingRacks) {
                // The nickname is read from the application-wide rack list, not from the passed-in
                // rack, so a rename done on the name screen shows up after request 132 returns.
                if (plantingRack.getIndex() == planting.getIndex()) {
                    binding.setLightName(plantingRack.getNickName());
                    break label;
                }
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("lightIndex", planting.getIndex());
        bundle.putSerializable("plan", plans.get(position));
        startActivityForResult("AddEditPlan", bundle, 107);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a real user press is acted on, so programmatic setChecked calls never send a
        // command.
        if (!buttonView.isPressed()) {
            return;
        }
        if (!isNetworkConnected()) {
            Utils.show(getString(R.string.no_network));
            return;
        }
        if (isChecked) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.lineAdd.setVisibility(View.VISIBLE);
            binding.vLine.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.lineAdd.setVisibility(View.GONE);
            binding.vLine.setVisibility(View.GONE);
        }
        showProgressDialog(LightSettingsActivity.this, 0);
        dismissDelayDialog(30000);
        // The second byte is 1 for on and 0 for off; the list is shown or hidden before the device
        // confirms.
        commParams(Utils.sendData("01", "04", 2, Utils.bytesToHexFun2(new byte[]{(byte) planting.getIndex(), (byte) (isChecked ? 1 : 0)})), bean.getIotId());
    }

    @Override
    protected void originalData(OriginalData data) {
        // Any reply clears the dialog, including types that none of the branches below handle.
        dismissProgressDialog();
        byte[] body = data.getBodyBytes();
        if (data.getHeadBytes()[5] == (byte) 0x51 && data.getHeadBytes()[7] == 4) {
            isOperat = true;
        } else if (data.getHeadBytes()[5] == (byte) 0x51 && data.getHeadBytes()[7] == 6) {
            // Each plan takes five body bytes starting at offset 4: plan index, then start hour
            // and minute, then end hour and minute.
            int length = body[3];
            plans = new ArrayList<>();
            for (int i = 0; i < length; i++) {
                LightPlan lightPlan = new LightPlan();
                lightPlan.lightIndex = planting.getIndex();
                lightPlan.index = body[4 + i * 5];
                // Two bytes become a hex string, then a number: bytes 0x08 and 0x1E give "081E",
                // 2078, so the high byte 8 is the hour and the low byte 30 the minute, formatted
                // "08:30".
                long start = Long.valueOf(Utils.bytesToHexFun2(new byte[]{body[5 + i * 5], body[6 + i * 5]}), 16);
                long startH = start >> 8;
                long startM = start & 0xff;
                lightPlan.startTime = (startH < 10 ? ("0" + startH) : startH) + ":" + (startM < 10 ? ("0" + startM) : startM);
                long end = Long.valueOf(Utils.bytesToHexFun2(new byte[]{body[7 + i * 5], body[8 + i * 5]}), 16);
                long endH = end >> 8;
                long endM = end & 0xff;
                lightPlan.endTime = (endH < 10 ? ("0" + endH) : endH) + ":" + (endM < 10 ? ("0" + endM) : endM);
                plans.add(lightPlan);
            }
            // Because hours and minutes are zero-padded to two digits, comparing the "HH:MM"
            // strings orders plans by start time, so "08:30" comes before "18:05".
            Collections.sort(plans, (plan, t1) -> {
                return plan.startTime.compareTo(t1.startTime);
            });
            mAdapter.addData(plans);
            mAdapter.notifyDataSetChanged();
        } else if (data.getHeadBytes()[5] == (byte) 0x51 && data.getHeadBytes()[7] == 15) {
            Utils.show(getString(R.string.success));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 107) {
            // The edit screen either deletes a plan, sending back its index, or returns the
            // changed plan; both cases are matched by plan index, not by position.
            boolean remove = data.getBooleanExtra("remove", false);
            int index = data.getIntExtra("index", -1);
            if (remove) {
                if (plans != null) {
                    for (Iterator<LightPlan> iterator = plans.iterator(); iterator.hasNext(); ) {
                        LightPlan plan = iterator.next();
                        // Every plan whose index matches is removed, and the iterator is used so
                        // removal during the loop does not break iteration.
                        if (index == plan.index) {
                            iterator.remove();
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                }
            } else {
                LightPlan lightPlan = (LightPlan) data.getSerializableExtra("plan");
                if (lightPlan != null && plans != null) {
                    for (int i = 0; i < plans.size(); i++) {
                        LightPlan plan = plans.get(i);
                        if (plan.index == lightPlan.index) {
                            plans.set(i, lightPlan);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 131) {
            // A newly added plan is not returned, so the whole list is requested from the device
            // again.
            resend();
        } else if (resultCode == Activity.RESULT_OK && requestCode == 132) {
            singleLightName();
        }
    }

    private void operating() {
        Intent intent = new Intent();
        // The current switch state is sent back as 1 or 0 together with the rack index, so the
        // caller can update the matching rack.
        intent.putExtra("autoControl", binding.cbSwitch.isChecked() ? 1 : 0);
        intent.putExtra("index", planting.getIndex());
        setResult(Activity.RESULT_OK, intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through the same result step as the title back button, so both exits
        // report a confirmed switch change.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (isOperat) {
                operating();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unChannel();
    }
}
