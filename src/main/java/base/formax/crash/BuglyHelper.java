package base.formax.crash;

import android.support.annotation.MainThread;
import android.text.TextUtils;

import base.formax.tinker.ApplicationLikeHolder;
import base.formax.utils.DeviceUtils;
import base.formax.utils.Logger;

import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;

import formax.utils.AppContext;
import formax.utils.ChannelRegistry;

/**
 * Thin static wrapper over Bugly; every reporting and logging call is a no-op until initBugly has
 * succeeded.
 */
public class BuglyHelper {

    /**
     * Set only after every init step below completes without throwing, so a failed init leaves all
     * helpers silent and a later call may retry.
     */
    static private boolean initialized = false;

    /**
     * Initializes Bugly once, choosing the app id by market channel.
     */
    static public void initBugly() {
        if (!initialized) {
            // Stays empty for channels without a case, which skips Bugly entirely and leaves
            // initialized false.
            String appId = "";
            // The Tinker test flag wins over the market channel, so test builds always report
            // under their own id.
            if (AppContext.IS_TEST_TINKER) {
                appId = "BUGLY_APP_ID_TINKER_TEST";
            } else {
                switch (AppContext.getMarketChannel()) {
                    case 1: {
                        appId = "BUGLY_APP_ID_CHANNEL_1";
                        break;
                    }

                    case 3: {
                        appId = "BUGLY_APP_ID_CHANNEL_3";
                        break;
                    }

                    case 5: {
                        appId = "BUGLY_APP_ID_CHANNEL_5";
                        break;
                    }

                    case 6: {
                        appId = "BUGLY_APP_ID_CHANNEL_6";
                        break;
                    }

                    case 7: {
                        appId = "BUGLY_APP_ID_CHANNEL_7";
                        break;
                    }

                    case 8: {
                        appId = "BUGLY_APP_ID_CHANNEL_8";
                        break;
                    }
                }
            }

            // No Bugly call is made without an app id, so unlisted channels never initialize crash
            // reporting.
            if (!TextUtils.isEmpty(appId)) {
                try {
                    // Device, channel and user settings are applied before Bugly.init so the first
                    // reports already carry them.
                    Bugly.setIsDevelopmentDevice(AppContext.getContext(), AppContext.IS_DEBUG_MODE);
                    Bugly.setAppChannel(AppContext.getContext(), ChannelRegistry.getChannelCode());
                    Bugly.setUserId(AppContext.getContext(), DeviceUtils.getDeviceId());

                    Bugly.init(AppContext.getContext(), appId, AppContext.IS_DEBUG_MODE);
                    BuglyLog.setCache(1024);

                    StringBuilder sbFlavor = new StringBuilder();
                    sbFlavor.append(AppContext.DEBUG ? "DEBUG:true, " : "DEBUG:false, ");
                    sbFlavor.append(AppContext.IS_BETA ? "IS_BETA:true, " : "IS_BETA:false, ");
                    sbFlavor.append(AppContext.IS_DEBUG_MODE ? "IS_DEBUG_MODE:true, " : "IS_DEBUG_MODE:false, ");
                    sbFlavor.append(AppContext.IS_MQC ? "IS_MQC:true, " : "IS_MQC:false, ");
                    sbFlavor.append(AppContext.IS_TEST_TINKER ? "IS_TEST_TINKER:true, " : "IS_TEST_TINKER:false, ");
                    sbFlavor.append(AppContext.IS_JENKINS_ENV ? "IS_JENKINS_ENV:true, " : "IS_JENKINS_ENV:false, ");
                    // Each flag is written as "NAME:true, " or "NAME:false, ", ending with the
                    // build number, e.g. "DEBUG:false, IS_BETA:true, ... BUILD_NUMBER:42".
                    sbFlavor.append("BUILD_NUMBER:" + AppContext.BUILD_NUMBER);

                    CrashReport.putUserData(AppContext.getContext(), "buildInfo", sbFlavor.toString());

                    StringBuilder sbChannel = new StringBuilder();
                    sbChannel.append("FLAVOR:" + AppContext.FLAVOR + ", ");
                    sbChannel.append("BUILD_TYPE:" + AppContext.BUILD_TYPE + ", ");
                    sbChannel.append("MARKET_CHANNEL:" + ChannelRegistry.getChannelCode() + ", ");
                    // Only the true branch ends with ", "; the false branch omits the trailing
                    // separator.
                    sbChannel.append(AppContext.IS_PROTECTED_APP ? "IS_PROTECTED_APP:true, " : "IS_PROTECTED_APP:false");

                    CrashReport.putUserData(AppContext.getContext(), "channelInfo", sbChannel.toString());

                    initialized = true;
                } catch (Exception e) {
                    // Any failure is logged and swallowed, so app startup continues without crash
                    // reporting.
                    Logger.error("Exception", "printStackTrace()--->", e);
                }
            }
        }
    }

    /**
     * Must be called on the main thread.
     */
    @MainThread
    public static void installTinker() {
        Beta.installTinker(ApplicationLikeHolder.getApplicationLike());
    }

    public static void triggerTestCrash() {
        if (initialized) {
            CrashReport.testJavaCrash();
        }
    }

    public static void reportException(Throwable throwable) {
        if (initialized) {
            CrashReport.postCatchedException(throwable);
        }
    }

    /**
     * The "" prefix turns a null category into the text "null" rather than passing null on; both
     * Bugly and the local log receive the entry.
     */
    public static void logVerbose(String category, String value) {
        if (initialized) {
            BuglyLog.v("" + category, value);
            Logger.verbose("" + category, value);
        }
    }

    /**
     * Also a no-op before initialization, so errors logged early reach neither Bugly nor the local
     * logger.
     */
    public static void logError(String category, String value, Exception e) {
        if (initialized) {
            BuglyLog.e("" + category, value, e);
            Logger.error("" + category, value, e);
        }
    }
}
