/*
 * Planting-frame tutorial screen whose two bound actions open ProtocolDetailActivity with type 2
 * for the user manual or type 3 for the FAQ.
 */
package com.raltania.remote.ui.user;

import android.os.Bundle;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseActivity;
import com.raltania.remote.databinding.ActivityTutorialDetailBinding;
import com.raltania.remote.ui.user.ctrl.TutorialDetailCtrl;
import com.raltania.remote.util.StatusBarUtil;

/**
 * 教程-种植架
 */
public class TutorialDetailActivity extends BaseActivity<ActivityTutorialDetailBinding> implements TutorialDetailCtrl {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        binding.setBase(this);
        binding.setCtrl(this);
        initEvents();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tutorial_detail;
    }

    @Override
    protected void initEvents() {
        binding.title.setTitle(getString(R.string.planting_frame));
    }

    @Override
    public void userManual() {
        // The number must match the branches in ProtocolDetailActivity.initEvents, where 2 loads
        // the manual page and sets its title.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        startActivity("ProtocolDetail", bundle);
    }

    @Override
    public void faq() {
        // Type 3 selects the FAQ page, which, like the manual, is the same for every language.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 3);
        startActivity("ProtocolDetail", bundle);
    }
}
