/*
 * Starts SigninPhoneActivity, either without a result from any Context or for a result from an
 * Activity; a null context or activity is ignored and nothing starts.
 */
package com.sylabex.credit.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sylabex.credit.unit.sign.signin.SigninPhoneActivity;

/**
 * Opens the phone sign-in screen, the entry of the sign-in and sign-up flows.
 */
public class SigninLauncher {

    public static void startSignin(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, SigninPhoneActivity.class);
        // Started from a non-activity context (application, service) the screen needs its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The caller gets RESULT_OK in onActivityResult under requestCode once the user is signed in.
     */
    public static void startSigninForResult(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        // No flags are added: a result is only delivered when the screen starts in the caller's
        // task.
        activity.startActivityForResult(new Intent(activity, SigninPhoneActivity.class), requestCode);
    }
}
