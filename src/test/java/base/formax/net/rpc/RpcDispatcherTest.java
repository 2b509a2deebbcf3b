/*
 * Runs real calls end to end against a LendingServer started for each test. setUp points IpService
 * at that server and registers a Received collector on EventBus; tearDown undoes both and logs
 * out. Each test sends RPC objects through RpcDispatcher. awaitEvent then pumps the main looper
 * until an object of the wanted type is delivered, since MAIN-mode subscribers run only when that
 * looper is idled. The tests cover a plain config call, a rejected sign-in, a silent re-login
 * after an expired session, and a kick-out that ends the session and shows a notice dialog.
 */
package base.formax.net.rpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.AlertDialog;
import android.content.ComponentName;

import base.formax.html5.accesskey.GetUrlAccessKeyRequest;
import base.formax.net.NetResponse;
import base.formax.net.check.ErrInfoUtils;
import base.formax.net.check.StatusInfoUtils;

import com.sylabex.credit.app.base.CreditBaseActivity;
import com.sylabex.credit.app.kickout.KickoutManager;
import com.sylabex.credit.unit.apply.request.ApplyProgressRequest;
import com.sylabex.credit.unit.sso.GetSsoTokenRequest;

import formax.appconfig.GetAppConfigRequest;
import formax.events.LoginReturnWrapper;
import formax.ip.config.IpService;
import formax.login.LoginRequest;
import formax.login.UserSession;
import formax.login.auto.AutoLoginManager;
import formax.login.base.BaseLogin;
import formax.net.nano.FormaxCreditProto;
import formax.net.nano.ProxyService;
import formax.net.nano.ProxyServiceCommon.LoginInfoProto;
import formax.net.nano.PushServiceProto.LoginReturn;
import formax.register.GetPhoneVerifyCodeRpc;
import formax.register.RegisterByPhoneRpc;
import formax.utils.AppContext;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import stubserver.LendingServer;

/**
 * Calls sent through RpcDispatcher to the stand-in lending server on this machine
 * (IpService.setLocalServer) and delivered back on EventBus.
 */
@RunWith(RobolectricTestRunner.class)
public class RpcDispatcherTest {

    /**
     * Limit for each awaitEvent call, 10 s, checked between looper idles.
     */
    private static final long TIMEOUT_MS = 10000;

    private LendingServer server;
    /**
     * JUnit creates a new instance for every test, so each test starts with an empty collector.
     */
    private final Received received = new Received();

    @Before
    public void setUp() throws Exception {
        // The application context is set up before the dispatcher or any request reads it.
        AppContext.init(RuntimeEnvironment.getApplication());
        // The actual port is read back from server.port() rather than assumed.
        server = LendingServer.start(0);
        IpService.setLocalServer(server.host(), server.port());
        // The collector is registered last, once the server is reachable, so it only sees this
        // test's traffic.
        EventBus.getDefault().register(received);
    }

    @After
    public void tearDown() {
        // Unregistering first stops collection before logout and teardown post anything. Clearing
        // the local server leaves the next test's setUp to point at its own server.
        EventBus.getDefault().unregister(received);
        UserSession.logout();
        IpService.setLocalServer(null, 0);
        server.stop();
    }

    @Test
    public void callGoesToTheServerAndComesBackOnEventBusWithItsReply() {
        // Seeds one known key so the reply's content can be checked exactly.
        server.setConfig("test_switch", "on");

        GetAppConfigRequest sent = new GetAppConfigRequest(new ArrayList<>(Collections.singletonList("test_switch")));
        RpcDispatcher.getInstance().send(sent);

        // The loop compares by identity, because the dispatcher posts back the very object it was
        // sent, with success and response filled in. Any other GetAppConfigRequest taken on the
        // way is discarded.
        GetAppConfigRequest done;
        // The application's own config request at its start may come back first.
        while ((done = awaitEvent(GetAppConfigRequest.class)) != sent) {
        }
        assertTrue(done.success);
        ProxyService.AppConfigResp reply = (ProxyService.AppConfigResp) done.getResponse();
        assertTrue(StatusInfoUtils.isOk(reply.statusInfo));
        // One key was asked for, so exactly one value comes back.
        assertEquals(1, reply.values.length);
        assertEquals("test_switch", reply.values[0].key);
        assertEquals("on", reply.values[0].value);
    }

    @Test
    public void signInWithAWrongPasswordGetsTheServersError() throws Exception {
        // Found by reflection so the test still compiles when LoginInfoProto has no setter. In
        // that case assumeTrue marks the test skipped, not failed.
        Method setPassword = passwordSetter();
        assumeTrue("LoginInfoProto has no password field yet", setPassword != null);
        String phone = "13800000002";
        register(phone);
        LoginInfoProto info = new LoginInfoProto().setPhonenumber(phone);
        setPassword.invoke(info, "not-the-password");

        LoginReturn reply = signIn(info);

        // The server's error number reaches the caller unchanged, and the session stays logged
        // out. Because the sign-in failed, signIn did not wait for the SSO token call.
        assertEquals(16, reply.errInfo.getErrNo());
        assertFalse(UserSession.isLoggedIn());
    }

    @Test
    public void authErrorReplySignsInAgainSilentlyAndSendsTheCallAgain() {
        String phone = "13800000003";
        register(phone);
        // A sign-in without a password succeeds against this server.
        LoginReturn first = signIn(new LoginInfoProto().setPhonenumber(phone));
        assertTrue(ErrInfoUtils.isSuccess(first.errInfo));
        // The server now rejects this phone's next call with an auth error.
        server.expireSessions(phone);

        RpcDispatcher.getInstance().send(new GetUrlAccessKeyRequest(this));

        // The dispatcher first posts the silent sign-in, recognised by a requestId equal to
        // AutoLoginManager.loginWay, and then the retried call.
        LoginRequest relogin = awaitEvent(LoginRequest.class);
        assertEquals(AutoLoginManager.loginWay, relogin.requestId);
        assertTrue(ErrInfoUtils.isSuccess(((LoginReturn) relogin.getResponse()).errInfo));
        GetUrlAccessKeyRequest retried = awaitEvent(GetUrlAccessKeyRequest.class);
        // timesSent counts NetResponse posts tagged "GetUrlAccessKey": 2 means the first try and
        // one retry. signIn cleared the earlier tags, so nothing from before counts.
        assertEquals(2, received.timesSent("GetUrlAccessKey"));
        assertTrue(retried.success);
        ProxyService.GetUrlAccessKeyReturn reply = (ProxyService.GetUrlAccessKeyReturn) retried.getResponse();
        assertTrue(ErrInfoUtils.isSuccess(reply.errInfo));
        assertFalse(reply.getAccessKey().isEmpty());
    }

    @Test
    public void serviceErrorReplyLogsOutAndReachesKickoutManager() {
        String phone = "13800000004";
        register(phone);
        signIn(new LoginInfoProto().setPhonenumber(phone));
        // Saved so that its removal can be checked after the kick-out.
        KickoutManager.saveAuthInfo(new FormaxCreditProto.CRSSOReturn());
        Application app = RuntimeEnvironment.getApplication();
        // The host activity is not in the manifest, so it is added to the package manager before
        // Robolectric builds it.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName(app, KickoutHostActivity.class));
        // setup() brings the activity to the resumed state, making it the foreground screen where
        // the kick-out notice can appear.
        ActivityController<KickoutHostActivity> host = Robolectric.buildActivity(KickoutHostActivity.class).setup();
        // The server now answers this phone's next call with a service error.
        server.kickOut(phone);

        RpcDispatcher.getInstance().send(new ApplyProgressRequest(1));

        ApplyProgressRequest done = awaitEvent(ApplyProgressRequest.class);
        // The reply keeps the status number 90041 the server sent, even though the dispatcher also
        // ran the kick-out handling.
        assertEquals(90041, ((FormaxCreditProto.CRApplyProgressReturn) done.getResponse()).statusInfo.getStatusNo());
        assertFalse(UserSession.isLoggedIn());
        assertNull(KickoutManager.getAuthInfo());
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(notice);
        assertTrue(notice.isShowing());
        // The activity is shut down so it does not outlive the test.
        host.pause().stop().destroy();
    }

    /** A foreground screen of the app, which hands kick-outs to KickoutManager. */
    public static class KickoutHostActivity extends CreditBaseActivity {
    }

    /** Registers the phone through the app's own SMS-code and registration calls. */
    private void register(String phone) {
        // The code has to be requested first. server.lastSmsCode then reads back the code the
        // server issued, in place of an SMS.
        RpcDispatcher.getInstance().send(new GetPhoneVerifyCodeRpc(phone, "86", null, 0, null));
        awaitEvent(GetPhoneVerifyCodeRpc.class);
        RpcDispatcher.getInstance().send(
                new RegisterByPhoneRpc(phone, server.lastSmsCode(phone), "", "86", 0, "", null));
        awaitEvent(RegisterByPhoneRpc.class);
        // Checked on the server side, because the registration reply itself is not inspected.
        assertTrue(server.isRegistered(phone));
    }

    /** Signs in through BaseLogin, the app's manual sign-in, and returns the server's reply. */
    private LoginReturn signIn(LoginInfoProto info) {
        // BaseLogin reports through a LoginReturnWrapper on EventBus, not through an RpcCall.
        new BaseLogin().login(RuntimeEnvironment.getApplication(), info);
        LoginReturn reply = awaitEvent(LoginReturnWrapper.class).getLoginReturn();
        if (ErrInfoUtils.isSuccess(reply.errInfo)) {
            // A sign-in is followed by the app's own SSO token call (AppEventHandler): let it finish.
            awaitEvent(GetSsoTokenRequest.class);
        }
        // Drops leftover events and sent tags, so the caller's next awaitEvent and timesSent see
        // only what follows.
        received.clear();
        return reply;
    }

    /**
     * Returns null when the setter is missing, which the caller turns into a skipped test.
     */
    private static Method passwordSetter() {
        try {
            return LoginInfoProto.class.getMethod("setPassword", String.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /** Runs the main looper until an event of the type was delivered, and takes it. */
    private <T> T awaitEvent(Class<T> type) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            // Each pass runs the work queued on the main looper, where MAIN-mode deliveries wait.
            ShadowLooper.idleMainLooper();
            T event = received.take(type);
            if (event != null) {
                return event;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no " + type.getSimpleName() + " was delivered");
            }
            try {
                // A 10 ms pause lets the network threads progress; within the 10 s limit that is
                // up to about 1000 rounds.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Collects delivered calls and login results for the test to take by type, and counts sent
     * request tags. Every method locks the instance, because onSent runs on the sending threads
     * while take runs on the test thread.
     */
    public static class Received {
        private final List<Object> events = new ArrayList<>();
        private final List<String> sentTags = new ArrayList<>();

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onCall(RpcCall call) {
            add(call);
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onLoginReturn(LoginReturnWrapper wrapper) {
            add(wrapper);
        }

        /** Posted by ProtoClient for every request it sent, on the sending thread. */
        @Subscribe(threadMode = ThreadMode.POSTING)
        public void onSent(NetResponse response) {
            synchronized (this) {
                sentTags.add(response.func);
            }
        }

        synchronized void add(Object event) {
            events.add(event);
        }

        /**
         * Returns the earliest matching event and removes it, so it is never returned twice;
         * events of other types stay for later calls.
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

        synchronized int timesSent(String tag) {
            return Collections.frequency(sentTags, tag);
        }

        synchronized void clear() {
            events.clear();
            sentTags.clear();
        }
    }
}
