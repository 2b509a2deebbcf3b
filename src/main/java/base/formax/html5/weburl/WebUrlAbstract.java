/*
 * Builds the url a web page is opened with: getUrl appends the query parameters from buildParams
 * to the subclass's base url unless an override is stored. updateUrlByKey, updateUrl and debugUrl
 * all set that override. After that, getUrl returns it verbatim and no longer rebuilds the
 * parameters. The override is instance state and is serialized with the object.
 */
package base.formax.html5.weburl;

import android.text.TextUtils;

import base.formax.html5.UrlEnvironment;
import base.formax.referral.ReferralTracker;
import base.formax.utils.DeviceUtils;
import base.formax.utils.Logger;
import base.formax.utils.NetworkUtils;

import formax.utils.AppContext;
import formax.utils.ChannelRegistry;
import formax.utils.LanguageUtils;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class WebUrlAbstract implements Serializable {

    private String overriddenUrl;

    public boolean isGC = false;

    public String getUrl() {
        String result = null;
        if (!TextUtils.isEmpty(overriddenUrl)) {
            result = overriddenUrl;
        } else {
            String baseUrl = getBaseUrl();
            if (baseUrl.contains("?")) {
                result = baseUrl + "&" + buildParams();
            } else {
                result = baseUrl + "?" + buildParams();
            }
        }

        return result;
    }

    protected String buildParams() {
        String urlParams = "platform=" + ChannelRegistry.getChannelId();
        int appType = AppContext.getAppType();
        // Only app types 1, 3, 5, 6, 7 and 8 add an "app" parameter; any other type adds none.
        switch (appType) {
        case 1:
            urlParams += "&app=1";
            break;
        case 3:
            urlParams += "&app=3";
            break;
        case 5:
            urlParams += "&app=5";
            break;
        case 6:
            urlParams += "&app=6";
            break;
        case 7:
            urlParams += "&app=7";
            break;
        case 8:
            urlParams += "&app=8";
            break;
        }
        String baseUrl = getBaseUrl();
        // A refid is added only when the base url does not already match the referral pattern.
        if (baseUrl != null && !ReferralTracker.REFERRAL_PATTERN.matcher(baseUrl).find()) {
            urlParams += "&refid=" + ReferralTracker.getDefaultRefId();
        }
        // "en" and "hk" are passed through; every other language value maps to "cn".
        if (LanguageUtils.getLanguage(AppContext.getApp().getApplicationContext()).equals("en")) {
            urlParams += "&lang=en";

        } else if (LanguageUtils.getLanguage(AppContext.getApp().getApplicationContext())
            .equals("hk")) {
            urlParams += "&lang=hk";
        }

        else {
            urlParams += "&lang=cn";
        }

        urlParams = urlParams + "&devicekey=" + DeviceUtils.getDeviceId();

        // The manufacturer/model check is case-insensitive.
        if (DeviceUtils.getManufacturerModel().toLowerCase().contains("Letv".toLowerCase())
            || DeviceUtils.getManufacturerModel().toLowerCase().contains("Meizu".toLowerCase())) {
            urlParams += "&passwordshow=true";
        }

        String netType = NetworkUtils.getNetworkTypeName(AppContext.getApp());
        if (!TextUtils.isEmpty(netType)) {
            urlParams += "&net_type=" + netType;
        }

        // Extra params are appended verbatim, with no "&" added before them.
        if (!TextUtils.isEmpty(formax.utils.AppInfoProvider.getExtraParams())) {
            urlParams += formax.utils.AppInfoProvider.getExtraParams();
        }

        return urlParams;
    }

    /**
     * 根据param key拼接url. 约定:必须拼成key=value形势;多参数用&分隔
     * 
     * @param key param名字
     * @return 重新组建的url
     */
    public String updateUrlByKey(String key, String value) {
        // Matches "?key=value" or "&key=value" with an optional trailing "&"; the key is quoted,
        // so regex characters in it are literal, while the value is inserted as given, without url
        // encoding.
        Pattern pattern = Pattern.compile("[&?](" + Pattern.quote(key) + ")=([^&]*)&?");
        String formerUrl = getUrl();
        Matcher matcher = pattern.matcher(formerUrl);
        if (matcher.find() && matcher.groupCount() == 2) {
            String fullMatch = matcher.group(0);
            // 只替换value部分
            String fullMatchEditted = fullMatch.substring(0, matcher.start(2) - matcher.start()) + value
                + fullMatch.substring(matcher.end(2) - matcher.start());
            // String.replace swaps every occurrence of the matched text, not only the first.
            overriddenUrl = formerUrl.replace(fullMatch, fullMatchEditted);
        } else {
            // With no match the pair is appended after "&", even if the url has no "?" yet.
            overriddenUrl = formerUrl + "&" + key + "=" + value;
        }
        return overriddenUrl;
    }

    public String updateUrl(String newUrl) {
        overriddenUrl = newUrl;
        return overriddenUrl;
    }

    /**
     * 自动将正式的url改变为测试的url
     */
    public void debugUrl() {
        String formerUrl = getUrl();
        // Does nothing unless debug logging is on; UrlEnvironment also rewrites only when
        // AppContext.debugMode is set. In either environment the result is stored as the override,
        // so later parameter changes no longer reach getUrl.
        if (Logger.debugEnabled && formerUrl != null) {
            if (formax.utils.AppInfoProvider.getEnvType() == 4) { // 测试环境
                updateUrl(UrlEnvironment.toTestingUrl(formerUrl));
            } else if (formax.utils.AppInfoProvider.getEnvType() == 5) { // 预览环境
                updateUrl(UrlEnvironment.toPreUrl(formerUrl));
            }
        }
    }

    protected abstract String getBaseUrl();
}
