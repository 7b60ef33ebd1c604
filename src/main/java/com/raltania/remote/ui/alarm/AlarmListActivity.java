/*
 * Shows the user's pushed alarm messages in a pull-to-refresh, swipe-to-delete list with an
 * optional single-day filter. Every load goes through getUserMsgRecord, which sends an IoT API
 * query, parses the reply on the main thread into the shared alarmModelList, and then signals the
 * Handler, which passes that list to the adapter and toggles between the list and the empty-state
 * text. The fields pageNo, startTime and endTime hold the current page and filter; filter, clear,
 * pull-to-refresh and scroll-to-end all reset or advance them before they request again. Deletes
 * remove the row locally at once and send a separate delete request whose reply is not used.
 */
package com.raltania.remote.ui.alarm;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iot.aep.sdk.threadpool.ThreadPool;
import com.raltania.remote.R;
import com.raltania.remote.adapter.AlarmListAdapter;
import com.raltania.remote.base.BaseActivity;
import com.raltania.remote.databinding.ActivityAlarmListBinding;
import com.raltania.remote.dialog.PlantingTimeDialog;
import com.raltania.remote.model.AlarmModel;
import com.raltania.remote.ui.alarm.ctrl.AlarmListCtrl;
import com.raltania.remote.util.StatusBarUtil;
import com.raltania.remote.util.Utils;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Binds itself as both base and ctrl of the layout, so the filter and clear actions declared by
 * AlarmListCtrl are called from the view.
 */
public class AlarmListActivity extends BaseActivity<ActivityAlarmListBinding> implements SwipeItemClickListener,
        AlarmListCtrl {

    /**
     * Zero-based page index, sent to the server as nextToken; reset to 0 on every refresh and
     * raised by one on each load-more.
     */
    private int pageNo = 0;
    private final int pageSize = 20;
    /**
     * Both are null when no day is selected; when set they span one whole day, from 00:00:00 to
     * 23:59:59.
     */
    private String startTime;
    private String endTime;

    /**
     * Shared buffer for one response: cleared when each request is built, filled on the main
     * thread, then handed to the adapter by the Handler.
     */
    private final List<AlarmModel> alarmModelList = new ArrayList<>();
    /**
     * what 1 prepends the buffer, what 2 appends it, and what 0 (sent on failure) only
     * re-evaluates visibility.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                mRefreshAdapter.changeMoreStatus(2);
                mRefreshAdapter.AddHeaderItem(alarmModelList);
            } else if (msg.what == 2) {
                mRefreshAdapter.changeMoreStatus(2);
                mRefreshAdapter.AddFooterItem(alarmModelList);
            }
            // Runs for every message, so even a failed request shows the empty-state text when the
            // adapter holds no rows.
            if (mRefreshAdapter.getmDatas() != null && !mRefreshAdapter.getmDatas().isEmpty()) {
                binding.refresh.setVisibility(View.VISIBLE);
                binding.tvAlarm.setVisibility(View.GONE);
            } else {
                binding.refresh.setVisibility(View.GONE);
                binding.tvAlarm.setVisibility(View.VISIBLE);
            }
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        binding.setBase(this);
        binding.setCtrl(this);
        initEvents();
    }

    @Override
    protected void initEvents() {
        binding.title.setTitle(getString(R.string.alerts));
        binding.refresh.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW, Color.RED);
        binding.refresh.setDistanceToTriggerSync(300);// 手指拉动距离
        binding.refresh.setProgressViewEndTarget(true, 100);// 设置ProgressBar的结束位置
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(mLinearLayoutManager);
        binding.recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        binding.recyclerView.setSwipeMenuItemClickListener(mMenuItemClickListener);
        binding.recyclerView.setSwipeItemClickListener(this);
        initData();
    }

    @Override
    protected void initData() {
        super.initData();
        // The first page is requested before the adapter exists; this is possible because the
        // reply is posted back to the main thread and handled only after this method returns.
        getUserMsgRecord(0, 0, 0, pageSize, true);
        mRefreshAdapter = new AlarmListAdapter(this, null);
        binding.recyclerView.setAdapter(mRefreshAdapter);
        initListener();
    }

    private void initListener() {
        // 设置下拉刷新和上拉加载的监听
        initPullRefresh();
        initLoadMoreListener();
    }

    private AlarmListAdapter mRefreshAdapter;

    @Override
    public void filter() {
        // Assumes Utils.getDate returns a dash-separated year-month-day; the month and day parts
        // become zero-based indexes, e.g. month "07" becomes 6.
        String[] s = Utils.getDate().split("-");
        PlantingTimeDialog plantingTimeDialog = new PlantingTimeDialog(this);
        plantingTimeDialog.show();
        plantingTimeDialog.setTitle(getString(R.string.select_time));
        plantingTimeDialog.setCurrentMonth(Integer.parseInt(s[1]) - 1);
        plantingTimeDialog.setCurrentDay(Integer.parseInt(s[2]) - 1);
        plantingTimeDialog.setOnClickListener(v -> {
            binding.tvFilter.setText(plantingTimeDialog.getDate());
            plantingTimeDialog.dismiss();
            binding.ivClear.setVisibility(View.VISIBLE);
            // The picked day is widened to the full day, and both bounds are converted to
            // timestamps before the query.
            startTime = plantingTimeDialog.getDateRes() + " 00:00:00";
            endTime = plantingTimeDialog.getDateRes() + " 23:59:59";
            // The existing rows are cleared before the filtered first page arrives, so the new
            // results do not mix with the old ones.
            pageNo = 0;
            if (mRefreshAdapter.getmDatas() != null) {
                mRefreshAdapter.getmDatas().clear();
            }
            mRefreshAdapter.notifyDataSetChanged();
            getUserMsgRecord(Utils.dateToStamp(startTime), Utils.dateToStamp(endTime), pageNo, pageSize, true);
        });
    }

    @Override
    public void clear() {
        binding.ivClear.setVisibility(View.GONE);
        binding.tvFilter.setText(getString(R.string.all_alerts));
        pageNo = 0;
        startTime = null;
        endTime = null;
        // Passing 0 for both times leaves them out of the query, so every message is requested
        // again from the first page.
        getUserMsgRecord(0, 0, 0, pageSize, true);
    }

    /**
     * 下拉刷新页面全部数据
     */
    private void initPullRefresh() {
        // After the 2000 ms delay, the first page is requested again with whatever day filter is
        // active.
        binding.refresh.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            mRefreshAdapter.changeMoreStatus(2);
            pageNo = 0;
            getUserMsgRecord(startTime != null ? Utils.dateToStamp(startTime) : 0, endTime != null ? Utils.dateToStamp(endTime) : 0, pageNo, pageSize, true);
            // The spinner is stopped as soon as the request is sent, not when the reply arrives.
            binding.refresh.setRefreshing(false);
        }, 2000));
    }

    private void initLoadMoreListener() {
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Updated on every scroll so that the idle-state check can tell whether the last
            // adapter position is on screen.
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load-more fires only when scrolling stops with the final item visible; e.g. if
                // getItemCount returns 21, the last visible index must be 20.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == mRefreshAdapter.getItemCount()) {
                    // 设置荷载状态为 上拉加载
                    mRefreshAdapter.changeMoreStatus(1);
                    // 获取更多数据
                    pageNo = pageNo + 1;
                    getUserMsgRecord(startTime != null ? Utils.dateToStamp(startTime) : 0, endTime != null ? Utils.dateToStamp(endTime) : 0, pageNo, pageSize, false);
                    // Statuses 1 and then 0 are both set before the asynchronous reply; the
                    // Handler later sets status 2 when the page arrives.
                    mRefreshAdapter.changeMoreStatus(0);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });
    }

    /**
     * Does nothing but show a toast when offline; when online it marks the row read even if no
     * detail screen opens.
     */
    @Override
    public void onItemClick(View itemView, int position) {
        if (isNetworkConnected()) {
            if (mRefreshAdapter.getmDatas() != null) {
                // Only entries parsed with an extData block have a productKey, so messages without
                // one open no detail screen.
                if (mRefreshAdapter.getmDatas().get(position).getProductKey() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("model", (Serializable) mRefreshAdapter.getmDatas().get(position));
                    startActivity("AlarmDetail", bundle);
                }
            }
            mRefreshAdapter.isRead(position);
        } else {
            Utils.show(getString(R.string.no_network));
        }
    }

    // 创建菜单：
    private final SwipeMenuCreator swipeMenuCreator = (swipeLeftMenu, swipeRightMenu, viewType) -> {
        // Every row, whatever its view type, gets one red "delete" action on the right.
        swipeRightMenu.addMenuItem(new SwipeMenuItem(this).setBackground(R.color.red)
                .setWidth(150)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setText(getString(R.string.delete))
                .setTextColor(Color.WHITE)
                .setTextSize(17));
    };

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        // Removal is optimistic: the row leaves the list before the server answers, and it is not
        // restored if the delete fails.
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            int adapterPosition = menuBridge.getAdapterPosition();
            if (mRefreshAdapter.getmDatas() != null) {
                showProgressDialog(AlarmListActivity.this, 0);
                // id and type are read before the removal on the next line, because that removal
                // shifts every later position.
                logicDelete(mRefreshAdapter.getmDatas().get(adapterPosition).getId(), mRefreshAdapter.getmDatas().get(adapterPosition).getType());
                mRefreshAdapter.getmDatas().remove(adapterPosition);
                mRefreshAdapter.notifyItemRemoved(adapterPosition);
                // The progress dialog is not tied to the delete reply; it is given a fixed 3000 ms
                // before it closes.
                dismissDelayDialog(3000);
                // The Handler is not involved here, so the empty-state view is switched directly
                // when the last row is removed.
                if (mRefreshAdapter.getmDatas().isEmpty()) {
                    binding.refresh.setVisibility(View.GONE);
                    binding.tvAlarm.setVisibility(View.VISIBLE);
                }
            }
            menuBridge.closeMenu();
        }
    };

    /**
     * Issues one page query; a time of 0 means that bound is omitted, nextToken carries the page
     * index, and isRefresh picks between prepend and append when the reply arrives.
     */
    private void getUserMsgRecord(long startCreateTime, long endCreateTime, int nextToken, int maxResults, boolean isRefresh) {
        // 构造map
        HashMap<String, Object> map = new HashMap<>();
        if (0 != startCreateTime) {
            map.put("startCreateTime", startCreateTime);
        }
        if (0 != endCreateTime) {
            map.put("endCreateTime", endCreateTime);
        }
        map.put("type", "MESSAGE");
        map.put("nextToken", nextToken);
        map.put("maxResults", maxResults);
        map.put("sortType", 0);
        // Cleared here, on the calling thread, so a second request sent before the first one
        // answers shares and empties the same buffer.
        alarmModelList.clear();
        IoTRequest ioTRequest = new IoTRequestBuilder()
                .setPath("/message/center/query/push/message") // 接口path
                .setScheme(Scheme.HTTPS) // 请求协议
                .setApiVersion("1.0.1") // 接口版本号
                .setAuthType("iotAuth") // 认证类型
                .setParams(map) // 接口参数
                .build();
        new IoTAPIClientFactory()
                .getClient()
                .send(ioTRequest, new IoTCallback() {
                    @Override
                    public void onFailure(IoTRequest ioTRequest, Exception e) {
                        Utils.I("onFailure");
                        ThreadPool.MainThreadHandler.getInstance().post(() -> {
                            // A failed load-more rolls back its increment only if no other request
                            // has changed pageNo since; e.g. page 3 failing resets pageNo to 2, so
                            // the next scroll asks for page 3 again.
                            if (!isRefresh && pageNo == nextToken) {
                                pageNo = nextToken - 1;
                            }
                            handler.sendEmptyMessage(0);
                        });
                    }

                    @Override
                    public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                        ThreadPool.MainThreadHandler.getInstance().post(new Runnable() {
                            @Override
                            public void run() {
                                // Non-200 codes, null data and non-object data all return without
                                // a message, so the list and visibility stay unchanged.
                                if (ioTResponse.getCode() == 200) {
                                    Object data = ioTResponse.getData();
                                    if (data == null) {
                                        return;
                                    }
                                    if (!(data instanceof JSONObject)) {
                                        return;
                                    }
                                    JSONObject jsonObject = (JSONObject) data;
                                    try {
                                        // A reply without a "data" array still sends message 2, so
                                        // the Handler re-checks visibility even on a refresh.
                                        if (jsonObject.has("data")) {
                                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                JSONObject object = jsonArray.getJSONObject(i);
                                                AlarmModel alarmModel = new AlarmModel();
                                                // Fields read with getString, getInt and getLong are
                                                // required; a missing one throws, ends the loop, and
                                                // skips the Handler message.
                                                alarmModel.setId(object.getString("id"));
                                                alarmModel.setIsRead(object.getInt("isRead"));
                                                alarmModel.setType(object.getString("type"));
                                                alarmModel.setCreateTime(object.getLong("gmtCreate"));
                                                alarmModel.setBody(object.getString("body"));
                                                alarmModel.setTitle(object.getString("title"));
                                                alarmModel.setIotId(object.getString("iotId"));
                                                // Inside extData, categoryId, productKey and
                                                // productName are required, while nickName may be
                                                // absent.
                                                if (object.has("extData")) {
                                                    object = object.getJSONObject("extData");
                                                    alarmModel.setCategoryId(object.getInt("categoryId"));
                                                    alarmModel.setProductKey(object.getString("productKey"));
                                                    alarmModel.setProductName(object.getString("productName"));
                                                    if (object.has("nickName")) {
                                                        alarmModel.setNickName(object.getString("nickName"));
                                                    }
                                                }
                                                // Each model is added as it is parsed, so the models
                                                // before a JSONException stay in the buffer until
                                                // the next request clears it.
                                                alarmModelList.add(alarmModel);
                                            }
                                            if (isRefresh) {
                                                handler.sendEmptyMessage(1);
                                            } else {
                                                handler.sendEmptyMessage(2);
                                            }
                                        } else {
                                            handler.sendEmptyMessage(2);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                    }
                });

    }

    /**
     * Sends a server-side delete for one message, keyed by its id and type wrapped in a requestDTO
     * object; failure is only logged and the reply is ignored.
     */
    private void logicDelete(String id, String type) {
        // 构造map
        HashMap<String, Object> map = new HashMap<>();
        try {
            com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
            jsonObject.put("type", type);
            jsonObject.put("id", id);
            map.put("requestDTO", jsonObject);
        } catch (com.alibaba.fastjson.JSONException e) {
            e.printStackTrace();
        }

        IoTRequest ioTRequest = new IoTRequestBuilder()
                .setPath("/message/center/record/delete") // 接口path
                .setScheme(Scheme.HTTPS) // 请求协议
                .setApiVersion("1.0.7") // 接口版本号
                .setAuthType("iotAuth") // 认证类型
                .setParams(map) // 接口参数
                .build();
        new IoTAPIClientFactory()
                .getClient()
                .send(ioTRequest, new IoTCallback() {
                    @Override
                    public void onFailure(IoTRequest ioTRequest, Exception e) {
                        Utils.I("onFailure");
                    }

                    @Override
                    public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                        if (ioTResponse.getCode() != 200) {
                        }
                    }
                });
    }

    /**
     * Makes the adapter rebind every row from its current data each time the activity stops.
     */
    @Override
    protected void onStop() {
        super.onStop();
        mRefreshAdapter.notifyDataSetChanged();
    }

    /**
     * Supplies the layout that BaseActivity inflates into the ActivityAlarmListBinding used
     * throughout this class.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_alarm_list;
    }

}
