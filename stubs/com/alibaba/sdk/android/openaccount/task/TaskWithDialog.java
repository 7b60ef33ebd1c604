/* Stand-in for the Alibaba OpenAccount SDK's TaskWithDialog (not served here): an AsyncTask whose work is
   asyncExecute; an exception there goes to doWhenException and the task ends with null. (No progress dialog.) */
package com.alibaba.sdk.android.openaccount.task;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

public abstract class TaskWithDialog<P, G, R> extends AsyncTask<P, G, R> {
    protected final Activity context;
    protected final UIExecutor executorService = new UIExecutor();

    public TaskWithDialog(Activity activity) {
        context = activity;
    }

    protected abstract R asyncExecute(P... params);

    protected void doWhenException(Throwable e) {
    }

    @Override
    protected R doInBackground(P... params) {
        try {
            return asyncExecute(params);
        } catch (Throwable e) {
            doWhenException(e);
            return null;
        }
    }

    public static class UIExecutor {
        private final Handler handler = new Handler(Looper.getMainLooper());

        public void postUITask(Runnable task) {
            handler.post(task);
        }
    }
}
