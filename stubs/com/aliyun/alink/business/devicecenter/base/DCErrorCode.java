/* Stand-in for the Aliyun device-center SDK's DCErrorCode (not served here): why provisioning failed. */
package com.aliyun.alink.business.devicecenter.base;

public class DCErrorCode {
}
