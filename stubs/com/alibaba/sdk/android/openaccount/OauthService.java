/* Stand-in for the Alibaba OpenAccount SDK's OauthService (not served here): third-party login, which the stand-in
   does not offer (OpenAccountSDK.getService answers null for it). */
package com.alibaba.sdk.android.openaccount;

import android.content.Intent;

public interface OauthService {
    void authorizeCallback(int requestCode, int resultCode, Intent data);
}
