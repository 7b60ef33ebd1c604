/*
 * Keeps one shared, mutable set of session values for the process behind a lazily created
 * singleton. Callers write each value through its setter and read it back through the matching
 * getter, so a value stays null (or 0 for uid) until something sets it. Only getInstance is
 * synchronized; the setters and getters are not.
 */
package com.raltania.remote.api;

/**
 * Values kept for the app server for the life of the process; RetrofitHelper sends them as headers
 * on every request.
 */
public class ApiSession {
    /**
     * Created on the first getInstance call and never replaced after that.
     */
    private static ApiSession instance;

    private String token;
    private String authToken;
    private int uid;
    private String account;
    private String version;
    private String language;
    /**
     * Fixed when the object is built and has no setter, so every caller sees the same value.
     */
    private final String osType = "Android";
    private String headUrl;
    private String identityId;
    private String nickName;

    /**
     * Synchronized so two threads racing on the first call cannot each create their own instance.
     */
    public static synchronized ApiSession getInstance() {
        if (instance == null) {
            instance = new ApiSession();
        }
        return instance;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getOsType() {
        return osType;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getIdentityId() {
        return identityId;
    }

    public void setIdentityId(String identityId) {
        this.identityId = identityId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
