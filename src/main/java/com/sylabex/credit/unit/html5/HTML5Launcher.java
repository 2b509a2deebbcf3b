/*
 * Starts HTML5Activity for a WebUrlAbstract and classifies URLs for callers that route links
 * outside a page. open and openWithBundle build an intent whose only extra is the
 * header-visibility flag, then hand it with the WebUrlAbstract to Html5Launcher.startH5Activity.
 * handleUrl checks a URL against route URLs, web schemes, the app's own scheme, mailto and
 * everything else, in that order, and reports whether it was handled.
 */
package com.sylabex.credit.unit.html5;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import base.formax.html5.UrlFilter;
import base.formax.html5.weburl.WebUrlAbstract;
import base.formax.utils.ToastUtils;
import base.formax.utils.web.Html5Launcher;

import com.sylabex.credit.R;
import com.sylabex.credit.app.utils.scheme.SchemeRouter;

/**
 *  webview仅存加载方式，页面逻辑相关不管
 */
public class HTML5Launcher{

    public static void open(Context context, WebUrlAbstract webUrlAbstract){
        openWithBundle(context,webUrlAbstract,null);
    }
    public static void openWithBundle(Context context, WebUrlAbstract webUrlAbstract, Bundle bundle ){
        // The WebUrlAbstract is not put into the intent here; Html5Launcher.startH5Activity
        // receives it alongside the intent.
        Html5Launcher.startH5Activity(context, webUrlAbstract, buildIntent(context,bundle));
    }

    private static Intent buildIntent(Context context, Bundle bundle){
        Intent intent = new Intent();

        Bundle extra = new Bundle();

        // The caller's "hiddenNavBar" value becomes the "hiddenHeadview" extra HTML5Activity
        // reads; a missing key becomes an empty string, which leaves the header visible.
        if(bundle != null)
            extra.putString("hiddenHeadview", bundle.getString("hiddenNavBar",""));

        intent.putExtras(extra);

        intent.setClass(context, HTML5Activity.class);
        // Starting an activity from a non-Activity context requires a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        return intent;
    }

    /**
     *如果在处理范围内处理,返回true
     *         不在范围内，返回false
     * @param context
     * @param url
     * @param urlFilter UrlFilter：确定范围
     */
    public static boolean handleUrl(Context context, String url, UrlFilter urlFilter) {

        // Route URLs are tried first, so a URL that is both a route URL and a web URL is routed
        // rather than filtered.
        if (SchemeRouter.isRouteUrl(url)) {
            SchemeRouter.route(context, url);
            return true;
        } else if (url.startsWith("http://")
                || url.startsWith("https://")
                || url.startsWith("file://")
                ) {
            // For web URLs the result depends only on the filter: accepted returns true, no filter
            // returns false, and a rejecting filter falls through to the final false.
            if (urlFilter != null){
                if(urlFilter.accepts(url)){
                  return true;
                }
            }else{
                return false;
            }
        } else if (url.startsWith("formaxcredit://")){
            SchemeRouter.openScheme(context, url);
            // Opened and reported as handled.
            return true;
        }
        else if (url.toLowerCase().startsWith("mailto:")) {
            // 发送email
            Uri uri = Uri.parse(url);
            // true means the mail app was started; if none exists a toast is shown and false is
            // returned.
            Intent localIntent = new Intent(
                    android.content.Intent.ACTION_SENDTO, uri);
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(localIntent);
                return true;
            } catch (ActivityNotFoundException e) {
                ToastUtils.showLong(R.string.activity_not_found);
                return false;
            }

        } else {
            // Any other scheme is offered to the system viewer, with the same true/false rule as
            // mailto.
            Uri uri = Uri.parse(url);
            Intent localIntent = new Intent(
                    Intent.ACTION_VIEW , uri);
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(localIntent);
                return true;
            } catch (ActivityNotFoundException e) {
                ToastUtils.showLong(R.string.activity_not_found);
                return false;
            }
        }

        // Reached only by a web URL that the supplied filter rejects.
        return false;
    }



}
