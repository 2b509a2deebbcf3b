/*
 * Two checks on DebugActivity. First, a typed formaxcredit link leads to a start of the matching
 * screen. Second, the network check, run against a LendingServer, ends in a mail chooser whose
 * zipped report holds a log of the server's echo. The second test starts and routes the server
 * itself and clears both in finally, because only that test needs them.
 */
package com.sylabex.credit.app.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.EditText;

import base.formax.utils.FileProviderUtils;

import com.sylabex.credit.R;
import com.sylabex.credit.unit.message.MessageCenterActivity;

import formax.ip.config.IpService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.LendingServer;

/**
 * The debug screen routes a link typed into it, and its network check mails a report.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugActivityTest {

    @Test
    public void typedLinkOpensItsScreen() {
        // setup() runs create, start and resume, so the views exist before text is entered.
        DebugActivity activity = Robolectric.buildActivity(DebugActivity.class).setup().get();

        ((EditText) activity.findViewById(R.id.et_schema)).setText("formaxcredit://messageCenter");
        activity.findViewById(R.id.tv_jump_schema).performClick();
        // Runs whatever the click posted to the main looper before the queue of started activities
        // is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(MessageCenterActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void networkCheckMailsAReportWithTheEchoReply() throws Exception {
        // Started inside the test rather than in a @Before method, because the link test makes no
        // server calls.
        LendingServer server = LendingServer.start(0);
        IpService.setLocalServer(server.host(), server.port());
        // Granted before the activity is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        try {
            DebugActivity activity = Robolectric.buildActivity(DebugActivity.class).setup().get();
            activity.findViewById(R.id.debug_net_check).performClick();

            Intent chooser = null;
            // The loop ends on the first started intent or after 60 s of wall time. That first
            // intent is taken to be the chooser.
            for (long end = System.currentTimeMillis() + 60000; chooser == null && System.currentTimeMillis() < end; ) {
                SystemClock.sleep(100);
                chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            assertNotNull(chooser);
            // The mail intent is wrapped in the chooser's EXTRA_INTENT. ACTION_SEND_MULTIPLE means
            // the mail carries several attachments.
            Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.getAction());
            assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("网络诊断:"));

            String log = null;
            // The report is read back from the zip the app wrote under the FileProviderUtils cache
            // directory.
            File zip = new File(FileProviderUtils.getCacheDir(), "mail/report.zip");
            try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
                // Every entry is scanned, and if several names end in netCheck.log the last one
                // wins. endsWith allows a folder prefix in front of the name.
                for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                    if (entry.getName().endsWith("netCheck.log")) {
                        ByteArrayOutputStream text = new ByteArrayOutputStream();
                        byte[] buffer = new byte[4096];
                        // read returns -1 at the end of an entry, which ends the loop. With a
                        // non-empty buffer it does not return 0 before then.
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            text.write(buffer, 0, n);
                        }
                        log = text.toString("UTF-8");
                    }
                }
            }
            assertNotNull(log);
            // The log is passed as the failure message, so a failing run prints it in full. All
            // three markers must be present.
            assertTrue(log, log.contains("recv:") && log.contains("ECHO DONE") && log.contains("check end:"));
        } finally {
            IpService.setLocalServer(null, 0);
            server.stop();
        }
    }
}
