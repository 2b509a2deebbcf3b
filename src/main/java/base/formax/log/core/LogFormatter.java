/*
 * Turns one log entry into text. It writes the level name, a slash, the formatted time,
 * three-digit milliseconds, then the thread name and tag in brackets, then the message and a
 * newline. A throwable adds a marker line and its stack trace.
 */
package base.formax.log.core;

import android.text.format.Time;
import android.util.Log;

public final class LogFormatter {
	public static final LogFormatter DEFAULT = new LogFormatter();

	public final String levelName(int level) {
		switch (level) {
		case AbstractTracer.LEVEL_TECH:
			return "";
		case AbstractTracer.LEVEL_IO:
			return "";
		case AbstractTracer.LEVEL_INFO:
			return "";
		case AbstractTracer.LEVEL_WARN:
			return "";
		case AbstractTracer.LEVEL_ERROR:
			return "";
		case AbstractTracer.LEVEL_DEBUG:
			return "";
		default:
			// Any value that is not exactly one level bit, such as a combined mask, gets "-".
			return "-";
		}
	}

	public String format(int level, Thread thread, long time, String tag, String msg, Throwable t) {
		// For example, time 1,000,045 gives ms 45, which is padded below to "045"; a value of 5
		// becomes "005".
		long ms = (time % 1000);
		Time t2 = new Time();
		t2.set(time);
		StringBuilder sb = new StringBuilder();
		sb.append(levelName(level)).append('/')
				.append(t2.format(""));
		sb.append('.');

		if (ms < 10) {
			sb.append("00");
		} else if (ms < 100) {
			sb.append('0');
		}
		sb.append(ms).append(' ');
		sb.append('[');
		if (thread == null) {
			sb.append("");
		} else {
			sb.append(thread.getName());
		}
		sb.append(']');
		sb.append('[').append(tag).append(']');
		sb.append(' ').append(msg).append('\n');
		if (t != null) {
			sb.append("* Exception : \n");
			sb.append(Log.getStackTraceString(t)).append('\n');
		}
		return sb.toString();
	}
}
