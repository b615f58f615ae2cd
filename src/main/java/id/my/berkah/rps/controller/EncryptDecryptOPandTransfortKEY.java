package id.my.berkah.rps.controller;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HexFormat;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128/GCM under key_encrypt from paradise.properties. A text is encrypted as UTF-8 and stored
 * as upper-case hex of the 12-byte IV followed by the ciphertext and tag. The stored transport and
 * OP keys are made with encryptText2, the same form used for the message to the personalisation
 * machine.
 */
public class EncryptDecryptOPandTransfortKEY {

    public String encryptText2(String text) throws Exception {
        byte[] iv = new byte[12];
        // A fresh random IV on every call, since GCM must never reuse an IV under one key; the
        // same text therefore encrypts differently each time.
        new SecureRandom().nextBytes(iv);
        Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
        c.init(Cipher.ENCRYPT_MODE, key(), new GCMParameterSpec(128, iv));
        HexFormat hex = HexFormat.of().withUpperCase();
        return hex.formatHex(iv) + hex.formatHex(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    /** Returns "" when the value does not decrypt (wrong key, damaged or missing value). */
    public String DecryptText(String text) {
        try {
            byte[] b = HexFormat.of().parseHex(text);
            Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
            // The first 12 bytes are the IV; the rest is the ciphertext followed by the 16-byte
            // tag that doFinal checks.
            c.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(128, b, 0, 12));
            return new String(c.doFinal(b, 12, b.length - 12), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Reads paradise.properties on every call; key_encrypt must be hex of a valid AES key length,
     * or the caller gets an exception.
     */
    private SecretKeySpec key() throws IOException {
        Properties properties = new Properties();
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("paradise.properties")) {
            properties.load(in);
        }
        return new SecretKeySpec(HexFormat.of().parseHex(properties.getProperty("key_encrypt")), "AES");
    }
}
