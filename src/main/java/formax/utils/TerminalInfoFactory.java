/*
 * Builds the ProxyServiceCommon.TerminalInfo message that describes this device and build. The
 * system version, version code and channel id are read once into static fields when the class
 * loads, which also forces ChannelRegistry to resolve its channel. Per-call values such as
 * language, network type and referral ids are read fresh in buildTerminalInfo.
 * buildDefaultTerminalInfo wraps it with the application context and no refid.
 */
package formax.utils;

import android.content.Context;
import android.text.TextUtils;

import base.formax.referral.ReferralTracker;
import base.formax.utils.DeviceUtils;
import base.formax.utils.Logger;
import base.formax.utils.NetworkUtils;

import formax.net.nano.ProxyServiceCommon;

public class TerminalInfoFactory {

    private static final int sysVersion = AppInfo.getSysVersion();
    private static final int versionCode = AppInfo.getVersionCode();
    private static final int marketPalace = ChannelRegistry.getChannelId();

    private static String patchVersion;

    public static ProxyServiceCommon.TerminalInfo buildTerminalInfo(Context context, String refid) {
        ProxyServiceCommon.TerminalInfo ti = new ProxyServiceCommon.TerminalInfo();
        ti.setMarketPalace(marketPalace);
        ti.setDeviceType(1);
        ti.setVersion(AppInfo.getVersionName());
        ti.setSysVersion(sysVersion);
        ti.setVersionCode(versionCode);

        // App type 3 is sent as 4, types 1, 5, 6, 7 and 8 are sent unchanged, and any other type
        // leaves the field unset.
        switch (AppContext.getAppType()) {
            case 1:
                ti.setAppType(1);
                break;
            case 3:
                ti.setAppType(4);
                break;
            case 5:
                ti.setAppType(5);
                break;
            case 6:
                ti.setAppType(6);
                break;
            case 7:
                ti.setAppType(7);
                break;
            case 8:
                ti.setAppType(8);
                break;
            default:
                break;
        }
        ti.setMobilePhoneType(DeviceUtils.getModelName());
        ti.setDebug(AppContext.debug);

        // The patch version is set on the message only when it is non-empty.
        if (!TextUtils.isEmpty(patchVersion)) {
            ti.setPatchVersion(patchVersion);
            Logger.info("patchVersion", "当前的patchVersion:" + patchVersion);
        } else {
            Logger.info("patchVersion", "当前的patchVersion为空");
        }
        //是否是beta版本
        if (AppContext.beta) {
            ti.setBetaVersion(1);
        }
        ti.setDeviceKey(DeviceUtils.getDeviceId());
        ti.setLang(AppInfoProvider.getLanguage(context));
        ti.setNetworkType(NetworkUtils.getCachedNetworkType());

        // A null or empty refid is replaced by the default, and the field is set only if the
        // result is non-null.
        if (TextUtils.isEmpty(refid)) {
            refid = ReferralTracker.getDefaultRefId();
        }
        if (refid != null) {
            ti.setRefid(refid);
        }
        ti.setActivityRefid(ReferralTracker.getCurrentRefId());
        return ti;
    }

    public static ProxyServiceCommon.TerminalInfo buildDefaultTerminalInfo() {
        // Passing null means the refid always comes from ReferralTracker.getDefaultRefId().
        return buildTerminalInfo(AppContext.getContext().getApplicationContext(), null);
    }
}
