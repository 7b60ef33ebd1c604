/*
 * Stores small settings and whole serializable objects in one private SharedPreferences file. A
 * lazily created singleton holds the preferences in static fields. getInstance must run before any
 * setter or put, because it is where the shared editor is taken, and each call takes a fresh one.
 * Setters write one key and commit at once. Objects are turned into a Base64 string through Java
 * serialization and read back the same way.
 */
package com.raltania.remote.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class PreferenceUtils {
    private static PreferenceUtils mPreferenceUtils;
    private static SharedPreferences mSharedPreferences;
    private static SharedPreferences.Editor editor;
    private static final String PREFERENCE_NAME = "saveInfo";
    private final String LOGIN_MODE = "login_mode";
    private static final String IS_LOGIN = "is_login";
    private static final String LocationCode = "LocationCode";
    private static final String PRIVACY = "privacy";
    private static final String TEMP = "temp";

    private PreferenceUtils(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        mSharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, 0);
    }

    /**
     * Only the first caller's context opens the file; later contexts are ignored apart from the
     * fresh editor.
     */
    public static PreferenceUtils getInstance(Context context) {
        if (mPreferenceUtils == null) {
            mPreferenceUtils = new PreferenceUtils(context);
        }
        editor = mSharedPreferences.edit();
        return mPreferenceUtils;
    }

    public void setLoginMode(boolean flag) {
        editor.putBoolean(LOGIN_MODE, flag);
        editor.commit();
    }

    public boolean isLoginMode() {
        // Defaults when unset: login mode true, logged in false, location code "86", privacy true,
        // temp false.
        return mSharedPreferences.getBoolean(LOGIN_MODE, true);
    }

    public void setIsLogin(boolean flag) {
        editor.putBoolean(IS_LOGIN, flag);
        editor.commit();
    }

    public boolean isLogin() {
        return mSharedPreferences.getBoolean(IS_LOGIN, false);
    }

    public void setLocationCode(String code) {
        editor.putString(LocationCode, code);
        editor.commit();
    }

    public String getLocationCode() {
        return mSharedPreferences.getString(LocationCode, "86");
    }

    public void setPrivacy(boolean flag) {
        editor.putBoolean(PRIVACY, flag);
        editor.commit();
    }

    public boolean getPrivacy() {
        return mSharedPreferences.getBoolean(PRIVACY, true);
    }

    public void setTemp(boolean flag) {
        editor.putBoolean(TEMP, flag);
        editor.commit();
    }

    public boolean getTemp() {
        return mSharedPreferences.getBoolean(TEMP, false);
    }

    private static void putString(String key, String value) {
        editor.putString(key, value);
        // commit writes synchronously, returning only after the stored file is updated.
        editor.commit();
    }

    private static String getString(String key) {
        // A missing key yields an empty string, which get treats as no object.
        return mSharedPreferences.getString(key, "");
    }

    private static <T extends Serializable> void putObject(String key, T obj) {
        try {
            put(key, obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unchecked cast: a stored object of another type fails with ClassCastException where the
     * caller uses it, and read errors return null.
     */
    private static <T extends Serializable> T getObject(String key) {
        Object obj = null;
        try {
            obj = get(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (T) obj;
    }

    /**
     * Object对象转换为String进行存储
     */
    public static void put(String key, Object value) throws IOException {
        // A null value returns without writing, so any earlier value under the key stays.
        if (value == null) {
            return;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(baos);
        oos.writeObject(value);
        // Base64.DEFAULT wraps lines with newlines, which the matching DEFAULT decode in get
        // accepts.
        String data = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
        baos.close();
        oos.close();
        putString(key, data);
    }

    /**
     * String字符串转换为Object进行获取
     */
    public static Object get(String key) throws IOException, ClassNotFoundException {
        String data = getString(key);
        // Absent or empty data returns null before any decoding.
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        Object obj = null;
        byte[] bytes = Base64.decode(data.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
        ObjectInputStream ois = new ObjectInputStream(bais);
        obj = ois.readObject();
        bais.close();
        ois.close();
        return obj;
    }
}
