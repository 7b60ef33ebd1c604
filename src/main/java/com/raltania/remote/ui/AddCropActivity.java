/*
 * Shows plant species in a two-column grid, loaded ten per page and appended when the user pushes
 * to load more. getData parses a page into the shared crops list on the main thread, then posts
 * message 0x2, and the handler appends that list to the adapter. Tapping a species opens a dialog
 * that either plants it, by posting it to the server and finishing with result 0x87, or opens its
 * introduction URL in IntroduceDetail.
 */
package com.raltania.remote.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.raltania.remote.R;
import com.raltania.remote.adapter.AddCropAdapter;
import com.raltania.remote.api.ApiSession;
import com.raltania.remote.api.ObserverInfo;
import com.raltania.remote.api.RetrofitHelper;
import com.raltania.remote.api.TokenProcessor;
import com.raltania.remote.base.BaseActivity;
import com.raltania.remote.databinding.ActivityAddCropBinding;
import com.raltania.remote.model.FloristicsList;
import com.raltania.remote.util.DialogUtil;
import com.raltania.remote.util.Utils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddCropActivity extends BaseActivity<ActivityAddCropBinding> implements AddCropAdapter.OnItemClickListener {
    /**
     * Created in initLoadMoreListener and null before that call.
     */
    private AddCropAdapter mAdapter;
    /**
     * The page being requested: it starts at 1, is incremented before each load-more and is
     * decremented when a request fails.
     */
    private int pageNo = 1;
    /**
     * Holds only the most recently fetched page, because it is cleared on each successful response
     * before it is refilled.
     */
    private List<FloristicsList> crops;
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // 0x2 is posted only by getData after crops has been filled.
            if (msg.what == 0x2) {
                mAdapter.AddFooterItem(crops);
                binding.gvCrop.setPullLoadMoreCompleted();
            }
            return false;
        }
    });

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_crop;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setBase(this);
        initEvents();
    }

    @Override
    protected void initEvents() {
        // initLoadMoreListener must run first, because it creates mAdapter, which setItemClick and
        // the handler both use.
        initLoadMoreListener();
        getData(pageNo);
        mAdapter.setItemClick(this);
    }

    private void initLoadMoreListener() {
        // Pull-to-refresh is off and push-to-load-more is on, so onRefresh is never needed and
        // stays empty.
        binding.gvCrop.setGridLayout(2);
        binding.gvCrop.setPullRefreshEnable(false);
        binding.gvCrop.setPushRefreshEnable(true);
        binding.gvCrop.setFooterViewText(R.string.loading);
        mAdapter = new AddCropAdapter(this, null);
        binding.gvCrop.setAdapter(mAdapter);
        binding.gvCrop.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // Page number is advanced before the request and is rolled back if the request
                // fails.
                pageNo++;
                getData(pageNo);
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        // The item is read back from the adapter's data and cast, so the position must index that
        // list.
        final FloristicsList detail = (FloristicsList) mAdapter.getmDatas().get(position);
        DialogUtil.addCrop(this, detail, new DialogUtil.AddCropCallBack() {
            @Override
            public void back(String nickname) {
                // The connection is checked before the progress dialog opens, so offline taps only
                // show a message.
                if (!isNetworkConnected()) {
                    Utils.show(getString(R.string.no_network));
                    return;
                }
                showProgressDialog(AddCropActivity.this, 0);
                dismissDelayDialog(30000);
                addCrop(detail);
            }

            @Override
            public void more() {
                Bundle bundle = new Bundle();
                // The species' introduction URL is passed under the key "url".
                bundle.putString("url", detail.botany_introduce_url);
                startActivity("IntroduceDetail", bundle);
            }
        });
    }


    private void getData(int pageNo) {
        SortedMap<Object, Object> parm = new TreeMap<>();
        // The session token is the signature of an empty parameter map for this request.
        String sign = TokenProcessor.getInstance().createSign(parm);
        ApiSession.getInstance().setToken(sign);
        // Requests ten items for the page on an IO thread, and the callbacks run on the main
        // thread.
        RetrofitHelper.getRetrofitAPI().getPlantSpecies(pageNo, 10).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObserverInfo() {
            @Override
            public void success(JSONObject object) {
                try {
                    // A missing data, items or item field throws JSONException. The exception is
                    // only printed, so the page is not appended and the footer is not completed.
                    JSONObject data = object.getJSONObject("data");
                    JSONArray items = data.getJSONArray("items");
                    // Created lazily and then cleared, so earlier pages are never appended twice.
                    if (crops == null)
                        crops = new ArrayList<>();
                    crops.clear();
                    for (int i = 0; i < items.length(); i++) {
                        JSONObject status = items.getJSONObject(i);
                        FloristicsList crop = new FloristicsList();
                        crop.id = status.getInt("id");
                        crop.botany_name = status.getString("botany_name");
                        crop.botany_name = status.getString("botany_name");
                        crop.floristics = status.getString("floristics");
                        crop.lang = status.getString("lang");
                        crop.images = status.getString("images");
                        crop.images_show = status.getString("images_show");
                        crop.introduce = status.getString("introduce");
                        crop.botany_introduce_url = status.getString("botany_introduce_url");
                        crops.add(crop);
                    }
                    handler.sendEmptyMessage(0x2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(Throwable e) {
                Utils.E("------");
                // The page is rolled back so the next load-more asks for it again. If page 3
                // fails, pageNo goes back to 2 and the next push requests 3. If the first load
                // fails, pageNo becomes 0 and the next push requests 1.
                AddCropActivity.this.pageNo--;
                binding.gvCrop.setPullLoadMoreCompleted();
                Utils.show(e.getMessage());
            }
        });

    }

    private void addCrop(FloristicsList crop) {
        // A single timestamp is taken, so the signed map and the JSON body carry the same
        // plant_time.
        String tiem = Utils.getTime();
        // The same five values go into the sorted map for the signature and into the JSON body, so
        // the two must be kept in step.
        SortedMap<Object, Object> parm = new TreeMap<>();
        parm.put("account", ApiSession.getInstance().getAccount());
        parm.put("floristics_id", crop.id);
        parm.put("botany_nickname", crop.botany_name);
        parm.put("botany_images", crop.images);
        parm.put("plant_time", tiem);
        String sign = TokenProcessor.getInstance().createSign(parm);
        // The token must be set before the request is built.
        ApiSession.getInstance().setToken(sign);
        try {
            JSONObject jobj = new JSONObject();
            jobj.put("account", ApiSession.getInstance().getAccount());
            jobj.put("floristics_id", crop.id);
            jobj.put("botany_nickname", crop.botany_name);
            jobj.put("botany_images", crop.images);
            jobj.put("plant_time", tiem);
            MediaType JSON = MediaType.parse("application/json;charset=utf-8");
            // The fields are posted as a UTF-8 JSON body.
            RequestBody body = RequestBody.create(JSON, jobj.toString());
            RetrofitHelper.getRetrofitAPI().plant_floristics(body).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ObserverInfo() {
                @Override
                public void success(JSONObject object) {
                    try {
                        // The dialog is closed before msg is read, so a missing msg still leaves
                        // it closed.
                        dismissProgressDialog();
                        String msg = object.getString("msg");
                        Utils.show(msg);
                        // Returns 0x87 to the caller and closes this screen only after the server
                        // accepts the crop.
                        setResult(0x87);
                        finish();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void error(Throwable e) {
                    // On failure the activity stays open, so the user can try again.
                    dismissProgressDialog();
                    Utils.show(e.getMessage());
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
