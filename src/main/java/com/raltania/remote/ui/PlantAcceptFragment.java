/*
 * Shows the account's bound devices in a two-column grid. The list is fetched from the IoT cloud
 * path /uc/listBindingByAccount, and a scan placeholder tile is added at its end. listByAccount
 * sends the request and handles the reply on the main thread, parsing it into deviceInfoBeanList.
 * The handler then gives that list to the adapter as header or footer items. Tapping a status-1
 * device stores it in the application and opens the rack screen. A long press enters a selection
 * mode that the host reads through getChooseDeviceList and leaves by calling setShowLayout.
 */
package com.raltania.remote.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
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
import com.raltania.remote.databinding.FragmentPlantAcceptBinding;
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

public class PlantAcceptFragment extends BaseFragment<FragmentPlantAcceptBinding> implements SwipeItemClickListener, SwipeItemLongClickListener {
    /**
     * Callback into the hosting screen; it may be null, and every use checks for that first.
     */
    private HomeMenuInterface homeMenuInterface;
    PlantOwnAdapter mAdapter;
    /**
     * The last parsed reply. It is written inside the main-thread response block just before a
     * message is sent, so the handler reads the list that was just built.
     */
    List<DeviceInfoBean> deviceInfoBeanList;


    /**
     * Message 1 comes from listByAccount called with any argument and adds the list as header
     * items. Message 2 comes from a call with no arguments and adds it as footer items. The host
     * is asked to recompute height after either message.
     */
    final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 2) {
                mAdapter.AddFooterItem(deviceInfoBeanList);
            } else if (msg.what == 1) {
                mAdapter.AddHeaderItem(deviceInfoBeanList);
            }
            if (homeMenuInterface != null)
                homeMenuInterface.changeHeight();
            return false;
        }
    });

    @Override
    public int getLayoutId() {
        return R.layout.fragment_plant_accept;
    }

    @Override
    protected void initView() {
        initEvents();
    }

    private void initEvents() {

        // Nested scrolling is turned off so that an enclosing scroll container does the scrolling.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setSwipeItemClickListener(this);
        binding.recyclerView.setSwipeItemLongClickListener(this);
        // mAdapter is assigned only here, so the public methods below need initView to have run
        // before they are called.
        binding.recyclerView.setAdapter(mAdapter = new PlantOwnAdapter(getActivity(), null, 1));
        listByAccount();
    }

    @Override
    public void onItemClick(View view, int adapterPosition) {
        // While selection mode is active, taps do nothing.
        if (mAdapter.isPress())
            return;
        if (!Utils.isNetwork(mActivity)) {
            Utils.show(getString(R.string.no_network));
            return;
        }
        // Status 1 opens the rack screen for that device; any other status only reacts when the
        // item is the scan placeholder, and then opens the scanner with request code
        // Constant.SCAN_ACT.
        if (mAdapter.getmDatas().get(adapterPosition).getStatus() == 1) {
            MyApplication.getInstance().setDeviceInfo(mAdapter.getmDatas().get(adapterPosition));
            startActivity("PlantingRack");
        } else {
            if (mAdapter.getmDatas().get(adapterPosition).getIotId().equals("scan"))
                startActivityForResult("Capture", Constant.SCAN_ACT);
        }

    }

    @Override
    public void onItemLongClick(View view, int adapterPosition) {
        // The scan placeholder cannot start or join selection mode.
        if (mAdapter.getmDatas().get(adapterPosition).getIotId().equals("scan"))
            return;
        if (mAdapter.isPress())
            return;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // The 200-pixel bottom margin stays until setShowLayout sets it back to 0.
        layoutParams.setMargins(0, 0, 0, 200);
        binding.recyclerView.setLayoutParams(layoutParams);
        if (homeMenuInterface != null) {
            homeMenuInterface.showLayout(false);
            homeMenuInterface.showSN(true);
        }

        // Marks the pressed position and switches the adapter into selection mode, which then
        // blocks taps in onItemClick.
        mAdapter.setCurrentIndex(adapterPosition);
        mAdapter.setPress(true);
        DeviceInfoBean infoBean = mAdapter.getmDatas().get(adapterPosition);
        if (!infoBean.getIotId().equals("scan")) {
            // The flag is toggled, so a second long press on the same device clears its selection
            // again.
            infoBean.setChoose(!infoBean.isChoose());
            if (homeMenuInterface != null)
                homeMenuInterface.showSN(true);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Leaves selection mode by clearing every item's chosen flag, then restoring the zero margin.
     */
    public void setShowLayout() {
        mAdapter.setPress(false);
        for (DeviceInfoBean infoBean : mAdapter.getmDatas()) {
            infoBean.setChoose(false);
        }
        mAdapter.notifyDataSetChanged();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, 0, 0, 0);
        binding.recyclerView.setLayoutParams(layoutParams);
    }

    public void setHomeMenuInterface(HomeMenuInterface homeMenuInterface) {
        this.homeMenuInterface = homeMenuInterface;
    }

    /**
     * Builds a new list on each call, holding the items whose chosen flag is set. It is empty when
     * nothing is selected.
     */
    public ArrayList<DeviceInfoBean> getChooseDeviceList() {
        ArrayList<DeviceInfoBean> list = new ArrayList<>();
        for (DeviceInfoBean infoBean : mAdapter.getmDatas()) {
            if (infoBean.isChoose())
                list.add(infoBean);
        }
        return list;

    }

    public void delDevice(String targetDeivceId) {
        // The iterator's remove lets items be deleted during the walk, and every item with a
        // matching id is removed, not just the first.
        Iterator<DeviceInfoBean> iterator = mAdapter.getmDatas().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getIotId().equals(targetDeivceId)) {
                iterator.remove();
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    public int getDeviceListCount() {
        // After a load this count includes the scan placeholder tile.
        return mAdapter.getmDatas().size();
    }

    /**
     * Only whether any argument is given matters, never its value. For example, listByAccount()
     * ends in message 2 (footer), while listByAccount(true) ends in message 1 (header).
     */
    public void listByAccount(boolean... t) {
        Map<String, Object> data = new HashMap<>();
        data.put("owned", 0);
        IoTRequest ioTRequest = new IoTRequestBuilder()
                .setPath("/uc/listBindingByAccount")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.2")
                .setAuthType("iotAuth")
                .setParams(data).build();


        IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();

        ioTAPIClient.send(ioTRequest, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                // On failure the error is only logged, and the grid and deviceInfoBeanList stay as
                // they were.
                Utils.I("onFailure");
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                // The handling is posted to the main thread because it starts activities and
                // updates the list shown on screen.
                ThreadPool.MainThreadHandler.getInstance().post(() -> {
                    int code = ioTResponse.getCode();
                    if (code != 200) {
                        // 401: session expired, log out and return to the start screen
                        if (code == 401) {
                            LoginBusiness.logout(new ILogoutCallback() {
                                @Override
                                public void onLogoutSuccess() {
                                    startActivity(new Intent(mActivity, StartActivity.class));
                                    mActivity.finish();
                                }

                                @Override
                                public void onLogoutFailed(int i, String s) {

                                }
                            });
                        }
                        // Any code other than 200 ends here without changing the list, including a
                        // 401 after it has started the logout.
                        return;
                    }
                    Object data = ioTResponse.getData();
                    if (data == null)
                        return;
                    // Only an org.json JSONObject payload is read; any other payload type is
                    // ignored.
                    if (!(data instanceof JSONObject)) return;
                    JSONArray jsonObject = null;
                    try {
                        // If the payload has no "data" array, this throws and the catch below
                        // prints it, so no message is sent.
                        jsonObject = ((JSONObject) data).getJSONArray("data");
                        // fastjson maps each array element onto a DeviceInfoBean by field name.
                        deviceInfoBeanList = JSON.parseArray(jsonObject.toString(), DeviceInfoBean.class);
                        // Falls back to an empty list so that the placeholder can still be
                        // appended.
                        if (deviceInfoBeanList == null)
                            deviceInfoBeanList = new ArrayList<>();
                        // trailing placeholder item that opens the scanner
                        deviceInfoBeanList.add(new DeviceInfoBean("scan", "DEVICE"));
                        // A call that passes a null array explicitly also takes the footer branch.
                        if (t != null && t.length > 0) {
                            handler.sendEmptyMessage(1);
                        } else
                            handler.sendEmptyMessage(2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }

        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be Constant.SCAN_ACT before the list is
        // fetched again in header mode.
        if (resultCode == Constant.SCAN_ACT && requestCode == Constant.SCAN_ACT) {
            // Passing true makes the new list go in as header items.
            listByAccount(true);

        }
    }
}
