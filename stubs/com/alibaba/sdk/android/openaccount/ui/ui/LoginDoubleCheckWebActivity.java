/* Stand-in for the Alibaba OpenAccount SDK's LoginDoubleCheckWebActivity (not served here): the slider check page
   the service asks for with code 26053. The in-process account service never asks for it, so it is only named. */
package com.alibaba.sdk.android.openaccount.ui.ui;

import androidx.appcompat.app.AppCompatActivity;

public class LoginDoubleCheckWebActivity extends AppCompatActivity {
}
