/* Stand-in for the Aliyun IoT SDK's Scheme (not served here; the package name is the SDK's own spelling). */
package com.aliyun.iot.aep.sdk.apiclient.emuns;

public enum Scheme {
    HTTPS
}
