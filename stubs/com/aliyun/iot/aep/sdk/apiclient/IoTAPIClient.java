/* Stand-in for the Aliyun IoT SDK's IoTAPIClient (not served here): sends each request to the in-process InMemoryCloud. */
package com.aliyun.iot.aep.sdk.apiclient;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.threadpool.ThreadPool;

public class IoTAPIClient {

    /** Answers on the main looper, after the caller's current work, as a network answer would come. */
    public void send(IoTRequest request, IoTCallback callback) {
        ThreadPool.MainThreadHandler.getInstance().post(() -> {
            IoTResponse response = InMemoryCloud.get().answer(request);
            callback.onResponse(request, response);
        });
    }
}
