/*
 * Shows the users bound to one device, which arrives as the "device_bean" extra, and opens
 * per-user notice settings when a row is tapped. Each page of bindings comes from
 * /uc/listBindingByDev and is filtered by ownership. Each remaining user's alias is then looked up
 * to attach an avatar and to start a request for that user's notice-sharing mode. The fields
 * byDevs (the current page) and tempDevs (aliases still waiting for a lookup) are shared by
 * callbacks that all run as posted runnables. Only when tempDevs is empty does the handler append
 * byDevs to the adapter. PermissionSetActivity returns through onActivityResult with request code
 * 104, which patches or removes a row or closes this screen.
 */
package com.raltania.remote.ui.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.aep.sdk.login.data.UserInfo;
import com.aliyun.iot.aep.sdk.threadpool.ThreadPool;
import com.raltania.remote.R;
import com.raltania.remote.adapter.DeviceSharedAdapter;
import com.raltania.remote.base.BaseActivity;
import com.raltania.remote.databinding.ActivityDeviceSharedBinding;
import com.raltania.remote.sdk.base.delegate.device.bean.DeviceInfoBean;
import com.raltania.remote.util.StatusBarUtil;
import com.raltania.remote.util.Utils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Rows come from a paged server list and are appended page by page, and a row tap hands off to the
 * permission screen.
 */
public class DeviceSharedActivity extends BaseActivity<ActivityDeviceSharedBinding> implements DeviceSharedAdapter.OnItemClickListener {

    /**
     * The device whose bindings are listed. Its owned value picks the title, the filter applied to
     * each page and where the notice mode is stored.
     */
    private DeviceInfoBean device;

    /**
     * Last requested page, counted from 1. It starts at 1 because initEvents asks for page 1
     * directly and onLoadMore increments before asking.
     */
    private int pageNo = 1;

    private DeviceSharedAdapter mAdapter;

    /**
     * byDevs is the filtered current page, and it is the list the handler appends. tempDevs is a
     * copy whose entries are removed as alias lookups finish, and it is set to null once it
     * drains.
     */
    private List<DeviceInfoBean>  tempDevs,byDevs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        StatusBarUtil.setStatusBarMode(this, true, R.color.white);

        binding.setBase(this);

        initEvents();
    }

    @Override
    protected void initEvents() {

        // Without this extra nothing is requested and the adapter is never created.
        device = (DeviceInfoBean) getIntent().getSerializableExtra("device_bean");

        if (device != null) {

            binding.setOwned(device.getOwned());

            // An owned value of 1 sends ownedType 0, and any other value sends 1. The same mapping
            // is repeated in onLoadMore so every page is requested alike.
            if (device.getOwned() == 1) {

                binding.title.setTitle(getString(R.string.device_share));
                // The reply is handled in a runnable posted through ThreadPool.MainThreadHandler,
                // so it runs after initLoadMoreListener below has created mAdapter.
                getBindingByDev(1, 0);
            } else {
                binding.title.setTitle(getString(R.string.device_owner));
                getBindingByDev(1, 1);
            }

            binding.setBean(device);

            initLoadMoreListener();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_shared;
    }


    /**
     * Configures the list for push-to-load-more only, with pull refresh off. The adapter starts
     * without data, and rows reach it only through AddFooterItem in the handler.
     */
    private void initLoadMoreListener() {
        binding.lvDevice.setLinearLayout();
        binding.lvDevice.setPullRefreshEnable(false);
        binding.lvDevice.setPushRefreshEnable(true);
        binding.lvDevice.setFooterViewText(R.string.loading);
        mAdapter = new DeviceSharedAdapter(this, null);
        binding.lvDevice.setAdapter(mAdapter);
        // The adapter gets the same owned value so its rows render for the same ownership case as
        // the filter.
        mAdapter.setOwned(device.getOwned());
        mAdapter.setItemClick(this);
        binding.lvDevice.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // pageNo is incremented before the request and is stepped back on a network
                // failure, so that page is requested again on the next pull.
                pageNo++;
                if (device.getOwned() == 1) {
                    getBindingByDev(pageNo, 0);
                } else {
                    getBindingByDev(pageNo, 1);
                }
            }
        });
        // Covers the first page request. Both the failure and response paths of getBindingByDev
        // dismiss it.
        showProgressDialog(this, 0);
        dismissDelayDialog(10000);
    }

    @Override
    public void onItemClick(View view, int position) {

        Bundle bundle = new Bundle();
        // The row is taken by position from the adapter's current data, so position must index the
        // list the adapter is showing.
        bundle.putSerializable("device_bean", (Serializable) mAdapter.getmDatas().get(position));
        bundle.putString("iotId", device.getIotId());
        // The display name falls back to deviceName when nickName is null. PermissionSetActivity
        // formats it into its unbind confirmation text.
        bundle.putString("nickName", device.getNickName() == null ? device.getDeviceName() : device.getNickName());
        startActivityForResult("PermissionSet", bundle, 104);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // RESULT_OK with request code 104 means a notice mode was changed. A bare result code of
        // 104 is what PermissionSetActivity sets after a successful unbind, and it closes this
        // screen too, whatever the request code.
        if (resultCode == Activity.RESULT_OK && requestCode == 104) {

            // The matching is done by the user's identityId (every row has the device's iotId). The
            // matching entry is replaced, or removed when isCancelShare is true.
            DeviceInfoBean device = (DeviceInfoBean) data.getSerializableExtra("device_bean");
            boolean isCancelShare = data.getBooleanExtra("isCancelShare", false);
            if (device != null) {
                for (int i = 0; i < mAdapter.getmDatas().size(); i++) {
                    DeviceInfoBean deviceInfoBean = (DeviceInfoBean) mAdapter.getmDatas().get(i);
                    // Here the local device shadows the field, and it is the row returned by
                    // PermissionSetActivity.
                    if (device.getIdentityId().equals(deviceInfoBean.getIdentityId())) {
                        if (isCancelShare) {
                            mAdapter.getmDatas().remove(i);
                        } else {
                            mAdapter.getmDatas().set(i, device);
                        }
                        // Stopping at the first match means removing an entry never shifts an
                        // index that the loop still uses.
                        break;
                    }
                }
                mAdapter.notifyDataSetChanged();
            }

        } else if (resultCode == 104) {
            finish();
        }
    }

    /**
     * 查询设备的绑定关系列表（分页）
     *
     * @param page
     * @param ownedType
     */
    private void getBindingByDev(int page, int ownedType) {
        // Pages hold 10 rows. The ownedType argument does not go into the request, and filtering
        // below uses device.getOwned() instead.
        Map<String, Object> paras = new HashMap<>();

        paras.put("iotId", device.getIotId());
        paras.put("pageNo", page);
        paras.put("pageSize", 10);

        IoTRequest request = new IoTRequestBuilder()
                .setPath("/uc/listBindingByDev")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.6")
                .setAuthType("iotAuth")
                .setParams(paras)
                .build();

        // Both callbacks post their work to the main-thread handler before touching fields or
        // views.
        new IoTAPIClientFactory().getClient().send(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Utils.I("onFailure");
                ThreadPool.MainThreadHandler.getInstance().post(() -> {
                    // Rolls pageNo back so the failed page is requested again. For example, if
                    // page 3 fails, pageNo becomes 2 and the next pull increments it back to 3. If
                    // page 1 fails, pageNo becomes 0 and the next pull asks for page 1.
                    pageNo = page - 1;
                    dismissProgressDialog();
                    // Message 0 only refreshes the list and ends the load-more state, without
                    // appending rows.
                    handler.sendEmptyMessage(0);
                });
            }

            @Override
            public void onResponse(final IoTRequest ioTRequest, final IoTResponse ioTResponse) {

                ThreadPool.MainThreadHandler.getInstance().post(() -> {
                    int code = ioTResponse.getCode();
                    dismissProgressDialog();
                    // A non-200 code shows the server message, the localized one when the app
                    // language starts with "cn", and appends nothing.
                    if (code != 200) {
                        //失败回调

                        if (Utils.getCurrentLanguage(DeviceSharedActivity.this).startsWith("cn")) {
                            Utils.show(ioTResponse.getLocalizedMsg());
                        } else {
                            Utils.show(ioTResponse.getMessage());
                        }
                        return;
                    }
                    Object data = ioTResponse.getData();

                    if (data == null) {
                        return;
                    }
                    if (!(data instanceof JSONObject)) {
                        return;
                    }

                    try {

                        // The payload is expected to be a JSON object with a "data" array, which
                        // fastjson maps onto DeviceInfoBean.
                        JSONArray jsonArray = ((JSONObject) data).getJSONArray("data");

                        byDevs = com.alibaba.fastjson.JSON.parseArray(jsonArray.toString(), DeviceInfoBean.class);

                        if (byDevs != null) {

                            UserInfo  userInfo = LoginBusiness.getUserInfo();
                            // The account is identified by phone first, then email, and otherwise
                            // by an empty string. It is compared against each row's identityAlias.
                            String loginName = "";
                            if (!TextUtils.isEmpty(userInfo.userPhone)) {
                                loginName = userInfo.userPhone;
                            } else if (!TextUtils.isEmpty(userInfo.userEmail)) {
                                loginName = userInfo.userEmail;
                            }
                            // When the device's owned value is 0, only rows with owned 0 whose
                            // alias equals loginName are kept. Otherwise every row with owned 1 is
                            // dropped. The i-- after remove re-examines the element that shifted
                            // into slot i. For example, with [A owned 1, B owned 0] and device
                            // owned 1, A is removed at i=0, i becomes -1, the loop increments to
                            // 0, and B is checked and kept.
                            for (int i = 0; i < byDevs.size(); i++) {
                                if (device.getOwned() == 0) {
                                    if (!(device.getOwned() == byDevs.get(i).getOwned() && loginName.equals(byDevs.get(i).getIdentityAlias()))) {
                                        byDevs.remove(i);
                                        i--;
                                    }
                                } else {
                                    if (1 == byDevs.get(i).getOwned()) {
                                        byDevs.remove(i);
                                        i--;
                                    }
                                }
                            }
                        }

                        // A separate list lets lookups remove entries as they finish while byDevs
                        // keeps every row for the handler to append.
                        tempDevs = new ArrayList<>();

                        tempDevs.addAll(byDevs);//临时查询设备集合

                        // The page is not appended here. That happens only when identityQuery
                        // finds tempDevs empty.
                        identityQuery();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                });

            }
        });


    }

    /**
     * Message 1 appends byDevs before notifying, and any message ends the load-more state.
     * Returning false lets the Handler's own handleMessage run as well.
     */
    private final Handler handler = new Handler(msg -> {

        if (msg.what == 1) {
            mAdapter.AddFooterItem(byDevs);
        }

        mAdapter.notifyDataSetChanged();

        binding.lvDevice.setPullLoadMoreCompleted();

        return false;
    });

    /**
     * 查询用户头像
     * opType == 2:根据手机号
     * opType == 3:根据邮箱
     */
    private void identityQuery() {

        // Each call fires a lookup for every alias still queued. Every successful reply then
        // removes one alias and calls this again, so lookups for the remaining aliases are sent
        // once more. The page is posted only after the queue is empty. A failed lookup also
        // removes its alias, so the queue still empties.
        if (tempDevs != null && tempDevs.size() > 0) {
            for (DeviceInfoBean dev : tempDevs) {
                // An alias containing "@" is queried as an email with opType 3, and any other
                // alias as a phone number with opType 2.
                if (dev.getIdentityAlias().contains("@")) {
                    identityQuery(3, dev.getIdentityAlias());
                } else {
                    identityQuery(2, dev.getIdentityAlias());
                }
            }
        } else {
            //查询完毕
            tempDevs = null;
            // tempDevs is set to null so skipAlias ignores later failures. The page is then
            // appended 500 ms later through message 1.
            handler.sendEmptyMessageDelayed(1, 500);
        }

    }

    private void identityQuery(int opType, String loginMode) {
        Map<String, Object> paras = new HashMap<>();

        // The alias is sent under "email" for opType 3 and under "phone" for every other opType.
        paras.put("opType", opType);

        if (opType == 3) {
            paras.put("email", loginMode);
        } else {
            paras.put("phone", loginMode);
        }

        IoTRequest request = new IoTRequestBuilder()
                .setPath("/user/account/identity/query")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.0")
                .setAuthType("iotAuth")
                .setParams(paras)
                .build();

        new IoTAPIClientFactory().getClient().send(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Utils.I("onFailure");
                // A failed lookup still dequeues its alias so the chain can reach the empty-queue
                // branch.
                ThreadPool.MainThreadHandler.getInstance().post(() -> skipAlias(loginMode));
            }

            @Override
            public void onResponse(final IoTRequest ioTRequest, final IoTResponse ioTResponse) {

                ThreadPool.MainThreadHandler.getInstance().post(() -> {
                    int code = ioTResponse.getCode();
                    dismissProgressDialog();
                    if (code != 200) {
                        //失败回调

                        if (Utils.getCurrentLanguage(DeviceSharedActivity.this).startsWith("cn")) {
                            Utils.show(ioTResponse.getLocalizedMsg());
                        } else {
                            Utils.show(ioTResponse.getMessage());
                        }
                        // A non-200 reply dequeues the alias the same way as a network failure.
                        skipAlias(loginMode);
                        return;
                    }
                    Object data = ioTResponse.getData();

                    if (data == null) {
                        return;
                    }
                    if (!(data instanceof JSONObject)) {
                        return;
                    }

                    try {

                        JSONObject object = (JSONObject) data;

                        // The avatar is copied onto the first row in byDevs with the same alias.
                        // Later rows with that alias keep theirs unchanged.
                        if (object.has("avatarUrl")) {
                            for (int i = 0; i < byDevs.size(); i++) {
                                DeviceInfoBean dev = byDevs.get(i);
                                if (dev.getIdentityAlias().equals(loginMode)) {
                                    dev.setAvatarUrl(object.getString("avatarUrl"));
                                    break;
                                }
                            }
                        }

                        // Finds the queued entry for this alias, starts its notice-mode request by
                        // identityId, dequeues it and runs the next round. The break means each
                        // reply removes at most one entry.
                        Iterator<DeviceInfoBean> iter = tempDevs.iterator();

                        while (iter.hasNext()) {
                            DeviceInfoBean dev = iter.next();
                            if (dev.getIdentityAlias().equals(loginMode)) {
                                //开始通知免打扰配置查询
                                getNoticeShar(device.getIotId(), dev.getIdentityId());
                                iter.remove();
                                identityQuery();
                                break;
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                });

            }
        });

    }

    /**
     * Removes the first queued entry with this alias and continues the chain. It does nothing once
     * tempDevs is null, which means the queue has already finished.
     */
    private void skipAlias(String alias) {
        if (tempDevs == null) {
            return;
        }
        Iterator<DeviceInfoBean> iter = tempDevs.iterator();
        while (iter.hasNext()) {
            if (iter.next().getIdentityAlias().equals(alias)) {
                iter.remove();
                identityQuery();
                break;
            }
        }
    }

    /**
     * 查询用户设备通知免打扰配置
     */
    private void getNoticeShar(String iotId, String targetIdentityId) {
        // Fetches the notice mode that the device shares with one target identity, given by
        // identityId.
        Map<String, Object> paras = new HashMap<>();

        paras.put("iotId", iotId);
        paras.put("targetIdentityId", targetIdentityId);

        IoTRequest request = new IoTRequestBuilder()
                .setPath("/living/device/global/notice/sharing/config/get")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.0")
                .setAuthType("iotAuth")
                .setParams(paras)
                .build();

        new IoTAPIClientFactory().getClient().send(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Utils.I("onFailure");
            }

            @Override
            public void onResponse(final IoTRequest ioTRequest, final IoTResponse ioTResponse) {

                ThreadPool.MainThreadHandler.getInstance().post(() -> {
                    int code = ioTResponse.getCode();
                    dismissProgressDialog();
                    if (code != 200) {
                        //失败回调

                        if (Utils.getCurrentLanguage(DeviceSharedActivity.this).startsWith("cn")) {
                            Utils.show(ioTResponse.getLocalizedMsg());
                        } else {
                            Utils.show(ioTResponse.getMessage());
                        }
                        return;
                    }
                    Object data = ioTResponse.getData();

                    if (data == null) {
                        return;
                    }

                    // When the device's owned value is not 0, the raw mode string is stored as
                    // that user's row permission. Otherwise the mode drives the screen's own
                    // label: "NONE", "MESSAGE" and "MESSAGE_AND_NOTICE" map to string resources,
                    // and any other value leaves the label unchanged.
                    if (device.getOwned() != 0) {
                        for (int i = 0; i < byDevs.size(); i++) {
                            DeviceInfoBean dev = byDevs.get(i);
                            if (dev.getIdentityId().equals(targetIdentityId)) {
                                dev.setPermission(data.toString());
                                break;
                            }
                        }
                    } else {
                        if (data.toString().equals("NONE")) {

                            binding.setPermission(getString(R.string.no_receviving));

                        } else if (data.toString().equals("MESSAGE")) {

                            binding.setPermission(getString(R.string.view_only));

                        } else if (data.toString().equals("MESSAGE_AND_NOTICE")) {

                            binding.setPermission(getString(R.string.view_push));
                        }

                    }


                });

            }
        });

    }

}
