package id.my.berkah.rps.background;

import java.util.HexFormat;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The stored AKI is the 16-byte KI encrypted with AES-128/ECB/NoPadding under the transport key.
 * Hex in, lower-case hex out.
 */
public class AKI {

    /**
     * NoPadding: the AKI hex must decode to whole 16-byte blocks, or doFinal throws
     * IllegalBlockSizeException.
     */
    public String Decrypt4KIWithTransfortKey(String aki, String transportKey) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/NoPadding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(HexFormat.of().parseHex(transportKey), "AES"));
        return HexFormat.of().formatHex(c.doFinal(HexFormat.of().parseHex(aki)));
    }
}
