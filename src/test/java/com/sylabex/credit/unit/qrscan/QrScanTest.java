/*
 * Drives the two QR scanners under Robolectric with native graphics. Each test starts a
 * ServerSession, signs a new phone number up and in, builds a scanner activity, and feeds it a QR
 * bitmap rendered here with ZXing. On the camera path the bitmap goes straight into the
 * CameraPreview found under the capture fragment. On the album path it is written to a temporary
 * PNG and handed back as the result of the pick intent. Outcomes are read from started activities,
 * the latest dialog and the latest toast.
 */
package com.sylabex.credit.unit.qrscan;

import static com.sylabex.credit.unit.mine.ServerSession.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sylabex.credit.R;
import com.sylabex.credit.app.widget.TipDialog;
import com.sylabex.credit.unit.mine.ServerSession;
import com.sylabex.lib_zxing.camera.CameraPreview;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The scanners: a QR code made here is shown to the camera preview stand-in (or picked from the
 * album), decoded, checked by the stand-in lending server, and its link opened.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrScanTest {

    /**
     * Started in setUp and stopped in tearDown, so every test talks to its own server.
     */
    private ServerSession session;

    @Before
    public void setUp() throws Exception {
        session = ServerSession.start();
        // Camera and storage permissions are granted up front, so neither the preview nor the
        // album pick stops at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void aScannedCodeIsCheckedByTheServerAndItsLinkOpens() throws Exception {
        session.signUpAndIn("13800001401");
        // setup() runs the activity through create, start and resume, so the capture fragment and
        // its preview exist before a frame is shown.
        FuLeScanActivity scanner = Robolectric.buildActivity(FuLeScanActivity.class).setup().get();

        // The frame carries a link in the app's scheme, so the scanner decodes it, the server
        // accepts it, and the linked apply screen is started.
        preview(scanner).showFrame(qrCode("formaxcredit://eduapply?serial_number=EDU1002"));

        // The class is named by string rather than imported; awaitStarted idles until an activity
        // of that name has been started from the scanner.
        awaitStarted(scanner, "com.sylabex.credit.unit.apply.activity.EduApplyActivity");
    }

    @Test
    public void aCodeTheServerRefusesOffersToScanAgain() throws Exception {
        session.signUpAndIn("13800001402");
        FuLeScanActivity scanner = Robolectric.buildActivity(FuLeScanActivity.class).setup().get();

        // Plain text rather than a link, so the server refuses the code.
        preview(scanner).showFrame(qrCode("这不是链接"));

        // The refusal arrives after queued work runs, so the looper is idled until the latest
        // dialog is a TipDialog that is showing.
        ServerSession.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog dialog = ShadowDialog.getLatestDialog();
                return dialog instanceof TipDialog && dialog.isShowing();
            }
        }, "the retry dialog");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("无法识别该二维码，请重新扫描",
                ((TextView) dialog.findViewById(R.id.content_textview)).getText().toString());
        // The positive button starts the scanner again, which the next line waits for.
        dialog.findViewById(R.id.btn_positive).performClick();
        awaitStarted(scanner, FuLeScanActivity.class.getName());
    }

    @Test
    public void aPictureFromTheAlbumIsDecoded() throws Exception {
        session.signUpAndIn("13800001403");
        QRScanActivity scanner = Robolectric.buildActivity(QRScanActivity.class).setup().get();
        // The picture goes to a real file so that the pick result can point at it with a file URI.
        File picture = File.createTempFile("qrcode", ".png");
        try (OutputStream out = new FileOutputStream(picture)) {
            // PNG is lossless and ignores the quality of 100, so the decoder reads exactly the
            // rendered modules.
            qrCode("formaxcredit://messageCenter").compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        scanner.findViewById(R.id.tvAlbum).performClick();
        Intent pick = shadowOf(scanner).getNextStartedActivity();
        // The album button must start an ACTION_PICK intent; the test then answers that intent
        // itself with RESULT_OK and the file URI, as a gallery would.
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // The album scanner reports what it decoded in a toast, with the decoded text after the
        // result label.
        assertEquals("解析结果:formaxcredit://messageCenter", ShadowToast.getTextOfLatestToast());
        picture.delete();
    }

    /** The camera preview the scanner's capture fragment shows. */
    private static CameraPreview preview(Activity scanner) {
        // flContainer hosts the capture fragment; the preview is searched for anywhere beneath it
        // rather than expected as a direct child.
        CameraPreview preview = find(scanner.findViewById(R.id.flContainer));
        assertTrue("the capture fragment shows a preview", preview != null);
        return preview;
    }

    /**
     * Depth-first search that returns the first CameraPreview in child order. It returns null for
     * a null view, a plain view, or a group with no preview inside.
     */
    private static CameraPreview find(View view) {
        if (view instanceof CameraPreview) {
            return (CameraPreview) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                CameraPreview found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A picture of the QR code of the text, black on white with a margin, as a camera would see it. */
    private static Bitmap qrCode(String text) throws Exception {
        // Asks for 300 by 300; the writer scales the modules to fit and pads the rest as white
        // margin, and the size is read back from the matrix rather than assumed.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major layout: pixel (x, y) sits at y * width + x. For example, with width
                // 300, pixel (5, 2) is index 605; set bits become black modules.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        // ARGB_8888 keeps the colours exact, and native graphics mode gives the bitmap real pixels
        // the decoder can read.
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
