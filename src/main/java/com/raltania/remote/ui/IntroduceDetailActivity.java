package com.raltania.remote.ui;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseActivity;
import com.raltania.remote.databinding.ActivityIntroduceDetailBinding;
import com.raltania.remote.util.StatusBarUtil;

/**
 * A plant species' introduction page (extra "url"), titled with the page's own title.
 */
public class IntroduceDetailActivity extends BaseActivity<ActivityIntroduceDetailBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_introduce_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        binding.setBase(this);
        initEvents();
    }

    @Override
    protected void initEvents() {
        // the title bar's pending binding runs first, so it does not blank the title set here
        binding.executePendingBindings();
        TextView title = findViewById(R.id.tv_title);
        // Shown until the page reports a title, which then replaces it.
        title.setText(R.string.label_encyclopedia);
        // A plain WebViewClient keeps followed links inside this view instead of handing them to a
        // browser.
        binding.web.setWebViewClient(new WebViewClient());
        binding.web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String text) {
                title.setText(text);
            }
        });
        binding.web.loadUrl(getIntent().getStringExtra("url"));
    }
}
