/*
 * Drives MainActivity's second tab under Robolectric against a new ServerSession for each test. A
 * test may sign a phone number up and in first, then opens the activity and clicks the tab. It
 * then polls the product RecyclerView until a row with the expected title appears. The effect of
 * clicking a row or the scan button is checked with awaitStarted, which waits for the named
 * activity class to be started. The controller field links openFuLe to tearDown, which winds the
 * activity down before the session stops.
 */
package com.sylabex.credit.unit.fule;

import static com.sylabex.credit.unit.mine.ServerSession.awaitStarted;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylabex.credit.R;
import com.sylabex.credit.main.MainActivity;
import com.sylabex.credit.unit.mine.ServerSession;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The FuLe tab (MainActivity's second tab) against the stand-in lending server: the products it
 * lists and what a tap on one, or on the scan button, opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class FuLeTabTest {

    private ServerSession session;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        session = ServerSession.start();
    }

    @After
    public void tearDown() {
        // JUnit makes a new instance for each test, so this is null whenever a test failed before
        // openFuLe ran; the session is stopped either way.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        session.stop();
    }

    @Test
    public void listsTheServersProductsAndATapOpensOne() {
        // Signing in first decides where a tap leads: the signed-out test below shows the same
        // kind of tap going to the sign-in screen instead.
        session.signUpAndIn("13800001301");
        MainActivity main = openFuLe();

        View first = awaitCard(main, "职业技能培训分期");
        assertEquals("学费分期付，最长12期", ((TextView) first.findViewById(R.id.brief)).getText().toString());
        awaitCard(main, "学历提升分期");
        assertEquals("福乐分期", ((TextView) main.findViewById(R.id.fule_title)).getText().toString());
        assertEquals("先学习，后付款", ((TextView) main.findViewById(R.id.fule_brief)).getText().toString());

        // The click goes to the whole row that awaitCard returned, not to its title view.
        first.performClick();

        awaitStarted(main, "com.sylabex.credit.unit.apply.activity.EduApplyActivity");
    }

    @Test
    public void signedOutATapOnAProductAsksToSignIn() {
        MainActivity main = openFuLe();

        awaitCard(main, "学历提升分期").performClick();

        awaitStarted(main, "com.sylabex.credit.unit.sign.signin.SigninPhoneActivity");
    }

    @Test
    public void theScanButtonOpensTheScanner() {
        session.signUpAndIn("13800001302");
        MainActivity main = openFuLe();

        main.findViewById(R.id.fule_sao).performClick();

        awaitStarted(main, "com.sylabex.credit.unit.qrscan.FuLeScanActivity");
    }

    private MainActivity openFuLe() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        LinearLayout tabs = main.findViewById(R.id.main_tab_container);
        // Child 1 of the tab container is the second tab, so this index follows the order of the
        // tabs in the layout.
        tabs.getChildAt(1).performClick();
        return main;
    }

    /** The list row whose title is the text, once the list shows it. */
    private static View awaitCard(final Activity activity, final String title) {
        // A one-element array lets the anonymous Callable hand back the matching row; it is
        // written only when call() returns true.
        final View[] card = new View[1];
        ServerSession.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                RecyclerView list = activity.findViewById(R.id.xrecycleview);
                // Only rows currently attached as children are seen, so a title further down a
                // list that has not been scrolled would never be found.
                for (int i = 0; i < list.getChildCount(); i++) {
                    TextView titleView = list.getChildAt(i).findViewById(R.id.title);
                    // contentEquals compares against the CharSequence itself, so a styled or
                    // non-String text still matches; rows that have no title view are skipped.
                    if (titleView != null && title.contentEquals(titleView.getText())) {
                        card[0] = list.getChildAt(i);
                        return true;
                    }
                }
                return false;
            }
        }, "the product " + title);
        return card[0];
    }
}
