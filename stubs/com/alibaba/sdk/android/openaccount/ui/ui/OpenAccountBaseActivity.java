/* Stand-in part of the Alibaba OpenAccount SDK's screens (not served here): an AppCompatActivity showing the
   layout its subclass names in getLayoutName(), with the toolbar (id "toolbar", back closes) and views found by
   id name. */
package com.alibaba.sdk.android.openaccount.ui.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.sdk.android.openaccount.SessionManagerService;
import com.alibaba.sdk.android.openaccount.callback.LoginCallback;
import com.alibaba.sdk.android.openaccount.ui.impl.OpenAccountUIServiceImpl;
import com.alibaba.sdk.android.openaccount.util.ResourceUtils;

public abstract class OpenAccountBaseActivity extends AppCompatActivity {
    protected Toolbar mToolBar;
    protected SessionManagerService sessionManagerService = SessionManagerService.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceUtils.getLayout(this, getLayoutName()));
        mToolBar = (Toolbar) findViewById("toolbar");
        if (mToolBar != null) {
            mToolBar.setNavigationOnClickListener(v -> finish());
        }
    }

    protected abstract String getLayoutName();

    public View findViewById(String name) {
        return findViewById(ResourceUtils.getRId(this, name));
    }

    /** Called once the screen's views are found; the stand-in has no styled attributes of its own. */
    protected void doUseCustomAttrs(Context context, TypedArray attrs) {
    }

    protected void useCustomAttrs() {
        TypedArray attrs = obtainStyledAttributes(new int[0]);
        doUseCustomAttrs(this, attrs);
        attrs.recycle();
    }

    /** The callback of the login flow this screen belongs to. */
    protected LoginCallback getLoginCallback() {
        return OpenAccountUIServiceImpl._loginCallback;
    }

    /** Closes the screen; the caller has already told the callback. */
    protected void finishWithoutCallback() {
        finish();
    }
}
