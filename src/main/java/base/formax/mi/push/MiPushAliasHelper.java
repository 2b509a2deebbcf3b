/*
 * Builds a push alias from an app-specific prefix plus either the logged-in user's uid or the
 * device id, and registers it with the push SDK as a user account. The receiver calls both methods
 * once registration succeeds.
 */
package base.formax.mi.push;

import base.formax.utils.DeviceUtils;
import base.formax.utils.Logger;

import com.xiaomi.mipush.sdk.MiPushClient;

import formax.login.UserSession;
import formax.utils.AppContext;
import formax.utils.AppInfoProvider;

public class MiPushAliasHelper {

    /**
     * 登录后以用户ID绑定推送
     */
    public static void bindUserAlias() {
        if (UserSession.isLoggedIn()){
            String alias = AppInfoProvider.getAliasPrefix(AppContext.getContext()) + UserSession.getUid() + (Logger.debugMode ? "" : "");
            // The whole alias is trimmed before it is registered, so leading or trailing
            // whitespace from the prefix never reaches the SDK.
            MiPushClient.setUserAccount(AppContext.getContext(), alias.trim(), null);
        }
    }

    /**
     * 以设备ID绑定推送
     */
    public static void bindDeviceAlias() {
        String alias = AppInfoProvider.getAliasPrefix(AppContext.getContext()) + DeviceUtils.getDeviceId() + (Logger.debugMode ? "" : "");
        MiPushClient.setUserAccount(AppContext.getContext(), alias.trim(), null);
    }
}
