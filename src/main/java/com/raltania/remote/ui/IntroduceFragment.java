/*
 * Lists plant species from getPlantSpecies, ten rows a request, appending each page to the adapter
 * as the user scrolls to the end. The pageNo field starts at 1 and only grows on load-more;
 * pull-to-refresh is off, so the list is never reset while the fragment lives. A failed request
 * rolls the field back, so the same page is retried on the next load-more.
 */
package com.raltania.remote.ui;

import com.raltania.remote.R;
import com.raltania.remote.adapter.IntroduceAdapter;
import com.raltania.remote.api.ObserverInfo;
import com.raltania.remote.api.RetrofitHelper;
import com.raltania.remote.base.BaseFragment;
import com.raltania.remote.databinding.FragmentIntroduceBinding;
import com.raltania.remote.model.FloristicsList;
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
 * The plant encyclopedia tab: the species catalogue, ten a page; a row opens its introduction.
 */
public class IntroduceFragment extends BaseFragment<FragmentIntroduceBinding> {
    private IntroduceAdapter mAdapter;
    /**
     * Last page requested; initView loads page 1, and each load-more adds one before requesting.
     */
    private int pageNo = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_introduce;
    }

    @Override
    protected void initView() {
        binding.lvIntroduce.setLinearLayout();
        // Refresh is disabled, which is why onRefresh below does nothing.
        binding.lvIntroduce.setPullRefreshEnable(false);
        binding.lvIntroduce.setPushRefreshEnable(true);
        binding.lvIntroduce.setFooterViewText(R.string.loading);
        binding.lvIntroduce.setAdapter(mAdapter = new IntroduceAdapter(mActivity, null));
        binding.lvIntroduce.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                pageNo++;
                getData(pageNo);
            }
        });
        getData(pageNo);
    }

    /**
     * The parameter shadows the pageNo field, so the error path names the field explicitly to roll
     * it back.
     */
    private void getData(int pageNo) {
        setToken(new TreeMap<>());
        RetrofitHelper.getRetrofitAPI().getPlantSpecies(pageNo, 10).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObserverInfo() {
            @Override
            public void success(JSONObject object) {
                try {
                    JSONArray items = object.getJSONObject("data").getJSONArray("items");
                    List<FloristicsList> list = new ArrayList<>();
                    for (int i = 0; i < items.length(); i++) {
                        JSONObject o = items.getJSONObject(i);
                        FloristicsList item = new FloristicsList();
                        item.id = o.getInt("id");
                        item.botany_name = o.getString("botany_name");
                        item.images_show = o.getString("images_show");
                        item.introduce = o.getString("introduce");
                        item.botany_introduce_url = o.getString("botany_introduce_url");
                        list.add(item);
                    }
                    // A page with no items appends nothing; a JSONException from any row skips the
                    // whole page, but the loading footer is still stopped below.
                    mAdapter.AddFooterItem(list);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                binding.lvIntroduce.setPullLoadMoreCompleted();
            }

            @Override
            public void error(Throwable e) {
                // Undoes the increment from onLoadMore: for example, page 3 fails, the field
                // returns to 2, and the next load-more asks for 3 again.
                IntroduceFragment.this.pageNo--;
                binding.lvIntroduce.setPullLoadMoreCompleted();
                Utils.show(e.getMessage());
            }
        });
    }
}
