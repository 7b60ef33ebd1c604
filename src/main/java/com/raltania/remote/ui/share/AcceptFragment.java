/*
 * Shows the shares the user has received, loaded ten per page from the /uc/getShareNoticeList
 * endpoint, and lets the user accept or refuse each batch. initView wires the pull-to-refresh
 * list. Refresh resets pageNo to 1 and load-more increments it, and both call getShareRecords.
 * That method filters the parsed page into the shared records field, then signals handler with
 * what 1 for the first page or 2 for later pages. The handler hands records to the adapter and
 * updates list visibility. confirmShare sends the user's choice for a batch and then patches the
 * status of the matching row in place.
 */
package com.raltania.remote.ui.share;

import android.content.Intent;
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
import com.raltania.remote.adapter.ShareRecordsAdapter;
import com.raltania.remote.base.BaseFragment;
import com.raltania.remote.databinding.FragmentAcceptBinding;
import com.raltania.remote.model.ShareRecords;
import com.raltania.remote.util.Utils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 收到的分享
 *
 */
public class AcceptFragment extends BaseFragment<FragmentAcceptBinding> implements ShareRecordsAdapter.OnItemClickListener {
    /**
     * Page most recently requested; rolled back by one when a later-page request fails, so the
     * next load-more asks for the same page again.
     */
    private int pageNo = 1;
    private ShareRecordsAdapter mAdapter;
    /**
     * Written by the response callback just before it signals handler, and read by handler when
     * the message is processed.
     */
    private List<ShareRecords> records;

    public static AcceptFragment newInstance() {
        return new AcceptFragment();
    }

    @Override
    protected void initView() {

        initLoadMoreListener();
    }

    /**
     * *
     * 设置下拉刷新事件
     */
    private void initLoadMoreListener() {
        // Starts from the first page each time the list is set up.
        pageNo = 1;
        binding.lvRecord.setLinearLayout();
        binding.lvRecord.setPullRefreshEnable(true); //设置可以下拉刷新
        binding.lvRecord.setPushRefreshEnable(true); //设置可以上拉加载
        binding.lvRecord.setFooterViewText(R.string.loading); //设置底部加载显示文字
        mAdapter = new ShareRecordsAdapter(getActivity(), null);
        binding.lvRecord.setAdapter(mAdapter);
        binding.lvRecord.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                getShareRecords(pageNo);
            }

            @Override
            public void onLoadMore() {
                pageNo++;
                getShareRecords(pageNo);
            }
        });
        mAdapter.setClickListener(new ShareRecordsAdapter.OnClickListener() {
            @Override
            public void onAccept(int position) {
                // The row's batch id is read at tap time, so position must still index the
                // adapter's current data.
                showProgressDialog(getActivity(), 0);
                dismissDelayDialog(10000);
                // Accept sends agree=1; refuse below sends agree=0.
                confirmShare(1, mAdapter.getmDatas().get(position).getBatchId());
            }

            @Override
            public void onRefuse(int position) {
                showProgressDialog(getActivity(), 0);
                dismissDelayDialog(10000);
                confirmShare(0, mAdapter.getmDatas().get(position).getBatchId());
            }
        });
        //注册item 点击事件
        mAdapter.setItemClick(this);
        //请求数据
        showProgressDialog(getActivity(), 0);
        dismissDelayDialog(10000);
        // Initial load of page 1, with the progress dialog already shown.
        getShareRecords(pageNo);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Opens the screen for the "ShareDetail" action with the tapped record as the "record"
        // extra; the cast requires ShareRecords to be Serializable.
        startActivity(new Intent("ShareDetail").putExtra("record", (Serializable) mAdapter.getmDatas().get(position)));
    }

    /**
     * Runs on the looper of the thread that builds the fragment; what 2 appends the page through
     * AddFooterItem, any other value goes to AddHeaderItem.
     */
    private final Handler handler = new Handler(msg -> {
        if (msg.what == 2) {
            //追加下一页数据
            mAdapter.AddFooterItem(records);
        } else {
            mAdapter.AddHeaderItem(records);
        }
        // The list is hidden whenever the adapter holds no rows, for example when the first page
        // is empty after filtering.
        if (mAdapter.getmDatas().size() > 0) {
            binding.lvRecord.setVisibility(View.VISIBLE);
        } else {
            binding.lvRecord.setVisibility(View.GONE);
        }
        // Ends the refresh or load-more spinner after either kind of page.
        binding.lvRecord.setPullLoadMoreCompleted();
        return false;
    });

    /**
     * Empties the adapter and hides the list; pageNo is left as it is.
     */
    public void clearData() {
        mAdapter.getmDatas().clear();
        mAdapter.notifyDataSetChanged();
        binding.lvRecord.setVisibility(View.GONE);
    }

    /**
     * 收到的分享
     */
    private void getShareRecords(int pageNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        // Ten records per page, grouped by share batch.
        params.put("pageSize", Integer.valueOf(10));
        params.put("groupBy", "BATCH");
        IoTRequest ioTRequest = new IoTRequestBuilder().setPath("/uc/getShareNoticeList").setScheme(Scheme.HTTPS).setApiVersion("1.0.8")
                .setAuthType("iotAuth").setParams(params).build();
        new IoTAPIClientFactory().getClient().send(ioTRequest, new IoTCallback() {

            @Override
            public void onFailure(IoTRequest request, Exception e) {
                Utils.I("onFailure");
                // UI work is posted to the main thread because the callback may arrive on another
                // thread.
                ThreadPool.MainThreadHandler.getInstance().post(() -> {
                    dismissProgressDialog();
                    // The parameter pageNo shadows the field; if load-more raised the field to 3
                    // and page 3 fails, the field goes back to 2.
                    if (pageNo > 1) {
                        AcceptFragment.this.pageNo = pageNo - 1;
                    }
                    binding.lvRecord.setPullLoadMoreCompleted();
                });
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                ThreadPool.MainThreadHandler.getInstance().post(() -> {
                    int code = response.getCode();
                    dismissProgressDialog();
                    // Only code 200 is parsed; other codes show the server's message instead.
                    if (code == 200) {
                        Object data = response.getData();
                        if (data == null) {
                            return;
                        }
                        // Only a JSONObject payload is read, and its "data" array holds the
                        // records.
                        if (!(data instanceof JSONObject)) {
                            return;
                        }
                        try {
                            JSONArray resp = ((JSONObject) data).getJSONArray("data");
                            records = JSON.parseArray(resp.toString(), ShareRecords.class);
                            if (records != null) {
                                Iterator<ShareRecords> iterator = records.iterator();
                                while (iterator.hasNext()) {
                                    ShareRecords item = iterator.next();
                                    // 只保留作为接收方且状态不为3的记录
                                    if (item.getIsReceiver() != 0 && item.getStatus() != 3) {
                                        continue;
                                    }
                                    // An item is dropped if isReceiver is 0 or status is 3; for
                                    // example, isReceiver 1 with status 2 stays, while isReceiver
                                    // 1 with status 3 is removed.
                                    iterator.remove();
                                }
                            }
                            // Decides by the requested page, not the field, which message kind the
                            // handler gets.
                            if (pageNo == 1) {
                                //第一页请求successful
                                handler.sendEmptyMessage(1);
                            } else {
                                //下一页请求successful
                                handler.sendEmptyMessage(2);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        //加载更多分享信息fail
                        if (Utils.getCurrentLanguage(getActivity()).startsWith("cn")) {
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
     * 分享批次接受/拒绝
     */
    private void confirmShare(int isAccept, String batchId) {
        Map<String, Object> params = new HashMap<>();
        params.put("batchId", batchId);
        // agree is the isAccept value passed in: 1 from onAccept, 0 from onRefuse.
        params.put("agree", isAccept);
        IoTRequest ioTRequest = new IoTRequestBuilder().setPath("/uc/confirmShare").setScheme(Scheme.HTTPS).setApiVersion("1.0.7")
                .setAuthType("iotAuth").setParams(params).build();
        new IoTAPIClientFactory().getClient().send(ioTRequest, new IoTCallback() {

            @Override
            public void onFailure(IoTRequest request, Exception e) {
                // Only logs the failure; this callback does not dismiss the progress dialog.
                Utils.I("onFailure");
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                ThreadPool.MainThreadHandler.getInstance().post(() -> {
                    int code = response.getCode();
                    dismissProgressDialog();
                    if (code == 200) {
                        // A 200 reply with null data returns before any row is changed.
                        if (response.getData() == null) {
                            return;
                        }
                        // Only the first row with a matching batch id is updated, because of the
                        // break below.
                        for (ShareRecords item : mAdapter.getmDatas()) {
                            if (item.getBatchId().equals(batchId)) {
                                // Refusing (agree 0) sets status 1, and accepting (agree 1) sets
                                // status 0.
                                if (isAccept == 0) {
                                    item.setStatus(1);
                                } else {
                                    item.setStatus(0);
                                }
                                break;
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    } else {
                        //放弃或者同意分享fail
                        if (Utils.getCurrentLanguage(getActivity()).startsWith("cn")) {
                            Utils.show(response.getLocalizedMsg());
                        } else {
                            Utils.show(response.getMessage());
                        }
                    }
                });
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_accept;
    }
}
