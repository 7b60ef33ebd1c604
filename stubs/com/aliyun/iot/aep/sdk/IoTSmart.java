/* Stand-in for the Aliyun IoT SDK's IoTSmart (not served here): only the members this app calls. */
package com.aliyun.iot.aep.sdk;

import com.aliyun.iot.aep.sdk.framework.AApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class IoTSmart {
    private static Country country;

    public static void init(AApplication app) {
        init(app, new InitConfig());
    }

    /**
     * Does nothing in this stub, unlike the SDK, which starts its services from the config.
     */
    public static void init(AApplication app, InitConfig config) {
    }

    /** Chooses the region; a restart is needed when another country was chosen before. */
    public static void setCountry(Country newCountry, ICountrySetCallBack callBack) {
        boolean needRestart = country != null && !country.isoCode.equals(newCountry.isoCode);
        country = newCountry;
        callBack.onCountrySet(needRestart);
    }

    public static String getLanguage() {
        Locale locale = Locale.getDefault();
        return locale.getLanguage() + "-" + locale.getCountry();
    }

    /**
     * Answers at once, on the calling thread, with a fixed list of eleven countries; the SDK
     * fetches the list from its cloud.
     */
    public static void getCountryList(ICountryListGetCallBack callBack) {
        List<Country> list = new ArrayList<>();
        list.add(new Country("China", "86", "CN", "CHN", "zhongguo"));
        list.add(new Country("France", "33", "FR", "FRA", "faguo"));
        list.add(new Country("Germany", "49", "DE", "DEU", "deguo"));
        list.add(new Country("Japan", "81", "JP", "JPN", "riben"));
        list.add(new Country("South Korea", "82", "KR", "KOR", "hanguo"));
        list.add(new Country("Russia", "7", "RU", "RUS", "eluosi"));
        list.add(new Country("Spain", "34", "ES", "ESP", "xibanya"));
        list.add(new Country("United Kingdom", "44", "GB", "GBR", "yingguo"));
        list.add(new Country("United States", "1", "US", "USA", "meiguo"));
        list.add(new Country("Canada", "1", "CA", "CAN", "jianada"));
        list.add(new Country("Australia", "61", "AU", "AUS", "aodaliya"));
        callBack.onSucess(list);
    }

    public static class Country {
        public String areaName;
        public String code;
        public String domainAbbreviation;
        public String isoCode;
        public String pinyin;

        public Country() {
        }

        Country(String areaName, String code, String domainAbbreviation, String isoCode, String pinyin) {
            this.areaName = areaName;
            this.code = code;
            this.domainAbbreviation = domainAbbreviation;
            this.isoCode = isoCode;
            this.pinyin = pinyin;
        }
    }

    public interface ICountryListGetCallBack {
        void onSucess(List<Country> countries);

        void onFail(String userId, int code, String msg);
    }

    public interface ICountrySetCallBack {
        void onCountrySet(boolean needRestart);
    }

    /**
     * Each setter ignores its argument and only returns this, so no setting takes effect.
     */
    public static class InitConfig {
        public InitConfig setRegionType(int regionType) {
            return this;
        }

        public InitConfig setProductEnv(String productEnv) {
            return this;
        }

        public InitConfig setDebug(boolean debug) {
            return this;
        }

        public InitConfig setPushConfig(PushConfig pushConfig) {
            return this;
        }
    }

    public static class PushConfig {
        public String fcmApplicationId;
        public String fcmSendId;
        public String xiaomiAppId;
        public String xiaomiAppkey;
    }
}
