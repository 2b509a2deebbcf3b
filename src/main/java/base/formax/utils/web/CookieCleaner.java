/*
 * Clears every WebView cookie, using a different API depending on the platform level.
 */
package base.formax.utils.web;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import formax.utils.AppContext;

public class CookieCleaner {
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void clearAllCookies() {
        CookieManager cookieManager = CookieManager.getInstance();

        // Before Lollipop, removal goes through CookieSyncManager, which must be created with a
        // context before getInstance() and sync() can be used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(AppContext.getContext().getApplicationContext());
            cookieManager.removeAllCookie();
            CookieSyncManager.getInstance().sync();
        } else {
            // Null callbacks mean removal runs without notification, and flush() writes the
            // emptied cookie store to disk.
            cookieManager.removeAllCookies(null);
            cookieManager.removeSessionCookies(null);
            cookieManager.flush();
        }
    }
}
