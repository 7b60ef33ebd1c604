/*
 * Shows the device records of one share batch, passed as the "record" extra, and can cancel that
 * batch. initEvents sets the title, alias and header icons from the record's role and status, then
 * loads page 1; each load-more asks for the next page of 10, drops repeated targetIds within that
 * page and appends the rest through handler. The right icon, shown only for outgoing shares with
 * status -1, confirms and then calls cancelShare. A successful cancel returns the record with
 * status 2 so the share list can mark that batch.
 */
package com.raltania.remote.ui.share;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iot.aep.sdk.threadpool.ThreadPool;
import com.raltania.remote.R;
import com.raltania.remote.adapter.ShareDetailAdapter;
import com.raltania.remote.base.BaseActivity;
import com.raltania.remote.databinding.ActivityShareDetailBinding;
import com.raltania.remote.model.ShareRecords;
import com.raltania.remote.util.DialogUtil;
import com.raltania.remote.util.StatusBarUtil;
import com.raltania.remote.util.Utils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShareDetailActivity extends BaseActivity<ActivityShareDetailBinding> {

    /**
     * 请求历史记录的页数
     */
    private int pageNo = 1;

    /**
     * Starts with no data; each page is appended through AddFooterItem.
     */
    private ShareDetailAdapter mAdapter;

    /**
     * 需要加载Item的数据集
     */
    private List<ShareRecords> records;

    /**
     * The batch whose records are listed; every request sends its batchId.
     */
    private ShareRecords record;

    /**
     * Message 1 appends the latest page, and every message ends the load-more spinner, so the
     * failure paths send 0 just to stop it.
     */
    private final Handler handler = new Handler(msg -> {
        if (msg.what == 1) {
            mAdapter.AddFooterItem(records);
        }
        binding.lvDevice.setPullLoadMoreCompleted();
        return false;
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarMode(ShareDetailActivity.this, true, R.color.white);
        binding.setBase(this);
        initEvents();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_detail;
    }

    @Override
    protected void initEvents() {
        record = (ShareRecords) getIntent().getSerializableExtra("record");
        binding.lvDevice.setLinearLayout();
        // Pull-down refresh is off, so pages only ever grow through load-more.
        binding.lvDevice.setPullRefreshEnable(false);
        binding.lvDevice.setPushRefreshEnable(true);
        binding.lvDevice.setFooterViewText(R.string.loading);
        // 构造adapter
        mAdapter = new ShareDetailAdapter(this, null);
        binding.lvDevice.setAdapter(mAdapter);
        binding.lvDevice.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                pageNo++;
                queryDeviceRecord(pageNo);
            }
        });
        if(record!=null){
            // An isReceiver of 0 means the user started the share, so the receiver's alias is
            // shown; otherwise the initiator's alias is shown.
            if(record.getIsReceiver()==0){
                binding.title.setTitle(getString(R.string.device_i_share));
                // Status -1 shows the cancel icon, plus the line header when the batchId starts
                // with "THING_SHARE"; status 2 or 3 shows only the line header.
                if(record.getStatus()==-1&&record.getBatchId().startsWith("THING_SHARE")){
                    binding.setLineHead(true);
                    binding.title.ivRight.setVisibility(View.VISIBLE);
                }else if(record.getStatus()==-1){
                    binding.title.ivRight.setVisibility(View.VISIBLE);
                }else if(record.getStatus()==3||record.getStatus()==2){
                    binding.setLineHead(true);
                }
                binding.setAlias(record.getReceiverAlias());
            }else{
                binding.title.setTitle(getString(R.string.device_accept));
                binding.setAlias(record.getInitiatorAlias());
            }
            // Nothing loads when the intent has no record, and the list stays empty.
            queryDeviceRecord(pageNo);
        }
    }

    /**
     * 右上角点击
     */
    @Override
    public void right() {
        // Opens a confirmation dialog; cancelShare runs only if the user confirms.
        DialogUtil.unregister(this, 4, this.getString(R.string.del_share_users), () -> cancelShare());
    }

    /**
     * 获取设备的历史记录
     */
    private void queryDeviceRecord(int pageNo) {
        // The pageNo parameter hides the field; the callbacks use it to roll the field back to the
        // page before this one.
        Map<String, Object> params = new HashMap<>();
        if(record!=null){
            params.put("batchId",record.getBatchId());
        }
        params.put("pageNo", pageNo);
        params.put("pageSize", 10);
        IoTRequest request = new IoTRequestBuilder()
                .setPath("/living/user/device/shared/record/query")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.0")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();

        new IoTAPIClientFactory().getClient().send(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                Utils.I("onFailure");
                ThreadPool.MainThreadHandler.getInstance().post(() -> {
                    // Rolling back to pageNo - 1 makes the next load-more ask for the same page
                    // again; a failed page 2 resets the field to 1 and the retry asks for 2.
                    ShareDetailActivity.this.pageNo = pageNo - 1;
                    handler.sendEmptyMessage(0);
                });
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                ThreadPool.MainThreadHandler.getInstance().post(() -> {
                    int code = response.getCode();
                    dismissProgressDialog();
                    if (code == 200) {
                        Object data = response.getData();
                        if (data == null) return;
                        try {
                            JSONArray array = ((JSONObject) data).getJSONArray("data");
                            // 初始化数据
                            records = JSON.parseArray(array.toString(), ShareRecords.class);
                            // For each entry i, later entries with the same targetId are removed,
                            // scanning j downward so removals don't shift entries not yet checked;
                            // targetIds [A, B, A, A] become [A, B]. Repeats split across pages are
                            // kept.
                            for (int i = 0; i < records.size() - 1; i++) {
                                for (int j = records.size() - 1; j > i; j--) {
                                    if (records.get(j).getTargetId().equals(records.get(i).getTargetId())) {
                                        records.remove(j);
                                    }
                                }
                            }
                            handler.sendEmptyMessage(1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A server error undoes the page increment like a transport failure does,
                        // then shows the language-matched error text.
                        ShareDetailActivity.this.pageNo = pageNo - 1;
                        handler.sendEmptyMessage(0);
                        if (Utils.getCurrentLanguage(ShareDetailActivity.this).startsWith("cn")) {
                            Utils.show(response.getLocalizedMsg());
                        } else {
                            Utils.show(response.getMessage());
                        }
                    }
                });
            }
        });
    }

    /**
     * 删除共享用户
     */
    private void cancelShare() {
        showProgressDialog(this, 0);// 显示进度
        // The dialog closes itself after 10 seconds, which also covers a transport failure, since
        // onFailure only logs.
        dismissDelayDialog(10000); // 请求超时
        Map<String, Object> params = new HashMap<>();
        params.put("batchId", record.getBatchId());

        IoTRequest request = new IoTRequestBuilder()
                .setPath("/uc/cancelShare")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.7")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();
        new IoTAPIClientFactory().getClient().send(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                Utils.I("onFailure");
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                ThreadPool.MainThreadHandler.getInstance().post(() -> {
                    int code = response.getCode();
                    dismissProgressDialog();
                    if (code == 200) {
                        // Status 2 is set locally before the record goes back, matching the value
                        // ShareFragment writes into its own copy.
                        record.setStatus(2);
                        Intent intent = new Intent();
                        intent.putExtra("record", record);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        if (Utils.getCurrentLanguage(ShareDetailActivity.this).startsWith("cn")) {
                            Utils.show(response.getLocalizedMsg());
                        } else {
                            Utils.show(response.getMessage());
                        }
                    }
                });

            }
        });
    }
}
