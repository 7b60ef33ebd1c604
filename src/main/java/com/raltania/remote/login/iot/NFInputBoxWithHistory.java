/*
 * Wraps the library's history input box with its own layout. The history button is hidden, and
 * history popups are shown without a border. The remaining overrides pass straight to the base
 * class.
 */
package com.raltania.remote.login.iot;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.sdk.android.openaccount.ui.widget.InputBoxWithHistory;

public class NFInputBoxWithHistory extends InputBoxWithHistory {

    public NFInputBoxWithHistory(Context context, AttributeSet attrs) {
        super(context, attrs);
        historyButton.setVisibility(GONE);
        // Text present at construction is cut at "-", keeping only the second part. "86-12345"
        // becomes "12345", and "a-b-c" becomes "b". Text without a dash is left as it is.
        if (!TextUtils.isEmpty(inputBoxWithClear.getEditText().getText())) {
            String values[] = inputBoxWithClear.getEditText().getText().toString().split("-");
            if (values.length > 1) {
                inputBoxWithClear.getEditText().setText(values[1]);
            }
        }
    }

    @Override
    protected String getLayoutName() {
        return "view_input_box_with_history";
    }

    @Override
    public void setHistoryView(ListView historyView) {
        super.setHistoryView(historyView);
    }

    @Override
    public void updateHistoryView(String username) {
        super.updateHistoryView(username);
    }

    @Override
    public void showInputHistory(View anchor, boolean haveBorder) {
        // The caller's haveBorder is ignored, and false is always passed.
        super.showInputHistory(anchor, false);
    }

    @Override
    public EditText getEditText() {
        return super.getEditText();
    }

    @Override
    public boolean saveInputHistory(String username) {
        return super.saveInputHistory(username);
    }
}
