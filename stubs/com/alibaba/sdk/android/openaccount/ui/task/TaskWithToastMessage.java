/* Stand-in for the Alibaba OpenAccount SDK's TaskWithToastMessage (not served here): a request task whose answer
   (code 1 = success) goes to doSuccessAfterToast, or is toasted and goes to doFailAfterToast. */
package com.alibaba.sdk.android.openaccount.ui.task;

import android.app.Activity;

import com.alibaba.sdk.android.openaccount.model.Result;
import com.alibaba.sdk.android.openaccount.task.TaskWithDialog;
import com.alibaba.sdk.android.openaccount.ui.util.ToastUtils;

import org.json.JSONObject;

public abstract class TaskWithToastMessage<T> extends TaskWithDialog<Void, Void, Result<T>> {
    protected String clientVerifyData;

    public TaskWithToastMessage(Activity activity) {
        super(activity);
    }

    protected abstract T parseData(JSONObject data);

    protected Result<T> parseJsonResult(Result<JSONObject> result) {
        return result.data == null ? Result.<T>result(result.code, result.message)
                : Result.result(result.code, result.message, parseData(result.data));
    }

    protected void doSuccessAfterToast(Result<T> result) {
    }

    protected void doFailAfterToast(Result<T> result) {
    }

    protected boolean toastMessageRequired(Result<T> result) {
        return true;
    }

    @Override
    protected void onPostExecute(Result<T> result) {
        if (result == null) {
            ToastUtils.toastSystemError(context);
        } else if (result.code == 1) {
            doSuccessAfterToast(result);
        } else {
            if (toastMessageRequired(result)) {
                ToastUtils.toast(context, result.message, result.code);
            }
            doFailAfterToast(result);
        }
    }
}
