/* Stand-in for the Aliyun IoT SDK's AActivity (not served here): a plain AppCompatActivity base. */
package com.aliyun.iot.aep.sdk.framework;

import androidx.appcompat.app.AppCompatActivity;

public class AActivity extends AppCompatActivity {
}
