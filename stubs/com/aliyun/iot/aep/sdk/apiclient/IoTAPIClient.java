/* Stand-in for the Aliyun IoT SDK's IoTAPIClient (not served here): sends each request to the in-process InMemoryCloud. */
package com.aliyun.iot.aep.sdk.apiclient;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.threadpool.ThreadPool;

public class IoTAPIClient {

    /**
     * Answers on the main looper, after the caller's current work, as a network answer would come. A request with an
     * auth type the client has no handler for ("iotAuth" is the signed-in user's) fails without reaching the cloud.
     */
    public void send(IoTRequest request, IoTCallback callback) {
        ThreadPool.MainThreadHandler.getInstance().post(() -> {
            if (request.getAuthType() != null && !request.getAuthType().equals("iotAuth")) {
                callback.onFailure(request, new IllegalArgumentException("no handler for auth type " + request.getAuthType()));
                return;
            }
            IoTResponse response = InMemoryCloud.get().answer(request);
            callback.onResponse(request, response);
        });
    }
}
