/* Stand-in for the Alibaba OpenAccount SDK's Rsa (not served here): RSA/PKCS#1 encryption of a password with
   RSAKey's public key, and the decryption the account service does. */
package com.alibaba.sdk.android.openaccount.util.safe;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class Rsa {
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /** Encrypts text with a Base64 X.509 public key; the result is Base64. */
    public static String encrypt(String text, String publicKey) throws GeneralSecurityException {
        Key key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.NO_WRAP)));
        return Base64.encodeToString(run(Cipher.ENCRYPT_MODE, key, text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public static String decrypt(String encrypted) {
        try {
            return new String(run(Cipher.DECRYPT_MODE, RSAKey.getPrivateKey(), Base64.decode(encrypted, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static byte[] run(int mode, Key key, byte[] input) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, key);
        return cipher.doFinal(input);
    }
}
