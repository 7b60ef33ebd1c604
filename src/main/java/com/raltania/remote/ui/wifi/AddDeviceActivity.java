package com.raltania.remote.ui.wifi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.raltania.remote.model.ProductKey;
import com.raltania.remote.util.Constant;

/**
 * 添加设备: opens the pairing chain ("JoinWiFi" ... "BindSuccess") for the rack product and answers
 * its caller with ADD_ACT once the chain ends in RESULT_OK.
 */
public class AddDeviceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh create; after a recreation the pairing chain is already running and its
        // result still comes back here.
        if (savedInstanceState == null) {
            Intent intent = new Intent("JoinWiFi").putExtra(Constant.productKey, ProductKey.NEW_XFARM.key);
            startActivityForResult(intent, Constant.ACT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            setResult(Constant.ADD_ACT);
        }
        // Finishes on any outcome, so a cancelled or failed pairing returns the default result
        // without ADD_ACT.
        finish();
    }
}
