/*
 * Serializable holder for one alarm record: private fields behind plain accessors, with no logic,
 * validation or defaults beyond Java's null and 0. Every field is a String, int or long, so the
 * whole object can be written with Java serialization without further work.
 */
package com.raltania.remote.model;

import java.io.Serializable;

/**
 * One alarm message from the cloud's message list; isRead is 0 until the user opens it.
 */
public class AlarmModel implements Serializable {

    private String id;
    /**
     * Kept as an int, not a boolean; no range is enforced, so any value set here is returned
     * unchanged.
     */
    private int isRead;
    private String type;
    /**
     * Stays 0 when never set, which cannot be told apart from a real time of 0; no unit conversion
     * happens here.
     */
    private long createTime;
    private String body;
    private String title;
    private String iotId;
    private int categoryId;
    private String productKey;
    private String productName;
    private String nickName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIotId() {
        return iotId;
    }

    public void setIotId(String iotId) {
        this.iotId = iotId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getProductKey() {
        return productKey;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
