/* Stand-in for the Alibaba OpenAccount SDK's NetworkCheckOnClickListener (not served here): a click listener that
   goes on to afterCheck when the phone is online. */
package com.alibaba.sdk.android.openaccount.ui.widget;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.alibaba.sdk.android.openaccount.ui.util.ToastUtils;

public abstract class NetworkCheckOnClickListener implements View.OnClickListener {

    public abstract void afterCheck(View view);

    @Override
    public void onClick(View view) {
        ConnectivityManager manager = (ConnectivityManager) view.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            afterCheck(view);
        } else {
            ToastUtils.toast(view.getContext(), "No network connection", 0);
        }
    }
}
