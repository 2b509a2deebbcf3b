package base.formax.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Process;
import android.os.SystemClock;

import base.formax.datetime.DateFormats;
import base.formax.log.config.FileTracerConfig;
import base.formax.log.core.AbstractTracer;
import base.formax.log.core.AsyncTracer;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The tracer keeps one file per day, named by FileTracerConfig.createFile from the current date;
 * a flush after midnight writes to the next day's file. The log package is instrumented so that
 * its System.currentTimeMillis() reads Robolectric's clock, which the test moves on by a day.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "base.formax.log.")
public class FileTracerTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void writesTodaysFileAndRollsToANewFileTheNextDay() throws Exception {
        File dir = temp.newFolder("log");
        AsyncTracer tracer = startTracer(dir);

        File firstDay = new File(dir, DateFormats.formatDate(SystemClock.uptimeMillis()) + ".log");
        tracer.log(AbstractTracer.LEVEL_INFO, Thread.currentThread(), System.currentTimeMillis(),
                "FileTracerTest", "entry of day one", null);
        tracer.requestFlush();
        assertTrue(waitForText(firstDay, "entry of day one"));

        ShadowSystemClock.advanceBy(Duration.ofDays(1));
        File secondDay = new File(dir, DateFormats.formatDate(SystemClock.uptimeMillis()) + ".log");
        assertNotEquals(firstDay, secondDay);
        tracer.log(AbstractTracer.LEVEL_INFO, Thread.currentThread(), System.currentTimeMillis(),
                "FileTracerTest", "entry of day two", null);
        tracer.requestFlush();
        assertTrue(waitForText(secondDay, "entry of day two"));

        assertFalse(read(firstDay).contains("entry of day two"));
        assertFalse(read(secondDay).contains("entry of day one"));
        assertTrue(read(firstDay).contains("[FileTracerTest] entry of day one"));
        assertEquals(2, dir.listFiles().length);
    }

    @Test
    public void smallEntriesReachTheFileAtEveryFlushInterval() throws Exception {
        File dir = temp.newFolder("log");
        AsyncTracer tracer = startTracer(dir);
        File today = new File(dir, DateFormats.formatDate(SystemClock.uptimeMillis()) + ".log");

        for (String entry : new String[] {"first small entry", "second small entry"}) {
            tracer.log(AbstractTracer.LEVEL_INFO, Thread.currentThread(), System.currentTimeMillis(),
                    "FileTracerTest", entry, null);
            // Far less than a buffer: only the timed flush writes it, once the interval has passed.
            for (int i = 0; i < 25 && !(today.exists() && read(today).contains(entry)); i++) {
                ShadowSystemClock.advanceBy(Duration.ofSeconds(20));
                Thread.sleep(200);
            }
            assertTrue(entry, today.exists() && read(today).contains(entry));
        }
    }

    /** A tracer of 4 KB buffers that flushes every 20 s into dir. */
    private static AsyncTracer startTracer(File dir) {
        return new AsyncTracer(new FileTracerConfig(dir, 8, 256 * 1024, 4 * 1024, "Tracer.File",
                20 * 1000, Process.THREAD_PRIORITY_BACKGROUND, ".log", 7L * 24 * 3600 * 1000));
    }

    /** The flush runs on the tracer's own thread; waits up to 10 s for the text to reach the file. */
    private static boolean waitForText(File file, String text) throws Exception {
        long deadline = System.nanoTime() + 10_000_000_000L;
        while (System.nanoTime() < deadline) {
            if (file.exists() && read(file).contains(text)) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), Charset.defaultCharset());
    }
}
