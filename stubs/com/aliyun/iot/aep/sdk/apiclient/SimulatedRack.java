/* Simulated planting rack (a device, not served here) behind the cloud stand-in: joins Wi-Fi, keeps its state and answers command frames. */
package com.aliyun.iot.aep.sdk.apiclient;

import java.util.Locale;
import java.util.UUID;

public class SimulatedRack {
    public static final String PRODUCT_KEY = "xfarm_rack";
    private static int made = 0;

    public final String productKey = PRODUCT_KEY;
    public final String deviceName;
    /** Made by the rack when it joins Wi-Fi; the phone binds the rack with it. */
    public String token;
    public String ssid;
    public String version = "1.0.0";

    public SimulatedRack() {
        made++;
        deviceName = String.format(Locale.ROOT, "XF%08X", made);
    }

    public boolean joinWifi(String ssid, String password) {
        if (ssid == null || ssid.isEmpty()) {
            return false;
        }
        this.ssid = ssid;
        token = UUID.randomUUID().toString().replace("-", "");
        return true;
    }

    /**
     * Answers a command frame (hex, as Utils.sendData builds it: number, 02, length (2 bytes), 00, sender, 00,
     * command, body). The reply has the same number and command, sender 0x50 | sender, and a body that starts with
     * the status byte (0 = done).
     */
    public String command(String frame) {
        int number = Integer.parseInt(frame.substring(0, 2), 16);
        int sender = Integer.parseInt(frame.substring(10, 12), 16);
        int command = Integer.parseInt(frame.substring(14, 16), 16);
        return reply(number, sender, command, new byte[]{0});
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
