/*
 * Tutorial search screen. The text box is watched by this activity, and the planting-frame row is
 * shown only while the typed text is part of that entry's label. Tapping the entry, which is bound
 * through the ctrl interface, opens the tutorial detail screen.
 */
package com.raltania.remote.ui.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseActivity;
import com.raltania.remote.databinding.ActivityTutorialBinding;
import com.raltania.remote.ui.user.ctrl.TutorialCtrl;
import com.raltania.remote.util.StatusBarUtil;

/**
 * 教程
 */
public class TutorialActivity extends BaseActivity<ActivityTutorialBinding> implements TextWatcher, TutorialCtrl {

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
        return R.layout.activity_tutorial;
    }

    @Override
    protected void initEvents() {
        binding.title.setTitle(getString(R.string.tutorial));
        // Registers this activity as the TextWatcher, so onTextChanged runs on every edit of the
        // box.
        binding.etInput.addTextChangedListener(this);
    }

    @Override
    public void frame() {
        startActivity("TutorialDetail");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Tests whether the label contains the input, not the other way round, so any substring of
        // the label, including an empty box, keeps the row visible and any other text hides it.
        if(getString(R.string.planting_frame).contains(s.toString())) {
            binding.rlFrame.setVisibility(View.VISIBLE);
        } else {
            binding.rlFrame.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
}
