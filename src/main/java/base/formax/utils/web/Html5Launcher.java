/*
 * Opens a web page activity after setting cookies for its URL. The page opens at once with plain
 * cookies when the app is exempt from access keys, no user is logged in, or the URL is not a
 * WebUrlByKey. Otherwise GetUrlAccessKeyPerformer is asked for a key, and the activity starts only
 * from its listener. In that case the key is written both to the URL object and to the domain
 * cookies first.
 */
package base.formax.utils.web;

import android.content.Context;
import android.content.Intent;

import base.formax.html5.CookieUtils;
import base.formax.html5.accesskey.GetUrlAccessKeyPerformer;
import base.formax.html5.weburl.WebUrlAbstract;
import base.formax.html5.weburl.WebUrlByKey;
import base.formax.net.check.ErrInfoUtils;
import base.formax.utils.Logger;
import base.formax.utils.ToastUtils;

import com.sylabex.base.R;

import formax.login.UserSession;
import formax.net.nano.ProxyService;
import formax.utils.AppContext;

public class Html5Launcher {
    public static void startH5Activity(Context context, WebUrlAbstract url, Intent intent) {
        // A null url or intent makes the call do nothing, with no message.
        if (null == url || null == intent) {
            return;
        }

        if (AppContext.isAccessKeyExempt()) {
            CookieUtils.setCookies(AppContext.getContext().getApplicationContext(),
                    url.getUrl());
            context.startActivity(attachWebUrl(intent, url));
            return;
        }

        if (!UserSession.isLoggedIn() || !(url instanceof WebUrlByKey)) {
            CookieUtils.setCookies(AppContext.getContext().getApplicationContext(),
                    url.getUrl());
            context.startActivity(attachWebUrl(intent, url));
            return;
        }

        WebUrlByKey webUrlByKey = (WebUrlByKey) url;
        Logger.debug("h5", "HTML5Utils, startH5Activity, 发出请求");
        // The activity starts only inside this listener, after the key request has answered.
        GetUrlAccessKeyPerformer.getInstance().perform(context, true, new GetUrlAccessKeyPerformer.Listener() {
            @Override
            public void onResult(ProxyService.GetUrlAccessKeyReturn object) {
                // On a null reply or an error code, cookies are still set but no page opens, and
                // the user only sees a failure toast.
                if (object == null || !ErrInfoUtils.isSuccess(object.errInfo)) {
                    CookieUtils.setCookies(AppContext.getContext().getApplicationContext(),
                            webUrlByKey.getUrl());
                    ToastUtils.showShort(R.string.open_page_failed);
                    Logger.debug("h5", "HTML5Utils, starth5activity, 响应 失败");
                    return;
                }

                // The key is stored on the URL object before it is put into the intent, and it is
                // also passed to the domain cookies.
                webUrlByKey.setAccessKey(object.getAccessKey());
                CookieUtils.setCookiesForDomain(AppContext.getContext().getApplicationContext(),
                        webUrlByKey.getUrl(), object.getAccessKey());
                context.startActivity(attachWebUrl(intent, webUrlByKey));
                Logger.debug("h5", "HTML5Utils, startH5Activity, 响应 成功");
            }
        });
    }

    /**
     * Stores the URL under the extra key "WebUrlAbstract" and returns the same intent. A null
     * intent is returned as null.
     */
    private static Intent attachWebUrl(Intent intent, WebUrlAbstract url) {
        if (null != intent) {
            intent.putExtra("WebUrlAbstract", url);
        }

        return intent;
    }
}
