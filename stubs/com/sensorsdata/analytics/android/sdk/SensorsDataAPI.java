// Stand-in for the SensorsData analytics SDK (com.sensorsdata.analytics.android.sdk), which no
// registry serves. The analytics service is an outside server: the stand-in keeps the tracked
// events (with the super properties and distinct id merged in) in a queue and drops them on flush,
// sending nothing. In a debug mode it rejects an event name that is not an identifier with
// DebugModeException, as the SDK's debug modes do.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;

import com.sensorsdata.analytics.android.sdk.exceptions.DebugModeException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsDataAPI {

    public enum DebugMode {
        DEBUG_OFF, DEBUG_ONLY, DEBUG_AND_TRACK
    }

    private static final Pattern EVENT_NAME = Pattern.compile("^[a-zA-Z$_][a-zA-Z0-9$_]{0,99}$");

    private static SensorsDataAPI instance;

    private final DebugMode debugMode;
    private final JSONObject superProperties = new JSONObject();
    private final List<JSONObject> queue = new ArrayList<JSONObject>();
    private String distinctId;
    private int flushBulkSize = 100;
    private int flushInterval = 15000;
    private boolean autoTrack;

    private SensorsDataAPI(DebugMode debugMode) {
        this.debugMode = debugMode;
    }

    /**
     * Context and both URLs are ignored; the SDK posts tracked events to serverUrl.
     */
    public static synchronized SensorsDataAPI sharedInstance(Context context, String serverUrl, String configureUrl,
                                                            DebugMode debugMode) {
        if (instance == null) {
            instance = new SensorsDataAPI(debugMode);
        }
        return instance;
    }

    public synchronized void identify(String distinctId) {
        this.distinctId = distinctId;
    }

    public synchronized void registerSuperProperties(JSONObject properties) {
        Iterator<String> keys = properties.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                superProperties.put(key, properties.get(key));
            } catch (JSONException ignored) {
                // the key was just read from the object
            }
        }
    }

    /** Events kept before a flush. */
    public synchronized void setFlushBulkSize(int flushBulkSize) {
        this.flushBulkSize = flushBulkSize;
    }

    /** Milliseconds between flushes. */
    public synchronized void setFlushInterval(int flushInterval) {
        // No timer reads this: the stub flushes only on flush or a full queue, while the SDK also
        // flushes at this interval.
        this.flushInterval = flushInterval;
    }

    public synchronized void enableAutoTrack() {
        // This only sets a flag that nothing reads; the SDK's auto-tracking records app starts,
        // ends and page views by itself.
        autoTrack = true;
    }

    public synchronized void track(String eventName, JSONObject properties) {
        if (debugMode != DebugMode.DEBUG_OFF && (eventName == null || !EVENT_NAME.matcher(eventName).matches())) {
            throw new DebugModeException("The event name is not valid: " + eventName);
        }
        try {
            JSONObject event = new JSONObject(superProperties.toString());
            if (properties != null) {
                Iterator<String> keys = properties.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    event.put(key, properties.get(key));
                }
            }
            event.put("event", eventName);
            event.put("distinct_id", distinctId);
            queue.add(event);
        } catch (JSONException e) {
            throw new DebugModeException(e.getMessage());
        }
        if (queue.size() >= flushBulkSize) {
            flush();
        }
    }

    /** Sends the queued events (the stand-in has no server to send to, so they are dropped). */
    public synchronized void flush() {
        queue.clear();
    }
}
