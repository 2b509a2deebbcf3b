/*
 * Holds the SSO return object as a static, lazily loaded cache in front of SharedPrefs; every read
 * and write of it is synchronized on the class. Separately, handleKickout shows at most one
 * session-ended dialog per server event, using the event timestamp and the dialog's showing state
 * to filter repeats.
 */
package com.sylabex.credit.app.kickout;

import android.app.Activity;
import android.app.AlertDialog;

import base.formax.net.CodeTimestamp;
import base.formax.utils.Logger;
import base.formax.utils.SharedPrefs;

import formax.net.nano.FormaxCreditProto;

/**
 * Keeps the SSO auth info of the logged-in user (in memory and in SharedPrefs) and tells the user
 * when the server ended the session (a CodeTimestamp posted by RpcDispatcher after logout).
 */
public class KickoutManager {

    private static final String AUTH_INFO_KEY = "SSO_Return_Nano";

    /**
     * Null means not read yet; the getter then reloads from storage.
     */
    private static FormaxCreditProto.CRSSOReturn authInfo;

    /**
     * Timestamp of the last kick-out that produced a dialog; starts at zero.
     */
    private static long lastKickoutTime;

    private static AlertDialog kickoutDialog;

    /**
     * If storage holds nothing, the field stays null and every later call reads storage again.
     */
    public static synchronized FormaxCreditProto.CRSSOReturn getAuthInfo() {
        if (authInfo == null) {
            authInfo = SharedPrefs.getObject(AUTH_INFO_KEY, FormaxCreditProto.CRSSOReturn.class);
        }
        return authInfo;
    }

    /**
     * Memory and storage are always updated together, so the next read sees the same object.
     */
    public static synchronized void saveAuthInfo(FormaxCreditProto.CRSSOReturn ssoReturn) {
        authInfo = ssoReturn;
        SharedPrefs.putObject(AUTH_INFO_KEY, ssoReturn);
    }

    /**
     * Replaces the auth info held with the stored SSO return, if there is one.
     */
    public static synchronized void updateSsoToken(FormaxCreditProto.CRSSOReturn.AuthInfo info) {
        FormaxCreditProto.CRSSOReturn stored = getAuthInfo();
        // Compares references only: passing the auth info object already held skips the write.
        if (stored != null && stored.authInfo != info) {
            stored.authInfo = info;
            saveAuthInfo(stored);
        }
    }

    public static synchronized void clearAuthInfo() {
        // Storage is cleared too, so the next getAuthInfo reload also finds nothing.
        authInfo = null;
        SharedPrefs.putObject(AUTH_INFO_KEY, null);
    }

    /**
     * Shows one notice per kick-out: events not newer than the last handled one, or arriving while
     * the notice is still shown, are ignored.
     */
    public static void handleKickout(Activity activity, CodeTimestamp event) {
        if (activity == null || event == null || activity.isFinishing()) {
            return;
        }
        // Example: with lastKickoutTime 100, events stamped 100 or earlier are dropped and 101 is
        // shown.
        if (event.getTimestamp() <= lastKickoutTime || (kickoutDialog != null && kickoutDialog.isShowing())) {
            return;
        }
        lastKickoutTime = event.getTimestamp();
        Logger.info("Kickout", "session ended by server, code=" + event.getCode());
        // The dialog cannot be cancelled; it closes only through its button, which has no action
        // beyond dismissing.
        kickoutDialog = new AlertDialog.Builder(activity)
                .setMessage("您的登录已失效，请重新登录")
                .setCancelable(false)
                .setPositiveButton("确定", null)
                .create();
        kickoutDialog.show();
    }
}
