/*
 * Shows a six-digit code typed into a single hidden-style edit field, one character per box. A
 * text watcher copies the field into the six boxes after each change and calls the listener when
 * the length reaches six. getPhoneCode reads the field itself, not the boxes.
 */
package com.raltania.remote.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.raltania.remote.databinding.PhoneCodeBinding;

/**
 * Entry of a six-digit verification code: the typed digits show one per box, and the complete
 * listener runs once all six are in.
 */
public class PhoneCode extends FrameLayout {
    private final PhoneCodeBinding binding;
    /**
     * The box order is the digit order: box i shows character i of the field.
     */
    private final TextView[] boxes;
    private OnCompleteListener completeListener;

    public interface OnCompleteListener {
        void onComplete();
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = PhoneCodeBinding.inflate(LayoutInflater.from(context), this, true);
        boxes = new TextView[]{binding.tvCode1, binding.tvCode2, binding.tvCode3, binding.tvCode4, binding.tvCode5, binding.tvCode6};
        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < boxes.length; i++) {
                    // Boxes past the text length are emptied, so deleting a digit also clears its
                    // box.
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                // The listener fires on every change that leaves exactly six characters, including
                // replacing a digit, so it may run more than once. Text longer than six never
                // triggers it.
                if (s.length() == boxes.length && completeListener != null) {
                    completeListener.onComplete();
                }
            }
        });
    }

    public String getPhoneCode() {
        // The result can be shorter than six if called before the listener fired.
        return binding.etCode.getText().toString();
    }

    public void setCompleteListener(OnCompleteListener completeListener) {
        this.completeListener = completeListener;
    }
}
