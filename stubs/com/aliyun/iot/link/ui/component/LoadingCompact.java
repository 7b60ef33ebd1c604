/* Stand-in for the Aliyun IoT UI component LoadingCompact (not served here): one spinner dialog per activity. */
package com.aliyun.iot.link.ui.component;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

import java.util.WeakHashMap;

public class LoadingCompact {
    private static final WeakHashMap<Activity, Dialog> dialogs = new WeakHashMap<>();

    public static void showLoading(Activity activity) {
        dismissLoading(activity);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(new ProgressBar(activity));
        dialog.setCancelable(false);
        dialog.show();
        dialogs.put(activity, dialog);
    }

    public static void dismissLoading(Activity activity) {
        Dialog dialog = dialogs.remove(activity);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
