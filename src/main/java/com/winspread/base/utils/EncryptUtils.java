package com.winspread.base.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption of passwords with the server's public key.
 */
public class EncryptUtils {
    public static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * @param publicKey the key as account/getPublicKey returns it: Base64 of the X.509 (SubjectPublicKeyInfo) encoding
     * @param plain     the text typed
     * @return Base64 (no line breaks) of RSA/ECB/PKCS1Padding over the UTF-8 bytes of plain
     */
    public static String encrypt(String publicKey, String plain) throws Exception {
        byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] result = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(result, Base64.NO_WRAP);
    }
}
