package com.raltania.remote.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.raltania.remote.R;

/**
 * A message dialog with a title, a content line and one confirm button. The views exist from the
 * constructor on, so the setters may be called before show().
 */
public class RxDialogSure extends RxDialog {
    private final TextView tvTitle;
    private final TextView tvContent;
    private final TextView tvSure;

    public RxDialogSure(Context context) {
        // The CustomDialog theme sets the window's look. The layout only fills it.
        super(context, R.style.CustomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sure, null);
        tvTitle = view.findViewById(R.id.tv_title);
        tvContent = view.findViewById(R.id.tv_content);
        tvSure = view.findViewById(R.id.tv_sure);
        setContentView(view);
    }

    /**
     * This overloads Dialog.setTitle(CharSequence) but does not override it. A String argument
     * lands here, while a CharSequence goes to the window title, which FEATURE_NO_TITLE hides.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

    public void setSure(String sure) {
        tvSure.setText(sure);
    }

    /**
     * This replaces any earlier listener. The dialog stays open unless the listener dismisses it.
     */
    public void setSureListener(View.OnClickListener listener) {
        tvSure.setOnClickListener(listener);
    }
}
