/*
 * Shows two tabs of sharing records by swapping a fragment into a single container. The share list
 * opens by default, and tapping a tab header swaps in the matching fragment and moves the
 * indicator and selected label with it. On opening, the activity also sends a request that marks
 * notice messages as read. The clear action asks for confirmation first, then sends a clear
 * request through the IoT API client. On a 200 reply, every fragment that exists is told to drop
 * its data, on the main thread.
 */
package com.raltania.remote.ui.share;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClient;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iot.aep.sdk.threadpool.ThreadPool;
import com.raltania.remote.R;
import com.raltania.remote.base.BaseActivity;
import com.raltania.remote.databinding.ActivityShareRecordsBinding;
import com.raltania.remote.util.DialogUtil;
import com.raltania.remote.util.StatusBarUtil;
import com.raltania.remote.util.Utils;

import java.util.HashMap;

public class ShareRecordsActivity extends BaseActivity<ActivityShareRecordsBinding> implements View.OnClickListener {
    private FragmentManager mFragmentManager;
    /**
     * Holds only the latest transaction; a new one is begun for every switch because a committed
     * transaction cannot be committed again.
     */
    private FragmentTransaction mFragmentTransaction;
    private ShareFragment shareFragment;
    /**
     * Each fragment is created lazily at most once and then reused, so later tab switches hand the
     * same instance back to replace() instead of a new one.
     */
    private AcceptFragment acceptFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        initEvents();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_records;
    }

    @Override
    protected void initEvents() {
        // Sets up the same starting state as the line_share branch of onClick, so both paths leave
        // the indicator views and tab selection consistent.
        mFragmentManager =getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        if (shareFragment == null) {
            shareFragment = ShareFragment.newInstance();
        }
        //加载到Activity中
        mFragmentTransaction.replace(R.id.content, shareFragment);
        mFragmentTransaction.commit();
        binding.vShare.setVisibility(View.VISIBLE);
        binding.vAccept.setVisibility(View.INVISIBLE);
        setTabText(binding.tvShare,binding.tvAccept);

        binding.lineAccept.setOnClickListener(this);
        binding.lineShare.setOnClickListener(this);
        binding.tvClear.setOnClickListener(this);
        //标记已读
        modifyMsg();
    }
    /**
     * Selects the first view and deselects the second; callers pass the active tab first, so
     * swapping the arguments flips which label looks active.
     */
    private void setTabText(TextView tab,TextView tab2){
        tab.setSelected(true);
        tab2.setSelected(false);
    }

    @Override
    public void onClick(View v) {
        // Guards against a click arriving before a manager is set; normally initEvents has already
        // assigned it.
        if (mFragmentManager ==null){
            mFragmentManager =getSupportFragmentManager();
        }
        // A transaction is begun on every click, including tv_clear, but only the two tab branches
        // commit one.
        mFragmentTransaction =mFragmentManager.beginTransaction();
        if (v.getId() == R.id.line_share) {
            if (shareFragment == null) {
                shareFragment = ShareFragment.newInstance();
            }
            //加载到Activity中
            mFragmentTransaction.replace(R.id.content, shareFragment);
            mFragmentTransaction.commit();
            binding.vShare.setVisibility(View.VISIBLE);
            binding.vAccept.setVisibility(View.INVISIBLE);
            setTabText(binding.tvShare,binding.tvAccept);

        } else if (v.getId() == R.id.line_accept) {
            if (acceptFragment == null) {
                acceptFragment = AcceptFragment.newInstance();
            }
            //加载到Activity中
            mFragmentTransaction.replace(R.id.content, acceptFragment);
            mFragmentTransaction.commit();
            binding.vShare.setVisibility(View.INVISIBLE);
            binding.vAccept.setVisibility(View.VISIBLE);
            setTabText(binding.tvAccept,binding.tvShare);
        }else if (v.getId()==R.id.tv_clear){
            // The clear request is sent only after the user confirms; the lambda is the dialog's
            // confirm callback.
            DialogUtil.unregister(this,3,getString(R.string.clear_records),()->{
                clearShareNoticeList();
            });

        }

    }

    /**
     * Sends an empty parameter map to the clear-notice path; the reply is posted to the main
     * thread before it touches the dialog, toasts or fragments.
     */
    private void clearShareNoticeList() {

        HashMap<String, Object> hashMap = new HashMap<>();
        final IoTRequest request = new IoTRequestBuilder()
                .setPath("/uc/clearShareNoticeList")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.6")
                .setAuthType("iotAuth")
                .setParams(hashMap)
                .build();
        final IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();//获取IoTAPIClient

        ioTAPIClient.send(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                // A transport failure only logs; the user sees nothing and both lists keep their
                // data.
                Utils.I("onFailure");
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, final IoTResponse ioTResponse) {
                ThreadPool.MainThreadHandler.getInstance().post(()->{
                    int code=ioTResponse.getCode();
                    dismissProgressDialog();
                    if (code  !=200){
                        // Picks the error text by language: a code beginning with "cn" shows the
                        // localized message, any other shows the plain message, e.g. a 403 under
                        // an English locale shows getMessage().
                        if (Utils.getCurrentLanguage(ShareRecordsActivity.this).startsWith("cn")){
                            Utils.show(ioTResponse.getLocalizedMsg());
                        }else {
                            Utils.show(ioTResponse.getMessage());
                        }

                    }else {
                        // acceptFragment exists only once its tab has been opened, hence the null
                        // check; shareFragment is always created in initEvents, so it is cleared
                        // without one.
                        if (acceptFragment !=null){
                            acceptFragment.clearData();
                        }
                        shareFragment.clearData();
                    }

                });



            }

        });
    }

    /**
     * Wraps a JSON body with type NOTICE and isRead 1 under requestDTO and sends it to the
     * message-record modify path; the reply code is read but no branch acts on it, so neither
     * outcome changes the screen.
     */
    private void modifyMsg() {
        HashMap<String, Object> hashMap = new HashMap<>();
        JSONObject body = new JSONObject();
        try {
            body.put("type","NOTICE");
            body.put("isRead",1);
            hashMap.put("requestDTO",body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final IoTRequest request = new IoTRequestBuilder()
                .setPath("/message/center/record/modify")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.6")
                .setAuthType("iotAuth")
                .setParams(hashMap)
                .build();
        final IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();//获取IoTAPIClient

        ioTAPIClient.send(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Utils.I("onFailure");
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, final IoTResponse ioTResponse) {
                int code=ioTResponse.getCode();
                if (code  !=200){
                }
            }

        });
    }
}
