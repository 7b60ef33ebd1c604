/*
 * Shows the account's crops in a pull-to-refresh list that pages through the floristics_list API
 * in two phases: first the growing crops (isPick 0), then the picked ones (isPick 1), each
 * starting from page 1. The fields pageNo and isPick carry the position between calls: reload
 * resets both, onLoadMore advances pageNo, and the success callback switches phase and goes
 * straight on to the picked list when the growing list ends. Each parsed page is appended to the
 * adapter, so rows stay in request order.
 */
package com.raltania.remote.ui;

import android.content.Intent;

import com.raltania.remote.R;
import com.raltania.remote.adapter.CropAdapter;
import com.raltania.remote.api.ApiSession;
import com.raltania.remote.api.ObserverInfo;
import com.raltania.remote.api.RetrofitHelper;
import com.raltania.remote.base.BaseFragment;
import com.raltania.remote.databinding.FragmentCropBinding;
import com.raltania.remote.model.MyCropModel;
import com.raltania.remote.util.Constant;
import com.raltania.remote.util.Utils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The crop tab: the user's growing crops, then the picked ones, ten a page. A row opens MyCrop,
 * the add icon opens AddCrop; either one coming back reloads the list.
 */
public class CropFragment extends BaseFragment<FragmentCropBinding> {
    /**
     * Rows asked for per request; a page shorter than this marks the end of the growing phase.
     */
    private static final int PAGE_SIZE = 10;
    private CropAdapter mAdapter;
    /**
     * pageNo is the 1-based page within the current phase; isPick is the phase flag sent to the
     * server.
     */
    private int pageNo, isPick;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_crop;
    }

    @Override
    protected void initView() {
        binding.ivAdd.setOnClickListener(v -> startActivityForResult("AddCrop", Constant.ACT));
        binding.lvCrop.setLinearLayout();
        binding.lvCrop.setPullRefreshEnable(true);
        binding.lvCrop.setPushRefreshEnable(true);
        binding.lvCrop.setFooterViewText(R.string.loading);
        binding.lvCrop.setAdapter(mAdapter = new CropAdapter(mActivity, null));
        // The row's MyCropModel goes in the extra "floristics", and the result of MyCrop comes
        // back through onActivityResult.
        mAdapter.setItemClick((v, position) -> startActivityForResult(new Intent("MyCrop")
                .putExtra("floristics", mAdapter.getmDatas().get(position)), Constant.ACT));
        binding.lvCrop.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                reload();
            }

            @Override
            public void onLoadMore() {
                pageNo++;
                getData();
            }
        });
        reload();
    }

    private void reload() {
        // Old rows are cleared first, since every loaded page is appended rather than replacing
        // the list.
        mAdapter.getmDatas().clear();
        mAdapter.notifyDataSetChanged();
        pageNo = 1;
        isPick = 0;
        getData();
    }

    private void getData() {
        setToken(new TreeMap<>());
        RetrofitHelper.getRetrofitAPI().floristics_list(ApiSession.getInstance().getAccount(), pageNo, PAGE_SIZE, isPick)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObserverInfo() {
            @Override
            public void success(JSONObject object) {
                try {
                    JSONArray items = object.getJSONObject("data").getJSONArray("items");
                    List<MyCropModel> list = new ArrayList<>();
                    for (int i = 0; i < items.length(); i++) {
                        JSONObject o = items.getJSONObject(i);
                        MyCropModel crop = new MyCropModel();
                        crop.id = o.getInt("id");
                        crop.floristics_id = o.getString("floristics_id");
                        crop.botany_nickname = o.getString("botany_nickname");
                        crop.botany_images = o.getString("botany_images");
                        crop.botany_name = o.getString("botany_name");
                        crop.is_pick = o.getInt("is_pick");
                        crop.pick_date = o.getString("pick_date");
                        crop.plant_time = o.getString("plant_time");
                        crop.introduce = o.getString("introduce");
                        crop.botany_introduce_url = o.getString("botany_introduce_url");
                        list.add(crop);
                    }
                    // A missing key or a wrong type throws before this line, so the whole page is
                    // dropped and only the loading indicator is stopped.
                    mAdapter.AddFooterItem(list);
                    // The growing crops come first; when they run out the picked ones follow.
                    if (items.length() < PAGE_SIZE && isPick == 0) {
                        isPick = 1;
                        pageNo = 1;
                        // Example: a second growing page returns 3 rows, so the phase flips and
                        // picked page 1 is fetched at once; returning here leaves the footer
                        // spinning until that request completes it.
                        getData();
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                binding.lvCrop.setPullLoadMoreCompleted();
            }

            @Override
            public void error(Throwable e) {
                // Rolls back the increment from onLoadMore, so the next load-more asks for the
                // same page again.
                pageNo--;
                binding.lvCrop.setPullLoadMoreCompleted();
                Utils.show(e.getMessage());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either result code from the screens opened here reloads from the first growing page.
        if (resultCode == Constant.ACT || resultCode == 0x87) {
            reload();
        }
    }
}
