/*
 * Swaps a WebView page for a full-screen custom view, such as HTML5 video, and back again. The
 * activity switches to landscape while the custom view shows and to portrait after it closes.
 * showCustomView keeps the platform callback in a static field that hideCustomView later calls, so
 * only one custom view is tracked at a time across all activities.
 */
package base.formax.utils.web;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public class FullscreenHelper {
    private static WebChromeClient.CustomViewCallback customViewCallback;

    public static void showCustomView(Activity activity, WebView web, FrameLayout customViewContainer,
            RelativeLayout imageViewContainer, View view, WebChromeClient.CustomViewCallback callback) {
        // With no view to show, the callback is told at once that the custom view is hidden.
        if (view == null) {
            callback.onCustomViewHidden();
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            web.setVisibility(View.GONE);
            imageViewContainer.setVisibility(View.GONE);
            customViewContainer.addView(view);
            // Kept so hideCustomView can tell the WebView when the view goes away.
            customViewCallback = callback;
            customViewContainer.setVisibility(View.VISIBLE);
        }
    }

    public static void hideCustomView(Activity activity, WebView web, FrameLayout customViewContainer,
            RelativeLayout imageViewContainer, View view) {
        if (view != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            view.setVisibility(View.GONE);
            customViewContainer.removeView(view);
            customViewContainer.setVisibility(View.GONE);
            if (customViewCallback != null) {
                customViewCallback.onCustomViewHidden();
            }
            web.setVisibility(View.VISIBLE);
            imageViewContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only pages whose URL contains the news list path are cleared, and url must not be null.
     */
    public static void onPageExit(WebView web, String url){
        if (url.contains("news/news-list.html")) {
            web.loadUrl("null");//置白视图界面
        }
    }
}
