/*
 * Writes "uid" and "authkey" cookies into the WebView CookieManager for a url. They are filled
 * from the logged-in session only for hosts under the two known domains, and written empty
 * otherwise. The session string is stripped and encrypted with material from Utils, then
 * Base64-encoded into the authkey cookie, and the cookie store is synced at the end.
 */
package base.formax.html5;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import base.formax.base64.CryptoUtils;
import base.formax.base64.Utils;
import formax.login.UserSession;

import javax.crypto.SecretKey;

public class CookieUtils {

	public static synchronized void setCookies(Context context, String url) {
		setCookiesForDomain(context, url, null);
	}

	public static synchronized void setCookiesForDomain(Context context, String url, String sDomain) {
		if (TextUtils.isEmpty(url)) {
			return;
		}

		CookieSyncManager.createInstance(context);
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.setAcceptCookie(true);

		Uri uri = Uri.parse(url);
		if (uri == null || uri.getHost() == null) {
			return;
		}
		
		String sHost = uri.getHost().toLowerCase();
		String sCookieDomain = null;

		// Example: host "Mobile.Portal.Example" is lowercased to "mobile.portal.example" and gets
		// domain ".portal.example"; any other host leaves the domain null.
		if (sHost.endsWith(".portal.example")) {
			sCookieDomain = ".portal.example";
		} else if (sHost.endsWith(".exchange.example")) {
			sCookieDomain = ".exchange.example";
		} else {
			sCookieDomain = null;
		}

		
		// A logged-in user on an unmatched host also takes the else branch, so both cookies are
		// written empty and without path or domain.
		if (UserSession.isLoggedIn() && sCookieDomain != null) {
			cookieManager.setCookie(url, buildCookie("uid", UserSession.getSessionUid() + "", sCookieDomain));
			cookieManager.setCookie(url, buildCookie("authkey",
					encryptSessionStr(UserSession.getCurrentLoginReturn().loginSession.getSessionStr()), sCookieDomain));
		} else {
			cookieManager.setCookie(url, buildCookie("uid", "", sCookieDomain));
			cookieManager.setCookie(url, buildCookie("authkey", "", sCookieDomain));
		}

		CookieSyncManager.getInstance().sync();

	}

	private static String buildCookie(String sName, String sValue, String sDomain) {
		// Example: ("uid", "42", ".portal.example") gives "uid=42; path=/;
		// domain=.portal.example"; with a null domain only "uid=42" is returned.
		String sCookie = sName + "=" + sValue;
		if (null != sDomain) {
			sCookie += "; path=/";
			sCookie += "; domain=" + sDomain;
		}
		return sCookie;
	}

	private static String encryptSessionStr(String sessionStr) {
		if (TextUtils.isEmpty(sessionStr)) {
			return "";
		}
		
		String encryptedMsg = null;
		
		// Example: "[uid:12]ab-cd" becomes "12abcd" before encryption.
		String orignStr = sessionStr.replace("-", "");
		orignStr = orignStr.replace("[uid:", "");
		orignStr = orignStr.replace("]", "");
		
	    try {
	        byte[] sKeyByte   = Utils.getSSK();
	        SecretKey myDesKey = CryptoUtils.createKey(sKeyByte);
	        byte[] sciv = Utils.getSCIV().getBytes();
	        byte[] orignByte = orignStr.getBytes();
	        byte[] alg  = Utils.getSALG();
	        byte[] encrypted  = CryptoUtils.encrypt(myDesKey, sciv, orignByte, alg);
	        encryptedMsg      = Base64.encodeToString(encrypted, Base64.NO_WRAP);
	    } catch (Exception e) { 
	        e.printStackTrace();
	    }
	    
	    return encryptedMsg;
	}

}
