/*
 * A ViewPager whose swiping can be switched off: with noScroll set, touch handling and
 * interception both return false, so swipes neither change pages nor are taken from children.
 */
package formax.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class FormaxViewPager extends ViewPager {
    /**
     * false by default, so paging works until setNoScroll(true) is called.
     */
    private boolean noScroll = false;

    public FormaxViewPager(Context context) {
        super(context);
    }

    public FormaxViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return noScroll ? false : super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return noScroll ? false : super.onInterceptTouchEvent(ev);
    }
}
