/*
 * Turns an array into wheel rows. getView fills a TextView with an item's toString, and
 * getDropDownView yields an empty row with the same look for filler positions. Both reuse a passed
 * TextView or build one styled by obtainTextView, so real rows and fillers share one height.
 * Observers registered by the wheel are stored in a list.
 */
package base.formax.widget.datapicker;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel adapter over an array: each item is shown as one centred line of text (its toString()).
 *
 * @param <T> the element type
 */
public class ArrayWheelAdapter<T> implements WheelViewAdapter {

    private static final int TEXT_SIZE_SP = 18;
    private static final int TEXT_COLOR = 0xff333333;
    private static final int PADDING_DP = 10;

    private final Context context;
    /**
     * Held as given, not copied, so later changes to the array show in newly built rows; a null
     * array behaves as empty.
     */
    private final T[] items;
    private final List<DataSetObserver> observers = new ArrayList<DataSetObserver>();

    /**
     * @param context the current context
     * @param items   the items; null counts as no items
     */
    public ArrayWheelAdapter(Context context, T[] items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.length;
    }

    @Override
    public View getView(int index, View convertView, ViewGroup parent) {
        // An out-of-range index yields null, which WheelView.buildItems leaves out instead of
        // adding a row.
        if (index < 0 || index >= getCount()) {
            return null;
        }
        TextView view = obtainTextView(convertView);
        T item = items[index];
        // A null element shows as an empty row instead of throwing.
        view.setText(item == null ? "" : item.toString());
        return view;
    }

    /**
     * The filler above the first and below the last item of a non-cyclic wheel: same height as an
     * item, no text.
     */
    @Override
    public View getDropDownView(View convertView, ViewGroup parent) {
        TextView view = obtainTextView(convertView);
        view.setText("");
        return view;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.remove(observer);
    }

    private TextView obtainTextView(View convertView) {
        // Any TextView is reused as it is, keeping its current styling; only a freshly made view
        // gets the styling below.
        if (convertView instanceof TextView) {
            return (TextView) convertView;
        }
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setSingleLine(true);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP);
        view.setTextColor(TEXT_COLOR);
        // Converts dp to px with rounding: 10 dp at density 1.5 gives 15 + 0.5 = 15.5, truncated
        // to 15; at density 2.75 it gives 27.5 + 0.5 = 28.
        int padding = (int) (PADDING_DP * context.getResources().getDisplayMetrics().density + 0.5f);
        view.setPadding(0, padding, 0, padding);
        // Full width, so the centred text sits in the middle of the wheel. The height follows the
        // text plus padding, and the wheel reads that as its row height.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }
}
