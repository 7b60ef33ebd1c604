/* Stand-in for the Alibaba OpenAccount SDK's session manager (not served here): holds the signed-in account. */
package com.alibaba.sdk.android.openaccount;

import com.alibaba.sdk.android.openaccount.model.OpenAccountSession;
import com.alibaba.sdk.android.openaccount.model.SessionData;

public class SessionManagerService {
    private static final SessionManagerService INSTANCE = new SessionManagerService();
    private volatile OpenAccountSession session;

    public static SessionManagerService getInstance() {
        return INSTANCE;
    }

    public void updateSession(SessionData data) {
        session = new OpenAccountSession(data);
    }

    /** The signed-in account, or null. */
    public OpenAccountSession getSession() {
        return session;
    }

    public void invalidateSession() {
        session = null;
    }
}
