/*
 * Keeps the login reply in a static field backed by SharedPrefs: the first read loads it from
 * prefs, and every set writes through to prefs. A non-null reply is what counts as logged in.
 * Setting a reply that has a session also stores that session's login info under a second key.
 * clear passes null, which skips that second write, so the separate login info stays stored after
 * a clear.
 */
package formax.login;

import base.formax.utils.SharedPrefs;

import formax.net.nano.ProxyServiceCommon.LoginInfoProto;
import formax.net.nano.PushServiceProto.LoginReturn;

/**
 * 内存缓存中包含了重要的登录数据<br>
 * <br>
 * 缓存数据是需要持久保存的<br>
 */
class LoginCache {
    private static LoginReturn loginReturn;

    public static LoginReturn getLoginReturn() {
        // While nothing is stored, the field stays null, so each call reads prefs again.
        if (loginReturn == null) {
            // 从SP中读取数据
            loginReturn = SharedPrefs.getObject("Login_Return_Nano",
                    LoginReturn.class);
        }
        return loginReturn;
    }

    public static boolean isLoggedIn() {
        return getLoginReturn() != null;
    }


    public static void setLoginReturn(LoginReturn loginReturn) {
        LoginCache.loginReturn = loginReturn;
        SharedPrefs.putObject("Login_Return_Nano", loginReturn);
        // 保存一份 LoginInfoProto
        if (LoginCache.loginReturn != null && LoginCache.loginReturn.loginSession != null) {
            SharedPrefs.putObject("LOGIN_INFO_Nano",
                    LoginCache.loginReturn.loginSession.loginInfo);
        }
    }


    public static void clear() {
        setLoginReturn(null);
    }

    public static LoginInfoProto getLoginInfo() {
        return SharedPrefs.getObject("LOGIN_INFO_Nano", null);
    }
}
