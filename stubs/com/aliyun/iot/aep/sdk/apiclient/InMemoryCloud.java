/* Stand-in for the Aliyun IoT cloud (not served here): an in-process server that answers each API path the app sends
   from what earlier calls stored (devices, bindings, shares, messages, properties, firmware), and passes command
   frames to the simulated racks. */
package com.aliyun.iot.aep.sdk.apiclient;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.ValueFilter;
import com.alibaba.sdk.android.openaccount.AccountServer;
import com.alibaba.sdk.android.openaccount.SessionManagerService;
import com.aliyun.alink.linksdk.channel.mobile.api.MobileChannel;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.aep.sdk.login.data.UserInfo;
import com.google.firebase.messaging.FirebaseMessagingService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike the real cloud, everything here lives only in memory. Devices, bindings, shares, messages
 * and profiles are lost when the process ends.
 */
public class InMemoryCloud {
    public static final String PRODUCT_NAME = "Planting rack";
    public static final String LATEST_FIRMWARE = "1.1.0";
    public static final String LATEST_FIRMWARE_DESC = "Steadier Wi-Fi connection.";
    /** The rack's property that carries command frames to it and its reply frames back. */
    static final String COMMAND_PROPERTY = "PumpSerialNumber";
    private static final String DEFAULT_NOTICE_MODE = "MESSAGE_AND_NOTICE";
    private static final InMemoryCloud INSTANCE = new InMemoryCloud();

    private final Map<String, Path> paths = new HashMap<>();
    private final Map<String, Device> devices = new LinkedHashMap<>();
    private final List<Share> shares = new ArrayList<>();
    private final List<JSONObject> messages = new ArrayList<>();
    /** Per account: nickName and avatarUrl set through modifyAccount. */
    private final Map<String, JSONObject> profiles = new HashMap<>();
    private int serial = 1;

    public static InMemoryCloud get() {
        return INSTANCE;
    }

    private InMemoryCloud() {
        paths.put("/uc/listBindingByAccount", this::listBindingByAccount);
        paths.put("/uc/listBindingByDev", this::listBindingByDev);
        paths.put("/uc/setDeviceNickName", this::setDeviceNickName);
        paths.put("/uc/unbindAccountAndDev", this::unbindAccountAndDev);
        paths.put("/uc/unbindByManager", this::unbindByManager);
        paths.put("/awss/token/user/bind", this::bindByToken);
        paths.put("/thing/info/get", this::thingInfo);
        paths.put("/thing/properties/get", this::getProperties);
        paths.put("/thing/properties/set", this::setProperties);
        paths.put("/thing/property/timeline/get", this::timeline);
        paths.put("/uc/shareDevicesAndScenes", this::shareToAccount);
        paths.put("/uc/generateShareQrCode", this::shareByQrCode);
        paths.put("/uc/scanBindByShareQrCode", this::scanShareQrCode);
        paths.put("/uc/getShareNoticeList", this::shareNoticeList);
        paths.put("/living/user/device/shared/record/query", this::shareRecords);
        paths.put("/uc/confirmShare", this::confirmShare);
        paths.put("/uc/cancelShare", this::cancelShare);
        paths.put("/uc/clearShareNoticeList", this::clearShareNoticeList);
        paths.put("/living/device/global/notice/sharing/config/get", this::getNoticeMode);
        paths.put("/living/device/global/notice/sharing/config/set", this::setNoticeMode);
        paths.put("/message/center/query/push/message", this::queryMessages);
        paths.put("/message/center/record/modify", this::modifyMessages);
        paths.put("/message/center/record/delete", this::deleteMessage);
        paths.put("/living/ota/firmware/file/get", this::firmware);
        paths.put("/living/ota/confirm", this::confirmUpgrade);
        paths.put("/living/ota/progress/get", this::upgradeProgress);
        paths.put("/user/account/identity/query", this::identityQuery);
        paths.put("/iotx/account/modifyAccount", this::modifyAccount);
        paths.put("/living/user/avatar/upload/signature/get", this::avatarSignature);
        paths.put("/account/unregister", this::unregister);
    }

    /** One API path: computes the response data from the signed-in account and the request parameters. */
    private interface Path {
        Object answer(String account, JSONObject params) throws JSONException, Refused;
    }

    /** A request the cloud turns down, with the code and message the app shows. */
    private static class Refused extends Exception {
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A rack known to the cloud, with its owner, the accounts it is shared with and its reported properties. */
    private static class Device {
        final String iotId;
        final SimulatedRack rack;
        String owner;
        String nickName;
        final List<String> guests = new ArrayList<>();
        /** Per guest: which share notices they get (NONE, MESSAGE, MESSAGE_AND_NOTICE). */
        final Map<String, String> noticeModes = new HashMap<>();
        final JSONObject properties = new JSONObject();
        /** Every property report, oldest first: {property, data, modifytime}. */
        final List<JSONObject> history = new ArrayList<>();

        Device(String iotId, SimulatedRack rack) {
            this.iotId = iotId;
            this.rack = rack;
        }

        boolean boundTo(String account) {
            return account.equals(owner) || guests.contains(account);
        }
    }

    /** One share batch: devices offered by the initiator to a receiver (an account, or whoever scans the QR code). */
    private static class Share {
        String batchId;
        String initiator;
        String receiver;
        String qrKey;
        List<String> iotIds = new ArrayList<>();
        int status = -1;
        long gmtCreate = System.currentTimeMillis();
        long gmtModified = gmtCreate;
        final List<String> clearedBy = new ArrayList<>();
    }

    public IoTResponse answer(IoTRequest request) {
        String name = request.getPath().startsWith("/") ? request.getPath() : "/" + request.getPath();
        Path path = paths.get(name);
        if (path == null) {
            return new IoTResponse(404, null, "unknown path " + request.getPath());
        }
        String account = account();
        if (account == null) {
            return new IoTResponse(401, null, "not signed in");
        }
        try {
            JSONObject params = new JSONObject(JSON.toJSONString(request.getParams(), ORG_JSON));
            // Unlike the real cloud, the answer is computed at once on the calling thread, with no
            // network round trip.
            return new IoTResponse(200, path.answer(account, params), "success");
        } catch (Refused e) {
            return new IoTResponse(e.code, null, e.getMessage());
        } catch (JSONException e) {
            return new IoTResponse(400, null, e.getMessage());
        }
    }

    /** Parameters the app builds with org.json go out as their JSON text, as they would over the wire. */
    private static final ValueFilter ORG_JSON = (object, name, value) ->
            value instanceof JSONObject || value instanceof JSONArray ? JSON.parse(value.toString()) : value;

    /** The signed-in account (its phone number, or its email), from the sign-in stand-in's session; null if none. */
    private static String account() {
        UserInfo user = LoginBusiness.getUserInfo();
        if (user == null) {
            return null;
        }
        return user.userPhone != null && !user.userPhone.isEmpty() ? user.userPhone : user.userEmail;
    }

    private static String identityId(String account) {
        return "uid-" + account;
    }

    private static String accountOf(String identityId) {
        return identityId.substring("uid-".length());
    }

    // ---- what racks do: come online, report properties, raise alarms ----

    /** A rack that joined Wi-Fi comes online here, not yet bound to anyone. */
    public void connect(SimulatedRack rack) {
        Device device = new Device("iot" + serial++, rack);
        devices.put(device.iotId, device);
    }

    /** The rack with this product key and name, if it is online. */
    public SimulatedRack rack(String productKey, String deviceName) {
        Device device = deviceOf(productKey, deviceName);
        return device == null ? null : device.rack;
    }

    private Device deviceOf(String productKey, String deviceName) {
        for (Device device : devices.values()) {
            if (device.rack.productKey.equals(productKey) && device.rack.deviceName.equals(deviceName)) {
                return device;
            }
        }
        return null;
    }

    /** The rack reports a property: the cloud keeps it (and its history) and pushes it to the phone. */
    public void report(SimulatedRack rack, String key, Object value) {
        report(rack, key, value, System.currentTimeMillis());
    }

    /** A report the rack took at a given time (ms), e.g. a reading it kept while offline. */
    public void report(SimulatedRack rack, String key, Object value, long time) {
        Device device = deviceOf(rack.productKey, rack.deviceName);
        try {
            JSONObject message = new JSONObject()
                    .put("iotId", device.iotId)
                    .put("productKey", rack.productKey)
                    .put("deviceName", rack.deviceName)
                    .put("items", new JSONObject().put(key, store(device, key, value, time)));
            MobileChannel.getInstance().push("/thing/properties", message.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The rack raises an alarm at a time (ms): the owner and each guest whose notice mode is not NONE get a message;
     * with MESSAGE_AND_NOTICE the account signed in on this phone also gets it pushed.
     */
    public void alarm(SimulatedRack rack, int categoryId, String title, String body, long time) {
        Device device = deviceOf(rack.productKey, rack.deviceName);
        List<String> accounts = new ArrayList<>(device.guests);
        if (device.owner != null) {
            accounts.add(0, device.owner);
        }
        try {
            for (String account : accounts) {
                String mode = account.equals(device.owner) ? DEFAULT_NOTICE_MODE : device.noticeModes.getOrDefault(account, DEFAULT_NOTICE_MODE);
                if (mode.equals("NONE")) {
                    continue;
                }
                JSONObject extData = new JSONObject().put("categoryId", categoryId).put("productKey", rack.productKey)
                        .put("productName", PRODUCT_NAME).put("nickName", device.nickName);
                message(account, "MESSAGE", time, title, body).put("iotId", device.iotId).put("extData", extData);
                if (mode.equals("MESSAGE_AND_NOTICE") && account.equals(account())) {
                    push(title, body);
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A push notification to this phone: the push host hands it to the app's messaging service. */
    private static void push(String title, String body) {
        Context phone = AApplication.getInstance();
        phone.startService(new Intent(FirebaseMessagingService.MESSAGING_EVENT).setPackage(phone.getPackageName())
                .putExtra("from", "iot-cloud").putExtra("title", title).putExtra("body", body));
    }

    private static JSONObject store(Device device, String key, Object value) throws JSONException {
        return store(device, key, value, System.currentTimeMillis());
    }

    /** Keeps the value (as the current one unless a later report exists) and adds it to the history in time order. */
    private static JSONObject store(Device device, String key, Object value, long time) throws JSONException {
        JSONObject property = new JSONObject().put("value", value).put("time", time);
        JSONObject last = device.properties.optJSONObject(key);
        if (last == null || last.getLong("time") <= time) {
            device.properties.put(key, property);
        }
        int at = device.history.size();
        while (at > 0 && device.history.get(at - 1).getLong("modifytime") > time) {
            at--;
        }
        device.history.add(at, new JSONObject().put("property", key).put("data", value).put("modifytime", time));
        return property;
    }

    // ---- devices and bindings ----

    private Device device(String account, JSONObject params) throws Refused {
        Device device = devices.get(params.optString("iotId"));
        if (device == null || !device.boundTo(account)) {
            throw new Refused(403, "no such device for this account");
        }
        return device;
    }

    private Device owned(String account, String iotId) throws Refused {
        Device device = devices.get(iotId);
        if (device == null || !account.equals(device.owner)) {
            throw new Refused(403, "only the owner may do this");
        }
        return device;
    }

    private JSONObject binding(Device device, String account) throws JSONException {
        return new JSONObject()
                .put("iotId", device.iotId)
                .put("productKey", device.rack.productKey)
                .put("deviceName", device.rack.deviceName)
                .put("nickName", device.nickName)
                .put("productName", PRODUCT_NAME)
                .put("thingType", "DEVICE")
                .put("status", device.rack.answers ? 1 : 3)
                .put("owned", account.equals(device.owner) ? 1 : 0)
                .put("identityId", identityId(account))
                .put("identityAlias", account);
    }

    /** The page asked for by pageNo / pageSize (all rows when no page size is given). */
    private static JSONObject page(List<JSONObject> rows, JSONObject params) throws JSONException {
        int pageNo = params.optInt("pageNo", 1);
        int pageSize = params.optInt("pageSize", Math.max(rows.size(), 1));
        JSONArray data = new JSONArray();
        for (int i = (pageNo - 1) * pageSize; i < rows.size() && i < pageNo * pageSize; i++) {
            data.put(rows.get(i));
        }
        return new JSONObject().put("total", rows.size()).put("pageNo", pageNo).put("pageSize", pageSize).put("data", data);
    }

    private Object listBindingByAccount(String account, JSONObject params) throws JSONException {
        boolean owned = params.optInt("owned", 1) == 1;
        List<JSONObject> rows = new ArrayList<>();
        for (Device device : devices.values()) {
            if (owned ? account.equals(device.owner) : device.guests.contains(account)) {
                rows.add(binding(device, account));
            }
        }
        return page(rows, params);
    }

    private Object listBindingByDev(String account, JSONObject params) throws JSONException, Refused {
        Device device = device(account, params);
        List<JSONObject> rows = new ArrayList<>();
        rows.add(binding(device, device.owner));
        for (String guest : device.guests) {
            rows.add(binding(device, guest));
        }
        return page(rows, params);
    }

    private Object setDeviceNickName(String account, JSONObject params) throws Refused {
        device(account, params).nickName = params.optString("nickName");
        return null;
    }

    /** The owner unbinding drops the rack for everyone; a guest unbinding drops only their share. */
    private Object unbindAccountAndDev(String account, JSONObject params) throws Refused {
        Device device = device(account, params);
        if (account.equals(device.owner)) {
            device.owner = null;
            device.guests.clear();
        } else {
            device.guests.remove(account);
        }
        return null;
    }

    /** The owner takes devices away from one guest. */
    private Object unbindByManager(String account, JSONObject params) throws JSONException, Refused {
        String guest = accountOf(params.getString("targetIdentityId"));
        JSONArray iotIds = params.getJSONArray("iotIdList");
        for (int i = 0; i < iotIds.length(); i++) {
            owned(account, iotIds.getString(i)).guests.remove(guest);
        }
        return null;
    }

    /** Binds a just-provisioned rack to the account, if the token is the one the rack made. */
    private Object bindByToken(String account, JSONObject params) throws Refused {
        Device device = deviceOf(params.optString("productKey"), params.optString("deviceName"));
        if (device == null) {
            throw new Refused(404, "the device is not online");
        }
        if (device.rack.token == null || !device.rack.token.equals(params.optString("token"))) {
            throw new Refused(400, "wrong bind token");
        }
        if (device.owner != null && !device.owner.equals(account)) {
            throw new Refused(403, "the device is bound to another account");
        }
        device.owner = account;
        return device.iotId;
    }

    // ---- device properties ----

    private Object thingInfo(String account, JSONObject params) throws JSONException, Refused {
        Device device = device(account, params);
        return binding(device, account).put("firmwareVersion", device.rack.version);
    }

    private Object getProperties(String account, JSONObject params) throws JSONException, Refused {
        return new JSONObject(device(account, params).properties.toString());
    }

    /** Stores each property; a command frame written to the command property goes to the rack, and its reply comes back on the MobileChannel. */
    private Object setProperties(String account, JSONObject params) throws JSONException, Refused {
        Device device = device(account, params);
        JSONObject items = params.getJSONObject("items");
        for (Iterator<String> keys = items.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (key.equals(COMMAND_PROPERTY)) {
                String reply = device.rack.command(items.getString(key));
                if (reply != null) {
                    report(device.rack, key, reply);
                }
            } else {
                store(device, key, items.get(key));
            }
        }
        return null;
    }

    /**
     * The reports of one property between start and end, at most pageSize: the oldest first when ordered, else the
     * newest first; no "items" when there are none.
     */
    private Object timeline(String account, JSONObject params) throws JSONException, Refused {
        Device device = device(account, params);
        String property = params.getString("identifier");
        long start = params.getLong("start");
        long end = params.getLong("end");
        List<JSONObject> reports = new ArrayList<>(device.history);
        if (!params.optBoolean("ordered", true)) {
            Collections.reverse(reports);
        }
        JSONArray items = new JSONArray();
        for (JSONObject report : reports) {
            long time = report.getLong("modifytime");
            if (report.getString("property").equals(property) && time >= start && time <= end
                    && items.length() < params.optInt("pageSize", 200)) {
                items.put(new JSONObject(report.toString()).put("iotid", device.iotId).put("timestamp", time));
            }
        }
        JSONObject data = new JSONObject();
        return items.length() == 0 ? data : data.put("items", items);
    }

    // ---- sharing ----

    private Share share(String account, String kind, JSONArray iotIds) throws JSONException, Refused {
        Share share = new Share();
        share.batchId = kind + "_" + serial++;
        share.initiator = account;
        for (int i = 0; i < iotIds.length(); i++) {
            share.iotIds.add(owned(account, iotIds.getString(i)).iotId);
        }
        if (share.iotIds.isEmpty()) {
            throw new Refused(400, "no devices to share");
        }
        shares.add(share);
        return share;
    }

    private Share shareById(String batchId) throws Refused {
        for (Share share : shares) {
            if (share.batchId.equals(batchId)) {
                return share;
            }
        }
        throw new Refused(404, "no such share");
    }

    private Object shareToAccount(String account, JSONObject params) throws JSONException, Refused {
        String receiver = params.getString("accountAttr");
        if (receiver.equals(account)) {
            throw new Refused(400, "devices cannot be shared with yourself");
        }
        if (!AccountServer.exists(params.optString("mobileLocationCode"), receiver)) {
            throw new Refused(404, "no account " + receiver);
        }
        Share share = share(account, "ACCOUNT_DEV_SHARE", params.getJSONArray("iotIdList"));
        share.receiver = receiver;
        notice(receiver, share, "sent");
        return null;
    }

    private Object shareByQrCode(String account, JSONObject params) throws JSONException, Refused {
        Share share = share(account, "THING_SHARE", params.getJSONArray("iotIdList"));
        share.qrKey = "QR" + share.batchId;
        return new JSONObject().put("qrKey", share.qrKey);
    }

    /** Whoever scans a share QR code gets its devices at once. */
    private Object scanShareQrCode(String account, JSONObject params) throws Refused {
        for (Share share : shares) {
            if (params.optString("qrKey").equals(share.qrKey) && share.status == -1) {
                if (account.equals(share.initiator)) {
                    throw new Refused(400, "devices cannot be shared with yourself");
                }
                share.receiver = account;
                accept(share);
                return share.batchId;
            }
        }
        throw new Refused(404, "the QR code is not valid");
    }

    private void accept(Share share) {
        share.status = 0;
        share.gmtModified = System.currentTimeMillis();
        for (String iotId : share.iotIds) {
            Device device = devices.get(iotId);
            if (share.initiator.equals(device.owner) && !device.guests.contains(share.receiver)) {
                device.guests.add(share.receiver);
            }
        }
        notice(share.initiator, share, "accepted");
    }

    /** A share event for the other account of the share: an unread NOTICE message, as the share records list it. */
    private void notice(String account, Share share, String event) {
        if (account == null) {
            return;
        }
        try {
            message(account, "NOTICE", share.gmtModified, event, share.batchId);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new unread message of the account in the message center. */
    private JSONObject message(String account, String type, long time, String title, String body) throws JSONException {
        JSONObject message = new JSONObject().put("id", "msg" + serial++).put("account", account).put("type", type)
                .put("isRead", 0).put("gmtCreate", time).put("title", title).put("body", body);
        messages.add(message);
        return message;
    }

    private JSONObject shareRow(Share share, String account, String iotId) throws JSONException {
        Device device = devices.get(iotId);
        return new JSONObject()
                .put("batchId", share.batchId)
                .put("batchInfo", new JSONObject().put("recordCount", share.iotIds.size()))
                .put("targetId", iotId)
                .put("deviceName", device.nickName != null && !device.nickName.isEmpty() ? device.nickName : device.rack.deviceName)
                .put("initiatorAlias", share.initiator)
                .put("receiverAlias", share.receiver)
                .put("isReceiver", account.equals(share.receiver) ? 1 : 0)
                .put("status", share.status)
                .put("gmtCreate", share.gmtCreate)
                .put("gmtModified", share.gmtModified);
    }

    /** The batches the account sent or received and has not cleared, newest first. */
    private Object shareNoticeList(String account, JSONObject params) throws JSONException {
        List<JSONObject> rows = new ArrayList<>();
        List<Share> newestFirst = new ArrayList<>(shares);
        Collections.reverse(newestFirst);
        for (Share share : newestFirst) {
            if ((account.equals(share.initiator) || account.equals(share.receiver)) && !share.clearedBy.contains(account)) {
                rows.add(shareRow(share, account, share.iotIds.get(0)));
            }
        }
        return page(rows, params);
    }

    /** One row per device of a batch. */
    private Object shareRecords(String account, JSONObject params) throws JSONException, Refused {
        Share share = shareById(params.optString("batchId"));
        List<JSONObject> rows = new ArrayList<>();
        for (String iotId : share.iotIds) {
            rows.add(shareRow(share, account, iotId));
        }
        return page(rows, params);
    }

    private Object confirmShare(String account, JSONObject params) throws Refused {
        Share share = shareById(params.optString("batchId"));
        if (!account.equals(share.receiver) || share.status != -1) {
            throw new Refused(400, "this share cannot be answered");
        }
        if (params.optInt("agree") == 1) {
            accept(share);
        } else {
            share.status = 1;
            share.gmtModified = System.currentTimeMillis();
            notice(share.initiator, share, "refused");
        }
        return share.batchId;
    }

    /** The initiator stops a share: the receiver loses the devices it gave. */
    private Object cancelShare(String account, JSONObject params) throws Refused {
        Share share = shareById(params.optString("batchId"));
        if (!account.equals(share.initiator)) {
            throw new Refused(403, "only the sender may stop a share");
        }
        if (share.status == 0) {
            for (String iotId : share.iotIds) {
                devices.get(iotId).guests.remove(share.receiver);
            }
        }
        share.status = 2;
        share.gmtModified = System.currentTimeMillis();
        notice(share.receiver, share, "stopped");
        return null;
    }

    private Object clearShareNoticeList(String account, JSONObject params) {
        for (Share share : shares) {
            if (account.equals(share.initiator) || account.equals(share.receiver)) {
                share.clearedBy.add(account);
            }
        }
        return null;
    }

    /** The owner asks about a guest, or a guest about themself. */
    private Object getNoticeMode(String account, JSONObject params) throws JSONException, Refused {
        Device device = device(account, params);
        String guest = accountOf(params.getString("targetIdentityId"));
        String mode = device.noticeModes.get(guest);
        return mode == null ? DEFAULT_NOTICE_MODE : mode;
    }

    private Object setNoticeMode(String account, JSONObject params) throws JSONException, Refused {
        Device device = owned(account, params.optString("iotId"));
        device.noticeModes.put(accountOf(params.getString("targetIdentityId")), params.getString("noticeMode"));
        return null;
    }

    // ---- message center ----

    /** The account's messages of one type in the time range, newest first: page nextToken (from 0) of maxResults. */
    private Object queryMessages(String account, JSONObject params) throws JSONException {
        List<JSONObject> mine = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            JSONObject message = messages.get(i);
            long time = message.getLong("gmtCreate");
            if (message.getString("account").equals(account) && message.getString("type").equals(params.optString("type"))
                    && time >= params.optLong("startCreateTime", 0) && time <= params.optLong("endCreateTime", Long.MAX_VALUE)) {
                mine.add(message);
            }
        }
        mine.sort((a, b) -> Long.compare(b.optLong("gmtCreate"), a.optLong("gmtCreate")));
        int page = params.optInt("nextToken", 0);
        int size = params.optInt("maxResults", 20);
        JSONArray data = new JSONArray();
        for (int i = page * size; i < mine.size() && i < (page + 1) * size; i++) {
            data.put(mine.get(i));
        }
        return new JSONObject().put("data", data).put("nextToken", page + 1);
    }

    /** Marks one message (by id) or all of a type as read or unread. */
    private Object modifyMessages(String account, JSONObject params) throws JSONException {
        JSONObject request = params.getJSONObject("requestDTO");
        for (JSONObject message : messages) {
            if (message.getString("account").equals(account) && message.getString("type").equals(request.optString("type"))
                    && (!request.has("id") || message.getString("id").equals(request.getString("id")))) {
                message.put("isRead", request.getInt("isRead"));
            }
        }
        return null;
    }

    private Object deleteMessage(String account, JSONObject params) throws JSONException {
        JSONObject request = params.getJSONObject("requestDTO");
        for (Iterator<JSONObject> it = messages.iterator(); it.hasNext(); ) {
            JSONObject message = it.next();
            if (message.getString("account").equals(account) && message.getString("id").equals(request.optString("id"))) {
                it.remove();
            }
        }
        return null;
    }

    // ---- firmware ----

    private Object firmware(String account, JSONObject params) throws JSONException, Refused {
        Device device = device(account, params);
        return new JSONObject().put("version", LATEST_FIRMWARE).put("currentVersion", device.rack.version)
                .put("desc", LATEST_FIRMWARE_DESC);
    }

    /** The owner starts the upgrade; the rack installs the latest firmware. */
    private Object confirmUpgrade(String account, JSONObject params) throws JSONException, Refused {
        JSONArray list = params.getJSONArray("devices");
        for (int i = 0; i < list.length(); i++) {
            owned(account, list.getJSONObject(i).getString("iotId")).rack.version = LATEST_FIRMWARE;
        }
        return null;
    }

    private Object upgradeProgress(String account, JSONObject params) throws JSONException, Refused {
        boolean done = device(account, params).rack.version.equals(params.optString("version"));
        return new JSONObject().put("step", done ? 100 : 0).put("needConfirm", false).put("status", done ? "SUCCEEDED" : "FAILED");
    }

    // ---- accounts ----

    private JSONObject profile(String account) {
        JSONObject profile = profiles.get(account);
        if (profile == null) {
            profile = new JSONObject();
            profiles.put(account, profile);
        }
        return profile;
    }

    /** Looks an account up by phone (opType 2) or email (opType 3). */
    private Object identityQuery(String account, JSONObject params) throws JSONException {
        String other = params.optInt("opType") == 3 ? params.optString("email") : params.optString("phone");
        return new JSONObject(profile(other).toString()).put("identityId", identityId(other)).put("loginName", other);
    }

    private Object modifyAccount(String account, JSONObject params) throws JSONException, Refused {
        if (!identityId(account).equals(params.optString("identityId"))) {
            throw new Refused(403, "identityId is not the signed-in account's");
        }
        JSONObject profile = profile(account);
        for (String key : new String[]{"nickName", "avatarUrl"}) {
            if (params.has(key)) {
                profile.put(key, params.getString(key));
            }
        }
        return null;
    }

    /** Signs one avatar upload to the object store (a loopback stand-in), under a new key of the account's. */
    private Object avatarSignature(String account, JSONObject params) throws JSONException, Refused {
        try {
            return ObjectStore.get().sign("avatar/" + identityId(account) + "/" + java.util.UUID.randomUUID() + ".jpg");
        } catch (java.io.IOException | java.security.GeneralSecurityException e) {
            throw new Refused(500, e.getMessage());
        }
    }

    /** Deletes the account (from the sign-in stand-in's store) and drops everything the cloud keeps for it. */
    private Object unregister(String account, JSONObject params) {
        AccountServer.unregister(SessionManagerService.getInstance().getSession());
        for (Device device : devices.values()) {
            if (account.equals(device.owner)) {
                device.owner = null;
                device.guests.clear();
            }
            device.guests.remove(account);
        }
        for (Iterator<JSONObject> it = messages.iterator(); it.hasNext(); ) {
            if (it.next().optString("account").equals(account)) {
                it.remove();
            }
        }
        profiles.remove(account);
        return null;
    }
}
