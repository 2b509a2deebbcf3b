/*
 * Signs a registered account in on the phone screen, then signs out from Settings and checks the
 * session, the auth record and the toast. The sign-in goes through the real screen, so the logout
 * has to clear what a real login stored.
 */
package com.sylabex.credit.unit.sign;

import static com.sylabex.credit.unit.sign.AccountServer.awaitFinishing;
import static com.sylabex.credit.unit.sign.AccountServer.click;
import static com.sylabex.credit.unit.sign.AccountServer.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sylabex.credit.R;
import com.sylabex.credit.app.kickout.KickoutManager;
import com.sylabex.credit.unit.mine.SettingActivity;
import com.sylabex.credit.unit.sign.signin.SigninPhoneActivity;

import formax.login.UserSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Signing out in Settings against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class SignoutTest {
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
    public void signingOutClearsTheSession() {
        String phone = "13900000041";
        account.register(phone, "abc12345");
        SigninPhoneActivity signin = Robolectric.buildActivity(SigninPhoneActivity.class).setup().get();
        type(signin, R.id.phone_edit, phone);
        type(signin, R.id.password_edit, "abc12345");
        click(signin, R.id.signin_btn);
        // Waits for the sign-in screen to close so that the session is set before Settings opens.
        awaitFinishing(signin);
        assertTrue(UserSession.isLoggedIn());

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // click asserts that the logout entry is enabled and idles after the tap.
        click(setting, R.id.logout);

        awaitFinishing(setting);
        assertEquals(setting.getString(R.string.credit_logout_success), ShadowToast.getTextOfLatestToast());
        assertFalse(UserSession.isLoggedIn());
        // The auth record stored at sign-in is gone after logout.
        assertNull(KickoutManager.getAuthInfo());
    }
}
