/*
 * Derives a max-lines count from a TextView's maximum height and line height.
 */
package base.formax.widget;

import android.widget.TextView;

/**
 * Line limit that follows from a text view's maximum height.
 */
final class LineLimit {

    private LineLimit() {
    }

    /**
     * @return how many whole lines fit in the view's maximum height (at least one), or
     * Integer.MAX_VALUE when the height is not limited
     */
    static int calculate(TextView view) {
        int maxHeight = view.getMaxHeight();
        int lineHeight = view.getLineHeight();
        if (maxHeight <= 0 || maxHeight == Integer.MAX_VALUE || lineHeight <= 0) {
            return Integer.MAX_VALUE;
        }
        int available = maxHeight - view.getCompoundPaddingTop() - view.getCompoundPaddingBottom();
        // Example: a max height of 200, compound paddings of 10 and 10 and a line height of 40
        // give 180 / 40 = 4 lines. A partial line is dropped.
        return Math.max(1, available / lineHeight);
    }
}
