/*
 * Decrypts a string by calling CryptoUtils.crypt with the key from Utils.getDK and mode argument
 * 2; any exception is logged and yields an empty string.
 */
package base.formax.utils;

import base.formax.base64.Utils;
import base.formax.base64.CryptoUtils;

public class DecryptUtils {
    
    /**
     * 解密字符串
     */
    public static String decryptString(String data) {

        String result = "";

        try {
            result = new String(CryptoUtils.crypt(data, Utils.getDK(),
                    2));
        } catch (Exception e) {
            Logger.logException("Exception", "printStackTrace()--->", e);
            result = "";
        }
        return result;
    }
}
