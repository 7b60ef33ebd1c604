package com.raltania.remote.model;

/**
 * The rack's last temperature reading and its high and low alarm thresholds, shared by the rack
 * and sensor screens. Values are kept in °C; screens convert for display with Utils.tempConversion.
 */
public class Temperature {
    private static Temperature instance;

    public float tempReal;
    public float tempHigh;
    public float tempLow;

    /**
     * One instance for the whole process, made on first call; synchronized so two threads cannot
     * each make one.
     */
    public static synchronized Temperature getInstance() {
        if (instance == null) {
            instance = new Temperature();
        }
        return instance;
    }
}
