/*
 * Shows one of four web documents in a WebView, chosen by the integer "type" extra: 0 user
 * agreement, 1 privacy policy, 2 user manual, 3 FAQ. onCreate sets up the status bar and data
 * binding, then calls initEvents. initEvents picks the URL and title, configures the WebView
 * settings, loads the page and installs a client that keeps link navigation inside the same view.
 * onDestroy tears the WebView down.
 */
package com.raltania.remote.ui.user;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseActivity;
import com.raltania.remote.databinding.ActivityProtocolDetailBinding;
import com.raltania.remote.util.StatusBarUtil;
import com.raltania.remote.util.Utils;

/**
 * 协议详情页
 */
public class ProtocolDetailActivity extends BaseActivity<ActivityProtocolDetailBinding> {

    /**
     * Set only by initEvents and stays null when the type extra is outside 0 to 3, in which case
     * no title is set either.
     */
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        binding.setBase(this);
        initEvents();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_protocol_detail;
    }

    @Override
    protected void initEvents() {
        // A missing extra defaults to 0, so a caller that passes nothing gets the user agreement.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            // Types 0 and 1 pick a Chinese or a default page depending on whether the current
            // language string contains "cn"; types 2 and 3 below use one page for every language.
            if(Utils.getCurrentLanguage(this).contains("cn")) {
                url = "http://docs.example/app/agreement/User_Use_Agreement_CHINESE.html";
            } else {
                url = "http://docs.example/app/agreement/User_Use_Agreement.html";
            }
            binding.title.setTitle(getString(R.string.user_agreement));
        } else if (type == 1) {
            if(Utils.getCurrentLanguage(this).contains("cn")) {
                url = "http://docs.example/app/agreement/AppPrivacyPolicyChinese.html";
            } else {
                url = "http://docs.example/app/agreement/AppPrivacyPolicy.html";
            }
            binding.title.setTitle(getString(R.string.privacy_policy));
        } else if (type == 2) {
            binding.title.setTitle(getString(R.string.useguidance));
            url = "http://docs.example/device/USER_MANUAL_CHINESE.html";
        } else if (type == 3) {
            binding.title.setTitle(getString(R.string.faq));
            url = "http://docs.example/device/FAQ_CHINESE.html";
        }

        // All settings are applied before loadUrl, so the first load already uses them.
        WebSettings webSettings = binding.web.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { //不使用缓存，始终从网络加载
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { // api>=19 (4.4)
            webSettings.setLoadsImagesAutomatically(true); // 加载图片
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }

        binding.web.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        binding.web.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webSettings.setJavaScriptEnabled(true); //支持js
        webSettings.setSupportZoom(true); //支持缩放
        webSettings.setBuiltInZoomControls(true); //内置缩放控件
        webSettings.setDisplayZoomControls(false); //不显示的缩放控件
        webSettings.setUseWideViewPort(true); //扩大比例的缩放
        //自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true); //页面加载按照WebView大小来适应。
        webSettings.setDatabaseEnabled(true); //开启数据库存储
        webSettings.setSavePassword(true); //保存密码
        webSettings.setDomStorageEnabled(false); //关闭DOM存储
        binding.web.setSaveEnabled(true);
        binding.web.setKeepScreenOn(true);
        binding.web.loadUrl(url);
        binding.web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) { //页面加载
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Child views are removed before destroy, and the binding's WebView must not be used after
        // this point.
        binding.web.removeAllViews();
        binding.web.destroy();
    }

}
