/* Stand-in for the Alibaba OpenAccount SDK's CountrySort (not served here): a country row of the selector; the
   app keeps the chosen one in its preferences, so it is Serializable. */
package com.alibaba.sdk.android.openaccount.ui.model;

import java.io.Serializable;

public class CountrySort implements Serializable {
    public String code;
    public String displayName;
    public String domain;
    public String englishName;
    public String pinyin;
    public String sortLetters;

    /** A copy for the hot group at the head of the list, whose section letter is "*". */
    public static CountrySort getCountryHot(CountrySort country) {
        CountrySort hot = new CountrySort();
        hot.code = country.code;
        hot.displayName = country.displayName;
        hot.domain = country.domain;
        hot.englishName = country.englishName;
        hot.pinyin = country.pinyin;
        hot.sortLetters = "*";
        return hot;
    }
}
