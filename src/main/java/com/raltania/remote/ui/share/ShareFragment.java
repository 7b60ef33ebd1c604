/*
 * Lists the share batches the user started, loaded 10 at a time from the share notice list grouped
 * by batch. Pull-down reloads page 1 and places it through AddHeaderItem; load-more asks for the
 * next page and appends it through AddFooterItem, both via handler. Received shares and status 4
 * entries are dropped before display. Tapping a row opens the detail screen with request code 107,
 * and a cancel result marks the matching batch in the adapter with status 2.
 */
package com.raltania.remote.ui.share;

import android.app.Activity;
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
import com.raltania.remote.databinding.FragmentShareBinding;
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

public class ShareFragment extends BaseFragment<FragmentShareBinding> implements ShareRecordsAdapter.OnItemClickListener {

    /**
     * 请求历史记录的页数
     */
    private int pageNo = 1;

    private ShareRecordsAdapter mAdapter;

    /**
     * 需要加载Item的数据集
     */
    private List<ShareRecords> records;

    /**
     * Message 2 appends a later page; any other value hands page 1 to AddHeaderItem. The list is
     * hidden whenever the adapter ends up empty.
     */
    private final Handler handler = new Handler(msg -> {
        if (msg.what == 2) {
            mAdapter.AddFooterItem(records);
        } else {
            mAdapter.AddHeaderItem(records);
        }
        if (mAdapter.getmDatas().size() > 0) {
            binding.lvRecord.setVisibility(View.VISIBLE);
        } else {
            binding.lvRecord.setVisibility(View.GONE);
        }
        binding.lvRecord.setPullLoadMoreCompleted();

        return false;
    });

    public static ShareFragment newInstance() {
        return new ShareFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_share;
    }

    @Override
    protected void initView() {
        initLoadMoreListener();
    }

    /**
     * 加载更多
     */
    private void initLoadMoreListener() {
        // Builds the adapter here, so handler, clearData and onActivityResult assume initView has
        // already run.
        pageNo = 1;
        // 设置样式
        binding.lvRecord.setLinearLayout();
        binding.lvRecord.setPullRefreshEnable(true);
        binding.lvRecord.setPushRefreshEnable(true);
        binding.lvRecord.setFooterViewText(R.string.loading);
        // 构造adapter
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

        mAdapter.setItemClick(this);
        // 加载中动画
        showProgressDialog(getActivity(), 0);// 显示进度
        // The first load shows a dialog that closes itself after 10 seconds if no reply arrives.
        dismissDelayDialog(10000); // 获取数据超时

        getShareRecords(pageNo);
    }

    @Override
    public void onItemClick(View view, int pos) {
        // Opens the detail screen through the "ShareDetail" intent action; code 107 is checked
        // again in onActivityResult.
        startActivityForResult(new Intent("ShareDetail").putExtra("record", (Serializable) mAdapter.getmDatas().get(pos)),107);
    }

    public void clearData(){
        // Empties the adapter's list and hides the view; pageNo is not reset here.
        mAdapter.getmDatas().clear();
        mAdapter.notifyDataSetChanged();
        binding.lvRecord.setVisibility(View.GONE);
    }

    /**
     * 获取共享记录
     */
    private void getShareRecords(int pageNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", 10);
        // Grouping by "BATCH" returns one entry per share batch.
        params.put("groupBy", "BATCH");
        IoTRequest request = new IoTRequestBuilder()
                .setPath("/uc/getShareNoticeList")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.8")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();
        new IoTAPIClientFactory().getClient().send(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                Utils.I("onFailure");
                ThreadPool.MainThreadHandler.getInstance().post(() -> {
                    dismissProgressDialog();
                    // The pageNo parameter is the page that failed: a failed page 3 steps the
                    // field back to 2, while a failed page 1 leaves it at 1.
                    if (pageNo > 1) {
                        ShareFragment.this.pageNo--;
                    }
                    binding.lvRecord.setPullLoadMoreCompleted();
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
                        if (!(data instanceof JSONObject)) return;
                        try {
                            JSONArray array = ((JSONObject) data).getJSONArray("data");
                            records = JSON.parseArray(array.toString(), ShareRecords.class);
                            if(records!=null){
                                for(Iterator<ShareRecords> iterator = records.iterator();iterator.hasNext();){
                                    ShareRecords record = iterator.next();
                                    // Drops shares this user received and entries with status 4,
                                    // so a page can show fewer than 10 rows.
                                    if(record.getIsReceiver()==1||record.getStatus()==4){
                                        iterator.remove();
                                    }
                                }
                            }

                            // 初始化数据
                            if (pageNo == 1) {
                                handler.sendEmptyMessage(1);
                            } else {
                                handler.sendEmptyMessage(2);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Shows the localized error text when the language code starts with "cn",
                        // otherwise the plain message.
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==Activity.RESULT_OK&&requestCode==107){
            // ShareDetailActivity puts the cancelled record here; the first row with the same
            // batchId is set to status 2 and the scan stops.
            ShareRecords record = (ShareRecords) data.getSerializableExtra("record");
            if(record!=null){
                for(int i=0;i<mAdapter.getmDatas().size();i++){
                    if(((ShareRecords) mAdapter.getmDatas().get(i)).getBatchId().equals(record.getBatchId())){
                        ((ShareRecords) mAdapter.getmDatas().get(i)).setStatus(2);
                        break;
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        }
    }
}
