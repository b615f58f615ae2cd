package id.my.berkah.rps.controller;

import java.util.HexFormat;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * OPc = OP XOR AES-128 under KI of OP (3GPP TS 35.206). encryptOPC returns 1 and keeps the OPc
 * (upper-case hex) for getOPC, or returns 0 with the reason in getMessage.
 */
public class EncryptDecryptEAS128 {
    /**
     * Set only when encryptOPC succeeds; a later failure leaves the earlier OPc in place.
     */
    String OPC;
    /**
     * Set only on failure and never cleared, so read it only after encryptOPC returns 0.
     */
    String message;

    public int encryptOPC(String ki, String op) {
        try {
            byte[] o = HexFormat.of().parseHex(op);
            if (o.length != 16) {
                throw new IllegalArgumentException("OP key harus 16 byte.");
            }
            Cipher c = Cipher.getInstance("AES/ECB/NoPadding");
            // A KI that is not 16, 24 or 32 bytes makes init throw, so 0 is returned.
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(HexFormat.of().parseHex(ki), "AES"));
            byte[] r = c.doFinal(o);
            for (int i = 0; i < r.length; i++) {
                r[i] ^= o[i];
            }
            OPC = HexFormat.of().withUpperCase().formatHex(r);
            return 1;
        } catch (Exception e) {
            message = "Encrypt OPC Gagal: " + e.getMessage();
            return 0;
        }
    }

    public String getOPC() {
        return OPC;
    }

    public String getMessage() {
        return message;
    }
}
