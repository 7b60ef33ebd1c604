/* Stand-in for the Alibaba OpenAccount SDK's RequestCode (not served here): request codes of the screens it opens. */
package com.alibaba.sdk.android.openaccount.ui;

public class RequestCode {
    public static final int MOBILE_COUNTRY_SELECTOR_REQUEST = 2001;
    public static final int NO_CAPTCHA_REQUEST_CODE = 2002;
    public static final int REGISTER_NO_CAPTCHA_REQUEST_CODE = 2003;
}
