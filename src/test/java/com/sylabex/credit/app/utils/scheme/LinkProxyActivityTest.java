/*
 * Hands LinkProxyActivity a VIEW intent for the formaxcredit messageCenter link and checks that it
 * starts MessageCenterActivity and finishes itself. AppContext is initialised with the Robolectric
 * application before any activity is built.
 */
package com.sylabex.credit.app.utils.scheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.sylabex.credit.unit.message.MessageCenterActivity;

import formax.utils.AppContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LinkProxyActivityTest {

    @Before
    public void setUp() {
        AppContext.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void formaxcreditLinkOpensItsScreen() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("formaxcredit://messageCenter"));

        // Only create() runs, so both the routing and finish() must happen in onCreate.
        LinkProxyActivity proxy = Robolectric.buildActivity(LinkProxyActivity.class, link).create().get();

        Intent started = shadowOf(proxy).getNextStartedActivity();
        assertEquals(MessageCenterActivity.class.getName(), started.getComponent().getClassName());
        // isFinishing becomes true once finish() has been called.
        assertTrue(proxy.isFinishing());
    }
}
