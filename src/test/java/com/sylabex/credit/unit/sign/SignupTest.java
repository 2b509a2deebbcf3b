/*
 * Registers a new phone from the sign-in screen's header and then signs in with it. setUp makes
 * the server require a picture code, so the phone screen requests one; the test reads the session
 * key from that reply and asks the server for the matching code. The password screen takes the SMS
 * code the server sent, registers, finishes with RESULT_OK and leaves the user logged in. After
 * logout, the same credentials sign in through a new sign-in screen.
 */
package com.sylabex.credit.unit.sign;

import static com.sylabex.credit.unit.sign.AccountServer.awaitFinishing;
import static com.sylabex.credit.unit.sign.AccountServer.awaitStarted;
import static com.sylabex.credit.unit.sign.AccountServer.click;
import static com.sylabex.credit.unit.sign.AccountServer.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.sylabex.credit.R;
import com.sylabex.credit.app.kickout.KickoutManager;
import com.sylabex.credit.unit.sign.signin.SigninPhoneActivity;
import com.sylabex.credit.unit.sign.signup.SignupInputPhoneActivity;
import com.sylabex.credit.unit.sign.signup.SignupSetPwdActivity;

import formax.login.UserSession;
import formax.net.nano.ProxyService;
import formax.register.GetRegisterVerifyPicRpc;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Registering a phone number from the sign-in screen against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class SignupTest {
    private AccountServer account;

    @Before
    public void setUp() throws Exception {
        account = AccountServer.start();
        // With this set, the server asks for a picture code, so the phone entry screen shows its
        // picture-code group.
        account.server.setPictureCodeRequired(true);
    }

    @After
    public void tearDown() {
        account.stop();
    }

    @Test
    public void aNewPhoneIsRegisteredWithPictureAndSmsCodeAndThenSignsIn() {
        String phone = "13900000021";
        SigninPhoneActivity signin = Robolectric.buildActivity(SigninPhoneActivity.class).setup().get();
        // The header's right title opens registration.
        signin.getHeadView().getRightTitle().performClick();
        Intent signupIntent = awaitStarted(signin, SignupInputPhoneActivity.class).intent;

        SignupInputPhoneActivity signup = Robolectric.buildActivity(SignupInputPhoneActivity.class, signupIntent)
                .setup().get();
        // Awaiting the picture reply ensures the session key exists before it is read.
        GetRegisterVerifyPicRpc picture = account.await(GetRegisterVerifyPicRpc.class);
        // The server ties the picture code to this session key, so pictureCode(key) returns the
        // text the picture shows.
        String key = ((ProxyService.RegisterVerifyPicInfoReturn) picture.getResponse()).verifyPicInfo.regSessionKey;
        assertEquals(View.VISIBLE, signup.findViewById(R.id.verify_gp).getVisibility());
        type(signup, R.id.phone_edit, phone);
        type(signup, R.id.verify_pic_edit, account.server.pictureCode(key));
        click(signup, R.id.next_step_btn);

        Intent setPwdIntent = awaitStarted(signup, SignupSetPwdActivity.class).intent;
        SignupSetPwdActivity setPwd = Robolectric.buildActivity(SignupSetPwdActivity.class, setPwdIntent)
                .setup().get();
        // This code exists because the phone screen's next step asked the server to send one.
        type(setPwd, R.id.verify_code_edittext, account.server.lastSmsCode(phone));
        type(setPwd, R.id.password_edit, "abc12345");
        click(setPwd, R.id.register_btn);

        awaitFinishing(setPwd);
        assertEquals(Activity.RESULT_OK, shadowOf(setPwd).getResultCode());
        assertTrue(account.server.isRegistered(phone));
        assertTrue(UserSession.isLoggedIn());

        // Logging out directly, not through Settings, so that the second sign-in starts signed
        // out.
        UserSession.logout();
        SigninPhoneActivity again = Robolectric.buildActivity(SigninPhoneActivity.class).setup().get();
        type(again, R.id.phone_edit, phone);
        type(again, R.id.password_edit, "abc12345");
        click(again, R.id.signin_btn);

        awaitFinishing(again);
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
        assertTrue(UserSession.isLoggedIn());
        assertNotNull(KickoutManager.getAuthInfo());
    }
}
