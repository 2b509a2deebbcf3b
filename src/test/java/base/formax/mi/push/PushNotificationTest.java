/*
 * Drives the push entry points through stubserver.PushServer on the Robolectric application: a
 * tapped notification carrying an encoded message, and a "register" command result. After each one
 * the main looper is idled so work posted to it runs. The test then checks either the next started
 * activity or the push client's list of user accounts. The content helper builds the payload the
 * way the server sends it, with the target page placed in the brief's extra data as JSON.
 */
package base.formax.mi.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;

import com.google.protobuf.nano.MessageNano;
import com.sylabex.credit.main.MainActivity;
import com.sylabex.credit.unit.message.MessageCenterActivity;

import base.formax.utils.DeviceUtils;

import com.xiaomi.mipush.sdk.MiPushClient;

import formax.net.nano.PushServiceProto;
import formax.utils.AppContext;
import formax.utils.AppInfoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.PushServer;

/**
 * The push service hands the app a tapped notification; the page its message
 * names opens.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    @Test
    public void tappedNotificationOpensThePageItsMessageNames() {
        Application app = RuntimeEnvironment.getApplication();

        PushServer.clickNotification(app, content("{\"scheme\":\"formaxcredit://messageCenter\"}"));
        // Work posted to the main looper has to run before the started intent can be read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(MessageCenterActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void notificationWithoutAPageBringsTheAppToTheFront() {
        Application app = RuntimeEnvironment.getApplication();

        // "{}" carries no scheme, so the app falls back to MainActivity.
        PushServer.clickNotification(app, content("{}"));
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void registeringWithThePushServiceBindsTheDeviceAccount() {
        Application app = RuntimeEnvironment.getApplication();

        // Only the command name is given; the other arguments are left null or zero.
        PushServer.commandResult(app, "register", null, 0L, null);
        shadowOf(Looper.getMainLooper()).idle();

        // The expected account is the alias prefix plus the device id, e.g. package "a.b" and
        // device id "x" give "a.b_x". It is trimmed before the lookup, so the stored account has
        // to match it without surrounding spaces.
        String device = AppInfoProvider.getAliasPrefix(AppContext.getContext()) + DeviceUtils.getDeviceId();
        assertTrue(MiPushClient.getAllUserAccount(app).contains(device.trim()));
    }

    /** A message as the push server sends it: the PushMsg bytes, URL-safe Base64. */
    private static String content(String extraData) {
        PushServiceProto.NewInfoBrief brief = new PushServiceProto.NewInfoBrief();
        brief.msgType = 1;
        brief.title = "通知";
        brief.brief = "您有一条新消息";
        // nanoTime gives each built message its own id.
        brief.setMsgId("msg-" + System.nanoTime());
        brief.setExtraData(extraData);
        PushServiceProto.PushMsg msg = new PushServiceProto.PushMsg();
        msg.msgType = 3;
        msg.briefMsg = brief;
        // URL_SAFE puts - and _ in place of + and /, and NO_WRAP leaves out line breaks, so the
        // payload is one line of text.
        return Base64.encodeToString(MessageNano.toByteArray(msg), Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
