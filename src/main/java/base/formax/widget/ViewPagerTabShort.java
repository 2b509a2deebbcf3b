/*
 * Serves only as a namespace for the event that tab titles of one strip exchange about their
 * fitted text, so the smallest size can win.
 */
package base.formax.widget;

/**
 * Short tab strip of a view pager. Its tab titles ({@link formax.widget.CustomTextView}) shrink
 * their text to fit and tell the other titles of the same strip the size they chose, so that all
 * titles of one strip end up with the same, smallest size.
 */
public class ViewPagerTabShort {

    /**
     * Posted on the event bus by a tab title after fitting its text.
     */
    public static class TextWidthEvent {
        /** Identifies the strip; titles react only to events with their own key. */
        public final long key;
        /** Width of the text at the chosen size, in px. */
        public final float textWidth;
        /** The chosen text size, in px. */
        public final float textSize;
        public final int tabIndex;
        /** Width of the title view, in px. */
        public final int viewWidth;
        /** Left edge of the title view in its parent, in px. */
        public final int left;

        /**
         * Every field is final and set once here, so an event cannot change after it is built and
         * can be read by many titles.
         */
        public TextWidthEvent(long key, float textWidth, float textSize, int tabIndex, int viewWidth, int left) {
            this.key = key;
            this.textWidth = textWidth;
            this.textSize = textSize;
            this.tabIndex = tabIndex;
            this.viewWidth = viewWidth;
            this.left = left;
        }
    }
}
