/*
 * Reads a string resource through AppContext, the same call AppUtils.getString makes.
 */
package formax.utils;

/**
 * Resource lookups over the application context.
 */
public class ResourceUtils {

    public static String getString(int resId) {
        return AppContext.getString(resId);
    }
}
