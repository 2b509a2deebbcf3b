package com.sylabex.credit.app.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.sylabex.credit.R;
import com.sylabex.credit.unit.message.MessageCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J47: the debug screen routes a link typed into it.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugActivityTest {

    @Test
    public void typedLinkOpensItsScreen() {
        DebugActivity activity = Robolectric.buildActivity(DebugActivity.class).setup().get();

        ((EditText) activity.findViewById(R.id.et_schema)).setText("formaxcredit://messageCenter");
        activity.findViewById(R.id.tv_jump_schema).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(MessageCenterActivity.class.getName(), started.getComponent().getClassName());
    }
}
