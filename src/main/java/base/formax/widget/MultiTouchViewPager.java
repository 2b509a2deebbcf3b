/*
 * ViewPager that lets the pager see multi-finger gestures even after a child has asked it not to
 * intercept touches. It records the last disallow request. For an event with more than one pointer
 * it clears that request during dispatch and then sets it again.
 */
package base.formax.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 *
 * 处理多点触控冲突问题
 * 支持多点触摸的ViewPager
 */
public class MultiTouchViewPager extends ViewPager {

    public MultiTouchViewPager(Context context) {
        super(context);
    }

    public MultiTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean disallowIntercept = false;
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        this.disallowIntercept = disallowIntercept;
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        boolean result;
        // 处理多点触摸的问题
        if(ev.getPointerCount() > 1 && disallowIntercept) {
            // Set back to true after dispatch, so the child's request still applies to later
            // single-pointer events.
            requestDisallowInterceptTouchEvent(false);
            result = super.dispatchTouchEvent(ev);
            requestDisallowInterceptTouchEvent(true);
        } else {
            result = super.dispatchTouchEvent(ev);
        }
        return result;
    }
}
