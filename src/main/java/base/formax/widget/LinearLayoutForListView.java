/*
 * LinearLayout that keeps a BaseAdapter passed to setAdapter; apart from storing that reference it
 * acts as a plain LinearLayout.
 */
package base.formax.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

public class LinearLayoutForListView extends LinearLayout {

    private BaseAdapter adapter;

    public LinearLayoutForListView(Context context) {
        super(context);
    }

    public LinearLayoutForListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LinearLayoutForListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces any earlier adapter with the one given.
     */
    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

}
