/*
 * Covers the phone and e-mail sign-in screens against a new AccountServer per test. The cases are
 * a wrong password, an abnormal-login SMS check flagged on the server, that check surviving
 * recreation, and e-mail sign-in for a known and an unknown address. Accounts are registered
 * through the app's calls, then the screen is filled in and its button clicked. Results are read
 * from the latest toast, UserSession, KickoutManager and the screen's result code, and replies are
 * awaited by type so that assertions run after the server has answered.
 */
package com.sylabex.credit.unit.sign;

import static com.sylabex.credit.unit.sign.AccountServer.awaitFinishing;
import static com.sylabex.credit.unit.sign.AccountServer.click;
import static com.sylabex.credit.unit.sign.AccountServer.idleUntil;
import static com.sylabex.credit.unit.sign.AccountServer.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.widget.EditText;

import com.sylabex.credit.R;
import com.sylabex.credit.app.kickout.KickoutManager;
import com.sylabex.credit.unit.sign.signin.SigninEmailActivity;
import com.sylabex.credit.unit.sign.signin.SigninPhoneActivity;
import com.sylabex.credit.unit.sso.GetSsoTokenRequest;

import formax.login.LoginRequest;
import formax.login.UserSession;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Signing in on the phone and e-mail screens against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class SigninTest {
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
    public void aWrongPasswordShowsTheErrorAndStaysSignedOut() {
        String phone = "13900000011";
        account.register(phone, "abc12345");
        SigninPhoneActivity signin = Robolectric.buildActivity(SigninPhoneActivity.class).setup().get();

        type(signin, R.id.phone_edit, phone);
        type(signin, R.id.password_edit, "abc99999");
        click(signin, R.id.signin_btn);
        // The toast and signed-out state are checked only after the login reply has been
        // delivered.
        account.await(LoginRequest.class);

        assertEquals(signin.getString(R.string.error_pwd), ShadowToast.getTextOfLatestToast());
        assertFalse(UserSession.isLoggedIn());
        // The screen stays open for another attempt.
        assertFalse(signin.isFinishing());
    }

    @Test
    public void anAbnormalLoginIsConfirmedWithTheSmsCode() {
        String phone = "13900000012";
        account.register(phone, "abc12345");
        // Makes the server demand an SMS check on this phone's next login.
        account.server.requireLoginCheck(phone);
        final SigninPhoneActivity signin = Robolectric.buildActivity(SigninPhoneActivity.class).setup().get();

        type(signin, R.id.phone_edit, phone);
        type(signin, R.id.password_edit, "abc12345");
        click(signin, R.id.signin_btn);
        // The flagged login goes on to a token request; the check dialog is looked for only after
        // that reply.
        account.await(GetSsoTokenRequest.class);
        final DialogFragment[] dialog = new DialogFragment[1];
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The fragment is found by its tag, but its Dialog exists only once the fragment
                // has been shown, so both must be present before typing.
                dialog[0] = (DialogFragment) signin.getFragmentManager().findFragmentByTag("AbNormalLoginDialog");
                return dialog[0] != null && dialog[0].getDialog() != null;
            }
        }, "the SMS check");
        ((EditText) dialog[0].getDialog().findViewById(R.id.edit_verify)).setText(account.server.lastSmsCode(phone));
        // Confirming with the code the server sent completes the login.
        dialog[0].getDialog().findViewById(R.id.btn_ok).performClick();

        awaitFinishing(signin);
        assertEquals(Activity.RESULT_OK, shadowOf(signin).getResultCode());
        assertTrue(UserSession.isLoggedIn());
        // An auth record is kept after sign-in; SignoutTest checks that it is cleared.
        assertNotNull(KickoutManager.getAuthInfo());
    }

    @Test
    public void theAbnormalLoginCheckSurvivesTheScreenBeingRebuilt() {
        String phone = "13900000014";
        account.register(phone, "abc12345");
        account.server.requireLoginCheck(phone);
        ActivityController<SigninPhoneActivity> controller = Robolectric.buildActivity(SigninPhoneActivity.class).setup();
        final SigninPhoneActivity signin = controller.get();
        type(signin, R.id.phone_edit, phone);
        type(signin, R.id.password_edit, "abc12345");
        click(signin, R.id.signin_btn);
        account.await(GetSsoTokenRequest.class);
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Only the fragment's presence matters here, not its dialog.
                return signin.getFragmentManager().findFragmentByTag("AbNormalLoginDialog") != null;
            }
        }, "the SMS check");

        // A rotation rebuilds the screen and the dialog from its saved state.
        controller.recreate();
        // controller.get() now returns the recreated activity, so the tag is looked up in its own
        // fragment manager.
        assertNotNull(controller.get().getFragmentManager().findFragmentByTag("AbNormalLoginDialog"));
    }

    @Test
    public void anAccountWithAnEmailSignsInByEmail() {
        String phone = "13900000013";
        account.register(phone, "abc12345");
        // Links the address to the phone's account on the server, so the e-mail screen can sign
        // into it with the same password.
        account.server.setEmail(phone, "alice@example.com");
        SigninEmailActivity signin = Robolectric.buildActivity(SigninEmailActivity.class).setup().get();

        type(signin, R.id.email_edit, "alice@example.com");
        type(signin, R.id.password_edit, "abc12345");
        click(signin, R.id.signin_btn);

        awaitFinishing(signin);
        assertEquals(Activity.RESULT_OK, shadowOf(signin).getResultCode());
        assertTrue(UserSession.isLoggedIn());
        // The signed-in user's details carry the address the server linked.
        assertEquals("alice@example.com", UserSession.getCurrentLoginReturn().userDetail.getMailAddr());
    }

    @Test
    public void anUnknownEmailIsReportedAsNotRegistered() {
        // No account is registered here, so the server knows no such address.
        SigninEmailActivity signin = Robolectric.buildActivity(SigninEmailActivity.class).setup().get();

        type(signin, R.id.email_edit, "nobody@example.com");
        type(signin, R.id.password_edit, "abc12345");
        click(signin, R.id.signin_btn);
        account.await(LoginRequest.class);

        assertEquals(signin.getString(R.string.email_unregistered), ShadowToast.getTextOfLatestToast());
        assertFalse(UserSession.isLoggedIn());
    }
}
