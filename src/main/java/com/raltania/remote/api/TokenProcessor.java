package com.raltania.remote.api;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.SortedMap;

/**
 * Signs request parameters for the app server. The sign is the lower-case MD5 hex of the entries in
 * key order joined as "k1=v1&k2=v2"; entries with a null value are left out, as org.json leaves
 * them out of the body. An empty map signs the empty string.
 */
public class TokenProcessor {
    private static TokenProcessor instance;

    public static synchronized TokenProcessor getInstance() {
        if (instance == null) {
            instance = new TokenProcessor();
        }
        return instance;
    }

    /**
     * Order comes from the map's own comparator, and keys and values are written with toString.
     * Example: {a=1, b=2, c=null} signs "a=1&b=2".
     */
    public String createSign(SortedMap<Object, Object> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<Object, Object> entry : params.entrySet()) {
            if (entry.getValue() == null) continue;
            if (sb.length() > 0) sb.append('&');
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
            // Signum 1 keeps the number non-negative. %032x puts back the leading zeros BigInteger
            // drops, so the sign is always 32 characters.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Java requires every platform to provide MD5, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }
}
