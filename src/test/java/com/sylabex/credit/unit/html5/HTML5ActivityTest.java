/*
 * Opens HTML5Activity the way a link would: SchemeRouter.open from a blank activity must start it,
 * and the recorded intent then builds the real screen. Tests then feed scheme links into the page
 * and answer each screen it starts for a result. They check the javascript: URL the WebView loaded
 * last, which is how results reach the page's named callback. CCREngine holds a card laid for the
 * scanner, so tearDown takes it back to keep tests apart. AppContext is initialised with the
 * Robolectric application before each test.
 */
package com.sylabex.credit.unit.html5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.pelrofen.ccrengine.CCREngine;
import com.sylabex.credit.app.utils.scheme.SchemeRouter;
import com.sylabex.credit.unit.apply.EduScreens;
import com.sylabex.credit.unit.identify.CardScanActivity;

import formax.utils.AppContext;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class HTML5ActivityTest {

    /** A page on this machine; Robolectric's WebView fetches nothing. */
    private static final String PAGE = "http://127.0.0.1:8080/h5/card.html";

    @Before
    public void setUp() {
        AppContext.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        CCREngine.takeCard();
    }

    private HTML5Activity openPage() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // open returns true when it handled the link; the started intent is read back rather than
        // built by hand, so the screen gets whatever extras the router put in.
        assertTrue(SchemeRouter.open(from, PAGE));
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(HTML5Activity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(HTML5Activity.class, started).setup().get();
    }

    @Test
    public void httpLinkOpensThePage() {
        HTML5Activity page = openPage();

        String loaded = shadowOf(page.webView).getLastLoadedUrl();
        // The loaded URL must be the page followed by a query string, so an exact comparison with
        // PAGE would fail.
        assertTrue(loaded, loaded.startsWith(PAGE + "?"));
    }

    @Test
    public void bankCardRouteCallsThePageCallbackWithTheCard() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HTML5Activity page = openPage();

        // The page's link starts the card scan screen.
        SchemeRouter.open(page, "formaxcredit://bankcardscan?function=onBankCard");
        ShadowActivity.IntentForResult scan = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(CardScanActivity.class.getName(), scan.intent.getComponent().getClassName());

        // A card lies before the camera; the scan screen reads it and returns.
        Bitmap card = Bitmap.createBitmap(86, 54, Bitmap.Config.ARGB_8888);
        card.eraseColor(Color.BLUE);
        CCREngine.layCard(card, new CCREngine.ResultData("6222020200112233445", "工商银行", "01020000"));
        CardScanActivity scanner = Robolectric.buildActivity(CardScanActivity.class, scan.intent).create().get();
        // An empty frame of size 0 by 0 still yields one recognised card, because the engine
        // answers with the laid card; the scanner then sets its activity result.
        assertEquals(1, scanner.recognizeCard(new byte[0], 0, 0));
        ShadowActivity scanned = shadowOf(scanner);
        // Hands the scanner's result code and data back to the page, as the platform would on
        // return.
        shadowOf(page).receiveResult(scan.intent, scanned.getResultCode(), scanned.getResultIntent());

        String js = shadowOf(page.webView).getLastLoadedUrl();
        // The callback name comes from the link's function parameter, and the call is guarded, so
        // a page without that function does nothing.
        assertTrue(js, js.startsWith("javascript:if(!!window.onBankCard){onBankCard("));
        // The payload is JSON carrying result "0", the card number and a base64 data URI for the
        // image.
        assertTrue(js, js.contains("\"result\":\"0\""));
        assertTrue(js, js.contains("\"number\":\"6222020200112233445\""));
        assertTrue(js, js.contains(";base64,"));
    }

    @Test
    public void cameraPhotoReachesThePageWhenTheCameraReturnsNoUri() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        EduScreens.cameraStorage();
        HTML5Activity page = openPage();

        SchemeRouter.open(page, "formaxcredit://chooseimage?source=camera&function=onPhoto");
        ShadowActivity.IntentForResult camera = shadowOf(page).getNextStartedActivityForResult();
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The picture is written into the named subfolder of public DCIM, under the last path
        // segment of the EXTRA_OUTPUT Uri, which is the file the camera was told to fill.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "northwind");
        EduScreens.writePicture(new File(dir, output.getLastPathSegment()).getAbsolutePath());
        // The camera wrote to the file it was given and answers with an intent that has no URI.
        shadowOf(page).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());

        String js = shadowOf(page.webView).getLastLoadedUrl();
        assertTrue(js, js.startsWith("javascript:if(!!window.onPhoto){onPhoto("));
        assertTrue(js, js.contains(";base64,"));
    }
}
