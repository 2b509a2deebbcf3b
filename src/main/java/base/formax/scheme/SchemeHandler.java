/*
 * Checks a scheme string and hands it to Router as a Uri.
 */
package base.formax.scheme;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import base.formax.router.Router;

/**
 * Opens a scheme link from base-library code through Router, whose handlers the app registers.
 */
public class SchemeHandler {

    /**
     * Returns false for an empty scheme or when no registered handler opens it.
     */
    public static boolean open(Context context, String scheme) {
        if (context == null || TextUtils.isEmpty(scheme)) {
            return false;
        }
        // Surrounding whitespace is trimmed before parsing; the result is whatever Router.dispatch
        // returns.
        return Router.dispatch(context, Uri.parse(scheme.trim()), null);
    }
}
