/*
 * Collects analytics events as text and writes them to the log through Logger. Before init() every
 * event is queued in pending. init() only sets the flag, so queued events stay there until flush()
 * is called, while events recorded after init() are written at once. onResume and onPause pair up
 * through pageStartTimes, keyed by activity class name, to log how long a page was shown. The
 * pending list's monitor guards both the queue and the initialized flag.
 */
package base.formax.utils;

import android.app.Activity;
import android.content.Context;

import base.formax.thread.ThreadPool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Analytics facade. Events are written to the log under the tag "Statistics"; events recorded
 * before init() are kept and written by flush().
 */
public class StatisticsUtils {

    private static final String TAG = "Statistics";
    private static final List<String> pending = new ArrayList<String>();
    private static final Map<String, Long> pageStartTimes = new HashMap<String, Long>();
    /**
     * Read and written only while holding the pending lock, so record sees the flag and the queue
     * together.
     */
    private static boolean initialized;

    public static void init(Context context) {
        synchronized (pending) {
            initialized = true;
        }
        Logger.logInfo(TAG, "init " + context.getPackageName());
    }

    /**
     * Writes out the events kept from before init().
     */
    public static void flush() {
        List<String> events;
        synchronized (pending) {
            // The copy is logged outside the lock, so callers of record are not blocked while the
            // log is written.
            events = new ArrayList<String>(pending);
            pending.clear();
        }
        for (String event : events) {
            Logger.logInfo(TAG, event);
        }
    }

    public static void onEvent(String eventId) {
        record(eventId);
    }

    public static void onEventWithValue(String eventId, String value) {
        record(eventId + " | " + value);
    }

    /**
     * The event text is built at once, so later changes to the map are not seen; it is written
     * on a pool thread.
     */
    public static void onEventAsync(String eventId, String label, Map<String, ?> params) {
        final String event = eventId + " | " + label + " | " + params;
        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                record(event);
            }
        });
    }

    public static void onResume(Activity activity) {
        String page = activity.getClass().getName();
        synchronized (pageStartTimes) {
            // Keyed by class name, so two instances of one activity class share an entry and the
            // later onResume overwrites the earlier start.
            pageStartTimes.put(page, System.currentTimeMillis());
        }
        record("page_start | " + page);
    }

    /**
     * Records the time since the page's onResume in milliseconds, or -1 without one.
     */
    public static void onPause(Activity activity) {
        String page = activity.getClass().getName();
        Long start;
        synchronized (pageStartTimes) {
            // remove, not get, so a second onPause without a new onResume logs -1.
            start = pageStartTimes.remove(page);
        }
        long duration = start != null ? System.currentTimeMillis() - start : -1;
        record("page_end | " + page + " | " + duration);
    }

    private static void record(String event) {
        synchronized (pending) {
            if (!initialized) {
                pending.add(event);
                return;
            }
        }
        Logger.logInfo(TAG, event);
    }
}
