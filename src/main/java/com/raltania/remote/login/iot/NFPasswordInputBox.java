/*
 * Password box with its own layout and an eye button that toggles masking. isPassword mirrors the
 * current mask state. Both the click handler and setUsePasswordMasking flip or set it, update the
 * eye icon and apply it to the inner input, so the icon and the input stay in sync.
 */
package com.raltania.remote.login.iot;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.alibaba.sdk.android.openaccount.ui.widget.PasswordInputBox;
import com.raltania.remote.R;

public class NFPasswordInputBox extends PasswordInputBox {
    /**
     * True means the input is masked and the eye shows the hide icon.
     */
    private boolean isPassword = true;

    public NFPasswordInputBox(final Context context, AttributeSet attrs) {
        super(context, attrs);
        final Button open = (Button) findViewById("open_eye");
        // Each tap flips the state, then applies it to the input and the icon, so the icon always
        // shows the state just applied.
        open.setOnClickListener(v -> {
            isPassword = !isPassword;
            inputBoxWithClear.setPassword(isPassword);
            if (isPassword) {
                open.setBackgroundResource(R.mipmap.btn_hide);
            } else {
                open.setBackgroundResource(R.mipmap.btn_show);
            }
        });
    }

    @Override
    protected String getLayoutName() {
        return "view_password_input_box";
    }

    @Override
    public void setUsePasswordMasking(boolean bUse) {
        super.setUsePasswordMasking(bUse);

        // Syncs the toggle state so the next eye tap starts from the mode set here.
        isPassword = bUse;

        final Button open = (Button) findViewById("open_eye");
        // Clears any button text so only the background icon shows.
        open.setText("");
        if (bUse) {
            open.setBackgroundResource(R.mipmap.btn_hide);
        } else {
            open.setBackgroundResource(R.mipmap.btn_show);
        }
        inputBoxWithClear.setPassword(bUse);
    }
}
