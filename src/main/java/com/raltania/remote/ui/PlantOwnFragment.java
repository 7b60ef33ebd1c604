/*
 * Shows the devices the signed-in account owns as a two-column grid fetched from the IoT cloud,
 * with an "add" tile after the fetched devices. listByAccount posts its parsing to the main thread
 * and stores the result in deviceInfoBeanList. It then messages the handler, which passes that
 * shared list to the adapter as footer items on the first load or as header items after a device
 * is added. A long press enters select mode, where taps toggle each bean's choose flag and
 * chooseNum keeps the count for the host menu; setShowLayout leaves select mode. The host reads
 * the selection through getChooseDeviceList and edits the grid with delDevice.
 */
package com.raltania.remote.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClient;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iot.aep.sdk.login.ILogoutCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.aep.sdk.threadpool.ThreadPool;
import com.raltania.remote.R;
import com.raltania.remote.adapter.PlantOwnAdapter;
import com.raltania.remote.base.BaseFragment;
import com.raltania.remote.databinding.FragmentPlantOwnBinding;
import com.raltania.remote.login.StartActivity;
import com.raltania.remote.model.HomeMenuInterface;
import com.raltania.remote.sdk.MyApplication;
import com.raltania.remote.sdk.base.delegate.device.bean.DeviceInfoBean;
import com.raltania.remote.util.Constant;
import com.raltania.remote.util.Utils;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeItemLongClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class PlantOwnFragment extends BaseFragment<FragmentPlantOwnBinding> implements SwipeItemClickListener, SwipeItemLongClickListener {

    /**
     * Number of devices chosen in select mode. Tap handling keeps it at one or more, and showSN is
     * told whether it is below two.
     */
    private int chooseNum;

    /**
     * Last list parsed by listByAccount, always ending with the "add" sentinel; the handler reads
     * it after the message is sent.
     */
    List<DeviceInfoBean> deviceInfoBeanList;

    PlantOwnAdapter mAdapter;

    private HomeMenuInterface homeMenuInterface;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_plant_own;
    }

    @Override
    protected void initView() {
        initEvents();
    }


    private void initEvents() {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setSwipeItemClickListener(this);
        binding.recyclerView.setSwipeItemLongClickListener(this);
        // The adapter starts with no data; listByAccount fills it later through the handler.
        binding.recyclerView.setAdapter(mAdapter = new PlantOwnAdapter(getActivity(), null));
        listByAccount();
    }

    @Override
    public void onItemClick(View view, int position) {
        // In select mode a tap toggles the item's choice instead of opening anything, and the
        // "add" tile can never be chosen.
        if (mAdapter.isPress()) {
            DeviceInfoBean deviceInfoBean = mAdapter.getmDatas().get(position);
            if (!deviceInfoBean.getIotId().equals("add")) {
                deviceInfoBean.setChoose(!deviceInfoBean.isChoose());
                if (deviceInfoBean.isChoose()) {
                    chooseNum += 1;
                } else {
                    chooseNum -= 1;
                }
                // Deselecting the last chosen device is undone. For example, with chooseNum 1,
                // tapping that device sets choose to false and chooseNum to 0, so the count is
                // forced back to 1 and the device is chosen again.
                if (chooseNum < 1) {
                    chooseNum = 1;
                    deviceInfoBean.setChoose(true);
                }
                mAdapter.notifyDataSetChanged();
                if (homeMenuInterface != null) {
                    // showSN gets true only when exactly one device is chosen.
                    homeMenuInterface.showSN(chooseNum < 2);
                }
            }
        } else {
            if (!Utils.isNetwork(mActivity)) {
                Utils.show(getString(R.string.no_network));
                return;
            }
            // Outside select mode, only devices with status 1 open the rack screen; the "add" tile
            // starts AddDevice with request code Constant.ADD_ACT.
            if (mAdapter.getmDatas().get(position).getStatus() == 1) {
                MyApplication.getInstance().setDeviceInfo(mAdapter.getmDatas().get(position));
                startActivity("PlantingRack");
            } else if (mAdapter.getmDatas().get(position).getIotId().equals("add")) {
                startActivityForResult("AddDevice", Constant.ADD_ACT);
            }
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {
        // Long pressing the "add" tile does nothing, and neither does long pressing any tile while
        // already in select mode.
        if (!mAdapter.getmDatas().get(position).getIotId().equals("add")) {
            if (!mAdapter.isPress()) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // Leaves 200 pixels below the grid while the host's layout is shown; setShowLayout
                // puts the margin back to zero.
                params.setMargins(0, 0, 0, 200);
                binding.recyclerView.setLayoutParams(params);
                if (homeMenuInterface != null) {
                    homeMenuInterface.showLayout(true);
                    homeMenuInterface.showSN(true);
                    // The count restarts at zero here, so the toggle below normally makes it 1 and
                    // showSN receives true.
                    chooseNum = 0;
                }
                mAdapter.setPress(true);
                DeviceInfoBean deviceInfoBean = mAdapter.getmDatas().get(position);
                if (!deviceInfoBean.getIotId().equals("add")) {
                    deviceInfoBean.setChoose(!deviceInfoBean.isChoose());
                    if (deviceInfoBean.isChoose()) {
                        chooseNum += 1;
                    } else {
                        chooseNum -= 1;
                    }

                    if (homeMenuInterface != null) {
                        homeMenuInterface.showSN(chooseNum < 2);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Leaves select mode by clearing the press flag and every choose flag and restoring the zero
     * bottom margin. chooseNum is not reset here, but the next long press resets it.
     */
    public void setShowLayout() {
        mAdapter.setPress(false);
        for (DeviceInfoBean deviceInfoBean : mAdapter.getmDatas()) {
            deviceInfoBean.setChoose(false);
        }
        mAdapter.notifyDataSetChanged();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMargins(0, 0, 0, 0);
        binding.recyclerView.setLayoutParams(params);
    }

    public void setHomeMenuInterface(HomeMenuInterface homeMenuInterface) {
        this.homeMenuInterface = homeMenuInterface;
    }


    /**
     * Returns a new list of the chosen beans in grid order, which is empty when nothing is chosen.
     */
    public ArrayList<DeviceInfoBean> getChooseDeviceList() {
        ArrayList<DeviceInfoBean> deviceInfoBeans = new ArrayList<>();
        for (DeviceInfoBean deviceInfoBean : mAdapter.getmDatas()) {
            if (deviceInfoBean.isChoose()) {
                deviceInfoBeans.add(deviceInfoBean);
            }
        }
        return deviceInfoBeans;
    }

    /**
     * Removes every bean whose iotId matches, not just the first. Iterator.remove avoids the
     * ConcurrentModificationException that removing inside a for-each would throw.
     */
    public void delDevice(String iotId) {
        Iterator<DeviceInfoBean> it = mAdapter.getmDatas().iterator();
        while (it.hasNext()) {
            DeviceInfoBean delDevice = it.next();
            if (delDevice.getIotId().equals(iotId)) {
                it.remove();
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The count includes the "add" tile once a load has finished.
     */
    public int getDeviceListCount() {
        return mAdapter.getmDatas().size();
    }


    /**
     * With no Looper given, the handler runs on the thread that creates the fragment. what 2 comes
     * from the plain listByAccount call and appends footer items; what 1 comes from the refresh
     * after adding a device and inserts header items. Returning false lets Handler.handleMessage
     * run as well.
     */
    final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 2) {
                mAdapter.AddFooterItem(deviceInfoBeanList);
            } else if (msg.what == 1){
                mAdapter.AddHeaderItem(deviceInfoBeanList);
            }
            if (homeMenuInterface != null) {
                homeMenuInterface.changeHeight();
            }

            return false;
        }
    });

    /**
     * 获取用户与设备绑定关系
     */
    public void listByAccount(boolean... isR) {
        // Asks only for bindings the account owns (owned = 1). Any argument, as onActivityResult
        // passes, sends what 1 to the handler. With no argument isR is an empty array rather than
        // null, so what 2 is sent.
        Map<String, Object> request = new HashMap<String, Object>();
        request.put("owned", 1);
        IoTRequest ioTRequest = new IoTRequestBuilder()
                .setPath("/uc/listBindingByAccount")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.2")
                .setAuthType("iotAuth")
                .setParams(request)
                .build();

        IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();
        ioTAPIClient.send(ioTRequest, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                // Request failures are only logged, and the grid stays as it was.
                Utils.I("onFailure");
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                // The work is posted to the main thread before the list and handler are touched.
                ThreadPool.MainThreadHandler.getInstance().post(() -> {
                    if (ioTResponse.getCode() == 200) {
                        Object object = ioTResponse.getData();
                        if (object == null) {
                            return;
                        }
                        // Data that is null or not an org.json JSONObject is dropped silently,
                        // leaving the grid unchanged.
                        if (!(object instanceof JSONObject)) {
                            return;
                        }
                        try {
                            JSONArray jsonArray = ((JSONObject) object).getJSONArray("data");
                            deviceInfoBeanList = JSON.parseArray(jsonArray.toString(), DeviceInfoBean.class);
                            if (deviceInfoBeanList == null)
                                deviceInfoBeanList = new ArrayList<>();
                            // The "add" sentinel goes last so it follows the devices; onItemClick
                            // and onItemLongClick recognise it by iotId "add".
                            deviceInfoBeanList.add(new DeviceInfoBean("add", "DEVICE"));
                            if (isR != null && isR.length > 0) {
                                handler.sendEmptyMessage(1);
                            } else {
                                handler.sendEmptyMessage(2);
                            }
                        } catch (Exception e) {
                            // A missing "data" array or a parse error is only printed, and no
                            // message is sent.
                            e.printStackTrace();
                        }
                    } else if (ioTResponse.getCode() == 401) {
                        // A 401 logs the user out; on success it opens StartActivity and finishes
                        // the host activity. A failed logout is ignored, and codes other than 200
                        // and 401 are ignored too.
                        LoginBusiness.logout(new ILogoutCallback() {
                            @Override
                            public void onLogoutSuccess() {
                                startActivity(new Intent(mActivity, StartActivity.class));
                                mActivity.finish();
                            }

                            @Override
                            public void onLogoutFailed(int code, String error) {

                            }
                        });
                    }
                });
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes only when AddDevice returns result code Constant.ADD_ACT for request code
        // Constant.ADD_ACT.
        if (resultCode == Constant.ADD_ACT && requestCode == Constant.ADD_ACT) {
            listByAccount(true);
        }

    }
}
