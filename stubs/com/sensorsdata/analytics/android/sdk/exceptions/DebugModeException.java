// Stand-in for the SensorsData analytics SDK (com.sensorsdata.analytics.android.sdk), which no
// registry serves: thrown in debug mode when an event or property breaks the SDK's rules.
package com.sensorsdata.analytics.android.sdk.exceptions;

public class DebugModeException extends RuntimeException {

    public DebugModeException(String message) {
        super(message);
    }
}
