/* Stand-in for the Aliyun IoT SDK's LoginBusiness (not served here): the app's sign-in through OpenAccount. login
   opens the adapter's login screen in a new task and reports when the login flow's callback hears of a session;
   the session itself is OpenAccount's (SessionManagerService), checked against AccountServer. */
package com.aliyun.iot.aep.sdk.login;

import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.openaccount.AccountServer;
import com.alibaba.sdk.android.openaccount.SessionManagerService;
import com.alibaba.sdk.android.openaccount.callback.LoginCallback;
import com.alibaba.sdk.android.openaccount.model.OpenAccountSession;
import com.alibaba.sdk.android.openaccount.ui.impl.OpenAccountUIServiceImpl;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iot.aep.sdk.login.data.UserInfo;
import com.aliyun.iot.aep.sdk.login.oa.OALoginAdapter;

public class LoginBusiness {
    private static final OALoginAdapter loginAdapter = new OALoginAdapter();

    public static OALoginAdapter getLoginAdapter() {
        return loginAdapter;
    }

    public static void login(ILoginCallback callback) {
        OpenAccountUIServiceImpl._loginCallback = new LoginCallback() {
            @Override
            public void onSuccess(OpenAccountSession session) {
                callback.onLoginSuccess();
            }

            @Override
            public void onFailure(int code, String message) {
                callback.onLoginFailed(code, message);
            }
        };
        Context context = AApplication.getInstance();
        context.startActivity(new Intent(context, loginAdapter.getDefaultLoginClass()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static boolean isLogin() {
        return session() != null;
    }

    /** The signed-in account, or null. */
    public static UserInfo getUserInfo() {
        OpenAccountSession session = session();
        if (session == null) {
            return null;
        }
        UserInfo info = new UserInfo();
        info.userPhone = session.mobile;
        info.userEmail = session.email;
        info.userNick = session.nick;
        return info;
    }

    public static void logout(ILogoutCallback callback) {
        SessionManagerService.getInstance().invalidateSession();
        callback.onLogoutSuccess();
    }

    /** Reads the account again: a session whose account was deleted ends here. */
    public static void refreshSession(boolean force, IRefreshSessionCallback callback) {
        OpenAccountSession session = session();
        if (session == null) {
            callback.onRefreshFailed();
            return;
        }
        String account = session.email == null || session.email.isEmpty() ? session.mobile : session.email;
        if (!AccountServer.exists(session.mobileLocationCode, account)) {
            SessionManagerService.getInstance().invalidateSession();
        }
        callback.onRefreshSuccess();
    }

    private static OpenAccountSession session() {
        return SessionManagerService.getInstance().getSession();
    }
}
