/* Stand-in for the Alibaba OpenAccount SDK's InputBoxWithHistory (not served here): an InputBoxWithClear that
   remembers the login ids saved with saveInputHistory (in the "openaccount_history" preferences, newest first),
   starts with the newest one, and lists them in a history view. */
package com.alibaba.sdk.android.openaccount.ui.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class InputBoxWithHistory extends BaseWidget {
    protected View historyButton;
    protected InputBoxWithClear inputBoxWithClear;
    private ListView historyView;
    private final SharedPreferences preferences;

    public InputBoxWithHistory(Context context, AttributeSet attrs) {
        super(context, attrs);
        historyButton = findViewById("history_button");
        inputBoxWithClear = (InputBoxWithClear) findViewById("input_box_with_clear");
        preferences = context.getSharedPreferences("openaccount_history", Context.MODE_PRIVATE);
        List<String> history = history();
        if (!history.isEmpty()) {
            getEditText().setText(history.get(0));
        }
        historyButton.setOnClickListener(v -> showInputHistory(v, true));
    }

    public InputBoxWithClear getInputBoxWithClear() {
        return inputBoxWithClear;
    }

    public EditText getEditText() {
        return inputBoxWithClear.getEditText();
    }

    public boolean saveInputHistory(String username) {
        List<String> history = history();
        history.remove(username);
        history.add(0, username);
        return preferences.edit().putString("history", TextUtils.join("\n", history)).commit();
    }

    public void setHistoryView(ListView historyView) {
        this.historyView = historyView;
        historyView.setOnItemClickListener((parent, view, position, id) -> {
            getEditText().setText((String) parent.getItemAtPosition(position));
            historyView.setVisibility(GONE);
        });
    }

    /** Lists the saved ids that start with username. */
    public void updateHistoryView(String username) {
        List<String> matching = new ArrayList<>();
        for (String id : history()) {
            if (id.startsWith(username)) {
                matching.add(id);
            }
        }
        historyView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, matching));
    }

    /** Shows or hides the history view (placed in the screen's layout, so anchor and border are not used). */
    public void showInputHistory(View anchor, boolean haveBorder) {
        if (historyView != null) {
            updateHistoryView("");
            historyView.setVisibility(historyView.getVisibility() == VISIBLE ? GONE : VISIBLE);
        }
    }

    private List<String> history() {
        String saved = preferences.getString("history", "");
        return saved.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(saved.split("\n")));
    }
}
