/*
 * Closes any Closeable without letting a close failure escape, for use in finally blocks.
 */
package base.formax.utils;

import java.io.Closeable;
import java.io.IOException;

public class IoUtils {

    /**
     * Closes quietly: a null stream is skipped and a failure to close is only logged.
     */
    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            Logger.logException("IoUtils", "close failed", e);
        }
    }
}
