/*
 * Checks two cipher helpers. The first computes an OPc from a known key and OP pair. The second
 * round-trips a stored OP and returns an empty string for a text sealed under another AES-GCM key.
 */
package id.my.berkah.rps.controller;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.HexFormat;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

public class OPcTest {

    /** 3GPP TS 35.208, test set 1. */
    @Test
    public void opcFromTestSet1() {
        EncryptDecryptEAS128 eas = new EncryptDecryptEAS128();
        // encryptOPC reports success as 1, and the result is then read through getOPC as
        // upper-case hex.
        assertEquals(1, eas.encryptOPC("465b5ce8b199b49faa5f0a2ee238a6bc", "cd4f5b1dbac6cac8edd338542651b2b3"));
        assertEquals("CD63CB71954A9F4E48A5994E37A02BAF", eas.getOPC());
    }

    @Test
    public void storedKeyDecryptsBackAndWrongKeyGivesEmpty() throws Exception {
        EncryptDecryptOPandTransfortKEY en = new EncryptDecryptOPandTransfortKEY();
        String op = "CDC202D5123E20F62B6D676AC72CB318";
        assertEquals(op, en.DecryptText(en.encryptText2(op)));

        byte[] iv = new byte[12];
        Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(new byte[16], "AES"), new GCMParameterSpec(128, iv));
        // Hex of the 12-byte IV followed by hex of the ciphertext and its 128-bit tag. The test
        // expects DecryptText to return an empty string for it rather than throw.
        String otherKey = HexFormat.of().formatHex(iv) + HexFormat.of().formatHex(c.doFinal(op.getBytes(StandardCharsets.UTF_8)));
        assertEquals("", en.DecryptText(otherKey));
    }
}
