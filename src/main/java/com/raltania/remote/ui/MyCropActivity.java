/*
 * Shows one of the user's plants, passed in as the "floristics" extra, and lets the user edit it
 * and its log notes. The title bar, pick toggle, name, planting-time and add actions come in
 * through MyCropCtrl; taps on log rows come in through CropLogAdapter. Each server call first
 * stores a signature in the ApiSession singleton, then sends the request through RetrofitHelper
 * and applies the result on the main thread. floristics and cropLog are shared by these calls.
 * Before the screen closes, operating() packs the changed plant into result code 107.
 */
package com.raltania.remote.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.raltania.remote.R;
import com.raltania.remote.adapter.CropLogAdapter;
import com.raltania.remote.api.ApiService;
import com.raltania.remote.api.ApiSession;
import com.raltania.remote.api.ObserverInfo;
import com.raltania.remote.api.RetrofitHelper;
import com.raltania.remote.api.TokenProcessor;
import com.raltania.remote.base.BaseActivity;
import com.raltania.remote.databinding.ActivityMyCropBinding;
import com.raltania.remote.dialog.PlantingTimeDialog;
import com.raltania.remote.model.CropLog;
import com.raltania.remote.model.MyCropModel;
import com.raltania.remote.ui.ctrl.MyCropCtrl;
import com.raltania.remote.util.DialogUtil;
import com.raltania.remote.util.StatusBarUtil;
import com.raltania.remote.util.Utils;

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

/**
 * Serves as both the data-binding controller and the log adapter's click listener, so the layout
 * and the list call straight back into this activity.
 */
public class MyCropActivity extends BaseActivity<ActivityMyCropBinding> implements CropLogAdapter.OnItemClickListener, MyCropCtrl {
    private CropLogAdapter mAdapter;
    /**
     * Only these starting values are ever used: getData is called once, for the first page of 10
     * notes.
     */
    private int pageNo=1, pageSize =10;
    private MyCropModel floristics;
    /**
     * The log row last tapped in onItemClick, which the later edit and delete requests read. Those
     * requests use this row's id, so onItemClick must run before either of them.
     */
    private CropLog cropLog;
    /**
     * A single list reused by both the page load and the add-note response. It is cleared before
     * each use, so it holds only the latest batch.
     */
    private List<CropLog> cropLogs;
    /**
     * pickFlag is true when the pick state has been toggled an odd number of times. delState
     * becomes true only after the server confirms that the plant was deleted. Both are sent back
     * through operating().
     */
    private boolean pickFlag, delState;
    private int pickClickNum;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_crop;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // binding is read right after super.onCreate, so the base class must create it there.
        // setBase and setCtrl hand this activity to the layout, and initEvents is then called by
        // hand to fill the views.
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        binding.setBase(this);
        binding.setCtrl(this);
        initEvents();
    }

    @Override
    protected void initEvents() {
        binding.title.setTitle(getString(R.string.my_crop));
        binding.title.ivRight.setVisibility(View.VISIBLE);
        floristics = (MyCropModel) getIntent().getSerializableExtra("floristics");
        if (floristics != null) {
            if (TextUtils.isEmpty(floristics.botany_images)) {
                binding.ivPic.setBackgroundResource(R.drawable.bg_home_circle);
            } else {
                Glide.with(this).load(floristics.botany_images).into(binding.ivPic);
            }
            // is_pick == 1 means already picked, shown as a grey, unselected "picked" label. Any
            // other value gives the green, selected "pick" action. picked() uses the same pairs of
            // styles.
            if (floristics.is_pick == 1) {
                binding.tvPicked.setTextColor(getResources().getColor(R.color.color_B2B2B2));
                binding.tvPicked.setSelected(false);
                binding.tvPicked.setText(getString(R.string.picked));
            } else {
                binding.tvPicked.setTextColor(getResources().getColor(R.color.color_68C08E));
                binding.tvPicked.setSelected(true);
                binding.tvPicked.setText(getString(R.string.pick));
            }
            // Only the text before the first space of plant_time is used. The day counter is
            // Utils.dateSum from that planting date to today's Utils.getDate().
            binding.tvDay.setText(""+Utils.dateSum(floristics.plant_time.split(" ")[0], Utils.getDate()));
            binding.tvPlantTime.setText(Utils.getEnglishMonth(floristics.plant_time.split(" ")[0]));
            binding.setCrop(floristics);
        }

        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(manager);
        // The adapter starts with no data. getData fills it once the first page arrives.
        binding.recyclerView.setAdapter(mAdapter = new CropLogAdapter(this, null));
        mAdapter.setItemClick(this);
        getData(pageNo, pageSize);
    }

    @Override
    public void onBack() {
        // Sets the result before finish() so that the calling screen still receives the plant's
        // current state.
        operating();
        finish();
    }

    @Override
    public void right() {
        // Asks for confirmation, with the plant's nickname filled into the message. The plant is
        // deleted only if the user confirms.
        DialogUtil.unregister(this, 0, String.format(getString(R.string.deleted), floristics.botany_nickname), () -> delUserFloristics());
    }

    @Override
    public void more() {
        if (floristics != null) {
            Bundle bundle = new Bundle();
            bundle.putString("url", floristics.botany_introduce_url);
            startActivity("IntroduceDetail", bundle);
        }
    }

    @Override
    public void name() {
        if (!isNetworkConnected()) {
            Utils.show(getString(R.string.no_network));
            return;
        }
        // Updates the label and the model before the server call. An error response only shows a
        // message, so the local rename stays in place.
        DialogUtil.noteName(this, floristics.botany_nickname, botany_nickname -> {
            binding.tvName.setText(botany_nickname);
            floristics.botany_nickname = botany_nickname;
            binding.setCrop(floristics);
            try {
                // The sorted map holds the same field as the JSON body and is the input to the
                // request signature. modifyFloristics uses the map for the signature and the
                // object for the body.
                SortedMap<Object, Object> map = new TreeMap<>();
                map.put("botany_nickname", botany_nickname);
                JSONObject object = new JSONObject();
                object.put("botany_nickname", botany_nickname);
                modifyFloristics(map, object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void plantTime() {
        if (!isNetworkConnected()) {
            Utils.show(getString(R.string.no_network));
            return;
        }
        String mDate = Utils.getDate();
        String[] mDateSplit = mDate.split("-");
        PlantingTimeDialog dialog = new PlantingTimeDialog(this);
        dialog.show();
        // Utils.getDate() is split on "-". Parts 1 and 2 are read as month and day, and 1 is taken
        // off each because the dialog counts from zero. For example, a month part of 7 selects
        // dialog index 6.
        dialog.setCurrentMonth(Integer.parseInt(mDateSplit[1])-1);
        dialog.setCurrentDay(Integer.parseInt(mDateSplit[2])-1);
        dialog.setOnClickListener(view -> {
            binding.tvPlantTime.setText(dialog.getDate());
            // getDateRes supplies the stored plant_time, while getDate supplies the display text.
            // The day count is then worked out again from the new date in the same way as in
            // initEvents.
            floristics.plant_time = dialog.getDateRes();
            binding.tvDay.setText(""+Utils.dateSum(floristics.plant_time.split(" ")[0], Utils.getDate()));
            dialog.dismiss();
            try {
                SortedMap<Object, Object> map = new TreeMap<>();
                map.put("plant_time", dialog.getDateRes());
                JSONObject object = new JSONObject();
                object.put("plant_time", dialog.getDateRes());
                modifyFloristics(map, object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void add() {
        if (!isNetworkConnected()) {
            Utils.show(getString(R.string.no_network));
            return;
        }
        DialogUtil.addOrEditNote(this, false, "", new DialogUtil.AddCropCallBack() {
            @Override
            public void back(String content) {
                addOrEditNote(false, content);
            }

            // Adding a note offers no secondary action, so this callback does nothing here. In
            // onItemClick the same slot deletes the note.
            @Override
            public void more() {

            }
        });
    }

    @Override
    public void picked() {
        if (!isNetworkConnected()) {
            Utils.show(getString(R.string.no_network));
            return;
        }
        // The progress dialog is closed by modifyFloristics only on success. The error branch does
        // not close it, so the delay of 30000 passed here is the other way it ends.
        showProgressDialog(this, 0);
        dismissDelayDialog(30000);
        try {
            if (floristics.is_pick == 1) {
                binding.tvPicked.setTextColor(getResources().getColor(R.color.color_68C08E));
                binding.tvPicked.setSelected(true);
                binding.tvPicked.setText(getString(R.string.pick));
                floristics.is_pick = 0;
            } else {
                binding.tvPicked.setTextColor(getResources().getColor(R.color.color_B2B2B2));
                binding.tvPicked.setSelected(false);
                binding.tvPicked.setText(getString(R.string.picked));
                floristics.is_pick = 1;
            }
            // The counter counts every toggle. An odd count means the state differs from when the
            // screen opened: the first click gives 1 and true, the second gives 2 and false.
            pickFlag = ++pickClickNum % 2 != 0;
            SortedMap<Object, Object> map = new TreeMap<>();
            map.put("is_pick", floristics.is_pick);
            // The pick time is read twice, once for the signed map and once for the body, so the
            // two values are not guaranteed to match.
            map.put("pick_date", Utils.getTime());
            JSONObject object = new JSONObject();
            object.put("is_pick", floristics.is_pick);
            object.put("pick_date", Utils.getTime());
            modifyFloristics(map, object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(View v, int position) {
        // Keeps the tapped row so that the callbacks below act on it. Saving the dialog edits the
        // note, and its secondary action deletes it.
        cropLog = mAdapter.getmDatas().get(position);
        DialogUtil.addOrEditNote(this, true, cropLog.content, new DialogUtil.AddCropCallBack() {
            @Override
            public void back(String content) {
                addOrEditNote(true, content);
            }

            @Override
            public void more() {
                delLog();
            }
        });
    }

    private void getData(int pageNo, int pageSize) {
        // The request carries no body fields, so it is signed with an empty map. The token has to
        // be set before the request is built.
        ApiSession.getInstance().setToken(TokenProcessor.getInstance().createSign(new TreeMap<>()));
        RetrofitHelper.getRetrofitAPI().floristics(floristics.id, pageNo, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObserverInfo() {
            @Override
            public void success(JSONObject object) {
                try {
                    // Reads data.items and turns each entry into a CropLog. A missing key in any
                    // entry throws, and the whole page is then dropped; the exception is only
                    // printed.
                    JSONArray data = object.getJSONObject("data").getJSONArray("items");
                    if (cropLogs == null) {
                        cropLogs = new ArrayList<>();
                    }
                    cropLogs.clear();
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject o = data.getJSONObject(i);
                        CropLog cropLog = new CropLog();
                        cropLog.id = o.getInt("id");
                        cropLog.content = o.getString("content");
                        cropLog.images = o.getString("images");
                        cropLog.created_at = o.getString("created_at");
                        cropLogs.add(cropLog);
                    }
                    // The parsed batch is handed to the adapter's AddFooterItem.
                    mAdapter.AddFooterItem(cropLogs);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void error(Throwable e) {
                Utils.show(e.getMessage());
            }
        });
    }

    private void addOrEditNote(boolean edit, String content) {
        try {
            JSONObject object = new JSONObject();
            SortedMap<Object, Object> map = new TreeMap<>();
            // An edit signs and sends only content, since the log id goes in the path. A new note
            // also signs and sends user_floristics_id, so the map and the body list the same
            // fields either way.
            if (edit) {
                map.put("content", content);
            } else {
                map.put("user_floristics_id", floristics.id);
                map.put("content", content);

                object.put("user_floristics_id", floristics.id);
            }
            object.put("content", content);
            ApiSession.getInstance().setToken(TokenProcessor.getInstance().createSign(map));
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), object.toString());
            ApiService ApiService = RetrofitHelper.getRetrofitAPI();
            if (edit) {
                ApiService.edit_floristics_log(cropLog.id, requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObserverInfo() {
                    @Override
                    public void success(JSONObject info) {
                        // Finds each adapter row whose id matches the edited note and replaces its
                        // content with the text that was sent. The server's reply is not read.
                        for (int i = 0; i < mAdapter.getmDatas().size(); i++) {
                            if (mAdapter.getmDatas().get(i).id == cropLog.id) {
                                CropLog log = mAdapter.getmDatas().get(i);
                                log.content = content;
                                mAdapter.getmDatas().set(i, log);
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void error(Throwable e) {
                        Utils.show(e.getMessage());
                    }
                });
            } else {
                ApiService.add_floristics_log(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObserverInfo() {
                    @Override
                    public void success(JSONObject object) {
                        try {
                            JSONObject data = object.getJSONObject("data");
                            if (cropLogs == null) {
                                cropLogs = new ArrayList<>();
                            }
                            // The shared list is cleared and holds only the new note when it is
                            // given to AddFooterItem.
                            cropLogs.clear();
                            CropLog cropLog = new CropLog();
                            cropLog.id = data.getInt("id");
                            cropLog.content = data.getString("content");
                            cropLog.images = data.getString("images");
                            cropLog.created_at = data.getString("created_at");
                            cropLog.user_floristics_id = data.getInt("user_floristics_id");
                            cropLogs.add(cropLog);
                            mAdapter.AddFooterItem(cropLogs);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void error(Throwable e) {
                        Utils.show(e.getMessage());
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void delLog() {
        ApiSession.getInstance().setToken(TokenProcessor.getInstance().createSign(new TreeMap<>()));
        // Signed with an empty map; the id of the tapped log goes in the request path.
        RetrofitHelper.getRetrofitAPI().del_floristics_log(cropLog.id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObserverInfo() {
            @Override
            public void success(JSONObject data) {
                // Each row whose id matches the deleted note is removed by index from the
                // adapter's own list, and then the whole list is redrawn.
                for (int i = 0; i < mAdapter.getmDatas().size(); i++) {
                    if (mAdapter.getmDatas().get(i).id ==(cropLog.id)) {
                        mAdapter.getmDatas().remove(i);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
            @Override
            public void error(Throwable e) {
                Utils.show(e.getMessage());
            }
        });
    }

    /**
     * 修改我的植物
     */
    private void modifyFloristics(SortedMap<Object, Object> map, JSONObject object){
        // The map the caller builds must match the JSON body, because the signature comes from the
        // map while the server receives the object.
        ApiSession.getInstance().setToken(TokenProcessor.getInstance().createSign(map));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), object.toString());
        RetrofitHelper.getRetrofitAPI().modify_user_floristics(floristics.id, requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObserverInfo() {
            @Override
            public void success(JSONObject info) {
                dismissProgressDialog();
            }

            @Override
            public void error(Throwable e) {
                Utils.show(e.getMessage());
            }
        });
    }

    /**
     * 删除我的植物
     */
    private void delUserFloristics(){
        ApiSession.getInstance().setToken(TokenProcessor.getInstance().createSign(new TreeMap<>()));
        RetrofitHelper.getRetrofitAPI().del_user_floristics(floristics.id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObserverInfo() {
            @Override
            public void success(JSONObject info) {
                try {
                    // Reads the server's msg before delState is set. If msg is missing, a
                    // JSONException skips the rest of the block, and the screen stays open with
                    // delState still false.
                    Utils.show(info.getString("msg"));
                    delState = true;
                    // delState is set before operating(), so the caller learns that the plant is
                    // gone and the screen then closes.
                    operating();
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void error(Throwable e) {
                Utils.show(e.getMessage());
            }
        });
    }

    /**
     * Called from three places: the title's back action, a back-key press, and a successful
     * delete. The result code 107 carries the deletion flag, the possibly edited plant model and
     * the pick toggle flag.
     */
    private void operating() {
        Intent intent = new Intent();
        intent.putExtra("delState", delState);
        intent.putExtra("floristics", floristics);
        intent.putExtra("pickFlag", pickFlag);
        setResult(107, intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down event of the back key records the result. super.onKeyDown then handles
        // back as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            operating();
        }
        return super.onKeyDown(keyCode, event);
    }
}
