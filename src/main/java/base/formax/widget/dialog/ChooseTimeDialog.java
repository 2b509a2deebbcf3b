/*
 * A full-screen dialog with two side-by-side string wheels, one for years and one for months,
 * reporting both choices together. Builder gathers arrays, start indexes, visible counts, cyclic
 * flags and the listener. build() copies them into a new dialog through private setters. onCreate,
 * run by Dialog on first show, configures each wheel from its own settings. The confirm button
 * sends both indexes and their strings, and then cancels. The cancel button notifies the listener,
 * and a touch on the blank area only cancels.
 */
package base.formax.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import base.formax.widget.TextView;
import base.formax.widget.datapicker.ArrayWheelAdapter;
import base.formax.widget.datapicker.WheelView;

import com.sylabex.base.R;

public class ChooseTimeDialog extends Dialog {
    /**
     * Each wheel has its own array, start index, visible count and cyclic flag; the two wheels are
     * independent, and neither changes the other's contents.
     */
    private String[] years;
    private int yearIndex;
    private int yearVisibleCount;
    private String[] months;
    private int monthIndex;
    private int monthVisibleCount;
    private boolean yearCyclic;
    private boolean monthCyclic;
    private OnTimeChooseListener listener;

    /**
     * Private, so instances come only from Builder.build().
     */
    private ChooseTimeDialog(final Context context) {
        super(context, R.style.FormaxDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // The window is laid out to match its parent, so the picker and its blank area fill the
        // screen.
        window.setContentView(R.layout.time_wheel_view_picker);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setWindowAnimations(R.style.AnimBottom);

        final WheelView yearWheelView = (WheelView) window.findViewById(R.id.wheel_view_year);
        final WheelView monthWheelView = (WheelView) window.findViewById(R.id.wheel_view_month);

        // The year wheel is set up first, then the month wheel is set up the same way from its own
        // fields.
        yearWheelView.setViewAdapter(new ArrayWheelAdapter<String>(getContext(), years));
        yearWheelView.setCyclic(yearCyclic);
        // yearIndex and monthIndex default to 0, so without builder values both wheels start on
        // their first entry.
        yearWheelView.setCurrentItem(yearIndex);
        yearWheelView.setVisibleItems(yearVisibleCount);
        yearWheelView.setShadowColor(0xcfffffff, 0xcfffffff, 0xcfffffff);
        yearWheelView.setShadowItemCount(1);

        monthWheelView.setViewAdapter(new ArrayWheelAdapter<String>(getContext(), months));
        monthWheelView.setCyclic(monthCyclic);
        monthWheelView.setCurrentItem(monthIndex);
        monthWheelView.setVisibleItems(monthVisibleCount);
        monthWheelView.setShadowColor(0xcfffffff, 0xcfffffff, 0xcfffffff);
        monthWheelView.setShadowItemCount(1);

        TextView setButton = (TextView) window.findViewById(R.id.set);
        TextView cancelButton = (TextView) window.findViewById(R.id.cancel);

        setButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reporting needs a listener and both arrays. If any is null, the click only
                // closes the dialog.
                if (listener != null && years != null && months != null) {
                    // These locals shadow the start-index fields and hold the wheels' current
                    // positions at click time.
                    int yearIndex = yearWheelView.getCurrentItem();
                    int monthIndex = monthWheelView.getCurrentItem();
                    // Each string is read from its array at the wheel's index. For example, if the
                    // month wheel rests on index 3, monthValue is months[3].
                    listener.onTimeSelect(yearIndex, years[yearIndex], monthIndex, months[monthIndex]);
                }
                // Runs whether or not the listener was called, so confirm always closes the
                // dialog.
                cancel();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onCancel is reached only from this button; closing by touching the blank area
                // does not call it.
                if (listener != null) {
                    listener.onCancel();
                }
                cancel();
            }
        });
        LinearLayout viewNone = (LinearLayout) window.findViewById(R.id.view_none);
        //点击空白区域，关闭整个dialog
        viewNone.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                cancel();
                return false;
            }
        });
    }

    private void setYears(String[] years) {
        this.years = years;
    }

    private void setYearIndex(int yearIndex) {
        this.yearIndex = yearIndex;
    }

    private void setYearVisibleCount(int yearVisibleCount) {
        this.yearVisibleCount = yearVisibleCount;
    }

    private void setMonths(String[] months) {
        this.months = months;
    }

    private void setMonthIndex(int monthIndex) {
        this.monthIndex = monthIndex;
    }

    private void setMonthVisibleCount(int monthVisibleCount) {
        this.monthVisibleCount = monthVisibleCount;
    }

    private void setYearCyclic(boolean yearCyclic) {
        this.yearCyclic = yearCyclic;
    }

    private void setMonthCyclic(boolean monthCyclic) {
        this.monthCyclic = monthCyclic;
    }

    private void setListener(OnTimeChooseListener listener) {
        this.listener = listener;
    }

    /**
     * Indexes are positions in the arrays given to the builder, and the values are the strings at
     * those positions.
     */
    public interface OnTimeChooseListener {
        void onTimeSelect(int yearIndex, String yearValue, int monthIndex, String monthValue);

        void onCancel();
    }

    /**
     * Holds settings until build(). Year and month values can be set in any order; unset fields
     * keep Java defaults: null arrays and listener, index 0, visible count 0, not cyclic.
     */
    public static class Builder {
        private String[] years;
        private int yearIndex;
        private int yearVisibleCount;
        private String[] months;
        private int monthIndex;
        private int monthVisibleCount;
        private boolean yearCyclic;
        private boolean monthCyclic;
        private OnTimeChooseListener listener;
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder withYears(String[] years) {
            this.years = years;
            return this;
        }

        public Builder withMonths(String[] months) {
            this.months = months;
            return this;
        }

        public Builder withYearIndex(int yearIndex) {
            this.yearIndex = yearIndex;
            return this;
        }

        public Builder withYearVisibleCount(int yearVisibleCount) {
            this.yearVisibleCount = yearVisibleCount;
            return this;
        }

        public Builder withMonthIndex(int monthIndex) {
            this.monthIndex = monthIndex;
            return this;
        }

        public Builder withMonthVisibleCount(int monthVisibleCount) {
            this.monthVisibleCount = monthVisibleCount;
            return this;
        }

        public Builder withYearCyclic(boolean yearCyclic) {
            this.yearCyclic = yearCyclic;
            return this;
        }

        public Builder withMonthCyclic(boolean monthCyclic) {
            this.monthCyclic = monthCyclic;
            return this;
        }

        public Builder withListener(OnTimeChooseListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Makes a new dialog on each call, copying the builder's current values, so later builder
         * changes do not affect dialogs already built.
         */
        public ChooseTimeDialog build() {
            ChooseTimeDialog chooseDialog = new ChooseTimeDialog(context);
            chooseDialog.setYears(years);
            chooseDialog.setYearIndex(yearIndex);
            chooseDialog.setYearVisibleCount(yearVisibleCount);
            chooseDialog.setYearCyclic(yearCyclic);
            chooseDialog.setListener(listener);
            chooseDialog.setMonths(months);
            chooseDialog.setMonthIndex(monthIndex);
            chooseDialog.setMonthVisibleCount(monthVisibleCount);
            chooseDialog.setMonthCyclic(monthCyclic);
            return chooseDialog;
        }
    }
}
