/* Stand-in for the Alibaba OpenAccount SDK's ToastUtils (not served here): only the members this app calls. */
package com.alibaba.sdk.android.openaccount.ui.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void toast(Context context, String message, int code) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void toastSystemError(Context context) {
        Toast.makeText(context, "System error, please try again", Toast.LENGTH_SHORT).show();
    }
}
