/*
 * A full-screen dialog with a single wheel of strings, reporting the chosen index to a listener.
 * Callers set it up through Builder, which copies its values into the dialog through private
 * setters, because the constructor is private. The wheel, buttons and blank-area handling are
 * built in onCreate, which Dialog calls on the first show, from the copied fields. The confirm
 * button reports the wheel's current index and then cancels. The cancel button notifies the
 * listener and then cancels. A touch on the blank area cancels without telling the listener.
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

public class ChooseDialog extends Dialog {
    /**
     * The fields are written only by build() and read in onCreate.
     */
    private String[] items;
    private int selectedIndex;
    private int visibleCount;
    private boolean cyclic;
    private OnChooseListener listener;

    /**
     * Private, so Builder.build() is the only way to create the dialog.
     */
    private ChooseDialog(final Context context) {
        super(context, R.style.FormaxDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // The content is set on the window with a match-parent size, so the picker layout covers
        // the whole screen, including its blank area.
        window.setContentView(R.layout.single_wheel_view_picker);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setWindowAnimations(R.style.AnimBottom);

        final WheelView wheelView = (WheelView) window.findViewById(R.id.wheel_view);
        // The wheel shows the items array; a null listener only disables reporting, but the items
        // array must be usable by the adapter.
        wheelView.setViewAdapter(new ArrayWheelAdapter<String>(getContext(), items));
        wheelView.setCyclic(cyclic);
        // selectedIndex defaults to 0 when the builder never set it, so the first item is
        // preselected.
        wheelView.setCurrentItem(selectedIndex);
        wheelView.setVisibleItems(visibleCount);
        wheelView.setShadowColor(0xcfffffff, 0xcfffffff, 0xcfffffff);
        wheelView.setShadowItemCount(1);

        TextView setButton = (TextView) window.findViewById(R.id.set);
        TextView cancelButton = (TextView) window.findViewById(R.id.cancel);

        setButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index comes from the wheel at click time, not from selectedIndex, so it
                // reflects the user's scrolling.
                if (listener != null) {
                    int index = wheelView.getCurrentItem();
                    listener.onSelect(index);
                }
                // Runs even without a listener, so the confirm button always closes the dialog.
                cancel();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

    private void setItems(String[] items) {
        this.items = items;
    }

    private void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    private void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
    }

    private void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    private void setListener(OnChooseListener listener) {
        this.listener = listener;
    }

    /**
     * onSelect gets the wheel's index into the items array; onCancel fires only from the cancel
     * button.
     */
    public interface OnChooseListener {
        void onSelect(int index);

        void onCancel();
    }

    /**
     * Collects the settings before the dialog exists. Unset values stay at Java defaults: null
     * items and listener, index 0, visible count 0, not cyclic.
     */
    public static class Builder {
        private String[] items;
        private int selectedIndex;
        private int visibleCount;
        private boolean cyclic;
        private OnChooseListener listener;
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder withItems(String[] items) {
            this.items = items;
            return this;
        }

        public Builder withSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
            return this;
        }

        public Builder withVisibleCount(int visibleCount) {
            this.visibleCount = visibleCount;
            return this;
        }


        public Builder withCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder withListener(OnChooseListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Each build() returns a new dialog with a snapshot of the current builder values, so one
         * builder can make several dialogs.
         */
        public ChooseDialog build() {
            ChooseDialog chooseDialog = new ChooseDialog(context);
            chooseDialog.setItems(items);
            chooseDialog.setSelectedIndex(selectedIndex);
            chooseDialog.setVisibleCount(visibleCount);
            chooseDialog.setCyclic(cyclic);
            chooseDialog.setListener(listener);
            return chooseDialog;
        }
    }
}
