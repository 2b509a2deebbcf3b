/*
 * Badge view whose only behaviour beyond its parent is writing a count as text. The three
 * constructors pass their arguments straight on, so it can be built in code or inflated from
 * layout XML.
 */
package base.formax.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Badge text showing an unread count.
 */
public class TipCountView extends TextView {

    public TipCountView(Context context) {
        super(context);
    }

    public TipCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TipCountView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Shows the count as its number.
     */
    public void setBadgeCount(int count) {
        // String.valueOf gives the plain decimal form, so zero shows as 0 and a negative count
        // keeps its minus sign.
        setText(String.valueOf(count));
    }
}
