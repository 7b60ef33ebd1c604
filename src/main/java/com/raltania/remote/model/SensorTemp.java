/*
 * Mutable record for one temperature sample: device id, value, two time strings, status and online
 * codes, plus property, batch and timestamp fields. It holds no logic and is not Serializable, so
 * passing one through an Intent needs another form.
 */
package com.raltania.remote.model;

/**
 * One temperature reading of a device, as stored in DBHelper's data_list. A gap filler has online
 * -1.
 */
public class SensorTemp {

    private String iotid;
    private double data;
    private String modifytime; //日期 yyyy-MM-dd
    /**
     * Kept as text; because the pattern is fixed-width from year down to seconds, comparing two
     * such strings orders them by time.
     */
    private String dateTime;   //yyyy-MM-dd HH:mm:ss
    private int status;
    /**
     * Defaults to 0, not -1, so a gap filler must set it explicitly.
     */
    private int online;
    private String property;
    private String batchId;
    private long timestamp;

    public String getIotid() {
        return iotid;
    }

    public void setIotid(String iotid) {
        this.iotid = iotid;
    }

    public double getData() {
        return data;
    }

    public void setData(double data) {
        this.data = data;
    }

    public String getModifytime() {
        return modifytime;
    }

    public void setModifytime(String modifytime) {
        this.modifytime = modifytime;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
