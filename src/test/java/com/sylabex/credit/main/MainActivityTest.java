/*
 * Starts MainActivity as the launcher against a local LendingServer and checks the tab bar, the
 * splash countdown, the remote config and tab selection from an intent. setUp routes server calls
 * and registers a MainEvents counter before launch() first touches the application. tearDown
 * reverses that and winds the activity down if it was launched. Tests advance the main looper by
 * hand with idle(); where a background fetch has to finish, real sleeps are added between looper
 * runs.
 */
package com.sylabex.credit.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.common.soloader.SoLoaderShim;
import com.sylabex.credit.R;
import com.sylabex.credit.unit.guider.GuiderActivity;
import com.sylabex.credit.unit.risk.RiskControlManager;

import formax.appconfig.AppConfig;
import formax.ip.config.IpService;
import formax.widget.FormaxViewPager;

import java.time.Duration;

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
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import stubserver.LendingServer;

@RunWith(RobolectricTestRunner.class)
// The application starts in launch(), once setUp has pointed the server calls at the stand-in.
@LazyApplication(LazyLoad.ON)
public class MainActivityTest {

    private LendingServer server;
    /**
     * Set by launch(). tearDown destroys the activity only when this is set.
     */
    private ActivityController<MainActivity> controller;
    private final MainEvents mainEvents = new MainEvents();

    @Before
    public void setUp() throws Exception {
        // No native image library on the JVM: Fresco 1.1.0's shim must not look for it.
        SoLoaderShim.setInTestMode();
        server = LendingServer.start(0);
        IpService.setLocalServer(server.host(), server.port());
        EventBus.getDefault().register(mainEvents);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(mainEvents);
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        IpService.setLocalServer(null, 0);
        server.stop();
    }

    /** Starts the activity the manifest names as launcher, as the home screen would. */
    private MainActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Asserting that the launcher is MainActivity makes a manifest change fail here first,
        // before the later assertions.
        assertNotNull(launch);
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        return controller.get();
    }

    private static void idle(long millis) {
        // idle(0) runs only tasks already due and does not move the clock, so the splash countdown
        // stays where it is.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static Intent nextStarted(MainActivity activity, Class<?> target) {
        Intent intent;
        // Drains the queue of started activities and returns the first intent for target,
        // discarding non-matching ones. Intents without a component are skipped, and anything
        // queued after the match stays queued. Returns null when nothing matches.
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && target.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    @Test
    public void launcherOpensTheHomeTab() throws InterruptedException {
        // Set before launch, so the config fetch made at startup returns this value.
        server.setConfig("credit_pm_feed_back_channel_id", "group-7");
        MainActivity activity = launch();

        FormaxViewPager pager = activity.findViewById(R.id.main_pager);
        LinearLayout tabs = activity.findViewById(R.id.main_tab_container);
        // Three tabs, with the first one selected when the activity opens.
        assertEquals(3, tabs.getChildCount());
        assertEquals(0, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(0).isSelected());
        // The device fingerprint that the SSO token requests carry is taken at the start.
        assertFalse(RiskControlManager.getDeviceKey().isEmpty());
        // The start fetches the remote config.
        for (int i = 0; i < 200 && AppConfig.getInstance().getValue("credit_pm_feed_back_channel_id") == null; i++) {
            // Up to 200 rounds of 50 ms real sleep, about 10 s in all. Each idle(0) handles
            // replies the fetch has posted to the main thread.
            Thread.sleep(50);
            idle(0);
        }
        assertEquals("group-7", AppConfig.getInstance().getValue("credit_pm_feed_back_channel_id"));
    }

    @Test
    public void splashCountsDownThenHidesAndTheFirstStartShowsTheGuide() {
        MainActivity activity = launch();
        View splash = activity.findViewById(R.id.splash_image);
        TextView countdown = activity.findViewById(R.id.splash_countdown);
        assertEquals(View.VISIBLE, splash.getVisibility());

        // After 1 s the countdown that starts at 3 has dropped, while the splash still shows and
        // no MainEvent has been posted.
        idle(1000);
        // Under load the looper may run a later tick in the same second: the count has started.
        assertTrue(Integer.parseInt(countdown.getText().toString()) < 3);
        assertEquals(View.VISIBLE, splash.getVisibility());
        assertEquals(0, mainEvents.count);

        // Together with the first idle, this brings looper time to 4 s, covering the 3 s countdown
        // and the fade. By then the splash is GONE and exactly one MainEvent has been posted.
        idle(2000);
        idle(1000);
        assertEquals(View.GONE, splash.getVisibility());
        assertEquals(1, mainEvents.count);
        // Robolectric gives each test fresh app storage, so this launch is a first start.
        // Afterwards isFirstEnter reports false and the guide activity has been started.
        assertFalse(SplashAd.isFirstEnter());
        assertNotNull(nextStarted(activity, GuiderActivity.class));
    }

    @Test
    public void tappingATabShowsItsPage() {
        MainActivity activity = launch();
        FormaxViewPager pager = activity.findViewById(R.id.main_pager);
        LinearLayout tabs = activity.findViewById(R.id.main_tab_container);

        // Index 2 is the third tab. Clicking it moves the pager and the selected state to that tab
        // and clears the selection on tab 0.
        tabs.getChildAt(2).performClick();

        assertEquals(2, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(2).isSelected());
        assertFalse(tabs.getChildAt(0).isSelected());
    }

    @Test
    public void startWithTabOpensTheGivenTab() {
        MainActivity activity = launch();
        FormaxViewPager pager = activity.findViewById(R.id.main_pager);
        LinearLayout tabs = activity.findViewById(R.id.main_tab_container);

        // The tab is passed as the string "1" and arrives as pager index 1. The call starts
        // MainActivity rather than switching the tab directly, so the test picks that intent out
        // of the queue.
        MainActivity.startWithTab(activity, "1");
        Intent started = nextStarted(activity, MainActivity.class);
        assertNotNull(started);
        // The one main screen of the task (singleTask) gets the intent through onNewIntent.
        controller.newIntent(started);

        assertEquals(1, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(1).isSelected());
    }

    /** Counts the MainEvents posted on the default bus. */
    public static class MainEvents {
        /**
         * Only incremented; the splash test expects 0 before the splash ends and 1 after.
         */
        int count;

        @Subscribe
        public void onEvent(MainEvent event) {
            count++;
        }
    }
}
