/* Stand-in for the Alibaba OpenAccount SDK's RSAKey (not served here): the account service's RSA key pair, made
   in process; the app encrypts passwords with the public half, AccountServer decrypts with the private one. */
package com.alibaba.sdk.android.openaccount.util.safe;

import android.util.Base64;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;

public class RSAKey {
    private static KeyPair keyPair;

    private static synchronized KeyPair keyPair() {
        if (keyPair == null) {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(1024);
                keyPair = generator.generateKeyPair();
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
        return keyPair;
    }

    /** The public key, X.509 encoded in Base64. */
    public static String getRsaPubkey() {
        return Base64.encodeToString(keyPair().getPublic().getEncoded(), Base64.NO_WRAP);
    }

    static PrivateKey getPrivateKey() {
        return keyPair().getPrivate();
    }
}
