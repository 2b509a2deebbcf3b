/*
 * Thin entry point that passes time formatting to TimeUtils.format unchanged.
 */
package base.formax.utils;

public class DateFormatUtils {

    /**
     * Formats a time in seconds (as the server sends it) with the pattern, in the device's time
     * zone.
     */
    public static String format(long timeSeconds, String pattern) {
        return TimeUtils.format(timeSeconds, pattern);
    }
}
