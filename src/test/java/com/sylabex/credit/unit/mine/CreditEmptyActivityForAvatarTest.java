/*
 * Checks that the avatar host screen opens straight onto a source-choice dialog and finishes
 * itself once that dialog is cancelled. A ServerSession is started before each test and stopped
 * after it.
 */
package com.sylabex.credit.unit.mine;

import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The empty screen that hosts the avatar choice.
 */
@RunWith(RobolectricTestRunner.class)
public class CreditEmptyActivityForAvatarTest {

    private ServerSession session;

    @Before
    public void setUp() throws Exception {
        session = ServerSession.start();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void backingOutOfTheChoiceClosesTheScreen() {
        CreditEmptyActivityForAvatar host = Robolectric.buildActivity(CreditEmptyActivityForAvatar.class).setup().get();
        AlertDialog sources = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(sources.isShowing());

        sources.cancel();
        // Cancelling only queues the follow-up work on the main looper. Running the looper lets it
        // finish the activity before isFinishing is read.
        ServerSession.idle();

        assertTrue(host.isFinishing());
    }
}
