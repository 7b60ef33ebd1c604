/*
 * Shows the about screen with a title and the app version, and opens the ProtocolDetail route from
 * agreement and privacy. onCreate binds this activity as both base and controller before
 * initEvents fills in the text.
 */
package com.raltania.remote.ui.user;

import android.os.Bundle;

import com.raltania.remote.R;
import com.raltania.remote.base.BaseActivity;
import com.raltania.remote.databinding.ActivityAboutBinding;
import com.raltania.remote.ui.user.ctrl.AboutCtrl;
import com.raltania.remote.util.StatusBarUtil;
import com.raltania.remote.util.Utils;

public class AboutActivity extends BaseActivity<ActivityAboutBinding> implements AboutCtrl {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        binding.setBase(this);
        binding.setCtrl(this);
        initEvents();
    }

    @Override
    protected void initEvents() {
        binding.title.setTitle(getString(R.string.about));
        // The version resource is a format pattern whose placeholder receives the value from
        // Utils.getVersion.
        binding.tvVersion.setText(String.format(getString(R.string.version), Utils.getVersion(this)));
    }

    @Override
    public void agreement() {
        Bundle bundle = new Bundle();
        // The ProtocolDetail route receives type 0 here and 1 from privacy; that number is the
        // only thing that tells the two calls apart.
        bundle.putInt("type", 0);
        startActivity("ProtocolDetail", bundle);
    }

    @Override
    public void privacy() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        startActivity("ProtocolDetail", bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

}
