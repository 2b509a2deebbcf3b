/*
 * Drives MainActivity's first tab under Robolectric against a new ServerSession for each test. It
 * checks the credit figures and button text shown for a granted line, for no line and for a
 * signed-out user, and which activity the button starts in each case. A SentCalls subscriber on
 * the default EventBus records the func tag of every NetResponse, which lets tests count calls
 * such as the home content poll and the update check. The polling test swaps RxJava's computation
 * scheduler for a TestScheduler so that virtual time drives the period. tearDown unregisters the
 * subscriber and resets RxJavaPlugins so that neither carries over into later tests.
 */
package com.sylabex.credit.unit.home;

import static com.sylabex.credit.unit.mine.ServerSession.awaitStarted;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.formax.net.NetResponse;

import com.sylabex.credit.R;
import com.sylabex.credit.main.MainActivity;
import com.sylabex.credit.unit.mine.ServerSession;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The Home tab (MainActivity's first tab) against the stand-in lending server: the credit status
 * the server holds for the user, and where the main button leads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class HomeTabTest {

    private ServerSession session;
    private ActivityController<MainActivity> controller;
    /**
     * Registered in setUp; its list is only ever appended to, so counts only grow during a test.
     */
    private final SentCalls sent = new SentCalls();

    @Before
    public void setUp() throws Exception {
        session = ServerSession.start();
        EventBus.getDefault().register(sent);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // EventBus.getDefault() is process-wide and outlives this instance, so a subscriber left
        // registered would keep collecting calls in later tests.
        EventBus.getDefault().unregister(sent);
        session.stop();
        // Undoes the computation scheduler hook set by the polling test; without this, later tests
        // would get a TestScheduler that nothing advances.
        RxJavaPlugins.reset();
    }

    @Test
    public void aGrantedLineShowsItsFiguresAndTheButtonOpensTheWithdrawal() {
        session.signUpAndIn("13800001201");
        // The line is granted after sign-in but before Home opens, so the first load already sees
        // it.
        session.server.grantCreditLine("13800001201");

        MainActivity main = openHome();

        assertEquals("可用额度(元)", text(main, R.id.available_credit_limit));
        assertEquals("20000.00", text(main, R.id.credit_money));
        assertEquals("0.00", text(main, R.id.credit_used_money));
        assertEquals("20000.00", text(main, R.id.credit_impower_money));
        assertEquals("立即提现", text(main, R.id.credit_action));
        assertEquals(View.VISIBLE, main.findViewById(R.id.withdraw_credit_gp).getVisibility());

        main.findViewById(R.id.credit_btn).performClick();

        awaitStarted(main, "com.sylabex.credit.unit.withdraw.apply.WithdrawApplyActivity");
    }

    @Test
    public void withoutALineTheButtonChecksTheProductThenOpensTheApplication() {
        session.signUpAndIn("13800001202");

        MainActivity main = openHome();
        assertEquals("最高可借(元)", text(main, R.id.available_credit_limit));
        assertEquals("立即申请", text(main, R.id.credit_action));
        assertEquals(View.GONE, main.findViewById(R.id.withdraw_credit_gp).getVisibility());

        main.findViewById(R.id.credit_btn).performClick();

        awaitStarted(main, "com.sylabex.credit.unit.apply.activity.ApplyActivity");
    }

    @Test
    public void signedOutTheButtonOpensSignIn() {
        MainActivity main = openHome();
        assertEquals("立即申请", text(main, R.id.credit_action));

        main.findViewById(R.id.credit_btn).performClick();

        awaitStarted(main, "com.sylabex.credit.unit.sign.signin.SigninPhoneActivity");
    }

    @Test
    public void whileShownHomeAsksAgainEvery300SecondsAndStopsWhenHidden() {
        TestScheduler clock = new TestScheduler();
        // Installed before the activity is built, so any timer the tab creates on the computation
        // scheduler runs on this virtual clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        MainActivity main = openHome();
        // The poll's first tick comes at once when the tab shows.
        clock.triggerActions();
        // Real-time idling lets the reply to the first tick arrive; shown then counts every call
        // sent so far, startup included, and serves as the baseline.
        idleFor(500);
        int shown = sent.count("CRGetMainContent");

        // At 299 virtual seconds no new call may have gone out; the one extra second that reaches
        // 300 must bring exactly one more.
        clock.advanceTimeBy(299, TimeUnit.SECONDS);
        idleFor(500);
        assertEquals(shown, sent.count("CRGetMainContent"));
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        awaitSent("CRGetMainContent", shown + 1);

        LinearLayout tabs = main.findViewById(R.id.main_tab_container);
        // Switching to the second tab hides Home; 600 more virtual seconds would be two more
        // periods, yet the count must stay at shown + 1.
        tabs.getChildAt(1).performClick();
        clock.advanceTimeBy(600, TimeUnit.SECONDS);
        idleFor(500);
        assertEquals(shown + 1, sent.count("CRGetMainContent"));
    }

    @Test
    public void onceTheSplashHasClosedHomeChecksForAnUpdate() {
        openHome();
        // Straight after openHome the update call has not been sent yet; it must appear only after
        // further idling.
        assertEquals(0, sent.count("CRCheckUpdate"));

        ServerSession.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return sent.count("CRCheckUpdate") > 0;
            }
        }, "the update check");
    }

    private MainActivity openHome() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        final MainActivity main = controller.get();
        ServerSession.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // credit_action gets its text only once the home content has been applied, so
                // non-empty text marks the load as done.
                return !TextUtils.isEmpty(text(main, R.id.credit_action));
            }
        }, "the home content");
        return main;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void awaitSent(final String tag, final int times) {
        ServerSession.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return sent.count(tag) >= times;
            }
        }, times + " " + tag);
        // The wait accepts at least times, and this equality then fails the test on a duplicate
        // extra call.
        assertEquals(times, sent.count(tag));
    }

    private static void idleFor(long millis) {
        // A wall-clock loop keeps running queued work for the whole span, for checks that
        // something did not happen, where there is no condition to wait on.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ServerSession.idle();
        }
    }

    /** Tags of the calls sent to the server (ProtoClient posts each reply on the sending thread). */
    public static class SentCalls {
        private final List<String> tags = new ArrayList<>();

        /**
         * POSTING delivers on the thread that posted the response, which need not be the test
         * thread, hence the lock on this.
         */
        @Subscribe(threadMode = ThreadMode.POSTING)
        public void onSent(NetResponse response) {
            synchronized (this) {
                tags.add(response.func);
            }
        }

        /**
         * Holds the same monitor as onSent, so a count never overlaps an add; a tag never seen
         * gives 0.
         */
        synchronized int count(String tag) {
            int n = 0;
            for (String t : tags) {
                if (tag.equals(t)) {
                    n++;
                }
            }
            return n;
        }
    }
}
