/* Simulated planting rack (a device, not served here) behind the cloud stand-in: joins Wi-Fi, keeps its state and answers command frames. */
package com.aliyun.iot.aep.sdk.apiclient;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class SimulatedRack {
    /** The rack is the product the app adds (model.ProductKey). */
    public static final String PRODUCT_KEY = com.raltania.remote.model.ProductKey.NEW_XFARM.key;
    private static int made = 0;

    public final String productKey = PRODUCT_KEY;
    public final String deviceName;
    /** Made by the rack when it joins Wi-Fi; the phone binds the rack with it. */
    public String token;
    public String version = "1.0.0";

    public static final int LIGHTS = 5;
    public static final int PLANS = 5;
    /** Each light on or off, and whether it runs by its plans (automatic mode). */
    public final boolean[] lights = new boolean[LIGHTS];
    public final boolean[] automatic = new boolean[LIGHTS];
    /** Per light, its plan slots: {start hour, start minute, end hour, end minute}, or null when free. */
    public final int[][][] plans = new int[LIGHTS][PLANS][];
    public boolean pump;
    /** Temperature (°C) and its alarm thresholds. */
    public float temperature = 24.5f;
    public float tempHigh = 30f;
    public float tempLow = 15f;
    public boolean liquidLow;
    /** How far the rack's clock runs ahead of the phone's, in ms. */
    public long clockOffset;
    /** False while the rack is cut off: command frames get no answer and the cloud lists it offline. */
    public boolean answers = true;
    /** Voice announcements: language (country code: 156 Chinese, 840 English), on or off, and the daily window. */
    public int voiceLanguage = 840;
    public boolean voiceOn = true;
    public int[] voiceWindow = {0, 0, 23, 59};

    public SimulatedRack() {
        made++;
        deviceName = String.format(Locale.ROOT, "XF%08X", made);
    }

    /**
     * In pairing mode the rack joins the network named if it is in range on 2.4 GHz (the rack has no 5 GHz radio) and
     * the password is the network's key. The Wi-Fi around is what the phone's WifiManager sees: its scan results, and
     * the keys of the networks it keeps.
     */
    public boolean joinWifi(WifiManager air, String ssid, String password) {
        boolean inRange = false;
        for (ScanResult network : air.getScanResults()) {
            inRange |= network.SSID.equals(ssid) && network.frequency < 2500;
        }
        boolean rightKey = false;
        for (WifiConfiguration network : air.getConfiguredNetworks()) {
            // Android masks preSharedKey of saved networks (it reads "*"), so on a real phone this
            // check fails. It holds only where the WifiManager gives the key back.
            rightKey |= network.SSID.equals("\"" + ssid + "\"") && ("\"" + password + "\"").equals(network.preSharedKey);
        }
        if (!inRange || !rightKey) {
            return false;
        }
        token = UUID.randomUUID().toString().replace("-", "");
        return true;
    }

    /**
     * Answers a command frame (hex, as Utils.sendData builds it: number, 02, length (2 bytes), 00, sender, 00,
     * command, body). The reply has the same number and command, sender 0x50 | sender, and a body that starts with
     * the status byte (0 = done, else the refusal code) and a reserved byte; the data follows. Null: no answer.
     */
    public String command(String frame) {
        if (!answers) {
            return null;
        }
        byte[] bytes = bytes(frame);
        int number = bytes[0] & 0xff;
        int sender = bytes[5] & 0xff;
        int command = bytes[7] & 0xff;
        int length = (bytes[2] & 0xff) << 8 | bytes[3] & 0xff;
        byte[] in = Arrays.copyOfRange(bytes, 8, bytes.length);
        byte[] body = frame.length() % 2 != 0 || in.length != length ? refuse(14) : answer(sender << 8 | command, in);
        return reply(number, sender, command, body);
    }

    /** One method per command, chosen by sender and command byte. */
    private byte[] answer(int command, byte[] in) {
        switch (command) {
            case 0x0001:
                return setClock(in);
            case 0x0002:
                return clock();
            case 0x0004:
                return firmwareVersion();
            case 0x0005:
                return factoryReset(in);
            case 0x010b:
                return setVoice(in);
            case 0x010c:
                return voice();
            case 0x0101:
                return status();
            case 0x0102:
                return allLights(in);
            case 0x0103:
                return light(in);
            case 0x0104:
                return automatic(in);
            case 0x0105:
                return pump(in);
            case 0x0106:
                return plans(in);
            case 0x0107:
                return addPlan(in);
            case 0x0108:
                return editPlan(in);
            case 0x0109:
                return deletePlan(in);
            case 0x010f:
                return copyPlans(in);
            case 0x010a:
                return thresholds(in);
            default:
                return refuse(7);
        }
    }

    /** Done: status 0, the reserved byte, then the data. */
    private static byte[] ok(int... data) {
        byte[] body = new byte[2 + data.length];
        for (int i = 0; i < data.length; i++) {
            body[2 + i] = (byte) data[i];
        }
        return body;
    }

    /** Refused with an error code (Utils.errorCode: 1 invalid parameter, 7 unknown command, 14 wrong length, 15 setting failed). */
    private static byte[] refuse(int code) {
        return new byte[]{(byte) code};
    }

    private static boolean isLight(int index) {
        return index >= 0 && index < LIGHTS;
    }

    /** [year - 2000, month, day, hour, minute, second]: the clock is set to that time. */
    private byte[] setClock(byte[] in) {
        Calendar time = Calendar.getInstance();
        time.set(2000 + in[0], in[1] - 1, in[2], in[3], in[4], in[5]);
        time.set(Calendar.MILLISECOND, 0);
        clockOffset = time.getTimeInMillis() - new Date().getTime();
        return ok();
    }

    /** The rack's time: year - 2000, month, day, hour, minute, second. */
    private byte[] clock() {
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(new Date().getTime() + clockOffset);
        return ok(time.get(Calendar.YEAR) - 2000, time.get(Calendar.MONTH) + 1, time.get(Calendar.DAY_OF_MONTH),
                time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), time.get(Calendar.SECOND));
    }

    /** The rack measures its temperature (°C) at a time (ms) and reports the reading to the cloud, which keeps its history. */
    public void measure(float celsius, long time) {
        int was = side(temperature);
        temperature = celsius;
        InMemoryCloud.get().report(this, "Temperature", celsius, time);
        // A reading that leaves the thresholds (or crosses to the other side) raises an alarm, once.
        int side = side(celsius);
        if (side != 0 && side != was) {
            InMemoryCloud.get().alarm(this, 1, side > 0 ? "High Temperature" : "Low Temperature",
                    String.format(Locale.ROOT, "Temperature %.1f °C is %s the threshold of %.1f °C", celsius,
                            side > 0 ? "above" : "below", side > 0 ? tempHigh : tempLow), time);
        }
    }

    /** 1 above the high threshold, -1 below the low one, 0 between them. */
    private int side(float celsius) {
        return celsius > tempHigh ? 1 : celsius < tempLow ? -1 : 0;
    }

    /** The rack's float switch: the liquid level falls low (an alarm) or is normal again. */
    public void liquidLevel(boolean low, long time) {
        if (low && !liquidLow) {
            InMemoryCloud.get().alarm(this, 2, "Liquid Level Alarm", "The liquid level is low, please add water", time);
        }
        liquidLow = low;
    }

    /** [high, low] (floats, °C): the alarm thresholds; refused when low is above high. */
    private byte[] thresholds(byte[] in) {
        ByteBuffer data = ByteBuffer.wrap(in);
        float high = data.getFloat();
        float low = data.getFloat();
        if (!(low <= high)) {
            return refuse(1);
        }
        tempHigh = high;
        tempLow = low;
        return ok();
    }

    /** Liquid level (0 normal, 1 low), temperature, high and low thresholds (floats), pump, light mask, automatic mask. */
    private byte[] status() {
        int lightMask = 0;
        int autoMask = 0;
        for (int i = 0; i < LIGHTS; i++) {
            lightMask |= lights[i] ? 1 << i : 0;
            autoMask |= automatic[i] ? 1 << i : 0;
        }
        ByteBuffer data = ByteBuffer.allocate(18);
        data.put(new byte[]{0, 0, (byte) (liquidLow ? 1 : 0)}).putFloat(temperature).putFloat(tempHigh).putFloat(tempLow)
                .put(new byte[]{(byte) (pump ? 1 : 0), (byte) lightMask, (byte) autoMask});
        return data.array();
    }

    /** [1 all on / 0 all off]. */
    private byte[] allLights(byte[] in) {
        Arrays.fill(lights, in[0] == 1);
        return ok(in[0]);
    }

    /** [light, 1 on / 0 off]. */
    private byte[] light(byte[] in) {
        if (!isLight(in[0])) {
            return refuse(1);
        }
        lights[in[0]] = in[1] == 1;
        return ok(in[0], in[1]);
    }

    /** [light, 1 automatic (by its plans) / 0 manual]. */
    private byte[] automatic(byte[] in) {
        if (!isLight(in[0])) {
            return refuse(1);
        }
        automatic[in[0]] = in[1] == 1;
        return ok(in[0], in[1]);
    }

    /** [1 on / 0 off]. */
    private byte[] pump(byte[] in) {
        pump = in[0] == 1;
        return ok(in[0]);
    }

    /** [light]: the light, its number of plans, then each plan: slot, start hour, start minute, end hour, end minute. */
    private byte[] plans(byte[] in) {
        if (!isLight(in[0])) {
            return refuse(1);
        }
        List<Integer> data = new ArrayList<>();
        data.add((int) in[0]);
        data.add(0);
        for (int slot = 0; slot < PLANS; slot++) {
            int[] plan = plans[in[0]][slot];
            if (plan != null) {
                data.set(1, data.get(1) + 1);
                data.add(slot);
                for (int t : plan) {
                    data.add(t);
                }
            }
        }
        int[] out = new int[data.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = data.get(i);
        }
        return ok(out);
    }

    /** Start hour, start minute, end hour, end minute from the frame at offset; null if not a time range. */
    private static int[] range(byte[] in, int offset) {
        int[] plan = {in[offset], in[offset + 1], in[offset + 2], in[offset + 3]};
        boolean valid = plan[0] >= 0 && plan[0] < 24 && plan[1] >= 0 && plan[1] < 60 && plan[2] >= 0 && plan[2] < 24
                && plan[3] >= 0 && plan[3] < 60 && (plan[0] != plan[2] || plan[1] != plan[3]);
        return valid ? plan : null;
    }

    /** [light, start hour, start minute, end hour, end minute]: stored in the first free slot. */
    private byte[] addPlan(byte[] in) {
        int[] plan = range(in, 1);
        if (!isLight(in[0]) || plan == null) {
            return refuse(1);
        }
        for (int slot = 0; slot < PLANS; slot++) {
            if (plans[in[0]][slot] == null) {
                plans[in[0]][slot] = plan;
                return ok(in[0], slot);
            }
        }
        return refuse(15);
    }

    /** [light, slot, start hour, start minute, end hour, end minute]. */
    private byte[] editPlan(byte[] in) {
        int[] plan = range(in, 2);
        if (!isLight(in[0]) || in[1] < 0 || in[1] >= PLANS || plans[in[0]][in[1]] == null || plan == null) {
            return refuse(1);
        }
        plans[in[0]][in[1]] = plan;
        return ok(in[0], in[1]);
    }

    /** [light, slot]. */
    private byte[] deletePlan(byte[] in) {
        if (!isLight(in[0]) || in[1] < 0 || in[1] >= PLANS || plans[in[0]][in[1]] == null) {
            return refuse(1);
        }
        plans[in[0]][in[1]] = null;
        return ok(in[0], in[1]);
    }

    /** [light, count, the lights to copy its plans to]. */
    private byte[] copyPlans(byte[] in) {
        if (!isLight(in[0]) || in[1] != in.length - 2) {
            return refuse(1);
        }
        for (int i = 2; i < in.length; i++) {
            if (!isLight(in[i])) {
                return refuse(1);
            }
        }
        for (int i = 2; i < in.length; i++) {
            for (int slot = 0; slot < PLANS; slot++) {
                int[] plan = plans[in[0]][slot];
                plans[in[i]][slot] = plan == null ? null : plan.clone();
            }
        }
        return ok(in[0]);
    }

    /** The firmware version, one byte a part ("1.2.3": 1, 2, 3). */
    private byte[] firmwareVersion() {
        String[] parts = version.split("\\.");
        return ok(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
    }

    /** [0]: lights, plans, pump, thresholds and voice go back to how the rack left the factory. */
    private byte[] factoryReset(byte[] in) {
        if (in.length != 1 || in[0] != 0) {
            return refuse(1);
        }
        Arrays.fill(lights, false);
        Arrays.fill(automatic, false);
        for (int[][] slots : plans) {
            Arrays.fill(slots, null);
        }
        pump = false;
        tempHigh = 30f;
        tempLow = 15f;
        voiceLanguage = 840;
        voiceOn = true;
        voiceWindow = new int[]{0, 0, 23, 59};
        return ok();
    }

    /** Language (2 bytes), 1 on / 0 off, start hour, start minute, end hour, end minute. */
    private byte[] voice() {
        return ok(voiceLanguage >> 8, voiceLanguage & 0xff, voiceOn ? 1 : 0,
                voiceWindow[0], voiceWindow[1], voiceWindow[2], voiceWindow[3]);
    }

    /** [language (2 bytes), 1 on / 0 off, start hour, start minute, end hour, end minute]. */
    private byte[] setVoice(byte[] in) {
        int language = in.length == 7 ? (in[0] & 0xff) << 8 | in[1] & 0xff : 0;
        int[] window = language == 0 ? null : range(in, 3);
        if ((language != 156 && language != 840) || (in[2] != 0 && in[2] != 1) || window == null) {
            return refuse(1);
        }
        voiceLanguage = language;
        voiceOn = in[2] == 1;
        voiceWindow = window;
        return ok();
    }

    private static byte[] bytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    private static String reply(int number, int sender, int command, byte[] body) {
        StringBuilder sb = new StringBuilder();
        sb.append(String.format(Locale.ROOT, "%02x02%04x00%02x00%02x", number, body.length, 0x50 | sender, command));
        for (byte b : body) {
            sb.append(String.format(Locale.ROOT, "%02x", b & 0xff));
        }
        return sb.toString();
    }
}
