/*
 * Keeps process-wide static lists of route handlers and observers. Queries and dispatches ask the
 * handlers in registration order until one accepts. dispatch notifies observers before routing and
 * captures referral data from the URI, while dispatchSilently uses the handlers' tryOpen instead.
 * Both collections are a plain ArrayList and HashSet with no locking.
 */
package base.formax.router;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import base.formax.router.handler.RouteHandler;
import base.formax.referral.ReferralTracker;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Router {

    /**
     * Order matters: the first handler whose check returns true wins, so an earlier registration
     * shadows later ones for the same URI.
     */
    private static final List<RouteHandler> handlers = new ArrayList<>();
    /**
     * A HashSet gives no fixed order for notifying observers.
     */
    private static final Set<RouteObserver> observers = new HashSet<>();

    /**
     * Adds a handler at the end of the list; a handler already registered is kept once.
     */
    public static void register(RouteHandler handler) {
        if (handler != null && !handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    /**
     * True when any handler claims the string; with no handlers registered the loop never runs and
     * the result is false.
     */
    public static boolean isHandled(String uri) {
        boolean found = false;
        for (int i = 0; i < handlers.size(); i++) {
            if (handlers.get(i).handles(uri)) {
                found = true;
                break;
            }
        }
        return found;
    }

    public static boolean isSupported(String scheme) {
        boolean supported = false;
        for (int i = 0; i < handlers.size(); i++) {
            if (handlers.get(i).supports(scheme)) {
                supported = true;
                break;
            }
        }

        return supported;
    }

    /**
     * Observers run and the referral is captured before any handler is asked, so both happen even
     * when no handler opens the URI.
     */
    public static boolean dispatch(Context context, Uri uri, Bundle bundle) {
        boolean handled = false;

        for (RouteObserver observer : observers) {
            observer.onBeforeRoute(context, uri, bundle);
        }

        ReferralTracker.captureFromUri(uri);

        for (int i = 0; i < handlers.size(); i++) {
            if (handlers.get(i).open(context, uri, bundle)) {
                handled = true;
                break;
            }
        }
        return handled;
    }

    /**
     * Notifies each observer through onAfterRoute, skips referral capture, and stops at the first
     * handler whose tryOpen returns true.
     */
    public static boolean dispatchSilently(Context context, Uri uri, Bundle bundle) {
        boolean handled = false;

        for (RouteObserver observer : observers) {
            observer.onAfterRoute(context, uri, bundle);
        }

        for (int i = 0; i < handlers.size(); i++) {
            if (handlers.get(i).tryOpen(context, uri, bundle)) {
                handled = true;
                break;
            }
        }
        return handled;
    }

    public interface RouteObserver {
        void onBeforeRoute(Context context, Uri uri, Bundle bundle);

        void onAfterRoute(Context context, Uri uri, Bundle bundle);
    }
}
