/*
 * Builds the one-wheel ChooseDialog and the two-wheel ChooseTimeDialog with their builders and
 * shows them on a real activity. Each test turns a wheel directly with setCurrentItem and presses
 * the confirm view, R.id.set. The listener must then get exactly one call carrying the wheel's
 * current position; for the time dialog it also gets the strings at those positions.
 */
package base.formax.widget.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import base.formax.widget.datapicker.WheelView;

import com.sylabex.base.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChooseDialogTest {

    private Activity activity;
    /**
     * Records every listener call, so a stray onCancel or a repeated select would make the size
     * larger than one.
     */
    private final List<String> chosen = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void confirmReportsTheItemTurnedToTheMiddleOfTheWheel() {
        // The wheel starts at index 0 and the test moves it to 2, so the report shows the wheel's
        // current position rather than the starting index.
        ChooseDialog dialog = new ChooseDialog.Builder(activity)
                .withItems(new String[]{"本科", "硕士", "博士"})
                .withSelectedIndex(0)
                .withVisibleCount(3)
                .withListener(new ChooseDialog.OnChooseListener() {
                    @Override
                    public void onSelect(int index) {
                        chosen.add("select " + index);
                    }

                    @Override
                    public void onCancel() {
                        chosen.add("cancel");
                    }
                })
                .build();
        dialog.show();

        WheelView wheel = (WheelView) dialog.findViewById(R.id.wheel_view);
        // Moves the wheel without any scrolling gesture.
        wheel.setCurrentItem(2);
        dialog.findViewById(R.id.set).performClick();

        assertEquals(1, chosen.size());
        assertEquals("select 2", chosen.get(0));
    }

    @Test
    public void timeDialogReportsTheChosenYearAndMonth() {
        // Year index 1 is "2016". The month wheel goes from 0 to 3, i.e. "04". The expected
        // "1:2016/3:04" therefore also shows that the untouched year wheel keeps its starting
        // index.
        final String[] years = {"2015", "2016", "2017"};
        final String[] months = {"01", "02", "03", "04"};
        ChooseTimeDialog dialog = new ChooseTimeDialog.Builder(activity)
                .withYears(years)
                .withMonths(months)
                .withYearIndex(1)
                .withMonthIndex(0)
                .withListener(new ChooseTimeDialog.OnTimeChooseListener() {
                    @Override
                    public void onTimeSelect(int yearIndex, String yearValue, int monthIndex, String monthValue) {
                        chosen.add(yearIndex + ":" + yearValue + "/" + monthIndex + ":" + monthValue);
                    }

                    @Override
                    public void onCancel() {
                        chosen.add("cancel");
                    }
                })
                .build();
        dialog.show();

        ((WheelView) dialog.findViewById(R.id.wheel_view_month)).setCurrentItem(3);
        // Confirming reads both wheels at this moment.
        dialog.findViewById(R.id.set).performClick();

        assertEquals(1, chosen.size());
        assertEquals("1:2016/3:04", chosen.get(0));
    }
}
