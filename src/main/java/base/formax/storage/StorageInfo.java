/*
 * Holds a directory with its total and available byte counts. fromFile fills these from StatFs
 * block counts, and getExternalStorage returns that data for external storage, or null when
 * storage is not mounted or the query throws.
 */
package base.formax.storage;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageInfo {
    private File file;
    private long totalBytes;
    private long availableBytes;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public long getAvailableBytes() {
        return availableBytes;
    }

    public void setAvailableBytes(long availableBytes) {
        this.availableBytes = availableBytes;
    }

    public static StorageInfo fromFile(File file) {
        StorageInfo info = new StorageInfo();
        info.setFile(file);
        // StatFs throws for a path it cannot stat. getExternalStorage catches that, but direct
        // callers of fromFile must handle it.
        StatFs stat = new StatFs(file.getAbsolutePath());
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        long availableBlocks = stat.getAvailableBlocks();
        // Block values are held as long before multiplying, so large volumes do not overflow int.
        // For example, 2,000,000 blocks of 4096 bytes gives 8,192,000,000 bytes.
        info.setTotalBytes(totalBlocks * blockSize);
        info.setAvailableBytes(availableBlocks * blockSize);
        return info;
    }

    @Override
    public String toString() {
        // Prints available bytes before total bytes.
        return String.format("[%s : %d / %d]", getFile().getAbsolutePath(),
                getAvailableBytes(), getTotalBytes());
    }

    public static boolean isExternalStorageMounted() {
        String state = "";
        // A thrown exception leaves the state as "", which counts as not mounted. A read-only
        // mount still counts as mounted.
        try {
            state = Environment.getExternalStorageState();
        } catch (Exception e) {
        }
        return Environment.MEDIA_MOUNTED.equals(state)
                || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state);
    }

    public static StorageInfo getExternalStorage() {
        // Stays null when storage is not mounted or fromFile throws, so callers must check for
        // null.
        StorageInfo info = null;
        if (isExternalStorageMounted()) {
            try {
                info = StorageInfo.fromFile(Environment.getExternalStorageDirectory());
            } catch (Exception e) {
            }
        }
        return info;
    }
}
