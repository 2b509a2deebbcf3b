/*
 * Defines the level bit flags, plus the enable switch and formatter shared by tracers. Subclasses
 * decide where formatted entries go. Each level is a single bit, so levels can be OR-ed into a
 * mask.
 */
package base.formax.log.core;

public abstract class AbstractTracer {
	public static final int LEVEL_TECH = 0x01;
	public static final int LEVEL_IO = 0x02;
	public static final int LEVEL_INFO = 0x04;
	public static final int LEVEL_WARN = 0x08;
	public static final int LEVEL_ERROR = 0x10;
	public static final int LEVEL_DEBUG = 0x20;

	/**
	 * 0x01 through 0x20 OR-ed together give 0x3F, or 63.
	 */
	public static final int LEVEL_ALL = LEVEL_TECH | LEVEL_IO | LEVEL_INFO | LEVEL_WARN | LEVEL_ERROR | LEVEL_DEBUG;

	public AbstractTracer(int levelMask, boolean enabled, LogFormatter formatter) {
		setLevelMask(levelMask);
		setEnabled(enabled);
		setFormatter(formatter);
	}

	/**
	 * Only the enabled flag is checked here before the entry goes to the subclass.
	 */
	public void log(int level, Thread thread, long time, String tag, String msg, Throwable t) {
		if (isEnabled()) {
			appendEntry(level, thread, time, tag, msg, t);
		}
	}

	protected abstract void appendEntry(int level, Thread thread, long time, String tag,
			String msg, Throwable t);

	protected abstract void appendText(String text);

	/**
	 * Field initializers run before the constructor body, so the setter calls in the constructor
	 * override these defaults. volatile makes a change made on one thread visible to the logging
	 * threads.
	 */
	private volatile int levelMask = LEVEL_ALL;
	private volatile boolean enabled = true;

	private LogFormatter formatter = LogFormatter.DEFAULT;

	public void setLevelMask(int levelMask) {
		this.levelMask = levelMask;
	}

	public boolean isEnabled() {
		return this.enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public LogFormatter getFormatter() {
		return formatter;
	}

	public void setFormatter(LogFormatter formatter) {
		this.formatter = formatter;
	}
}
