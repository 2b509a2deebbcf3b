/*
 * Sets its layout and title when created, and closes with RESULT_OK when a sign-up started with
 * SignupTypePerformer.SIGNUP_REQUEST_CODE comes back with RESULT_OK.
 */
package com.sylabex.credit.unit.sign.signin;

import android.content.Intent;
import android.os.Bundle;

import com.sylabex.credit.R;
import com.sylabex.credit.unit.sign.signup.SignupTypePerformer;

/**
 * Sign in with phone number (and country code) and password; the form is SigninPhoneFragment.
 */
public class SigninPhoneActivity extends BaseSigninActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.signin_phone_activity);
		setHeadTitle(getString(R.string.signin));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A finished sign-up has signed the new user in, so this screen closes as signed in too.
		if (requestCode == SignupTypePerformer.SIGNUP_REQUEST_CODE && resultCode == RESULT_OK) {
			// RESULT_OK is set before finish, so this screen's own caller also sees a completed
			// sign-in.
			setResult(RESULT_OK);
			finish();
		}
	}
}
