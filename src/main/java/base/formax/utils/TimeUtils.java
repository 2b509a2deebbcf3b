/*
 * Turns millisecond or second timestamps into pattern-formatted dates, and durations into
 * clock-style text.
 */
package base.formax.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * Formats a time in milliseconds with the pattern, in the device's time zone.
     */
    public static String formatDate(long timeMillis, String pattern) {
        // A new SimpleDateFormat is made on each call, since that class is not thread-safe and a
        // shared instance could not serve several threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMillis));
    }

    /**
     * Same as formatDate, for a time in seconds.
     */
    public static String format(long timeSeconds, String pattern) {
        return formatDate(timeSeconds * 1000L, pattern);
    }

    /**
     * Milliseconds as "mm:ss", or "h:mm:ss" from one hour on. 65000 gives "01:05".
     */
    public static String formatDuration(long durationMillis) {
        // Example: 3725000 gives 3725 seconds, that is 1 hour, 2 minutes and 5 seconds, so
        // "1:02:05". Any remainder below a second is dropped.
        long totalSeconds = durationMillis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
