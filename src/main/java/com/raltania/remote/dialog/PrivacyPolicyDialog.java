/*
 * Shows a full-width, non-cancellable privacy notice with two tinted, clickable text ranges that
 * each open the protocol screen. Its two buttons record the user's choice and report it to an
 * OnLaterListener. onCreate inflates the layout and sizes the window, then calls initView, which
 * builds the message, places spans at fixed character offsets and wires both buttons to onClick.
 * The dialog can only be closed through those buttons, and only after setOnLater has supplied a
 * listener.
 */
package com.raltania.remote.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.raltania.remote.R;
import com.raltania.remote.databinding.PrivacyPolicyDialogBinding;
import com.raltania.remote.util.PreferenceUtils;
import com.raltania.remote.util.Utils;

public class PrivacyPolicyDialog extends RxDialog implements View.OnClickListener {
    /**
     * Receives the button result after the dialog is dismissed. While it is null, both buttons do
     * nothing.
     */
    private OnLaterListener onLater;
    private PrivacyPolicyDialogBinding binding;

    public PrivacyPolicyDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    public PrivacyPolicyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.privacy_policy_dialog, null, false);
        setContentView(binding.getRoot());
        Window window = this.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(attributes);
        // Neither the back key nor outside taps close the dialog, leaving the two buttons as the
        // only way out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        binding.tvLater.setOnClickListener(this);
        binding.tvAgree.setOnClickListener(this);
        String data = getContext().getResources().getConfiguration().locale.getLanguage();
        String title = getContext().getResources().getString(R.string.privacy_policies);
        String privacy_pro = getContext().getResources().getString(R.string.privacy_device) + "\n" +
                getContext().getResources().getString(R.string.privacy_location) + "\n" +
                getContext().getResources().getString(R.string.privacy_video) + "\n";
        String message;
        // For "cn", the title, a newline and the three privacy lines come before the formatted
        // personal-data text, whose two placeholders both get the app name. Otherwise only the
        // title comes before it.
        if (Utils.getCurrentLanguage(mContext).equals("cn")) {
            message = title + "\n" + privacy_pro + String.format(getContext().getResources().getString(R.string.privacy_personal), getContext().getString(R.string.app_name), getContext().getString(R.string.app_name));
        } else {
            message = title + String.format(getContext().getResources().getString(R.string.privacy_personal), getContext().getString(R.string.app_name), getContext().getString(R.string.app_name));
        }
        SpannableString spannable = new SpannableString(message);
        final int userS, userE, psdS, psdE;
        // Span positions are chosen by the system locale language, a separate check from the
        // app-language one above. They are fixed character offsets into the resource text, so
        // changing those strings means recomputing them. Here each offset is shifted by the
        // lengths of privacy_pro (P) and title (T): the first link covers [6+P+T, 22+P+T) and the
        // second covers [23+P+T, 37+P+T).
        if (data.equals("zh")) {
            userS = 6 + privacy_pro.length();
            userE = 22 + privacy_pro.length();
            psdS = 23 + privacy_pro.length();
            psdE = 37 + privacy_pro.length();
            spannable.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_68C08E)), userS + title.length(), userE + title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Starts the activity for the action "ProtocolDetail" with type 0 for this first
            // range; the second range passes type 1.
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    getContext().startActivity(new Intent("ProtocolDetail").putExtra("type", 0));
                }

                // Overriding without calling super leaves the colour to the ForegroundColorSpan
                // and only removes the underline.
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, userS + title.length(), userE + title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_68C08E)), psdS + title.length(), psdE + title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    getContext().startActivity(new Intent("ProtocolDetail").putExtra("type", 1));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, psdS + title.length(), psdE + title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            // Outside zh the offsets are fixed and shifted only by the title length. The first
            // link spans characters 11 to 43 after the title, and the second spans 47 to 71.
            userS = 11;
            userE = 44;
            psdS = 47;
            psdE = 72;
            spannable.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_68C08E)), userS + title.length(), userE + title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    getContext().startActivity(new Intent("ProtocolDetail").putExtra("type", 0));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, userS + title.length(), userE + title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_68C08E)), psdS + title.length(), psdE + title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    getContext().startActivity(new Intent("ProtocolDetail").putExtra("type", 1));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, psdS + title.length(), psdE + title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        binding.tvPrivacy.setText(spannable);
        // LinkMovementMethod lets taps reach the ClickableSpans. Without it the ranges would show
        // their colour but not react.
        binding.tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());

    }

    @Override
    public void onClick(View view) {
        // Later stores setPrivacy(true) and calls onBack, while Agree stores setPrivacy(false) and
        // calls sure. In both cases the dialog is dismissed before the callback runs.
        switch (view.getId()) {
            case R.id.tv_later:
                if (onLater != null) {
                    PreferenceUtils.getInstance(getContext()).setPrivacy(true);
                    dismiss();
                    onLater.onBack();
                }
                break;
            case R.id.tv_agree:
                if (onLater != null) {
                    PreferenceUtils.getInstance(getContext()).setPrivacy(false);
                    dismiss();
                    onLater.sure();
                }
                break;
        }
    }

    public void setOnLater(OnLaterListener onLater) {
        this.onLater = onLater;
    }

    public interface OnLaterListener {
        void onBack();

        void sure();
    }
}
