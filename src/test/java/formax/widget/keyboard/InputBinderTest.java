/*
 * Checks that the safe keyboard types into the field it is bound to. An activity holding one
 * EditText is built, the binder is bound and the field is focused; the main looper is then run
 * past the keyboard's delay. Keys are found in the keyboard's frame by their tag and tapped, and a
 * delete key removes the last letter.
 */
package formax.widget.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.sylabex.base.R;

import formax.utils.AppContext;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InputBinderTest {

    @Test
    public void keysTappedOnTheSafeKeyboardAreTypedIntoTheBoundField() {
        // AppContext is set before the binder is created.
        AppContext.init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout content = new LinearLayout(activity);
        EditText field = new EditText(activity);
        content.addView(field);
        activity.setContentView(content);

        InputBinder binder = new InputBinder(activity);
        binder.bind(field);
        // The focus, not bind, is what brings the keyboard up.
        field.requestFocus();
        // The keyboard comes up half a second after the field takes the focus.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        View keys = activity.findViewById(R.id.pwd_input_frame);
        assertNotNull(keys);
        keyWithCode(keys, 'a').performClick();
        keyWithCode(keys, 'b').performClick();
        keyWithCode(keys, 'c').performClick();
        // Code -5 deletes: a, b, c give "abc", then -5 leaves "ab".
        keyWithCode(keys, -5).performClick();

        assertEquals("ab", field.getText().toString());
    }

    /** The key whose tag (its key code) is code. */
    private static View keyWithCode(View keys, int code) {
        ViewGroup table = (ViewGroup) keys;
        for (int row = 0; row < table.getChildCount(); row++) {
            ViewGroup keysOfRow = (ViewGroup) table.getChildAt(row);
            for (int i = 0; i < keysOfRow.getChildCount(); i++) {
                View key = keysOfRow.getChildAt(i);
                // The char is widened to its int code, so 'a' looks for the tag "97"; the tag must
                // be that exact String, not an Integer.
                if (String.valueOf(code).equals(key.getTag())) {
                    return key;
                }
            }
        }
        // A missing key fails the test with its code.
        throw new AssertionError("no key " + code);
    }
}
