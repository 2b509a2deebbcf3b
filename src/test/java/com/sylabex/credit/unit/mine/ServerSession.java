/*
 * Ties each test to a lending server started with port 0. start points the app's IpService at the
 * server's host and port and subscribes a Replies inbox to EventBus, and stop undoes both, logs
 * out and clears auth info. Every wait goes through idleUntil, which alternates a short real sleep
 * with advancing Robolectric's main looper, because replies reach the inbox through main-thread
 * EventBus subscriptions. send and await remove what they match from the inbox, so each delivered
 * event is used at most once. awaitStarted and awaitDialogWith poll Robolectric's shadows the same
 * way. start must precede every call, and stop must follow the last.
 */
package com.sylabex.credit.unit.mine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import base.formax.net.rpc.RpcCall;
import base.formax.net.rpc.RpcDispatcher;

import com.facebook.common.soloader.SoLoaderShim;
import com.sylabex.credit.app.kickout.KickoutManager;

import formax.events.LoginReturnWrapper;
import formax.ip.config.IpService;
import formax.login.UserSession;
import formax.login.base.BaseLogin;
import formax.net.nano.ProxyServiceCommon.LoginInfoProto;
import formax.register.GetPhoneVerifyCodeRpc;
import formax.register.RegisterByPhoneRpc;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.LendingServer;

/**
 * The stand-in lending server with the app pointed at it, and a user signed up and in through the
 * app's own calls (SMS code, registration, BaseLogin). Calls come back on EventBus as the call
 * objects themselves; await runs the main looper until one arrives.
 */
public class ServerSession {

    /**
     * Wall-clock budget for one idleUntil wait: 30000 ms, i.e. 30 s.
     */
    private static final long TIMEOUT_MS = 30000;

    public final LendingServer server;
    /**
     * Holds every RpcCall and LoginReturnWrapper delivered while registered, including replies to
     * calls the app makes by itself, until a send or await takes them.
     */
    private final Replies replies = new Replies();

    private ServerSession(LendingServer server) {
        this.server = server;
    }

    public static ServerSession start() throws IOException {
        // Fresco 1.1.0 must not look for its native library on the JVM.
        SoLoaderShim.setInTestMode();
        ServerSession session = new ServerSession(LendingServer.start(0));
        // The host and port are read back after the server starts, so IpService sends the app's
        // calls to wherever it actually listens.
        IpService.setLocalServer(session.server.host(), session.server.port());
        // Registered last, so the inbox collects only once the app is aimed at this server.
        EventBus.getDefault().register(session.replies);
        return session;
    }

    public void stop() {
        // Unregistering first keeps late replies out of the inbox. Logging out and clearing auth
        // info lets the next test start signed out, and IpService is reset before the server goes
        // away.
        EventBus.getDefault().unregister(replies);
        UserSession.logout();
        KickoutManager.clearAuthInfo();
        IpService.setLocalServer(null, 0);
        server.stop();
    }

    /** Registers the phone with an SMS code and signs in with it. */
    public void signUpAndIn(String phone) {
        // The code request must be answered before registering, because registration reads the SMS
        // code the server recorded for that phone.
        send(new GetPhoneVerifyCodeRpc(phone, "86", null, 0, null));
        send(new RegisterByPhoneRpc(phone, server.lastSmsCode(phone), "", "86", 0, "", null));
        // BaseLogin reports through a LoginReturnWrapper event rather than an RpcCall, and Replies
        // collects that event type too.
        new BaseLogin().login(RuntimeEnvironment.getApplication(), new LoginInfoProto().setPhonenumber(phone));
        await(LoginReturnWrapper.class);
        assertTrue("signed in", UserSession.isLoggedIn());
    }

    /** Sends the call and returns it once its reply was delivered. */
    public <T extends RpcCall> T send(T call) {
        // The dispatched call object itself comes back as the EventBus event, so the wait matches
        // it by identity. The returned call then carries its response.
        RpcDispatcher.getInstance().send(call);
        final T sent = call;
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return replies.takeSame(sent);
            }
        }, sent.getClass().getSimpleName());
        return call;
    }

    /** The next delivered event of the type. */
    public <T> T await(final Class<T> type) {
        // A one-element array lets the anonymous Callable hand its result out.
        final Object[] found = new Object[1];
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                found[0] = replies.take(type);
                return found[0] != null;
            }
        }, type.getSimpleName());
        // Events of the type delivered earlier and not yet taken are returned first, oldest first.
        return type.cast(found[0]);
    }

    /** The next activity of the type the app started, waiting for server replies meanwhile. */
    public static Intent awaitStarted(final Class<?> type) {
        final Application app = RuntimeEnvironment.getApplication();
        final Intent[] found = new Intent[1];
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Intent intent;
                // Drains the application's started-activity queue. Non-matching intents are
                // discarded, not put back.
                while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
                    if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                        found[0] = intent;
                        return true;
                    }
                }
                return false;
            }
        }, type.getSimpleName() + " started");
        return found[0];
    }

    /** Waits until the activity has started one of the class (by name). */
    public static void awaitStarted(final Activity activity, final String className) {
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Intent intent;
                // Same draining as above, but on the given activity's queue, and nothing is
                // returned.
                while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
                    if (intent.getComponent() != null && className.equals(intent.getComponent().getClassName())) {
                        return true;
                    }
                }
                return false;
            }
        }, className);
    }

    /** The dialog showing now that holds the view, waiting for server replies meanwhile. */
    public static Dialog awaitDialogWith(final int viewId) {
        final Dialog[] found = new Dialog[1];
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Only the latest dialog is examined, so an older dialog holding the view is not
                // found once another has shown.
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing() && dialog.findViewById(viewId) != null) {
                    found[0] = dialog;
                    return true;
                }
                return false;
            }
        }, "dialog");
        return found[0];
    }

    /** Runs the main looper (a few milliseconds of its clock at a time) until the condition holds. */
    public static void idleUntil(Callable<Boolean> condition, String what) {
        // The timeout is measured in real time, not looper time. Each round sleeps 10 ms so other
        // threads can post replies, then advances the looper.
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting for " + what);
                }
                Thread.sleep(10);
                idle();
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the main looper run what is due, plus one frame. */
    public static void idle() {
        // Advances the main looper's clock by 20 ms and runs every task due within that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /**
     * Both subscriptions run on the main thread. add, takeSame and take share one lock on the
     * Replies object.
     */
    public static class Replies {
        private final List<Object> events = new ArrayList<>();

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onCall(RpcCall call) {
            add(call);
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onLoginReturn(LoginReturnWrapper wrapper) {
            add(wrapper);
        }

        synchronized void add(Object event) {
            events.add(event);
        }

        /** Takes this very object (RpcCall.equals would also match another call of equal request). */
        synchronized boolean takeSame(Object event) {
            for (Iterator<Object> it = events.iterator(); it.hasNext(); ) {
                if (it.next() == event) {
                    it.remove();
                    return true;
                }
            }
            return false;
        }

        /**
         * Scans in delivery order and removes the first instance of the type. It returns null when
         * none is there, so idleUntil keeps waiting.
         */
        synchronized <T> T take(Class<T> type) {
            for (Iterator<Object> it = events.iterator(); it.hasNext(); ) {
                Object event = it.next();
                if (type.isInstance(event)) {
                    it.remove();
                    return type.cast(event);
                }
            }
            return null;
        }
    }
}
