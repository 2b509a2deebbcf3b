/*
 * Activity that shows a guide page bundled as an asset in a WebView and routes the links that page
 * opens. Each navigation first passes through buildDownloadUrl, which may append install-state
 * parameters. A rewritten URL is reloaded in place, and app-scheme links go to SchemeRouter and
 * close the guide. Other non-web schemes are handed to system apps through intents, while http,
 * https and file links get the WebView default. start launches the activity from any context, and
 * finish adds a fade transition.
 */
package com.sylabex.credit.unit.guider;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import base.formax.utils.Logger;
import base.formax.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylabex.credit.R;
import com.sylabex.credit.app.base.CreditBaseActivity;
import com.sylabex.credit.app.utils.scheme.SchemeRouter;
import com.sylabex.credit.app.widget.FormaxWebView;

import formax.utils.AppContext;

import java.lang.reflect.Method;

public class GuiderActivity extends CreditBaseActivity {

    @BindView(R.id.webview)
    FormaxWebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guider);
        ButterKnife.bind(this);

        mWebView.getSettings().setJavaScriptEnabled(true);
        WebSettings settings = mWebView.getSettings();
        settings.setAllowFileAccess(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setDatabaseEnabled(true);
        // Database and app-cache files are kept in private app directories named storage and
        // cache.
        settings.setDatabasePath(getApplicationContext().getDir("storage", Context.MODE_PRIVATE).getPath());
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setAppCachePath(getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath());
        mWebView.getSettings().setNeedInitialFocus(false);
        settings.setBuiltInZoomControls(true);
        // Because the page is a packaged asset, the guide opens without network access.
        mWebView.loadUrl("file:///android_asset/guide/html/index.html");

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView the URL was dealt with here and must not be
                // loaded by it. It becomes false only when no app accepts an intent or when the
                // default handler says so.
                boolean handled = true;

                String newUrl = buildDownloadUrl(url);

                // buildDownloadUrl returns its input untouched unless it appends parameters. So
                // equal strings mean no rewrite, and the URL falls through to the scheme checks
                // below.
                if (!TextUtils.isEmpty(url) && !url.equals(newUrl)) {
                    view.loadUrl(newUrl);
                } else if (url.startsWith("formaxcredit://")) {
                    SchemeRouter.openScheme(GuiderActivity.this, url);
                    // The guide closes once the in-app route has been opened.
                    finish();
                } else if (!url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("file://")) {
                    // handle other
                    if (url.toLowerCase().startsWith("mailto:")) {
                        // mailto links use ACTION_SENDTO, so only apps that can send to that
                        // address are offered.
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // With no app to take the intent, a toast says so, and returning false
                            // lets the WebView try the URL itself.
                            ToastUtils.showLong(R.string.activity_not_found);
                            handled = false;
                        }
                    } else {
                        // Any other non-web scheme, for example tel:, is offered to whichever app
                        // handles ACTION_VIEW for it.
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            ToastUtils.showLong(R.string.activity_not_found);
                            handled = false;
                        }
                    }
                } else {
                    // http, https and file URLs use the WebViewClient default, which lets the
                    // WebView load them itself.
                    handled = super.shouldOverrideUrlLoading(view, url);
                }
                return handled;
            }
        });

    }

    /**
     * 下载链接按需拼接安装状态等参数
     */
    private String buildDownloadUrl(String url) {

        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);

            if (!TextUtils.isEmpty(url) && url.contains("/life-appwake/download")) {
                Logger.debug(GuiderActivity.class.getSimpleName(), "拼接前的url: " + url);

                String app_type = uri.getQueryParameter("app_type");
                if (!TextUtils.isEmpty(app_type) && app_type.equals("jrq")) {
                    boolean isInstalled = AppContext.isInstalled("com.formaxcopymaster.activitys");
                    url = url + "&is_install_app=" + (isInstalled ? "1" : "0") + "&is_app=1";
                    Logger.debug(GuiderActivity.class.getSimpleName(), "拼接后的url: " + url);
                }
            }
        }
        return url;
    }


    /**
     * Passes a null Paint. Any failure to find or call the method is logged and swallowed, so
     * callers never get an exception, and a null view is a no-op.
     */
    @Override
    public void setLayerType(View view, int layerType) {
        // 通过反射调用 setLayerType
        if (view != null) {
            try {
                Class cls = view.getClass();
                Method method = cls.getMethod("setLayerType", int.class, Paint.class);
                method.invoke(view, layerType, null);
            } catch (Exception exp) {
                Logger.error("Exception", "printStackTrace()--->", exp);
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so the fade pair replaces the default closing animation.
        this.overridePendingTransition(R.anim.dialog_fade_in, R.anim.dialog_fade_out);
    }

    /**
     * A null context is ignored. NEW_TASK lets contexts that are not activities, such as the
     * application context, start the guide.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, GuiderActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }


}
