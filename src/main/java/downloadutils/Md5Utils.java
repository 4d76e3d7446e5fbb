/*
 * Hashes text to a lower-case hex MD5 string. A null input and a runtime without an MD5 provider
 * both give null instead of an exception.
 */
package downloadutils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5Utils {

    /**
     * Lower-case hex md5 of the text's UTF-8 bytes; null for null.
     */
    public static String compute(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff keeps a negative byte in 0–255, so each byte gives exactly two
                // hex digits: the byte -1 becomes "ff".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
