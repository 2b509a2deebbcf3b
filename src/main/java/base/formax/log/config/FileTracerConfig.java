/*
 * Supplies file settings and file upkeep to the tracer: where log files live, how they are named,
 * which are listed and which are deleted by age. Names are built from the current time plus a
 * suffix. deleteExpired parses the same date format back out of file names to judge each file's
 * age. Buffer size, flush interval, tag and thread priority are plain values that the asynchronous
 * writer reads.
 */
package base.formax.log.config;

import android.text.format.Time;

import base.formax.datetime.DateFormats;
import base.formax.utils.FileProviderUtils;

import java.io.File;
import java.io.FileFilter;

public class FileTracerConfig implements TracerConfig {

	private static FileFilter dateFilter = new FileFilter() {
		public boolean accept(File file) {
			return getFileTime(file) > 0;
		}
	};

	/**
	 * Any name that fails to parse gives -1, and dateFilter rejects that, so such files are never
	 * treated as expired.
	 */
	public static long getFileTime(File file) {
		long time = -1;
		try {
			time = DateFormats.createFormat("").parse(file.getName()).getTime();
		} catch (Exception e) {
		}
		return time;
	}

	private File dir;

	private String tag = "Tracer.File";

	private int bufferSize = 4 * 1024;

	private long flushInterval = 10 * 1000;

	/**
	 * 5 + 5 gives 10.
	 */
	private int threadPriority = Thread.NORM_PRIORITY + 5;

	private String suffix = ".log";

	/**
	 * With Long.MAX_VALUE, the age difference can never exceed the limit, so no file is deleted
	 * until a smaller age is set.
	 */
	private long maxAge = Long.MAX_VALUE;
	// accepts log files below 3 MB
	private FileFilter fileFilter = new FileFilter() {
		public boolean accept(File file) {
			if (file.getName().endsWith(getSuffix())) {
				new Time().set(System.currentTimeMillis());
				// 3 * 1024 * 1024 = 3,145,728 bytes.
				if (file.length() < 3 * 1024 * 1024) {
					return true;
				}
			}
			return false;
		}

	};

	public FileTracerConfig(File dir, int maxFiles, int maxTotalSize, int bufferSize, String tag,
			long flushInterval, int threadPriority, String suffix, long maxAge) {
		setDir(dir);
		setBufferSize(bufferSize);
		setTag(tag);
		setFlushInterval(flushInterval);
		setThreadPriority(threadPriority);
		setSuffix(suffix);
		setMaxAge(maxAge);
	}

	@Override
	public File createFile() {
		File parent = getDir();
		parent.mkdirs();
		// A new name appears whenever the formatted date changes. The writer compares this file
		// with its current one to decide when to switch files.
		return new File(parent, DateFormats.formatDate(System.currentTimeMillis()) + getSuffix());
	}

	@Override
	public File ensureDir(long length) {
		File folder = getDir();
		boolean exist = folder.mkdirs();
		if (!exist && folder.isDirectory()) {
		}
		return folder;
	}

	@Override
	public File[] listFiles2(File folder) {
		// File.listFiles returns null when the folder is missing or is not a directory.
		return folder.listFiles(fileFilter);
	}

	@Override
	public void deleteExpired() {
		if (getDir() != null) {
			File[] expires = getDir().listFiles(dateFilter);
			if (expires != null) {
				for (File entry : expires) {
					long expire = getFileTime(entry);
					// Example with maxAge 604,800,000 ms (seven days): a file dated eight days
					// back is 691,200,000 ms old, so it is deleted.
					if (System.currentTimeMillis() - expire > getMaxAge()) {
						FileProviderUtils.deleteFile(entry);
					}
				}
			}
		}
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public int getBufferSize() {
		return bufferSize;
	}

	public void setBufferSize(int bufferSize) {
		this.bufferSize = bufferSize;
	}

	public long getFlushInterval() {
		return flushInterval;
	}

	public void setFlushInterval(long flushInterval) {
		this.flushInterval = flushInterval;
	}

	public File getDir() {
		return dir;
	}

	public void setDir(File dir) {
		this.dir = dir;
	}

	public int getThreadPriority() {
		return threadPriority;
	}

	public void setThreadPriority(int threadPriority) {
		this.threadPriority = threadPriority;
	}

	public String getSuffix() {
		return suffix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	public long getMaxAge() {
		return maxAge;
	}

	public void setMaxAge(long maxAge) {
		this.maxAge = maxAge;
	}
}
