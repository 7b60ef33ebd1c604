/*
 * A serializable record of one light schedule slot, holding its light and slot indices and start
 * and end times.
 */
package com.raltania.remote.model;

import java.io.Serializable;

public class LightPlan implements Serializable {

    public int    lightIndex;
    public int    index;
    /**
     * The times are kept as plain strings, and nothing here checks their format or their order.
     */
    public String startTime;
    public String endTime;

    @Override
    public String toString() {
        return "LightPlan{" +
                "lightIndex=" + lightIndex +
                ", index=" + index +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                '}';
    }
}
