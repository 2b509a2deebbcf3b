/*
 * Sorts URLs against two regular expressions read from app configuration when the class loads, and
 * reports URL pairs that fall outside both lists. The two patterns live in static fields shared by
 * every caller, and either setter can replace them later.
 */
package base.formax.hijack;

import android.text.TextUtils;

import base.formax.report.TechReporter;
import base.formax.utils.Logger;

import formax.appconfig.AppConfig;

import java.util.regex.Pattern;

public class HijackManager {
	private static Pattern blackList;
	private static Pattern whiteList;

	static {
		// The static block runs when the class loads, so the first use of any method triggers
		// these configuration lookups.
		setBlackList(AppConfig.getInstance().getValue("url_blacklist"));
		setWhiteList(AppConfig.getInstance().getValue("url_whitelist"));
	}

	/**
	 * A null or empty string leaves the previous pattern in place. An invalid expression makes
	 * Pattern.compile throw PatternSyntaxException.
	 */
	public static void setBlackList(String blackListStr) {
		if (!TextUtils.isEmpty(blackListStr)) {
			if (Logger.enabled) {
				Logger.debug("HijackManager", "blackListStr: " + blackListStr);
			}
			blackList = Pattern.compile(blackListStr);
		}
	}

	public static void setWhiteList(String whiteListStr) {
		if (!TextUtils.isEmpty(whiteListStr)) {
			if (Logger.enabled) {
				Logger.debug("HijackManager", "whiteListStr: " + whiteListStr);
			}
			whiteList = Pattern.compile(whiteListStr);
		}
	}

	/**
	 * matches() needs the whole URL to fit the pattern, not just part of it. A missing pattern or
	 * an empty URL gives false.
	 */
	public static boolean isBlackListed(String url) {
		return blackList != null && !TextUtils.isEmpty(url) && blackList.matcher(url).matches();
	}

	private static boolean isWhiteListed(String url) {
		return whiteList != null && !TextUtils.isEmpty(url) && whiteList.matcher(url).matches();
	}

	// Reports a target url that is neither blank nor matched by the black- or whitelist.
	public static void reportHijack(String hijackUrl, String url) {
		if (!TextUtils.isEmpty(hijackUrl)
				&& !TextUtils.isEmpty(url)
				&& !hijackUrl.equals("about:blank")
				&& !url.equals("about:blank")
				&& !isBlackListed(hijackUrl)
				&& !isWhiteListed(hijackUrl)) {
			// Passes url first and hijackUrl second.
			TechReporter.getInstance().trackWhitelistUrl(url, hijackUrl);
		}
	}

}
