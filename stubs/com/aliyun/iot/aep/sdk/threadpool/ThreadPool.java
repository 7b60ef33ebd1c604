/* Stand-in for the Aliyun IoT SDK's ThreadPool (not served here): only the main-thread handler this app calls. */
package com.aliyun.iot.aep.sdk.threadpool;

import android.os.Handler;
import android.os.Looper;

public class ThreadPool {

    public static class MainThreadHandler {
        private static final MainThreadHandler INSTANCE = new MainThreadHandler();

        public static MainThreadHandler getInstance() {
            return INSTANCE;
        }

        public void post(Runnable runnable) {
            post(runnable, 0);
        }

        public void post(Runnable runnable, long delayMillis) {
            new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
        }
    }
}
