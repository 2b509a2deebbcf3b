/*
 * Small static helpers for turning dates into text.
 */
package base.formax.datetime;

import android.text.format.Time;

import java.text.SimpleDateFormat;

public class DateFormats {
    /**
     * 创建一个SimpleDateFormat对象
     *
     * @param pattern 格式化字符串
     * @return SimpleDateFormat对象
     */
    public static SimpleDateFormat createFormat(String pattern) {
        // Returns a new instance on each call, so callers never share one SimpleDateFormat, which
        // is not thread-safe. It uses the default locale.
        return new SimpleDateFormat(pattern);
    }

    /**
     * Formats epoch milliseconds as an eight-digit year, month and day string with no separators.
     * The no-argument Time uses the device's default time zone, so the same instant can give a
     * different day on devices in other zones.
     */
    public static String formatDate(long date) {
        Time time = new Time();
        time.set(date);
        return time.format("%Y%m%d");
    }
}
