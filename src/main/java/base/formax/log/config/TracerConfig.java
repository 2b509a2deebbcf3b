/*
 * Settings and file operations an asynchronous tracer needs: buffer and flush sizing, thread name
 * and priority, and creating, listing and pruning log files.
 */
package base.formax.log.config;

import java.io.File;

public interface TracerConfig {
    public int getBufferSize();

    public long getFlushInterval();

    public String getTag();

    public int getThreadPriority();

    public File ensureDir(long time);

    public File[] listFiles2(File dir);

    public File createFile();

    public void deleteExpired();
}
