package base.formax.utils.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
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
import org.robolectric.android.controller.ActivityController;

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
        activity.getFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();

        DialogWindow dialog = (DialogWindow) activity.getFragmentManager().findFragmentByTag("CustomDialog");
        ViewGroup buttons = (ViewGroup) dialog.getView().findViewById(R.id.loAlertButtons);
        assertEquals(2, buttons.getChildCount());
        View second = buttons.getChildAt(1).findViewById(R.id.tvAlert);
        assertEquals("再想想", ((TextView) second).getText().toString());

        second.performClick();

        assertEquals(1, calls.size());
        assertEquals("negative", calls.get(0));
    }

    @Test
    public void aDialogRestoredWithItsActivityClosesInsteadOfCrashing() {
        AppContext.init(RuntimeEnvironment.getApplication());
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        DialogUtils.showMessage(controller.get(), "已提交", "知道了");
        controller.get().getFragmentManager().executePendingTransactions();

        // Before Android 9 the state is saved ahead of onStop, while the dialog still shows.
        Bundle state = new Bundle();
        controller.pause().saveInstanceState(state).stop().destroy();
        Activity restored = Robolectric.buildActivity(Activity.class).setup(state).get();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(restored.getFragmentManager().findFragmentByTag("CustomDialog"));
    }
}
