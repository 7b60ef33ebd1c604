/*
 * Shared constants held in an interface, so implementing classes read them without qualification.
 * Most strings are slash-separated paths, and the rest are short names or values. For example,
 * productKey serves as the Intent and Bundle key that JoinWiFiActivity reads and forwards.
 */
package com.raltania.remote.util;

public interface Constant {

    int code = 200;
    int EXIT = 999;
    /**
     * JoinWiFiActivity passes this as the request code when it opens ConfirmWIFI.
     */
    int ACT = 107;
    int SCAN_ACT = 111;
    int ADD_ACT = 112;
    int year = 2000;

    boolean test = true;
    String ApiVersion = "1.0.2";

    String DEVICE_BEAN = "device_bean";
    String modifyMsg = "/message/center/record/modify";
    String getRecord = "/message/center/query/push/message";
    String logicDelete = "/message/center/record/delete";
    String timeLine = "/thing/property/timeline/get";
    String get = "/thing/properties/get";
    String set = "/thing/properties/set";
    String getInfo = "/thing/info/get";
    String productKey = "productKey";
    String bindWIFI = "/awss/token/user/bind";
    String iotAuth = "iotAuth";
    String identityQuery = "/user/account/identity/query";
    String UN_BIND = "/uc/unbindAccountAndDev";
    String unbindByManager = "/uc/unbindByManager";
    String cancelShare = "/uc/cancelShare";
    String unregister = "account/unregister";
    String setNickName = "/uc/setDeviceNickName";
    String queryByUser = "/living/ota/firmware/file/get";
    String batchUpgradeByUser = "/living/ota/confirm";
    String updateInfo = "living/ota/progress/get";
    String shareNoticeList = "/uc/getShareNoticeList";
    String getListBindingByDev = "/uc/listBindingByDev";
    String confirmShare = "/uc/confirmShare";
    String shareQrCode = "/uc/generateShareQrCode";
    String clearShareNoticeList = "/uc/clearShareNoticeList";
    String pumpSerialNumber = "PumpSerialNumber";
    String modifyAccount = "/iotx/account/modifyAccount";
    String provinceCode = "ProvinceCode";
    String groupIndex = "groupIndex";
    String index = "index";
    String ssid = "ssid";
    String pwd = "pwd";
    String iotId = "iotId";
    String shareDevicesAndScenes = "/uc/shareDevicesAndScenes";
    String scanQrCodeBind = "/uc/scanBindByShareQrCode";
    String getNoticeShar = "/living/device/global/notice/sharing/config/get";
    String setNoticeShar = "/living/device/global/notice/sharing/config/set";
    String listBindingByAccount = "/uc/listBindingByAccount";
    String queryDeviceRecord = "/living/user/device/shared/record/query";
    String deviceInfoBean = "DeviceInfoBean";
    String getUserAvatar = "/living/user/avatar/upload/signature/get";
}
