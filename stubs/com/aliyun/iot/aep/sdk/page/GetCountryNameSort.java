/* Stand-in for the Aliyun IoT SDK's GetCountryNameSort (not served here): the index letter a country sorts under. */
package com.aliyun.iot.aep.sdk.page;

public class GetCountryNameSort {

    /** The upper-case first letter of the name, or "#" when it does not start with A to Z. */
    public String getSortLetter(String name) {
        String letter = getSortLetterBySortKey(name);
        return letter == null ? "#" : letter;
    }

    /** The upper-case first letter of a sort key (a pinyin or Latin name); null when there is none. */
    public String getSortLetterBySortKey(String sortKey) {
        if (sortKey == null || sortKey.isEmpty()) {
            return null;
        }
        char first = Character.toUpperCase(sortKey.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }
}
