/*
 * Shows a modal dialog holding a spinning progress bar above a line of white text, on a
 * translucent black panel. The whole view is built in code in the constructor, so nothing has to
 * be set before show() is called.
 */
package com.raltania.remote.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.raltania.remote.R;

/**
 * The loading dialog: a spinner over a message, the string resource passed in or "loading" for 0.
 */
public class CustomerLoadingView extends Dialog {

    public CustomerLoadingView(Context context, int themeResId, int publicString) {
        super(context, themeResId);
        // Padding is 20 dp turned into pixels: at density 2.0 it becomes 40 px on each side.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        // The alpha byte CC keeps the black panel partly see-through.
        layout.setBackgroundColor(0xCC000000);
        layout.addView(new ProgressBar(context));
        TextView message = new TextView(context);
        message.setTextColor(Color.WHITE);
        // A resource id of 0 means none was given, so the default loading text is used instead.
        message.setText(publicString != 0 ? publicString : R.string.loading);
        layout.addView(message);
        setContentView(layout);
    }
}
