/*
 * Rewrites production web urls to testing or preview hosts, but only when AppContext.debugMode is
 * set; otherwise a non-empty url comes back unchanged, and an empty or null one becomes "". Each
 * step is a plain substring replace that is skipped once the url contains "testing" (or "pre")
 * anywhere, even in its path. Because of this, the order of the steps decides which mapping wins.
 * A configured subdomain prefix is then put in front of the host.
 */
package base.formax.html5;

import android.text.TextUtils;

import formax.utils.AppInfoProvider;
import formax.utils.AppContext;

public class UrlEnvironment {

    public static String toTestingUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            url = "";
        } else {

            if (AppContext.debugMode) {
                if (url.contains(".portal.example") && !url.contains("testing")) {
                    url = url.replace(".portal.example", ".testing.portal.example");
                }

                if (url.contains(".mirror.market.example") && !url.contains("testing")) {
                    url = url.replace(".mirror.market.example", ".testing.exchange.example");
                }

                if (url.contains(".exchange.example") && !url.contains("testing")) {
                    url = url.replace(".exchange.example", ".testing.exchange.example");
                }

                if (url.contains(".market.example") && !url.contains("testing")) {
                    url = url.replace(".market.example", ".testing.portal.example");
                }

                if (url.contains(".markets.example") && !url.contains("testing")) {
                    url = url.replace(".markets.example", ".testing.portal.example");
                }

                if (!TextUtils.isEmpty(AppInfoProvider.getSubdomainPrefix())) {
                    // 在主机名前加上子域名前缀
                    url = url.replaceFirst("//", "//" + AppInfoProvider.getSubdomainPrefix() + ".");
                }
            }
        }

        return url;
    }

    public static String toPreUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            url = "";
        } else {
            if (AppContext.debugMode) {
                // This must run before the ".portal.example" step, which also matches these urls.
                // Its output contains "pre", so that step skips it.
                if (url.contains(".copy.testing.portal.example") && !url.contains("pre")) {
                    url = url.replace(".copy.testing.portal.example", ".copy.pre.portal.example");
                }
                if (url.contains(".portal.example") && !url.contains("pre")) {
                    url = url.replace(".portal.example", ".pre.portal.example");
                }
                if (url.contains(".exchange.example") && !url.contains("pre")) {
                    url = url.replace(".exchange.example", ".pre.portal.example");
                }
                if (!TextUtils.isEmpty(AppInfoProvider.getSubdomainPrefix())) {
                    // 在主机名前加上子域名前缀
                    url = url.replaceFirst("//", "//" + AppInfoProvider.getSubdomainPrefix() + ".");
                }
            }
        }

        return url;
    }

}
