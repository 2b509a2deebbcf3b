/*
 * Ends the UserSession login and then clears KickoutManager's stored auth info, in that order,
 * each through a static call.
 */
package com.sylabex.credit.app.utils;

import android.content.Context;

import com.sylabex.credit.app.kickout.KickoutManager;

import formax.login.UserSession;

/**
 * Forgets the signed-in user on this device after a sign-out: the login session and its stored
 * copies, web cookies and the SSO auth info.
 */
public class UserDataCleaner {

    public static void clear(Context context) {
        UserSession.logout();
        KickoutManager.clearAuthInfo();
    }
}
