/*
 * Adapts Retrofit responses from ApiService to two callbacks, success and error. onNext reads an
 * HTTP 200 body as text, parses it into an org.json object, and calls success only when its code
 * field is 200; otherwise it calls error with the msg field. Read and parse failures also go to
 * error. A non-200 HTTP status only shows the status message through Utils.show, and a null
 * response or body produces no callback at all.
 */
package com.raltania.remote.api;

import com.alibaba.fastjson.JSONReader;
import com.raltania.remote.util.Utils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.io.Reader;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public abstract class ObserverInfo implements Observer<Response<ResponseBody>> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Response<ResponseBody> t) {
        if (t != null) {
            if (t.code() == 200) {
                ResponseBody body = t.body();
                String bodyData;
                if (body == null){
                    return;
                }
                Reader reader = body.charStream();
                try {
                    JSONReader jsonReader = new JSONReader(reader);
                    bodyData = jsonReader.readString();
                    Utils.I("bodyData:" + bodyData);
                    JSONObject jsonObject = new JSONObject(bodyData);

                    // The JSON code field is checked separately from the HTTP status, so a
                    // response with HTTP 200 can still end in error.
                    if (jsonObject.getInt("code") == 200) {
                        success(jsonObject);
                    } else {
                        error(new Throwable(jsonObject.getString("msg")));
                    }
                    jsonReader.close();
                    reader.close();
                }catch (IOException | JSONException e) {
                    e.printStackTrace();
                    error(e);
                }
            } else {
                Utils.show(t.message());
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        error(throwable);
    }

    @Override
    public void onComplete() {

    }

    public abstract void success(JSONObject jsonObject);

    public abstract void error(Throwable throwable);
}
