/* Stand-in for the Aliyun IoT SDK's IoTRequest (not served here): a cloud API call as built by IoTRequestBuilder. */
package com.aliyun.iot.aep.sdk.apiclient.request;

import java.util.Map;

public class IoTRequest {
    private final String path;
    private final String authType;
    private final Map<String, Object> params;

    IoTRequest(String path, String authType, Map<String, Object> params) {
        this.path = path;
        this.authType = authType;
        this.params = params;
    }

    public String getPath() {
        return path;
    }

    public String getAuthType() {
        return authType;
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
