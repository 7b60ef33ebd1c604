/* Stand-in for the Alibaba OpenAccount SDK's OpenAccountSDK (not served here): only the members this app calls. */
package com.alibaba.sdk.android.openaccount;

import com.alibaba.sdk.android.openaccount.ui.OpenAccountUIService;
import com.alibaba.sdk.android.openaccount.ui.impl.OpenAccountUIServiceImpl;

import java.util.HashMap;
import java.util.Map;

public class OpenAccountSDK {
    private static final Map<Class<?>, Object> services = new HashMap<>();
    private static final SqliteUtil sqliteUtil = new SqliteUtil();

    static {
        services.put(OpenAccountUIService.class, new OpenAccountUIServiceImpl());
    }

    /** The service of that type, or null when the stand-in has none (OauthService). */
    public static <T> T getService(Class<T> type) {
        return type.cast(services.get(type));
    }

    public static SqliteUtil getSqliteUtil() {
        return sqliteUtil;
    }

    public static class SqliteUtil {
        /** Offline login is off (ConfigManager), so no account is kept on the phone. */
        public void saveToSqlite(String loginId, String password) {
        }
    }
}
