/*
 * Turns an intent's extras into a Bundle the caller may read or change. Both null cases lead to a
 * new Bundle, so callers never receive null.
 */
package formax.utils;

import android.content.Intent;
import android.os.Bundle;

/**
 * Parameters handed on with a routed link.
 */
public class IntentParams {

    /**
     * A copy of the intent's extras; an intent without extras, or no intent, gives an empty Bundle.
     */
    public static Bundle from(Intent intent) {
        if (intent == null || intent.getExtras() == null) {
            return new Bundle();
        }
        return new Bundle(intent.getExtras());
    }
}
