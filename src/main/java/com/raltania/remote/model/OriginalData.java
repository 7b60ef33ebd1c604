/*
 * Holds a message split into head and body byte arrays, parsed from one hex string. The first 16
 * hex characters become the 8 head bytes, and the rest become the body. Both setDate and the
 * String constructor parse this way through toByteArray, while the setters store arrays as given.
 */
package com.raltania.remote.model;

import java.io.Serializable;

public class OriginalData implements Serializable {
    private byte[] mHeadBytes;
    private byte[] mBodyBytes;

    public OriginalData() {
    }

    public OriginalData(String date) {
            // substring(0, 16) throws if the string is shorter than 16 characters. An exactly
            // 16-character string gives an empty body.
            setHeadBytes(toByteArray(date.substring(0, 16)));
            setBodyBytes(toByteArray(date.substring(16)));
    }

    public void setDate(String date) {
            setHeadBytes(toByteArray(date.substring(0, 16)));
            setBodyBytes(toByteArray(date.substring(16)));
    }

    public byte[] getHeadBytes() {
        return mHeadBytes;
    }

    public void setHeadBytes(byte[] headBytes) {
        mHeadBytes = headBytes;
    }

    public byte[] getBodyBytes() {
        return mBodyBytes;
    }

    public void setBodyBytes(byte[] bodyBytes) {
        mBodyBytes = bodyBytes;
    }

    /**
     * Lowercases the input and packs each pair of hex characters into one byte. For example,
     * "0aFF" gives {0x0a, (byte) 0xff}. With an odd length, the last character is dropped by the
     * length / 2.
     */
    public byte[] toByteArray(String hexString) {
        hexString = hexString.toLowerCase();
        final byte[] byteArray = new byte[hexString.length() / 2];
        int k = 0;
        for (int i = 0; i < byteArray.length; i++) {//因为是16进制，最多只会占用4位，转换成字节需要两个16进制的字符，高位在先
            byte high = (byte) (Character.digit(hexString.charAt(k), 16) & 0xff);
            byte low = (byte) (Character.digit(hexString.charAt(k + 1), 16) & 0xff);
            // With high = 0xa and low = 0x5, 0xa << 4 | 0x5 gives 0xa5.
            byteArray[i] = (byte) (high << 4 | low);
            k += 2;
        }
        return byteArray;
    }
}
