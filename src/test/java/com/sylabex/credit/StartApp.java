/*
 * Launches the manifest's application and launcher activity under Robolectric, with a
 * LendingServer running on the local machine, then reports what ends up on screen. startServer
 * starts the server and routes IpService to it before the test body runs. This order matters
 * because LazyApplication defers creating the application until RuntimeEnvironment.getApplication
 * is first called. The test body drives the main looper in timed steps, walks the decor view for
 * visible texts, drains the queue of started activities and renders the decor view to a PNG.
 * stopServer undoes the routing and then stops the server.
 */
package com.sylabex.credit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.common.soloader.SoLoaderShim;

import formax.ip.config.IpService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import stubserver.LendingServer;

/**
 * Starts the app the way Android does, on Robolectric: the application from the manifest, then the
 * manifest's launcher activity, with every server call going to the stand-in lending server. It
 * lets the launch splash run out, prints the texts on the screen and writes a screenshot to
 * target/start-screen.png.
 *
 * Not a test (the name does not end in Test, so a plain "mvn test" leaves it out). Run it with
 * mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyLoad.ON)
public class StartApp {

    /** Splash countdown (3 s) and its fade (0.5 s), with room to spare. */
    private static final long SPLASH_MILLIS = 4000;

    /**
     * Created in startServer and stopped in stopServer for each run.
     */
    private LendingServer server;

    @Before
    public void startServer() throws Exception {
        // Fresco 1.1.0 loads its native code only through SoLoaderShim, when an image is decoded;
        // the JVM has no such library, so the shim is told not to look for one.
        SoLoaderShim.setInTestMode();
        // The address is read back through host() and port() rather than fixed, so the routing and
        // the printout use whatever the server reports.
        server = LendingServer.start(0);
        // Must run before the application exists, so that calls the app makes during startup
        // already go to this server.
        IpService.setLocalServer(server.host(), server.port());
        System.out.println("Lending server: " + server.host() + ":" + server.port());
    }

    @After
    public void stopServer() {
        // Undoes the routing set in startServer, in the reverse order of setup, before the server
        // is stopped.
        IpService.setLocalServer(null, 0);
        server.stop();
    }

    @Test
    public void start() throws Exception {
        // With lazy loading, this first call is what creates the application, after startServer
        // has already set the routing.
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when no activity declares the MAIN/LAUNCHER
        // filter. The check turns that case into a clear message instead of a NullPointerException
        // below.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            throw new IllegalStateException("The manifest names no launcher activity");
        }
        System.out.println("Application: " + app.getClass().getName());
        System.out.println("Launcher: " + launch.getComponent().getClassName());

        // The class is resolved by name, so the run follows whatever the manifest declares.
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing the launch intent lets the activity see the same action and categories a
        // home-screen launch would carry. setup() takes the activity through create, start and
        // resume and makes it visible.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        // 4000 ms runs as 40 steps of 100 ms of looper time, each after 20 ms of real sleep, so it
        // takes about 0.8 s of wall time.
        run(SPLASH_MILLIS);

        View screen = activity.getWindow().getDecorView();
        System.out.println("Screen texts:");
        printTexts(screen);

        // getNextStartedActivity removes each intent it returns, so the loop prints every activity
        // started so far and stops once the queue is empty.
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            System.out.println("Started: " + next);
        }

        File png = new File("target/start-screen.png");
        writeScreenshot(screen, png);
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /**
     * Moves the main looper's clock on in small steps and gives the network threads real time in
     * between, so server replies posted to the main thread are handled as they would be.
     */
    private static void run(long millis) throws InterruptedException {
        // For millis = 4000, done takes the values 0, 100, … 3900, which is 40 rounds. A value
        // that is not a multiple of 100 rounds up: 250 gives 3 rounds, or 300 ms.
        for (long done = 0; done < millis; done += 100) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The final idle() runs tasks already due at the reached time without moving the clock
        // further.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Walks the tree depth first in child order. A view that is not shown (because it or an
     * ancestor is hidden, or it is detached) is skipped together with its whole subtree.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // isEmpty covers both null and zero-length text, so blank labels are not printed.
            if (!TextUtils.isEmpty(text)) {
                System.out.println("  " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static void writeScreenshot(View view, File file) throws Exception {
        // If the decor view has not been laid out yet, it is measured and laid out at the display
        // size. With the configured qualifiers that is 360×640 dp at xhdpi (2×), so 720×1280 px.
        // Without this step createBitmap would reject a zero width or height.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            int width = view.getResources().getDisplayMetrics().widthPixels;
            int height = view.getResources().getDisplayMetrics().heightPixels;
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, width, height);
        }
        // Under GraphicsMode NATIVE, draw() renders real pixels into this ARGB_8888 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and mkdirs creates target/ if
        // it is missing.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
