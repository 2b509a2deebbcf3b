/*
 * Base64 text helper whose encode turns null into an empty string instead of throwing.
 */
package base.formax.base64;

import android.util.Base64;

import java.nio.charset.Charset;

public class Base64Utils {

    /**
     * Base64 of the UTF-8 bytes, on one line. "1.2.3.4:80" gives "MS4yLjMuNDo4MA==".
     */
    public static String encode(String text) {
        if (text == null) {
            return "";
        }
        // NO_WRAP keeps the output free of line breaks even for long input.
        return Base64.encodeToString(text.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
    }
}
