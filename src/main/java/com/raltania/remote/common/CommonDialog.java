/*
 * Builds a styled dialog from the common_dialog layout. Its title, message, input box and OK and
 * cancel areas are shown, hidden, relabelled and recoloured through setters that write straight to
 * the binding. The constructor inflates the binding and sets it as content before initData
 * attaches the caret watcher, so setters can be called right after construction. For input, a
 * caller sets an OnInputListener and may call isNum(true) to restrict typing to decimals. It then
 * calls setOnInputClickListener, so the OK area checks the text and hands it to the listener.
 */
package com.raltania.remote.common;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.raltania.remote.R;
import com.raltania.remote.databinding.CommonDialogBinding;
import com.raltania.remote.util.Utils;

public class CommonDialog extends Dialog {
    private final CommonDialogBinding binding;
    private OnInputListener inputListener;
    /**
     * Set by isNum and read when OK is clicked, to decide whether comma parts are joined with a
     * period.
     */
    private boolean isNum;

    public CommonDialog(Context context) {
        super(context, R.style.CustomDialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()) , R.layout.common_dialog , null , false);
        setContentView(binding.getRoot());
        initData();
    }

    private void initData() {
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Moves the caret to the end after every change, including text put in by
                // setInputContent, so typing continues at the end of the text.
                binding.etInput.setSelection(s.toString().length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    @Override
    public void setTitle(int title) {
        binding.tvTitle.setText(title);
    }

    public void setTitleVis(int vis) {
        binding.tvTitle.setVisibility(vis);
    }

    public void setTitleColor(int color){
        binding.tvTitle.setTextColor(color);
    }

    public void setContent(String content) {
        binding.tvContent.setText(content);
    }

    public void setContent(int content) {
        binding.tvContent.setText(content);
    }

    public void setContentGravity(int gravity){
        binding.tvContent.setGravity(gravity);
    }

    public void setContentColor(int color){
        binding.tvContent.setTextColor(color);
    }

    public void setContentVis(int vis) {
        binding.tvContent.setVisibility(vis);
    }

    public void setInputVis(int vis){
        binding.etInput.setVisibility(vis);
    }

    public void setInputContent(String content){
        binding.etInput.setText(content);
    }

    public void setCancelVis(int vis) {
        // The cancel area and the divider line are switched together.
        binding.lineCancel.setVisibility(vis);
        binding.vLine.setVisibility(vis);
    }

    public void setCancelText(String text){
        binding.tvCancel.setText(text);
    }

    public void setCancelText(int text){
        binding.tvCancel.setText(text);
    }

    public void setCancelTextColor(int color){
        binding.tvCancel.setTextColor(color);
    }

    public void setOkText(String text){
        binding.tvOk.setText(text);
    }

    public void setOkText(int text){
        binding.tvOk.setText(text);
    }

    public void setOkTextColor(int color){
        binding.tvOk.setTextColor(color);
    }

    public void setBg(int bg){
        binding.lineBg.setBackgroundResource(bg);
    }

    /**
     * This and setOnInputClickListener both install the OK area's click listener, so whichever is
     * called last wins.
     */
    public void setOnClickListener(View.OnClickListener clickListener){
        binding.lineOk.setOnClickListener(clickListener);
    }

    public void setOnInputClickListener(){
        binding.lineOk.setOnClickListener(v -> {
            // Blank or whitespace-only text passes the input_empty string to Utils.show and stops
            // here without calling the listener.
            if (TextUtils.isEmpty(binding.etInput.getText().toString().trim())){
                Utils.show(getContext().getResources().getString(R.string.input_empty));
                return;
            }
            // With no listener set, a click with non-blank text does nothing.
            if (inputListener != null){
                if (isNum) {
                    // A comma used as the decimal sign becomes a period: "3,5" splits into "3" and
                    // "5" and becomes "3.5". Text without a comma passes through as its single
                    // piece.
                    String[] split = binding.etInput.getText().toString().split(",");
                    String content = "";
                    if (split.length > 1) {
                        content = split[0] + "." + split[1];
                    } else {
                        content += split[0];
                    }
                    inputListener.result(content);
                }else {
                    inputListener.result(binding.etInput.getText().toString());
                }
            }
        });
    }

    public void setOnCancelListener(View.OnClickListener onCancelListener){
        binding.lineCancel.setOnClickListener(onCancelListener);
    }

    /**
     * 设置输入框输入类型
     */
    public void isNum(boolean isNum) {
        this.isNum = isNum;
        // Passing false only clears the flag; the input type and filters set by an earlier true
        // call stay in place.
        if (isNum) {
            binding.etInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            binding.etInput.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
                // Typing "." or "0" into an empty field inserts "0." instead.
                if (source.toString().equals(".") || source.toString().equals("0")) {
                    if (dest.toString().length() == 0) {
                        return "0.";
                    }
                }
                // Limits input to one decimal digit. For dest "12.5" the tail from the point is
                // ".5", length 2, so the insert is replaced with "" and rejected. For "12." the
                // tail is "." and input is allowed.
                if (dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    String substring = dest.toString().substring(index);
                    if (substring.length() == 2) {
                        return "";
                    }
                }
                // Null keeps the typed text unchanged.
                return null;
            } , new InputFilter.LengthFilter(8)});
        }
    }

    public void setInputType(int type) {
        binding.etInput.setInputType(type);
    }

    public void setInputListener(OnInputListener inputListener){
        this.inputListener = inputListener;
    }

    public interface OnInputListener{
        void result(String input);
    }
}
