/*
 * Maps the context's configured locale to a server language code. The language is checked first,
 * and only for Chinese are the country and script looked at.
 */
package formax.utils;

import android.content.Context;

import java.util.Locale;

/**
 * The language code the servers and web pages take: "en" for English, "hk" for traditional
 * Chinese (Hong Kong, Macau, Taiwan) and "cn" for everything else.
 */
public class LanguageUtils {

    public static String getLanguage(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        if ("en".equals(language)) {
            return "en";
        }
        if ("zh".equals(language)) {
            String country = locale.getCountry();
            // zh-HK, zh-MO, zh-TW or a Hant script give "hk". zh-CN, zh-SG or zh with no country
            // and no script fall through to "cn".
            if ("HK".equals(country) || "MO".equals(country) || "TW".equals(country)
                    || "Hant".equals(locale.getScript())) {
                return "hk";
            }
        }
        return "cn";
    }
}
