/*
 * Holds the tracer configuration and the asynchronous writer for subclasses, picks the default log
 * directory, and stamps each entry with the calling thread and the current time. A subclass must
 * set asyncTracer; until then, logEntry does nothing.
 */
package base.formax.log.core;

import base.formax.log.config.FileTracerConfig;
import base.formax.log.config.TracerConfig;
import base.formax.storage.StorageInfo;
import base.formax.utils.FileProviderUtils;

import java.io.File;

public class BaseTracer {
    protected TracerConfig config;
    protected AsyncTracer asyncTracer;
    private volatile boolean enabled = true;

    public static File getDefaultDir() {
        StorageInfo storage = StorageInfo.getExternalStorage();
        // External storage is used only when it has more than 8 * 1024 * 1024 = 8,388,608 bytes
        // free. Otherwise the internal directory is used.
        boolean hasExternal = (storage != null && storage.getAvailableBytes() > 8 * 1024 * 1024);
        File root;
        if (hasExternal) {
            root = FileProviderUtils.getExternalDir();
            root = new File(root + File.separator, "");
        } else {
            root = FileProviderUtils.getInternalDir();
            root = new File(root, "");
        }
        return root;
    }

    public void initConfig() {
        File dir = getDefaultDir();
        // The flush interval is 20 * 1000 = 20,000 ms. The max age is 7 * 24 * 3600 * 1000 =
        // 604,800,000 ms, which still fits in an int.
        config = new FileTracerConfig(dir, 8, 256 * 1024, 4 * 1024, "", 20 * 1000, 0xa, "", 7 * 24 * 3600 * 1000);
    }

    public void logEntry(int level, String tag, String msg, Throwable t) {
        if (isEnabled() && asyncTracer != null) {
            asyncTracer.log(level, Thread.currentThread(), System.currentTimeMillis(), tag, msg, t);
        }
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
