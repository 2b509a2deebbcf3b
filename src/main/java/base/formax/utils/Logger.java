/*
 * Wraps the orhanobut Logger, adding a tag chosen per app variant and a global on/off switch, and
 * mirrors many calls to Tracer. The static initializer registers one AndroidLogAdapter whose
 * isLoggable reads enabled, so Logcat output follows that flag at the moment of each call. Most
 * public methods also return early when enabled is false. Each level maps to a differently named
 * Tracer call, and the short aliases further down only forward to the log* methods. logException,
 * logWarning and logWarningWithError first drop any tag that isTagIgnored rejects.
 */
package base.formax.utils;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.PrettyFormatStrategy;

import base.formax.log.core.Tracer;
import base.formax.storage.StorageInfo;
import formax.utils.AppContext;

import java.util.ArrayList;
import java.util.List;

public class Logger {

    /**
     * Tags checked by isTagIgnored; a tag in this list makes those calls return without logging.
     */
    private static List<String> ignoredTags = new ArrayList<String>();
    /**
     * Read on every call and by the adapter, so assigning it at runtime switches logging at once;
     * it starts from AppContext.debug when the class loads.
     */
    public static boolean enabled = AppContext.debug;
    /** Names callers read for the same flag; nothing assigns them after start. */
    public static boolean debug = enabled;
    public static boolean debugEnabled = enabled;
    public static boolean debugMode = enabled;
    public static boolean isDebug = enabled;

    static {
        // Static initializers run in textual order, so enabled is already set when the adapter is
        // registered, and this happens before any static log method can run.
        initLogger();
    }

    private static void initLogger() {
        // the log tag depends on the app variant
        String tag = "";
        // App codes 1, 6, 3, 5, 7 and 8 each get their own tag; any other code falls back to the
        // default tag. getAppCode is called again for each branch that is tested.
        if (AppContext.getAppCode() == 1) {
            tag = "jrq";
        } else if (AppContext.getAppCode() == 6) {
            tag = "loan";
        } else if (AppContext.getAppCode() == 3) {
            tag = "life";
        } else if (AppContext.getAppCode() == 5) {
            tag = "ins";
        } else if (AppContext.getAppCode() == 7) {
            tag = "credit";
        }else if (AppContext.getAppCode() == 8) {
            tag = "security";
        } else {
            tag = "Formax";
        }

        // Every entry prints two method frames with an offset of one and no thread info, and
        // carries the variant tag unless Logger.t supplies a different tag for that call.
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder().showThreadInfo(false).methodCount(2).methodOffset(1)
                .tag(tag).build();
        com.orhanobut.logger.Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                // Priority and tag are ignored here: every level is printed or hidden by the
                // enabled flag alone.
                return enabled;
            }
        });
    }

    public static void logVerbose(String tag, Object object) {
        if (!enabled) return;
        com.orhanobut.logger.Logger.t(tag).v(String.valueOf(object), new Object[0]);
    }

    public static void logInfo(String tag, Object object) {
        if (!enabled) return;
        com.orhanobut.logger.Logger.t(tag).i(String.valueOf(object));
    }

    public static void logJson(String tag, Object object) {
        if (!enabled) return;
        com.orhanobut.logger.Logger.t(tag).d((Object) String.valueOf(object));
    }

    public static void logDebug(String tag, Object object) {
        if (!enabled) return;
        com.orhanobut.logger.Logger.t(tag).d(String.valueOf(object));
        // Debug text is also sent to Tracer.logInfo.
        Tracer.logInfo(tag, String.valueOf(object));
    }

    public static void logError(String tag, Object object) {
        if (!enabled) return;
        com.orhanobut.logger.Logger.t(tag).e(String.valueOf(object));
        // Error text is mirrored to Tracer.debug.
        Tracer.debug(tag, String.valueOf(object));
    }

    public static void logVerboseWithError(String tag, String object, Throwable error) {
        if (!enabled) return;
        com.orhanobut.logger.Logger.t(tag).e(String.valueOf(object), error);
        // Printed at error level in Logcat and sent to Tracer.debugWithException.
        Tracer.debugWithException(tag, object, error);
    }

    public static void logInfoWithError(String tag, String object, Throwable error) {
        if (!enabled) return;
        com.orhanobut.logger.Logger.t(tag).i(String.valueOf(object), error);
        // Printed at info level in Logcat and sent to Tracer.warnWithException.
        Tracer.warnWithException(tag, object, error);
    }

    public static void logException(String tag, String message, Exception e) {
        // The ignore check runs before the enabled check, so the storage lookup inside
        // isTagIgnored happens even when logging is off.
        if (isTagIgnored(tag)) {
            return;
        }
        if (!enabled) return;
        // The throwable comes first, so orhanobut prints the message together with the exception's
        // stack trace.
        com.orhanobut.logger.Logger.t(tag).e(e, message);
    }

    /**
     * The parameter is logged as the message under the fixed tag "wtf", through logJson.
     */
    public static void logWtf(String tag) {
        logJson("wtf", tag);
    }

    public static void logWarning(String tag, String message) {
        if (isTagIgnored(tag)) {
            return;
        }
        // This method has no enabled check, so Tracer.logInfo receives the message for every tag
        // that is not ignored. The Logcat line is still filtered by the adapter's isLoggable.
        Tracer.logInfo(tag, message);
        com.orhanobut.logger.Logger.t(tag).i(message);
    }

    public static void logWarningWithError(String tag, String message, Throwable e) {
        if (isTagIgnored(tag)) {
            return;
        }
        // Like logWarning, this has no enabled check: Tracer always receives the message and
        // exception for tags that are not ignored.
        Tracer.logInfoWithException(tag, message, e);
        com.orhanobut.logger.Logger.t(tag).e(e, message);
    }

    // Names the callers use for the methods above.

    public static void verbose(String tag, Object object) {
        logVerbose(tag, object);
    }

    public static void v(String tag, String message, Throwable error) {
        logVerboseWithError(tag, message, error);
    }

    /**
     * The one-argument forms of info and debug log under the fixed tag "wtf".
     */
    public static void info(String message) {
        logInfo("wtf", message);
    }

    public static void info(String tag, Object object) {
        logInfo(tag, object);
    }

    public static void info(String tag, String message, Throwable error) {
        logInfoWithError(tag, message, error);
    }

    public static void i(String tag, Object object) {
        logInfo(tag, object);
    }

    public static void log(String message) {
        logWtf(message);
    }

    public static void log(String tag, Object object) {
        logJson(tag, object);
    }

    public static void logWithTag(String tag, Object object) {
        logJson(tag, object);
    }

    public static void logMessage(String tag, Object object) {
        logJson(tag, object);
    }

    public static void logObject(String tag, Object object) {
        logJson(tag, object);
    }

    public static void debug(String message) {
        logDebug("wtf", message);
    }

    public static void debug(String tag, Object object) {
        logDebug(tag, object);
    }

    /**
     * The three-argument forms of debug, d, error and logError all go through logVerboseWithError,
     * so they print at error level and reach Tracer.debugWithException.
     */
    public static void debug(String tag, String message, Throwable error) {
        logVerboseWithError(tag, message, error);
    }

    public static void debugObject(String tag, Object object) {
        logDebug(tag, object);
    }

    public static void d(String tag, Object object) {
        logDebug(tag, object);
    }

    public static void d(String tag, String message, Throwable error) {
        logVerboseWithError(tag, message, error);
    }

    public static void error(String tag, Object object) {
        logError(tag, object);
    }

    public static void error(String tag, String message, Throwable error) {
        logVerboseWithError(tag, message, error);
    }

    public static void e(String tag, Object object) {
        logError(tag, object);
    }

    public static void logError(String tag, String message, Throwable error) {
        logVerboseWithError(tag, message, error);
    }

    public static void logException(String tag, Exception e) {
        // The exception's own message is used as the log message.
        logException(tag, e.getMessage(), e);
    }

    public static void warn(String tag, String message) {
        logWarning(tag, message);
    }

    private static boolean isTagIgnored(String tag) {
        // With no external storage, every tag counts as ignored, so logException and both warning
        // methods drop every call.
        if (StorageInfo.getExternalStorage() == null) {
            return true;
        }
        if (ignoredTags.contains(tag)) {
            return true;
        }
        return false;
    }

}
