/*
 * Mutable holder for one share notice with a nested BatchInfo, filled through its public setters.
 * Both classes implement Serializable, so a record, batch included, can be written with Java
 * serialization. A new field of a non-serializable type would make that fail with
 * NotSerializableException. There is no logic or validation: fields keep null or 0 until set.
 */
package com.raltania.remote.model;

import java.io.Serializable;

/**
 * One share notice from the cloud's /uc/getShareNoticeList, parsed with fastjson, so the property
 * names are the JSON keys. isReceiver is 0 when this user started the share.
 */
public class ShareRecords implements Serializable {

    private String batchId;
    /**
     * Stays null until set, so check it before calling getRecordCount.
     */
    private BatchInfo batchInfo;
    private String deviceName;
    /**
     * A long, so an absent value reads as 0 rather than null and cannot be told apart from a real
     * 0.
     */
    private long gmtCreate;
    private long gmtModified;
    private String initiatorAlias;
    private String receiverAlias;
    private int isReceiver;
    /**
     * An int code stored as given; no allowed values are checked here.
     */
    private int status;
    private String targetId;

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public BatchInfo getBatchInfo() {
        return batchInfo;
    }

    public void setBatchInfo(BatchInfo batchInfo) {
        this.batchInfo = batchInfo;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public long getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(long gmtModified) {
        this.gmtModified = gmtModified;
    }

    public String getInitiatorAlias() {
        return initiatorAlias;
    }

    public void setInitiatorAlias(String initiatorAlias) {
        this.initiatorAlias = initiatorAlias;
    }

    public String getReceiverAlias() {
        return receiverAlias;
    }

    public void setReceiverAlias(String receiverAlias) {
        this.receiverAlias = receiverAlias;
    }

    public int getIsReceiver() {
        return isReceiver;
    }

    public void setIsReceiver(int isReceiver) {
        this.isReceiver = isReceiver;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    /**
     * The batch a grouped notice stands for; recordCount is the number of shares in it.
     */
    public static class BatchInfo implements Serializable {
        /**
         * Also 0 when never set, which reads the same as a batch with no shares.
         */
        private int recordCount;

        public int getRecordCount() {
            return recordCount;
        }

        public void setRecordCount(int recordCount) {
            this.recordCount = recordCount;
        }
    }
}
