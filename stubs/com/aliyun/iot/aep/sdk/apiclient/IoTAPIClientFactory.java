/* Stand-in for the Aliyun IoT SDK's IoTAPIClientFactory (not served here): only the members this app calls. */
package com.aliyun.iot.aep.sdk.apiclient;

public class IoTAPIClientFactory {
    private static final IoTAPIClient CLIENT = new IoTAPIClient();

    public IoTAPIClient getClient() {
        return CLIENT;
    }
}
