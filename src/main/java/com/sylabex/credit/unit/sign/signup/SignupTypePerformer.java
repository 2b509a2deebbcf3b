/*
 * Builds the intent that opens the phone-number sign-up screen from a sign-in activity and
 * launches it for a result. The caller's referral values and H5 flag are copied into extras. The
 * sign-in screen's own login schema extra is also forwarded whenever that screen has an intent.
 */
package com.sylabex.credit.unit.sign.signup;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts sign-up from a sign-in screen, passing on where the user came from. The sign-in screen
 * gets RESULT_OK under SIGNUP_REQUEST_CODE once the new user is registered and signed in.
 */
public class SignupTypePerformer {
    public static final int SIGNUP_REQUEST_CODE = 30000;

    private final Activity activity;
    private final int sourceRefer;
    private final String activityRefer;
    private final boolean enterFromH5;

    public SignupTypePerformer(Activity activity, int sourceRefer, String activityRefer, boolean enterFromH5) {
        this.activity = activity;
        this.sourceRefer = sourceRefer;
        this.activityRefer = activityRefer;
        this.enterFromH5 = enterFromH5;
    }

    public void startSignup() {
        Intent intent = new Intent(activity, SignupInputPhoneActivity.class);
        // Tells the sign-up screen that a sign-in screen lies below it, so its "sign in" header
        // goes back instead of opening another one.
        intent.putExtra("from", "BaseSigninActivity");
        intent.putExtra("souce_refer", sourceRefer);
        intent.putExtra("activity_refer", activityRefer);
        intent.putExtra("enter_from_h5", enterFromH5);
        if (activity.getIntent() != null) {
            // getStringExtra yields null when the sign-in intent lacks the schema, so the
            // forwarded extra is then null as well.
            intent.putExtra("activity_login_schema", activity.getIntent().getStringExtra("activity_login_schema"));
        }
        // The caller must handle onActivityResult for SIGNUP_REQUEST_CODE to learn that sign-up
        // finished.
        activity.startActivityForResult(intent, SIGNUP_REQUEST_CODE);
    }
}
