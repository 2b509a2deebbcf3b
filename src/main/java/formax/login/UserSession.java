/*
 * Static access to the signed-in user, built on LoginCache and SharedPrefs. Its getters read
 * fields from the cached login reply and fall back to 0 or "". Other methods save or clear the
 * session and decide whether an aged session needs auto login. getLoginInfoProto hands back login
 * info for re-login. clearSession wipes the cached reply, cookies and third-party info; logout
 * also resets AutoLoginManager's timer and its parked requests.
 */
package formax.login;

import android.text.TextUtils;

import base.formax.net.check.ErrInfoUtils;
import base.formax.utils.PrefKeys;
import base.formax.utils.SharedPrefs;
import base.formax.utils.Logger;
import base.formax.utils.web.CookieCleaner;

import formax.login.auto.AutoLoginManager;
import formax.net.nano.ProxyServiceCommon.LoginInfoProto;
import formax.net.nano.ProxyServiceCommon.ThirdPartyInfo;
import formax.net.nano.PushServiceProto.LoginReturn;
import formax.utils.TerminalInfoFactory;

public class UserSession {
    /**
     * Reset to null by clearSession.
     */
    public static String loginTag;
    /**
     * Reset to zero by clearSession.
     */
    public static int loginAttempts;

    /**
     * Returns 0 unless a reply is cached, its errInfo reports success and it carries userDetail. A
     * failed reply kept in the cache still gives 0.
     */
    public static long getUid() {
        LoginReturn loginReturn = getLoginReturn();
        if (loginReturn != null && ErrInfoUtils.isSuccess(loginReturn.errInfo) && loginReturn.userDetail != null) {
            return loginReturn.userDetail.getUid();
        }
        return 0;
    }

    public static String getNickName() {
        LoginReturn loginReturn = getLoginReturn();
        if (loginReturn != null && ErrInfoUtils.isSuccess(loginReturn.errInfo) && loginReturn.userDetail != null) {
            return loginReturn.userDetail.getNickName();
        }
        return "";
    }

    public static String getHeadPicUrl() {
        LoginReturn loginReturn = getLoginReturn();
        if (loginReturn != null && ErrInfoUtils.isSuccess(loginReturn.errInfo) && loginReturn.userDetail != null) {
            return loginReturn.userDetail.getHeadPicUrl();
        }
        return "";
    }

    /**
     * Reads the uid from loginSession rather than userDetail, with the same success check as
     * getUid.
     */
    public static long getSessionUid() {
        LoginReturn loginReturn = getCurrentLoginReturn();
        if (loginReturn != null && ErrInfoUtils.isSuccess(loginReturn.errInfo) && loginReturn.loginSession != null) {
            return loginReturn.loginSession.getUid();
        }
        return 0;
    }

    /**
     * Type 2 selects the demo id and any other value selects the live id. Unlike getUid, this does
     * not check errInfo.
     */
    public static long getMt4IdByType(int type) {
        LoginReturn loginReturn = getLoginReturn();
        if (loginReturn != null && loginReturn.userDetail != null) {
            return (type == 2) ? loginReturn.userDetail.getMt4DemoId() : loginReturn.userDetail.getMt4LiveId();
        }
        return 0;
    }

    public static long getLiveMt4Id() {
        return getMt4IdByType(1);
    }


    public static int getStoredSessionFlag() {
        return SharedPrefs.getStoredSessionFlag();
    }

    public static int getStoredSessionCount() {
        return SharedPrefs.getStoredSessionCount();
    }

    public static String getStoredSessionToken() {
        return SharedPrefs.getStoredSessionToken();
    }

    /**
     * Clearing LoginCache makes the cached reply null, which turns isLoggedIn false.
     */
    public static void clearSession() {
        loginTag = null;
        loginAttempts = 0;
        LoginCache.clear();
        clearCache();
        clearThirdPartyInfo();
    }

    public static void clearThirdPartyInfo() {
        saveThirdPartyInfo(null);
    }


    public synchronized static void clearCache() {
        CookieCleaner.clearAllCookies();
    }


    public static LoginReturn getLoginReturn() {
        return LoginCache.getLoginReturn();
    }


    public static void saveThirdPartyInfo(ThirdPartyInfo thirdPartyInfo) {
        SharedPrefs.putObject(PrefKeys.THIRD_PARTY_INFO, thirdPartyInfo);
    }


    public static LoginReturn getCurrentLoginReturn() {
        return getLoginReturn();
    }

    /**
     * 默认的方式登陆成功
     */
    public static void saveLoginReturn(LoginReturn loginReturn) {
        LoginCache.setLoginReturn(loginReturn);
    }


    public static String getMailAddress() {
        return getLoginReturn().userDetail.getMailAddr();
    }

    /**
     * Splits the stored phone on a space and returns only the second token. For example, "86
     * 123456" gives "123456", "a b c" gives "b", and a value with no space gives "".
     */
    public static String getPhoneNumber() {
        String phoneNumber = "";
        if (!TextUtils.isEmpty(getPhone())) {
            String[] strings = getPhone().split(" ");
            if (strings.length > 1) {
                phoneNumber = strings[1];
            }
        }
        return phoneNumber;
    }

    private static String getPhone() {
        return getLoginReturn() != null
                && getLoginReturn().userDetail != null ? getLoginReturn().userDetail
                .getPhone() : "";
    }

    public static boolean isLoggedIn() {
        return LoginCache.isLoggedIn();
    }

    /**
     * Compares the seconds since the saved login time with the saved timeout. For example, a login
     * 100000 ms ago gives inTime 100; with a timeout of 60 the session counts as expired, but
     * equal values do not. If auto login is allowed directly, it starts it here and returns false.
     * Otherwise it returns true so the caller arranges the login. When not logged in, it always
     * returns false.
     */
    public static boolean checkSessionExpired() {
        boolean needAutoLogin = false;
        if (UserSession.isLoggedIn()) {
            long openTime = SharedPrefs.getLoginTime();
            // 已经进入的时间秒
            int inTime = (int) ((System.currentTimeMillis() - openTime) / 1000);
            // 本地保存的时间
            int localTimeOut = SharedPrefs.getSessionTimeout();
            if (inTime > localTimeOut) {
                if (SharedPrefs.canAutoLoginDirectly()) {
                    Logger.log("USERINFO",
                            "SESSION \u5df2\u4f7f\u7528:" + inTime + "s \u53bb\u81ea\u52a8\u767b\u5f55");
                    // checkAndLogin does nothing if an auto login succeeded within the last 30 s.
                    AutoLoginManager.getInstance().checkAndLogin();
                } else {
                    Logger.log("USERINFO", "SESSION \u5df2\u4f7f\u7528:" + inTime
                            + "s \u8fdb\u95ea\u5c4f\u9875\u8fdb\u884c\u81ea\u52a8\u767b\u5f55");
                    needAutoLogin = true;
                }
            }
        }
        return needAutoLogin;
    }


    /**
     * Prefers the separately stored login info and falls back to the cached reply's session. It
     * returns null when neither exists. Each call overwrites terminalInfo on the returned object
     * with a freshly built default.
     */
    public static LoginInfoProto getLoginInfoProto() {
        LoginInfoProto infoProto = LoginCache.getLoginInfo();
        if (infoProto == null) {
            LoginReturn loginReturn = getLoginReturn();
            if (loginReturn != null && loginReturn.loginSession != null) {
                infoProto = loginReturn.loginSession.loginInfo;
            }
        }

        if (infoProto != null) {
            infoProto.terminalInfo = TerminalInfoFactory
                    .buildDefaultTerminalInfo();
        }
        return infoProto;
    }


    /**
     * Resetting AutoLoginManager lets the next auto login run without waiting out its 30 s window.
     */
    public static void logout() {
        clearSession();
        AutoLoginManager.getInstance().resetLastLoginTime();
    }

}
