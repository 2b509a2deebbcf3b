/*
 * Types digits into PasswordView through the InputConnection it offers an input method, one commit
 * per key. hasInput turns true with the first digit, isValid only at six digits, and a digit
 * beyond six is dropped.
 */
package base.formax.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PasswordViewTest {

    @Test
    public void collectsSixDigitsAndIsCompleteOnlyThen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PasswordView view = new PasswordView(activity);
        activity.setContentView(view);
        // The view's own input connection is what a soft keyboard commits keys to.
        InputConnection input = view.onCreateInputConnection(new EditorInfo());

        assertFalse(view.hasInput());
        for (char digit : "12345".toCharArray()) {
            input.commitText(String.valueOf(digit), 1);
        }
        assertTrue(view.hasInput());
        assertFalse(view.isValid());

        input.commitText("6", 1);
        // A seventh digit does not fit.
        input.commitText("7", 1);

        assertTrue(view.isValid());
        // The six digits come back in order, with the extra 7 left out.
        assertEquals("123456", view.getPassword());
    }
}
