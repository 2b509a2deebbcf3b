/*
 * Holds one static check that drops the down and up events of extra fingers, so a drag only ever
 * sees its first pointer.
 */
package base.formax.widget;

import android.view.MotionEvent;

/**
 * Touch filter of the drag containers: a second finger going down or up is dropped, so a drag
 * follows one finger only and the drag helper never sees a pointer it did not track.
 */
final class TouchFilter {

    private TouchFilter() {
    }

    /**
     * @return false for the down and up events of a second (or later) finger
     */
    static boolean isAllowed(MotionEvent ev) {
        // The masked action has the pointer-index bits removed, so the check matches any extra
        // finger whatever its index.
        int action = ev.getActionMasked();
        return action != MotionEvent.ACTION_POINTER_DOWN && action != MotionEvent.ACTION_POINTER_UP;
    }
}
