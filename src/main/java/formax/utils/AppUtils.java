/*
 * Static pass-throughs to AppContext for the context, string resources, formatted strings and the
 * user id. Each call reads AppContext at that moment and holds nothing itself.
 */
package formax.utils;

import android.content.Context;

/**
 * The application context and its strings, as AppContext gives them.
 */
public class AppUtils {

    public static Context getContext() {
        return AppContext.getContext();
    }

    public static String getString(int resId) {
        return AppContext.getString(resId);
    }

    public static String formatString(int resId, Object... args) {
        return AppContext.formatString(resId, args);
    }

    public static String getUserId() {
        return AppContext.getUserId();
    }
}
