/*
 * Wraps a ServerSession so that sign-in tests get the LendingServer plus helpers for the app's own
 * registration calls and sign screens. start and stop bracket each test. register sends the
 * SMS-code request, reads the code the server recorded, then sends the registration with the
 * password encrypted as the app does, waiting for each reply in turn. The static helpers type into
 * fields, click enabled views, and idle the looper until an expected activity starts or a screen
 * finishes.
 */
package com.sylabex.credit.unit.sign;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import base.formax.base64.CryptoUtils;
import base.formax.base64.Utils;
import base.formax.net.rpc.RpcDispatcher;

import com.sylabex.credit.unit.mine.ServerSession;

import formax.register.GetPhoneVerifyCodeRpc;
import formax.register.RegisterByPhoneRpc;

import java.io.IOException;
import java.util.concurrent.Callable;

import javax.crypto.Cipher;

import org.robolectric.shadows.ShadowActivity;

import stubserver.LendingServer;

/**
 * The stand-in lending server with the app pointed at it (a ServerSession), with the sign screens'
 * own steps: registration with a password, and waits on the activities the screens start.
 */
public class AccountServer {

    /**
     * Public so tests can read SMS and picture codes and change account state on the server
     * directly.
     */
    public final LendingServer server;
    private final ServerSession session;

    private AccountServer(ServerSession session) {
        this.session = session;
        this.server = session.server;
    }

    public static AccountServer start() throws IOException {
        return new AccountServer(ServerSession.start());
    }

    public void stop() {
        session.stop();
    }

    /** Registers the phone with the password through the app's SMS-code and registration calls. */
    public void register(String phone, String password) {
        RpcDispatcher.getInstance().send(new GetPhoneVerifyCodeRpc(phone, "+86", null, 0, null));
        // The code is read from the server only after this reply is delivered, so lastSmsCode sees
        // the code that request produced.
        await(GetPhoneVerifyCodeRpc.class);
        RpcDispatcher.getInstance().send(
                new RegisterByPhoneRpc(phone, server.lastSmsCode(phone), encrypt(password), "+86", 0, null, null));
        await(RegisterByPhoneRpc.class);
        // Fails here, at registration, instead of at a later sign-in if the server recorded no
        // account.
        assertTrue("registered", server.isRegistered(phone));
    }

    /** The app keeps typed passwords encrypted with the install key. */
    static String encrypt(String text) {
        try {
            // Uses the key from Utils.getDK(), so the server receives the same cipher text the
            // sign screens send for a typed password.
            return new String(CryptoUtils.crypt(text, Utils.getDK(), Cipher.ENCRYPT_MODE));
        } catch (Exception e) {
            // Any crypto failure fails the test outright instead of being declared by every
            // caller.
            throw new AssertionError(e);
        }
    }

    /** The next delivered reply of the type. */
    public <T> T await(Class<T> type) {
        return session.await(type);
    }

    /** The intent with which the screen started an activity of the class for a result. */
    public static ShadowActivity.IntentForResult awaitStarted(final Activity activity, final Class<?> started) {
        // A one-element array because the anonymous Callable can only write through an effectively
        // final variable.
        final ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                ShadowActivity.IntentForResult next;
                // Drains started-for-result intents in order. Intents for other classes, or
                // without a component, are consumed and dropped, so a later call will not see
                // them.
                while ((next = shadowOf(activity).getNextStartedActivityForResult()) != null) {
                    if (next.intent.getComponent() != null
                            && started.getName().equals(next.intent.getComponent().getClassName())) {
                        found[0] = next;
                        return true;
                    }
                }
                return false;
            }
        }, started.getSimpleName());
        // Set by the poll that matched before idleUntil returned.
        return found[0];
    }

    public static void awaitFinishing(final Activity activity) {
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        }, activity.getClass().getSimpleName() + " to close");
    }

    public static void idleUntil(Callable<Boolean> condition, String what) {
        ServerSession.idleUntil(condition, what);
    }

    public static void idle() {
        ServerSession.idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        // The failure message names the view's resource entry, for example "enabled: signin_btn".
        assertTrue("enabled: " + activity.getResources().getResourceEntryName(id), view.isEnabled());
        view.performClick();
        // Idles after the click so that work it posted to the main looper runs before the caller
        // continues.
        idle();
    }
}
