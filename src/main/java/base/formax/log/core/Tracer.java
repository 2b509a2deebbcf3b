/*
 * A tracer shared across the process. getInstance builds one instance on first use, and its
 * constructor sets up the default file config and starts the asynchronous writer thread. The
 * static helpers log through that instance at fixed levels: logInfo and logInfoWithException at
 * LEVEL_TECH, warnWithException at LEVEL_INFO, and both debug helpers at LEVEL_WARN.
 */
package base.formax.log.core;

public class Tracer extends BaseTracer {
    private static Tracer instance;

    /**
     * Synchronized on the class, so concurrent first calls create only one writer thread.
     */
    public static synchronized Tracer getInstance() {
        if (instance == null) {
            instance = new Tracer();
        }
        return instance;
    }

    public Tracer() {
        // config is always null on a fresh object, so initConfig runs for every construction.
        if (config == null) {
            initConfig();
        }
        asyncTracer = new AsyncTracer(config);
    }

    public AsyncTracer getAsyncTracer() {
        return asyncTracer;
    }

    public static void logInfo(String tag, String msg) {
        getInstance().logEntry(AbstractTracer.LEVEL_TECH, tag, msg, null);
    }

    public static void logInfoWithException(String tag, String msg, Throwable t) {
        getInstance().logEntry(AbstractTracer.LEVEL_TECH, tag, msg, t);
    }

    public static void warnWithException(String tag, String msg, Throwable t) {
        getInstance().logEntry(AbstractTracer.LEVEL_INFO, tag, msg, t);
    }

    public static void debug(String tag, String msg) {
        getInstance().logEntry(AbstractTracer.LEVEL_WARN, tag, msg, null);
    }

    public static void debugWithException(String tag, String msg, Throwable t) {
        getInstance().logEntry(AbstractTracer.LEVEL_WARN, tag, msg, t);
    }
}
