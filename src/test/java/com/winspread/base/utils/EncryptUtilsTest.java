/*
 * One RSA key pair, made once in the BeforeClass method, is shared by both tests. Each test
 * encrypts with EncryptUtils and decrypts with the private key, so getting the typed text back
 * proves the padding, the Base64 and the charset agree.
 */
package com.winspread.base.utils;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * The payment password as the backend reads it: it hands out Base64 of the X.509 public key and
 * decrypts Base64 RSA/ECB/PKCS1Padding with its private key.
 */
public class EncryptUtilsTest {
    private static KeyPair keyPair;
    private static String publicKey;

    @BeforeClass
    public static void generateKeyPair() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keyPair = generator.generateKeyPair();
        publicKey = Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded());
    }

    private static String backendDecrypt(String encrypted) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
        // The bytes are read as UTF-8, so the Chinese sample round-trips only if encrypt also
        // encodes the text as UTF-8.
        return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted)), StandardCharsets.UTF_8);
    }

    @Test
    public void backendDecryptsWhatWasTyped() throws Exception {
        for (String typed : new String[]{"123456", "Pay#pwd 2020!", "支付密码abc"}) {
            assertEquals(typed, backendDecrypt(EncryptUtils.encrypt(publicKey, typed)));
        }
    }

    @Test
    public void keyWithLineBreaksIsRead() throws Exception {
        // The MIME encoder breaks its output into 76-character lines joined by CRLF, so this
        // checks that encrypt accepts a key with line breaks.
        String wrapped = Base64.getMimeEncoder().encodeToString(keyPair.getPublic().getEncoded());
        assertEquals("654321", backendDecrypt(EncryptUtils.encrypt(wrapped, "654321")));
    }
}
