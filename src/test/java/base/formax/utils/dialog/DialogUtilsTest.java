/*
 * Shows a two-button alert through DialogUtils on a real activity and finds the dialog fragment by
 * its "CustomDialog" tag. It then taps the second button and checks that only the negative
 * callback ran, exactly once.
 */
package base.formax.utils.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylabex.base.R;

import formax.utils.AppContext;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DialogUtilsTest {

    @Test
    public void twoButtonAlertCallsTheActionOfTheTappedButton() {
        AppContext.init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> calls = new ArrayList<>();

        new DialogUtils(activity).showWithButtons("提示", "确定退出登录吗？", "退出", "再想想",
                new DialogUtils.DialogClickListener() {
                    @Override
                    public void onPositive() {
                        calls.add("positive");
                    }
                }, new DialogUtils.NegativeCallback() {
                    @Override
                    public void onNegative() {
                        calls.add("negative");
                    }
                });
        // Showing the fragment is a pending transaction; committing it now lets findFragmentByTag
        // find it. Idling the looper then lets its view be built.
        activity.getFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();

        DialogWindow dialog = (DialogWindow) activity.getFragmentManager().findFragmentByTag("CustomDialog");
        // loAlertButtons holds one child per button, in the order the labels were passed. The text
        // check confirms that index 1 is the negative "再想想".
        ViewGroup buttons = (ViewGroup) dialog.getView().findViewById(R.id.loAlertButtons);
        assertEquals(2, buttons.getChildCount());
        View second = buttons.getChildAt(1).findViewById(R.id.tvAlert);
        assertEquals("再想想", ((TextView) second).getText().toString());

        // performClick runs the listener at once, so the calls can be checked on the next line.
        second.performClick();

        // One call in total shows the positive action did not also run.
        assertEquals(1, calls.size());
        assertEquals("negative", calls.get(0));
    }
}
