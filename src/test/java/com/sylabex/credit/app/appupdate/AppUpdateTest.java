/*
 * Runs MainActivity against a local LendingServer and checks the update flow. The server's config
 * entries decide the offered version, its notes, whether the update is forced and where the APK
 * comes from. setUp starts and routes the server, grants the storage permissions and registers an
 * UpdateChecks counter on the default EventBus, all before any activity exists. tearDown undoes
 * these and winds the activity down. Each test launches MainActivity, then waitUntil alternates
 * real sleeps with looper time until the expected dialog or event appears.
 */
package com.sylabex.credit.app.appupdate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.facebook.common.soloader.SoLoaderShim;
import com.sylabex.credit.R;
import com.sylabex.credit.app.event.UpdateFinishedEvent;
import com.sylabex.credit.main.MainActivity;

import formax.ip.config.IpService;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.LendingServer;

/**
 * When the main screen is up (MainEvent), the Home tab asks the stand-in server for the
 * latest version (CRCheckUpdate) and a newer one is offered in the update dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    private LendingServer server;
    /**
     * Set only by launch(). It stays null if a test fails before launching, which is why tearDown
     * checks it.
     */
    private ActivityController<MainActivity> controller;
    /**
     * Stays registered for the whole test, so it counts every check finished from the first launch
     * on.
     */
    private final UpdateChecks checks = new UpdateChecks();

    @Before
    public void setUp() throws Exception {
        SoLoaderShim.setInTestMode();
        server = LendingServer.start(0);
        IpService.setLocalServer(server.host(), server.port());
        // Granted before launch, so code that checks these permissions already finds them held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        EventBus.getDefault().register(checks);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(checks);
        if (controller != null) {
            // Takes the activity through pause, stop and destroy before the routing is cleared and
            // the server is stopped.
            controller.pause().stop().destroy();
        }
        IpService.setLocalServer(null, 0);
        server.stop();
    }

    @Test
    public void newerVersionFromTheServerShowsTheUpdateDialog() throws Exception {
        // A major version of 99 makes this the newer version as far as the update check is
        // concerned; the dialog appearing confirms it. The dialog shows the version with a "V "
        // prefix.
        server.setConfig("update_version", "99.1.2");
        server.setConfig("update_whats_new", "修复了已知问题");

        UpdateDialog dialog = launchAndWaitForUpdateDialog();

        assertEquals("V 99.1.2", text(dialog, R.id.pop_version));
        assertEquals("修复了已知问题", text(dialog, R.id.pop_content_textview));
        // In an update that is not forced, the close control is visible and clicking it dismisses
        // the dialog.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.pop_delect).getVisibility());
        dialog.findViewById(R.id.pop_delect).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void forcedUpdateCannotBeDismissed() throws Exception {
        server.setConfig("update_version", "99.0.0");
        server.setConfig("update_force", "true");

        UpdateDialog dialog = launchAndWaitForUpdateDialog();

        // With update_force set, the close control is GONE and the dialog is not cancelable. A
        // back press therefore leaves it showing, and idle() first runs anything the back press
        // posted.
        assertEquals(View.GONE, dialog.findViewById(R.id.pop_delect).getVisibility());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.onBackPressed();
        idle();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void sameVersionShowsNoDialog() throws Exception {
        // No update config is set here, so the test waits for UpdateFinishedEvent, which is posted
        // on every outcome, rather than for a dialog.
        launch();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return checks.finished > 0;
            }
        });
        idle();

        // getLatestDialog may be null or some other dialog. The assertion fails only if the latest
        // dialog is an UpdateDialog that is showing.
        Dialog latest = ShadowDialog.getLatestDialog();
        assertFalse(latest instanceof UpdateDialog && latest.isShowing());
    }

    @Test
    public void updateDownloadsTheApkWithProgressAndOpensTheInstaller() throws Exception {
        // 300 KiB is 307200 bytes, each set to i*31 cut to a byte; for example i = 9 gives 279,
        // which stores as 23. The content varies, so a misplaced chunk fails the byte comparison.
        final byte[] apk = new byte[300 * 1024];
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) (i * 31);
        }
        server.setConfig("update_version", "99.0.0");
        // putFile registers the bytes with the server, and its return value becomes the
        // update_apk_urls entry.
        server.setConfig("update_apk_urls", server.putFile("credit-99.apk", apk));

        UpdateDialog dialog = launchAndWaitForUpdateDialog();
        // Clicking update closes the update dialog, and the progress dialog becomes the latest
        // dialog created.
        dialog.findViewById(R.id.pop_update).performClick();
        assertFalse(dialog.isShowing());

        final Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof AppUpdateProgressDialog);
        // The progress dialog closes when the download ends. After that its percent text must read
        // 100.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !progress.isShowing();
            }
        });

        assertEquals("100", text(progress, R.id.percent_progress_value));
        // The file ApkDownloadTask writes must match the served bytes exactly.
        File file = ApkDownloadTask.getApkFile(RuntimeEnvironment.getApplication());
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
        // Other starts, such as the guide screen on a first run, can be queued ahead of the
        // installer intent. The loop skips everything up to the first ACTION_VIEW intent.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (install != null && !Intent.ACTION_VIEW.equals(install.getAction())) {
            install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(install);
        // This is the MIME type of an Android package archive, which the installer handles.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    private MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /** Starts the main screen and lets its splash close, which posts the MainEvent Home checks on. */
    private UpdateDialog launchAndWaitForUpdateDialog() throws Exception {
        launch();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog latest = ShadowDialog.getLatestDialog();
                return latest instanceof UpdateDialog && latest.isShowing();
            }
        });
        // Read again after the wait, whose condition ensured the latest dialog is a showing
        // UpdateDialog.
        return (UpdateDialog) ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper's clock on (past the splash) while server and download threads work. */
    private static void waitUntil(Callable<Boolean> condition) throws Exception {
        // The limit is 15 s of real time. Each round sleeps 20 ms and advances the looper 100 ms,
        // so at most about 750 rounds, or about 75 s of looper time. fail() throws and ends the
        // loop.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Counts the finished update checks (posted on every outcome). */
    public static class UpdateChecks {
        /**
         * Only ever incremented; the tests compare it with 0.
         */
        int finished;

        @Subscribe
        public void onFinished(UpdateFinishedEvent event) {
            finished++;
        }
    }
}
