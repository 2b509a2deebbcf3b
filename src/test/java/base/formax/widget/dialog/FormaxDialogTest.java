/*
 * Builds a FormaxDialog with a negative and a positive button that share one listener, shows it,
 * and clicks the buttons in the reverse of the order they were added. The listener records the
 * `which` code it receives, so the test checks which constant each button passes, not just that a
 * click arrived.
 */
package base.formax.widget.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylabex.base.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FormaxDialogTest {

    @Test
    public void eachButtonCallsItsOwnAction() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<Integer> clicked = new ArrayList<>();
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clicked.add(which);
            }
        };
        FormaxDialog dialog = new FormaxDialog.Builder(activity)
                .withTitle("提示")
                .withMessage("确认提交吗？")
                .withNegativeButton("取消", listener)
                .withPositiveButton("提交", listener)
                .create();
        dialog.show();

        // The container's children follow the order the builder added the buttons: index 0 is
        // negative and index 1 is positive. Each child holds its label in tvAlert.
        ViewGroup buttons = (ViewGroup) dialog.findViewById(R.id.button_conatiner);
        TextView negative = (TextView) buttons.getChildAt(0).findViewById(R.id.tvAlert);
        TextView positive = (TextView) buttons.getChildAt(1).findViewById(R.id.tvAlert);
        assertEquals("取消", negative.getText().toString());
        assertEquals("提交", positive.getText().toString());

        // Clicking positive first gives the expected list [BUTTON_POSITIVE, BUTTON_NEGATIVE],
        // which is the reverse of the add order. A listener bound to the wrong button would
        // therefore record the codes the other way round.
        positive.performClick();
        negative.performClick();

        assertEquals(2, clicked.size());
        assertEquals(DialogInterface.BUTTON_POSITIVE, (int) clicked.get(0));
        assertEquals(DialogInterface.BUTTON_NEGATIVE, (int) clicked.get(1));
    }
}
