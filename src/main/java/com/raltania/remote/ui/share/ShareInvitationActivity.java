/*
 * A share invitation screen with no data of its own: initEvents only sets up the bound layout.
 * Back finishes with RESULT_OK. The top-right action calls the base class's startActivity with
 * "ShareRecords", then finishes with RESULT_OK.
 */
package com.raltania.remote.ui.share;

import android.os.Bundle;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseActivity;
import com.raltania.remote.databinding.ActivityShareInvitationBinding;
import com.raltania.remote.util.StatusBarUtil;

public class ShareInvitationActivity extends BaseActivity<ActivityShareInvitationBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarMode(ShareInvitationActivity.this, true, R.color.white);
        binding.setBase(this);
        initEvents();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_invitation;
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void onBack() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 右上角点击
     */
    @Override
    public void right() {
        startActivity("ShareRecords");
        // Finishing right away removes this screen from the back stack, so leaving ShareRecords
        // does not come back here.
        setResult(RESULT_OK);
        finish();
    }
}
