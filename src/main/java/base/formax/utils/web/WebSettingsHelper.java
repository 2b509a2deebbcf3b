/*
 * Holds WebView helpers: cookie clearing, software rendering for pages that request it, a standard
 * settings setup, and a product-specific suffix appended to a string. The methods are independent
 * and share no state.
 */
package base.formax.utils.web;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import formax.utils.AppContext;
import formax.utils.AppInfo;

public class WebSettingsHelper {
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void clearAllCookies() {
        CookieManager cookieManager = CookieManager.getInstance();

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(AppContext.getContext().getApplicationContext());
            cookieManager.removeAllCookie();
            CookieSyncManager.getInstance().sync();
        } else {
            cookieManager.removeAllCookies(null);
            cookieManager.removeSessionCookies(null);
            cookieManager.flush();
        }
    }

    /**
     * 页面地址带有acc=0时，改用软件绘制
     */
    public static void enableLayerForAcc(WebView web, String url) {
        // A null url or web is ignored. Any URL containing "acc=0" anywhere, even inside a longer
        // parameter such as "xacc=0", switches the view to software layers.
        if (url != null && web != null && url.contains("acc=0")) {
            web.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }
    /**
     * Turns on JavaScript, file access, wide-viewport overview layout, and pinch zoom without
     * on-screen buttons. It also enables the HTML5 database, DOM storage and app cache, and keeps
     * the default cache mode.
     */
    public static void configureWebSettings(WebView web,Context context) {
        web.getSettings().setJavaScriptEnabled(true);
        WebSettings mWebSettings = web.getSettings();
        // Stops the WebView from offering to remember form passwords.
        mWebSettings.setSavePassword(false);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setDisplayZoomControls(false);

        mWebSettings.setDatabaseEnabled((true));
        //设置html5数据库路径
        String webviewDBCacheDir = context.getApplicationContext().getDir("storage", Context.MODE_PRIVATE)
                .getPath();
        mWebSettings.setDatabasePath(webviewDBCacheDir);
        mWebSettings.setDomStorageEnabled(true);
        //设置html5缓存路径
        mWebSettings.setAppCacheEnabled(true);
        String appCacheDir = context.getApplicationContext().getDir("cache", Context.MODE_PRIVATE)
                .getPath();
        mWebSettings.setAppCachePath(appCacheDir);
        //不需要初始焦点
        web.getSettings().setNeedInitialFocus(false);

        //设置支持缩放
        web.getSettings().setBuiltInZoomControls(true);

        //使用默认缓存策略
        web.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
    }
    /**
     * Appends a label and the app's version name for the product types listed below; any other
     * type returns the input unchanged. Example: for type 1, "abc" becomes "abc JRQ/" followed by
     * the version name.
     */
    public static String appendProductSuffix(String url) {
        String productSuffix = "";
        switch (AppContext.getProductType()) {
            case 7:
                productSuffix = " CREDIT";
                break;
            case 1:
                productSuffix = " JRQ";
                break;
            case 8:
                productSuffix = " SECURITY";
                break;
            case 6:
                productSuffix = " LOAN";
                break;
            case 5:
                productSuffix = " baoxian";
                break;
            case 3:
                productSuffix = " LIFE";
                break;
        }
        // Each listed suffix starts with a space, so it stays separate from the existing text.
        if (!TextUtils.isEmpty(productSuffix)) {
            url = url + productSuffix + "/" + AppInfo.getVersionName();
        }
        return url;
    }
}
