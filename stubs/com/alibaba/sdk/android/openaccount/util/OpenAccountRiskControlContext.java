/* Stand-in for the Alibaba OpenAccount SDK's OpenAccountRiskControlContext (not served here): the device facts
   sent along with a request. */
package com.alibaba.sdk.android.openaccount.util;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;

public class OpenAccountRiskControlContext {

    public static Object buildRiskContext() {
        Map<String, Object> context = new HashMap<>();
        context.put("model", Build.MODEL);
        context.put("sdkInt", Build.VERSION.SDK_INT);
        return context;
    }
}
