package com.sylabex.credit.unit.sign;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import base.formax.base64.CryptoUtils;
import base.formax.base64.Utils;
import base.formax.net.rpc.RpcCall;
import base.formax.net.rpc.RpcDispatcher;

import com.facebook.common.soloader.SoLoaderShim;
import com.sylabex.credit.app.kickout.KickoutManager;

import formax.ip.config.IpService;
import formax.login.UserSession;
import formax.register.GetPhoneVerifyCodeRpc;
import formax.register.RegisterByPhoneRpc;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import javax.crypto.Cipher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.robolectric.shadows.ShadowActivity;

import stubserver.LendingServer;

/**
 * The stand-in lending server with the app pointed at it. Server replies come back on EventBus as
 * the call objects; await runs the main looper until one arrives.
 */
public class AccountServer {
    private static final long TIMEOUT_MS = 30000;

    public final LendingServer server;
    private final List<Object> replies = new ArrayList<>();

    private AccountServer(LendingServer server) {
        this.server = server;
    }

    public static AccountServer start() throws IOException {
        // Fresco 1.1.0 must not look for its native library on the JVM.
        SoLoaderShim.setInTestMode();
        AccountServer account = new AccountServer(LendingServer.start(0));
        IpService.setLocalServer(account.server.host(), account.server.port());
        EventBus.getDefault().register(account);
        return account;
    }

    public void stop() {
        EventBus.getDefault().unregister(this);
        UserSession.logout();
        KickoutManager.clearAuthInfo();
        IpService.setLocalServer(null, 0);
        server.stop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReply(RpcCall call) {
        synchronized (replies) {
            replies.add(call);
        }
    }

    /** Registers the phone with the password through the app's SMS-code and registration calls. */
    public void register(String phone, String password) {
        RpcDispatcher.getInstance().onCallFinished(new GetPhoneVerifyCodeRpc(phone, "+86", null, 0, null));
        await(GetPhoneVerifyCodeRpc.class);
        RpcDispatcher.getInstance().onCallFinished(
                new RegisterByPhoneRpc(phone, server.lastSmsCode(phone), encrypt(password), "+86", 0, null, null));
        await(RegisterByPhoneRpc.class);
        assertTrue("registered", server.isRegistered(phone));
    }

    /** The app keeps typed passwords encrypted with the install key. */
    static String encrypt(String text) {
        try {
            return new String(CryptoUtils.crypt(text, Utils.getDK(), Cipher.ENCRYPT_MODE));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The next delivered reply of the type. */
    public <T> T await(final Class<T> type) {
        final Object[] found = new Object[1];
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                synchronized (replies) {
                    for (Iterator<Object> it = replies.iterator(); it.hasNext(); ) {
                        Object reply = it.next();
                        if (type.isInstance(reply)) {
                            it.remove();
                            found[0] = reply;
                            return true;
                        }
                    }
                }
                return false;
            }
        }, type.getSimpleName());
        return type.cast(found[0]);
    }

    /** The intent with which the screen started an activity of the class for a result. */
    public static ShadowActivity.IntentForResult awaitStarted(final Activity activity, final Class<?> started) {
        final ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                ShadowActivity.IntentForResult next;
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

    /** Runs the main looper (a few milliseconds of its clock at a time) until the condition holds. */
    public static void idleUntil(Callable<Boolean> condition, String what) {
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

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue("enabled: " + activity.getResources().getResourceEntryName(id), view.isEnabled());
        view.performClick();
        idle();
    }
}
