/*
 * Walks the forgotten-password flow across three screens against a new AccountServer. The phone
 * screen starts the SMS check, the check starts the reset screen, and the reset screen finishes
 * with RESULT_OK. Each next screen is built by hand from the intent the previous one started. A
 * new sign-in screen then shows that the server accepts the new password.
 */
package com.sylabex.credit.unit.sign;

import static com.sylabex.credit.unit.sign.AccountServer.awaitFinishing;
import static com.sylabex.credit.unit.sign.AccountServer.awaitStarted;
import static com.sylabex.credit.unit.sign.AccountServer.click;
import static com.sylabex.credit.unit.sign.AccountServer.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.sylabex.credit.R;
import com.sylabex.credit.unit.sign.findpwd.FindSigninPwdByPhoneActivity;
import com.sylabex.credit.unit.sign.findpwd.ResetSigninPwdActivity;
import com.sylabex.credit.unit.sign.findpwd.VerificationSMSActivity;
import com.sylabex.credit.unit.sign.signin.SigninPhoneActivity;

import formax.login.UserSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The forgotten-password screens against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class FindPasswordTest {
    private AccountServer account;

    @Before
    public void setUp() throws Exception {
        account = AccountServer.start();
    }

    @After
    public void tearDown() {
        account.stop();
    }

    @Test
    public void thePasswordIsResetWithTheSmsCodeAndTheNewOneSignsIn() {
        String phone = "13900000031";
        // Registered through the app's calls, so the account exists on the server before the flow
        // begins.
        account.register(phone, "abc12345");
        FindSigninPwdByPhoneActivity find = Robolectric.buildActivity(FindSigninPwdByPhoneActivity.class).setup().get();
        type(find, R.id.phone_edit, phone);
        click(find, R.id.next_step_btn);

        Intent codeIntent = awaitStarted(find, VerificationSMSActivity.class).intent;
        VerificationSMSActivity code = Robolectric.buildActivity(VerificationSMSActivity.class, codeIntent).setup().get();
        // The server keeps the code it sent when the phone screen asked for one, so the test reads
        // it back instead of receiving an SMS.
        type(code, R.id.verify_code_edittext, account.server.lastSmsCode(phone));
        click(code, R.id.next_step_btn);

        Intent resetIntent = awaitStarted(code, ResetSigninPwdActivity.class).intent;
        ResetSigninPwdActivity reset = Robolectric.buildActivity(ResetSigninPwdActivity.class, resetIntent).setup().get();
        type(reset, R.id.password_edit, "new12345");
        type(reset, R.id.confirm_password_edit, "new12345");
        click(reset, R.id.confirm_btn);
        // awaitFinishing idles until the reset screen closes; its result code is then checked.
        awaitFinishing(reset);
        assertEquals(Activity.RESULT_OK, shadowOf(reset).getResultCode());

        // Signing in with the new password shows that the reset reached the server.
        SigninPhoneActivity signin = Robolectric.buildActivity(SigninPhoneActivity.class).setup().get();
        type(signin, R.id.phone_edit, phone);
        type(signin, R.id.password_edit, "new12345");
        click(signin, R.id.signin_btn);
        awaitFinishing(signin);
        assertEquals(Activity.RESULT_OK, shadowOf(signin).getResultCode());
        // UserSession is global state, so this reflects the sign-in just performed.
        assertTrue(UserSession.isLoggedIn());
    }
}
