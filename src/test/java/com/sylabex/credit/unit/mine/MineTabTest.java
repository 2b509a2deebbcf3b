/*
 * Drives MainActivity's Mine tab end to end against the lending server that ServerSession starts.
 * Signed out, the tab shows the sign-in group. Once signed in, certified and holding the SSO
 * token, it greets the user and counts one card. An avatar picked from the album and cropped is
 * uploaded, and the header requests it the next time the tab opens. openMineTab builds the
 * activity from the intent the app's own start helper queues, and keeps its controller in a field
 * so tearDown can destroy it. Server replies are observed by advancing the main looper with
 * ServerSession.idle and idleUntil.
 */
package com.sylabex.credit.unit.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import base.formax.widget.FormaxImageView;

import com.sylabex.credit.R;
import com.sylabex.credit.app.sso.SsoManager;
import com.sylabex.credit.main.MainActivity;
import com.sylabex.credit.unit.mine.fragment.MineFragment;
import com.sylabex.credit.unit.album.AlbumActivity;
import com.sylabex.credit.unit.apply.rpc.CertificationRpc;
import com.sylabex.credit.unit.profile.PhotoClipActivity;
import com.sylabex.credit.unit.profile.rpc.GetQuickPayVerifyCodeRpc;
import com.sylabex.credit.unit.sso.GetSsoTokenRequest;

import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The Mine tab (MainActivity's third tab) against the stand-in lending server.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    private ServerSession session;
    /**
     * Set by openMineTab and replaced on every call. It stays null when a test never opens the
     * tab, which tearDown checks. The avatar test destroys its first instance itself before
     * opening the tab again.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        session = ServerSession.start();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // The activity is destroyed before the session stops, because stop also logs the user
            // out and clears the local server address the screen was using.
            controller.pause().stop().destroy();
        }
        session.stop();
    }

    @Test
    public void signedOutTheTabOffersSignIn() {
        View mine = openMineTab();
        MainActivity main = controller.get();

        View signIn = mine.findViewById(R.id.user_group_unlogin);
        assertEquals(View.VISIBLE, signIn.getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.user_group).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.unlogin_group).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.login_group).getVisibility());

        signIn.performClick();
        // ButterKnife's click debounce re-enables clicks in a task on the main looper.
        ServerSession.idle();

        // The click can queue other activities first. nextStarted skips them until one in the
        // sign-in package turns up.
        Intent started = nextStarted(main, "com.sylabex.credit.unit.sign.");
        assertNotNull("a sign-in screen was started", started);
    }

    @Test
    public void signedInTheTabGreetsTheUserAndCountsTheirCards() {
        String phone = "13800000031";
        // Order matters here. Certification needs the login session that signUpAndIn creates, and
        // the SSO token is requested and awaited before the tab is opened.
        session.signUpAndIn(phone);
        certifyWithCard(phone, "张三", "110101199001011234", "6222020000000001");
        SsoManager.getInstance().requestSso();
        session.await(GetSsoTokenRequest.class);

        View mine = openMineTab();

        // The card count arrives from the server after the tab is shown, so the text is polled
        // until one bound card reads "1张".
        final TextView cardCount = mine.findViewById(R.id.bankcard_manager).findViewById(R.id.desc);
        ServerSession.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "1张".contentEquals(cardCount.getText());
            }
        }, "the number of bound cards");
        assertEquals(View.VISIBLE, mine.findViewById(R.id.user_group).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.login_group).getVisibility());
        String greeting = ((TextView) mine.findViewById(R.id.welcome_tips)).getText().toString();
        // The greeting prefix depends on the time of day, so any of the three is accepted, each
        // followed by the certified name.
        assertTrue(greeting, greeting.matches("(早上好|下午好|晚上好), 张三"));
        // The summary tiles are filled in asynchronously as well, so the first tile's title is
        // polled rather than read once.
        final TextView firstTile = mine.findViewById(R.id.loans).findViewById(R.id.title);
        ServerSession.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "我的借款".contentEquals(firstTile.getText());
            }
        }, "the summary tiles");
    }

    @Test
    public void aNewAvatarIsUploadedAndShown() throws Exception {
        session.signUpAndIn("13800000032");
        View mine = openMineTab();
        MainActivity main = controller.get();

        // Tapping the avatar only queues an intent for CreditEmptyActivityForAvatar. Robolectric
        // does not launch it, so the test builds the activity from that intent.
        mine.findViewById(R.id.avatar).performClick();
        ServerSession.idle();
        Intent pick = nextStarted(main, CreditEmptyActivityForAvatar.class.getName());
        assertNotNull("the avatar picker was started", pick);
        CreditEmptyActivityForAvatar picker = Robolectric.buildActivity(CreditEmptyActivityForAvatar.class, pick).setup().get();
        AlertDialog sources = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(sources.isShowing());
        // Item 1 of the source dialog is the one that starts AlbumActivity for a result, as the
        // next assertion confirms.
        shadowOf(sources).clickOnItem(1);

        ShadowActivity.IntentForResult album = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(AlbumActivity.class.getName(), album.intent.getComponent().getClassName());
        File picture = writePicture("IMG_0001.jpg");
        // The album result carries the written file's path as its data. After that the picker
        // finishes and starts PhotoClipActivity, which the following lines check.
        shadowOf(picker).receiveResult(album.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse(picture.getAbsolutePath())));
        assertTrue(picker.isFinishing());

        Intent crop = shadowOf(picker).getNextStartedActivity();
        assertEquals(PhotoClipActivity.class.getName(), crop.getComponent().getClassName());
        PhotoClipActivity clip = Robolectric.buildActivity(PhotoClipActivity.class, crop).setup().get();
        // Lets the clip screen load the picture before confirm is clicked.
        ServerSession.idle();
        clip.findViewById(R.id.photo_clip_confirm).performClick();

        // The upload counts as done once UserSession holds a non-empty head picture address.
        ServerSession.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !TextUtils.isEmpty(UserSession.getHeadPicUrl());
            }
        }, "the uploaded avatar's address");
        String uploaded = UserSession.getHeadPicUrl();
        String serverFiles = "http://" + session.server.host() + ":" + session.server.port() + "/files/";
        assertTrue(uploaded, uploaded.startsWith(serverFiles));

        // The next time the app opens on the tab, the header loads the uploaded picture (Fresco's
        // controller names the address it requests).
        controller.pause().stop().destroy();
        // This second openMineTab call replaces controller, so tearDown destroys the new instance.
        FormaxImageView avatar = openMineTab().findViewById(R.id.avatar);
        // String.valueOf turns a missing controller into "null", so the assertion fails with a
        // message instead of a NullPointerException.
        String request = String.valueOf(avatar.getController());
        // The trailing comma keeps a longer address that merely starts with the uploaded one from
        // matching.
        assertTrue(request, request.contains("uri=" + uploaded + ","));
    }

    /** Opens the app on the Mine tab, as MainActivity.startWithTab does, and returns the tab. */
    private View openMineTab() {
        Application app = RuntimeEnvironment.getApplication();
        // startWithTab only queues the intent on the shadow application. The test reads that
        // intent back and builds MainActivity from it, so the tab argument travels exactly as the
        // app sends it.
        MainActivity.startWithTab(app, "2");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // Idling lets posted fragment work run, so the Mine fragment has its view before the
        // search below.
        ServerSession.idle();
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            // Only a MineFragment whose view already exists counts, since the fragment manager can
            // list it before its view is created.
            if (fragment instanceof MineFragment && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        throw new AssertionError("the Mine tab is not shown");
    }

    /** The next activity the screen started whose class name starts with the prefix, or null. */
    private static Intent nextStarted(Activity activity, String classPrefix) {
        Intent intent;
        // getNextStartedActivity removes each intent it returns, so intents skipped here are gone
        // for any later lookup.
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            // Intents without a component cannot match a class name and are skipped.
            if (intent.getComponent() != null && intent.getComponent().getClassName().startsWith(classPrefix)) {
                return intent;
            }
        }
        return null;
    }

    /** Real-name certification with a debit card, which the server also binds to the user. */
    private void certifyWithCard(String phone, String name, String idNumber, String cardNo) {
        // Two calls are made in sequence. The quick-pay code request returns a serial id, and
        // certification then sends that id together with the SMS code the server last recorded for
        // the phone. Status 1 is required from the certification reply.
        FormaxCreditProto.CRGetQuickPayVerifyCodeRequest codeRequest = new FormaxCreditProto.CRGetQuickPayVerifyCodeRequest()
                .setBankCard(cardNo).setIdcard(idNumber).setName(name).setPhone(phone);
        // The request carries the current login session, so signUpAndIn must have run first.
        codeRequest.session = UserSession.getCurrentLoginReturn().loginSession;
        GetQuickPayVerifyCodeRpc code = session.send(new GetQuickPayVerifyCodeRpc(codeRequest));
        String serialId = ((FormaxCreditProto.CRGetQuickPayVerifyCodeReturn) code.getResponse()).getPaySerialId();
        FormaxCreditProto.IdentityInfo identity = new FormaxCreditProto.IdentityInfo().setName(name).setNumber(idNumber);
        CertificationRpc certification = session.send(
                new CertificationRpc(identity, cardNo, phone, session.server.lastSmsCode(phone), "", "", serialId, 0));
        assertEquals(1, ((FormaxCreditProto.CRCertificationReturn) certification.getResponse()).statusInfo.getStatusNo());
    }

    private static File writePicture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // A solid 400×300 bitmap, compressed as JPEG at quality 90, gives the album result a real
        // image file for the clip screen to open.
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF4577DC);
        // try-with-resources closes the stream, so the file is complete before its path is handed
        // on.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
