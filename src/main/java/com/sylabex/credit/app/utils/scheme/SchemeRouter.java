/*
 * Wraps base.formax.router.Router with static helpers: each rejects a null context or empty url
 * with false, trims and parses the url, and hands the Uri to Router, which calls back into
 * LinkHandler. LinkHandler answers Router's supports and handles questions and opens a Uri by its
 * scheme, passing http(s) and SCHEME_MAST links to onHttp and onMast inherited from
 * BaseIntentUtil. Registration runs in the static initialiser, so touching any member of the class
 * registers the handler before it is used.
 */
package com.sylabex.credit.app.utils.scheme;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import base.formax.router.Router;
import base.formax.router.handler.RouteHandler;
import base.formax.utils.Logger;

import formax.utils.AppContext;

/**
 * Opens links: formaxcredit:// links go to the page their host names (BaseIntentUtil), http(s)
 * links to the H5 page, any other scheme to the app that can open it. The router is registered
 * with base.formax.router.Router, so base-library code reaches it through Router as well.
 */
public class SchemeRouter extends BaseIntentUtil {

    /**
     * One shared handler instance, so every registration hands Router the same object.
     */
    private static final RouteHandler LINK_HANDLER = new LinkHandler();

    static {
        // Runs once when the class is first loaded, so open and route work even if init was never
        // called explicitly.
        init();
    }

    /**
     * Registers the link handler with Router; the application calls it at start, and the first use
     * of this class does it too.
     */
    public static void init() {
        Router.register(LINK_HANDLER);
    }

    public static boolean open(Context context, String url) {
        return open(context, url, null);
    }

    public static boolean open(Context context, String url, Bundle bundle) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // Trimming first keeps stray whitespace out of the parsed scheme and path.
        return open(context, Uri.parse(url.trim()), bundle);
    }

    public static boolean open(Context context, Uri uri) {
        return open(context, uri, null);
    }

    /**
     * Goes through Router.dispatch, so observers run and a refid carried by the link is taken as
     * the current referral before the page opens.
     */
    public static boolean open(Context context, Uri uri, Bundle bundle) {
        if (context == null || uri == null) {
            return false;
        }
        return Router.dispatch(context, uri, bundle);
    }

    public static boolean openScheme(Context context, String scheme) {
        // Behaves exactly as open(context, url).
        return open(context, scheme);
    }

    public static boolean openTarget(Context context, String url) {
        return open(context, url);
    }

    /**
     * In-app navigation: opens the link like open, without taking a refid from it.
     */
    public static boolean route(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return false;
        }
        return Router.dispatchSilently(context, Uri.parse(url.trim()), null);
    }

    /**
     * True for a formaxcredit:// link whose host is one of the routed pages.
     */
    public static boolean isRouteUrl(String url) {
        return !TextUtils.isEmpty(url) && Router.isHandled(url);
    }

    /**
     * True for a link that can be opened: an http(s) page, a formaxcredit:// link to a routed
     * page, or a scheme some installed app opens.
     */
    public static boolean isSupported(String url) {
        return !TextUtils.isEmpty(url) && Router.isSupported(url);
    }

    private static boolean isHttp(String scheme) {
        return SCHEME_HTTP.equalsIgnoreCase(scheme) || SCHEME_HTTPS.equalsIgnoreCase(scheme);
    }

    private static class LinkHandler implements RouteHandler {

        @Override
        public boolean supports(String url) {
            // Any http(s) url is supported; otherwise support means some installed app resolves an
            // ACTION_VIEW intent for it, checked against the application context.
            Uri uri = Uri.parse(url.trim());
            if (isHttp(uri.getScheme())) {
                return true;
            }
            return hasAbility(AppContext.getContext(), new Intent(Intent.ACTION_VIEW, uri));
        }

        @Override
        public boolean handles(String url) {
            Uri uri = Uri.parse(url.trim());
            // The scheme must equal SCHEME_MAST exactly, case-sensitive unlike the http check;
            // then the host must be available, or the whole url must contain one of the two share
            // page names anywhere in it.
            return SCHEME_MAST.equals(uri.getScheme()) && (isHostAvailable(uri.getHost())
                    || url.contains(Host.PAGE_SHARE) || url.contains(Host.PAGE_SET_SHARE_INFO));
        }

        @Override
        public boolean open(Context context, Uri uri, Bundle bundle) {
            // Order matters: http(s) first, then SCHEME_MAST, and any other scheme, including a
            // missing one, goes to the outside-app path.
            String scheme = uri.getScheme();
            if (isHttp(scheme)) {
                return onHttp(context, uri, bundle);
            }
            if (SCHEME_MAST.equals(scheme)) {
                return onMast(context, uri, bundle);
            }
            return onOtherApp(context, uri);
        }

        @Override
        public boolean tryOpen(Context context, Uri uri, Bundle bundle) {
            // There is no separate trial mode: trying to open a uri opens it.
            return open(context, uri, bundle);
        }

        private boolean onOtherApp(Context context, Uri uri) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // A uri without a scheme, or one no app resolves, fails with false instead of
            // throwing.
            if (TextUtils.isEmpty(uri.getScheme()) || !hasAbility(context, intent)) {
                return false;
            }
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // Resolution is checked and the activity started in separate steps, so the start is
            // still guarded against ActivityNotFoundException.
            try {
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                Logger.error("Exception", "printStackTrace()--->", e);
                return false;
            }
        }
    }
}
