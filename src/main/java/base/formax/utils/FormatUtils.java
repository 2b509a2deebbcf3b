/*
 * Parses a decimal int string, returning 0 and logging the input when it is null or not a valid
 * int.
 */
package base.formax.utils;

import android.util.Log;

public class FormatUtils {

    public static int parseIntSafe(String value) {
        int result = 0;
        try {
            result = Integer.parseInt(value);
        } catch (Exception e) {
            Log.i("FormatUtils", "String转int异常信息是" + value, e);
        }
        return result;
    }

}
