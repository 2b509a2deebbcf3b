/*
 * Static accessors for what the app hands to servers and web pages. Language comes from
 * LanguageUtils, through either the caller's context or the one AppContext holds. The three H5
 * values are read from SharedPrefs on every call, with nothing cached here, so a change made on
 * the debug screen shows on the next read.
 */
package formax.utils;

import android.content.Context;

import base.formax.utils.SharedPrefs;

/**
 * App data sent to servers and web pages: language, push alias prefix, and the H5 settings kept
 * by the debug screen (H5SwitchHelper).
 */
public class AppInfoProvider {

    public static String getLanguage(Context context) {
        return LanguageUtils.getLanguage(context);
    }

    public static String getLanguage() {
        return LanguageUtils.getLanguage(AppContext.getContext());
    }

    /** The simplified Chinese version, i.e. language "cn". */
    public static boolean isChinaVersion() {
        // Since "cn" is also LanguageUtils' fallback, any locale other than English or traditional
        // Chinese counts here, e.g. a French device.
        return "cn".equals(getLanguage());
    }

    /** Push aliases start with the package name, so each app of the account has its own. */
    public static String getAliasPrefix(Context context) {
        // For example, package "a.b" gives "a.b_".
        return context.getPackageName() + "_";
    }

    /** H5 environment: 0 online, 4 testing, 5 pre. */
    public static int getEnvType() {
        return SharedPrefs.getH5Env();
    }

    /** Host prefix put before test and pre H5 hosts. */
    public static String getSubdomainPrefix() {
        return SharedPrefs.getH5Test();
    }

    /** Text appended as it is to the parameters of every H5 url. */
    public static String getExtraParams() {
        return SharedPrefs.getH5Arg();
    }
}
