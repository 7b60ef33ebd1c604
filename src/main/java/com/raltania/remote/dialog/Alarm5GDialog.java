/*
 * Shows a fixed alert dialog whose layout is inflated in the constructor, so a close listener can
 * be attached before the dialog is shown. onCreate then sizes the window to 80% of the screen
 * width, centres it horizontally and stops outside taps from dismissing it.
 */
package com.raltania.remote.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.raltania.remote.R;
import com.raltania.remote.databinding.Dialog5gAlarmBinding;
import com.raltania.remote.util.UIUtils;

/**
 * @discripe 5G警报提示
 */
public class Alarm5GDialog extends Dialog {

    private Dialog5gAlarmBinding binding;

    public Alarm5GDialog(Context context) {
        super(context, R.style.CustomDialog);
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The width is 80% of UIUtils.getWinWidth, truncated to an int. A width of 1080 gives 864.
        attributes.width = (int) (0.8 * UIUtils.getWinWidth(getContext()));
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        window.setAttributes(attributes);
        setCanceledOnTouchOutside(false);
    }

    public void setOnCloseClickListener(View.OnClickListener onClickListener) {

        binding.tvOk.setOnClickListener(onClickListener);
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_5g_alarm, null, false);
        setContentView(binding.getRoot());
    }
}
