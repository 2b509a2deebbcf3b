/*
 * Produces the Base64 AES form of a password, using the per-install key from Utils.getDK().
 */
package base.formax.utils;

import android.util.Base64;

import base.formax.base64.CryptoUtils;
import base.formax.base64.Utils;

public class PasswordUtils {

    /**
     * Encrypts a transaction password the same way as the set and check requests: AES with the
     * protocol key, Base64 without line breaks. On failure it logs and returns "".
     */
    public static String encode(String password) {
        try {
            // A null password fails inside encrypt and, like any other failure, ends in the catch
            // below.
            return new String(CryptoUtils.encrypt(password, Utils.getDK(), Base64.NO_WRAP));
        } catch (Exception e) {
            Logger.logException("PasswordUtils", "encode failed", e);
            return "";
        }
    }
}
