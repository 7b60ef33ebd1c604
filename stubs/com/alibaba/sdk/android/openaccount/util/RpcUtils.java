/* Stand-in for the Alibaba OpenAccount SDK's RpcUtils (not served here): sends a request to the account service,
   here the in-process AccountServer (no risk-control data is added). */
package com.alibaba.sdk.android.openaccount.util;

import com.alibaba.sdk.android.openaccount.AccountServer;
import com.alibaba.sdk.android.openaccount.model.Result;

import org.json.JSONObject;

import java.util.Map;

public class RpcUtils {

    /** target names the request wrapper of the real service; the api name picks the operation. */
    public static Result<JSONObject> invokeWithRiskControlInfo(String target, Map<String, Object> params, String api) {
        // This stub never uses target.
        return AccountServer.answer(api, params);
    }
}
