/*
 * Normalises a raw url string before it is loaded.
 */
package base.formax.utils;

public class UrlUtils {

    /**
     * Null gives "", surrounding blanks are cut, and a scheme-relative "//host/path" gets
     * "https:" in front. Anything else is returned as it is.
     */
    public static String format(String url) {
        if (url == null) {
            return "";
        }
        url = url.trim();
        if (url.startsWith("//")) {
            url = "https:" + url;
        }
        return url;
    }
}
