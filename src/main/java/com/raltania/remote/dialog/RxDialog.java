package com.raltania.remote.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

/**
 * Base of the app's custom dialogs: no title bar, the context kept for subclasses.
 */
public class RxDialog extends Dialog {
    protected Context mContext;

    public RxDialog(Context context) {
        super(context);
        init(context);
    }

    public RxDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // requestWindowFeature must run before any content is set, which is why it runs in the
        // constructor, ahead of a subclass's setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Makes the window fill the screen; call after setContentView.
     */
    protected void setFullScreen() {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        // The attributes are written back because changing the fetched LayoutParams alone does not
        // resize the window.
        window.setAttributes(attributes);
    }
}
