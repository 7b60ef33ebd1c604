/*
 * Lets the user choose between the language values 156 and 840 and returns the choice to the
 * caller. The "language" extra sets the starting check mark: 156 marks Chinese, and any other
 * value, including the default 0, marks English. Tapping an option only changes local state and
 * icons. On leaving through onBack or the back key, RESULT_OK with the chosen value in "language"
 * is set only if an option was tapped.
 */
package com.raltania.remote.ui.set;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseActivity;
import com.raltania.remote.databinding.ActivitySetLanguageBinding;
import com.raltania.remote.ui.set.ctrl.SetLanguageCtrl;

public class SetLanguageActivity extends BaseActivity<ActivitySetLanguageBinding> implements SetLanguageCtrl {
    private long language;
    /**
     * Set by any tap, even on the option already checked, so leaving after such a tap still
     * returns a result.
     */
    private boolean isOperate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_language;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setBase(this);
        binding.setCtrl(this);
        initEvents();
    }

    @Override
    protected void initEvents() {
        binding.title.setTitle(getString(R.string.language));
        binding.title.flBack.setBackgroundColor(getResources().getColor(R.color.color_2E1F33));
        binding.title.ivBack.setBackgroundResource(R.mipmap.nav_btn_back_white);
        binding.title.tvTitle.setTextColor(getResources().getColor(R.color.white));
        language = getIntent().getLongExtra("language", 0);
        if (language == 156) {
            binding.ivChinese.setVisibility(View.VISIBLE);
            binding.ivEnglish.setVisibility(View.GONE);
        } else {
            binding.ivChinese.setVisibility(View.GONE);
            binding.ivEnglish.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onBack() {
        if (isOperate)
            operating();
        finish();
    }

    @Override
    public void chinese() {
        isOperate = true;
        language = 156;
        binding.ivChinese.setVisibility(View.VISIBLE);
        binding.ivEnglish.setVisibility(View.GONE);
    }

    @Override
    public void english() {
        isOperate = true;
        language = 840;
        binding.ivChinese.setVisibility(View.GONE);
        binding.ivEnglish.setVisibility(View.VISIBLE);
    }

    private void operating() {
        Intent intent = new Intent();
        intent.putExtra("language", language);
        setResult(Activity.RESULT_OK, intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sets the result on key down, before the back press is handled, so the physical back key
        // returns the same result as onBack.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && isOperate) {
            operating();
        }
        return super.onKeyDown(keyCode, event);
    }
}
