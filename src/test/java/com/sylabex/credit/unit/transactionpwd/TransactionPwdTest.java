/*
 * Drives the transaction-password screens through Robolectric against a server session that every
 * test starts fresh, signs the fixed phone up and in, and stops afterwards. Each test opens
 * screens the way the app does: a static start call asks the application to launch, and the helper
 * start picks up that intent, builds the activity and records its controller for teardown. Screen
 * outcomes are checked through the finishing flag and the latest toast, while server state is
 * checked by sending requests directly through the session, bypassing the UI. Setting a password
 * always needs an SMS code requested first, so every flow awaits the verify-code request before
 * reading the code the server recorded.
 */
package com.sylabex.credit.unit.transactionpwd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import base.formax.net.check.StatusInfoUtils;

import com.sylabex.credit.R;
import com.sylabex.credit.unit.mine.AccountSecurityActivity;
import com.sylabex.credit.unit.mine.ChangeExchangePwdActivity;
import com.sylabex.credit.unit.mine.ServerSession;
import com.sylabex.credit.unit.mine.account.ChangeTsPwdTask;
import com.sylabex.credit.unit.transactionpwd.request.CheckHasSetPwdRequest;
import com.sylabex.credit.unit.transactionpwd.request.CheckPwdRequest;
import com.sylabex.credit.unit.transactionpwd.request.GetVerifyCodeRequest;
import com.sylabex.credit.unit.transactionpwd.request.SetPwdRequest;
import com.sylabex.credit.unit.transactionpwd.view.CheckTransactionPwdActivity;
import com.sylabex.credit.unit.transactionpwd.view.SetTransactionPwdActivity;

import formax.net.nano.FormaxCreditProto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The transaction password against the stand-in lending server: set with an SMS code,
 * verified (a wrong one is refused with the server's message), and changed from account security.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionPwdTest {

    /**
     * One number for both sign-up and reading back the SMS code the server recorded for it.
     */
    private static final String PHONE = "13800000061";

    private ServerSession session;
    /**
     * Every activity built by start is kept here so tearDown can close it even when an assertion
     * fails midway.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The session starts before anything else, because sign-up below and every later send go
        // through it.
        session = ServerSession.start();
        // Every screen asks for location on start; granted, no permission request is started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // Signing in only after the permissions are granted means no screen later pauses on a
        // permission request.
        session.signUpAndIn(PHONE);
    }

    @After
    public void tearDown() {
        // Reversed so the screen started last is closed first, the order a real back stack would
        // unwind.
        Collections.reverse(controllers);
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
        // The session stops only after every activity is destroyed, so no screen is left calling a
        // stopped server.
        session.stop();
    }

    @Test
    public void aPasswordIsSetWithTheSmsCode() {
        SetTransactionPwdActivity screen = setPassword("135790");

        assertTrue(screen.isFinishing());
        assertEquals("交易密码设置成功", ShadowToast.getTextOfLatestToast());
        // Asks the server directly rather than trusting the screen, so a toast without a stored
        // password would fail here.
        CheckHasSetPwdRequest hasSet = session.send(new CheckHasSetPwdRequest());
        assertTrue(((FormaxCreditProto.CRCheckHasSetTransactionPwdReturn) hasSet.getResponse()).getHasSetTp());
    }

    @Test
    public void aWrongSmsCodeSetsNoPassword() {
        SetTransactionPwdActivity screen = openSetScreen();
        screen.findViewById(R.id.get_verify_code).performClick();
        // Waiting for this reply guarantees the server has issued the code before lastSmsCode
        // reads it.
        session.await(GetVerifyCodeRequest.class);
        String code = session.server.lastSmsCode(PHONE);
        ((EditText) screen.findViewById(R.id.password_edit)).setText("135790");
        ((EditText) screen.findViewById(R.id.input_check_code)).setText(code.equals("000000") ? "111111" : "000000");
        // The code typed above always differs from the one sent: 000000, unless the server
        // happened to send exactly that, in which case 111111.
        screen.findViewById(R.id.btn_ok).performClick();
        session.await(SetPwdRequest.class);

        // On a refused code the screen stays open for another try.
        assertFalse(screen.isFinishing());
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        CheckHasSetPwdRequest hasSet = session.send(new CheckHasSetPwdRequest());
        assertFalse(((FormaxCreditProto.CRCheckHasSetTransactionPwdReturn) hasSet.getResponse()).getHasSetTp());
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheServersMessageAndTheRightOneLetsTheCallerGoOn() {
        setPassword("135790");
        // Registered before the check screen opens so the event posted on success is counted; the
        // finally block unregisters it so a failed assertion cannot leave it on the default bus
        // for later tests.
        Markers markers = new Markers();
        EventBus.getDefault().register(markers);
        try {
            Application app = RuntimeEnvironment.getApplication();
            CheckTransactionPwdActivity.start(app);
            CheckTransactionPwdActivity screen = start(CheckTransactionPwdActivity.class, shadowOf(app).getNextStartedActivity());

            ((EditText) screen.findViewById(R.id.check_pwd_input)).setText("111111");
            screen.findViewById(R.id.check_pwd_ok).performClick();
            session.await(CheckPwdRequest.class);
            // The server's refusal text, which carries the count of tries left, is shown unchanged
            // as the toast.
            assertEquals("交易密码错误，还可输入4次", ShadowToast.getTextOfLatestToast());
            assertFalse(screen.isFinishing());
            // A wrong password posts no marker, so a caller waiting on it would not go on.
            assertEquals(0, markers.count);

            ((EditText) screen.findViewById(R.id.check_pwd_input)).setText("135790");
            screen.findViewById(R.id.check_pwd_ok).performClick();
            session.await(CheckPwdRequest.class);
            assertTrue(screen.isFinishing());
            // Exactly one marker: the right password is accepted once and the screen closes.
            assertEquals(1, markers.count);
        } finally {
            EventBus.getDefault().unregister(markers);
        }
    }

    @Test
    public void thePasswordIsChangedFromAccountSecurity() {
        setPassword("135790");
        Application app = RuntimeEnvironment.getApplication();
        AccountSecurityActivity.start(app);
        final AccountSecurityActivity security = start(AccountSecurityActivity.class, shadowOf(app).getNextStartedActivity());
        final View row = security.findViewById(R.id.exchange_pwd);
        // The row is only tapped once it shows; the string names what was awaited if the wait
        // gives up.
        ServerSession.idleUntil(() -> row.getVisibility() == View.VISIBLE, "the change-password row");

        row.performClick();
        // A one-slot array because the lambda can capture only effectively final locals; the
        // assignment inside the condition keeps the intent it found.
        final Intent[] started = new Intent[1];
        ServerSession.idleUntil(() -> (started[0] = shadowOf(security).getNextStartedActivity()) != null,
                "the change-password screen");
        ChangeExchangePwdActivity screen = start(ChangeExchangePwdActivity.class, started[0]);
        ((EditText) screen.findViewById(R.id.old_pwd_input)).setText("135790");
        ((EditText) screen.findViewById(R.id.new_pwd_input)).setText("246801");
        ((EditText) screen.findViewById(R.id.ensure_new_pwd_input)).setText("246801");
        screen.findViewById(R.id.commit).performClick();
        session.await(ChangeTsPwdTask.class);

        assertTrue(screen.isFinishing());
        assertEquals("交易密码修改成功", ShadowToast.getTextOfLatestToast());
        // The new password is proven on the server itself: a check with it comes back with an OK
        // status.
        CheckPwdRequest check = session.send(new CheckPwdRequest("246801"));
        assertTrue(StatusInfoUtils.isOk(((FormaxCreditProto.CRCheckTransactionPwdReturn) check.getResponse()).statusInfo));
    }

    /** Sets the password on the set screen with the SMS code the server sent. */
    private SetTransactionPwdActivity setPassword(String password) {
        SetTransactionPwdActivity screen = openSetScreen();
        screen.findViewById(R.id.get_verify_code).performClick();
        // The code must exist on the server before it is typed below.
        session.await(GetVerifyCodeRequest.class);
        ((EditText) screen.findViewById(R.id.password_edit)).setText(password);
        ((EditText) screen.findViewById(R.id.input_check_code)).setText(session.server.lastSmsCode(PHONE));
        screen.findViewById(R.id.btn_ok).performClick();
        session.await(SetPwdRequest.class);
        return screen;
    }

    /** Opens the set screen as the scheme setTransactionPwd does. */
    private SetTransactionPwdActivity openSetScreen() {
        Application app = RuntimeEnvironment.getApplication();
        SetTransactionPwdActivity.start(app);
        return start(SetTransactionPwdActivity.class, shadowOf(app).getNextStartedActivity());
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // Fails at once if the app navigated elsewhere, instead of building the expected activity
        // from a foreign intent.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume; the idle afterwards lets replies the screen
        // requested on start arrive before the caller looks at it.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        ServerSession.idle();
        return controller.get();
    }

    /** Counts the TransactionPwdMarker events a verified password posts. */
    public static class Markers {
        /**
         * Only touched on the main thread, given the MAIN thread mode, so a plain int is enough.
         */
        int count;

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onMarker(TransactionPwdMarker marker) {
            count++;
        }
    }
}
