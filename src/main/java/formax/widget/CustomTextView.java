/*
 * A TextView that shrinks its text size until the current text fits on one line within the width,
 * minus left and right compound drawables and padding. Fitting runs when onMeasure sees a new
 * width, on every size change, and when the text length changes. It only shrinks, starting from
 * the current size. Views built with a positive key register on EventBus while attached, post
 * their fitted size, and adopt any smaller size posted under the same key, so a keyed group
 * settles on its smallest size. setTextResize restores the size from before the first fit so that
 * fitting starts over.
 */
package formax.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import base.formax.utils.Logger;
import base.formax.widget.TextView;
import base.formax.widget.ViewPagerTabShort;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CustomTextView extends base.formax.widget.TextView {
    private Paint paint;
    /**
     * Size last applied by fitting or by a matching event; incoming event sizes are compared
     * against it.
     */
    float autoTextSize;
    /**
     * Text size captured before the first fit; it stays 0 until then and is used by setTextResize.
     */
    private float baseTextSize;
    /**
     * Width at the last onMeasure-driven fit, so repeated measure passes at the same width do not
     * refit.
     */
    int lastMeasuredWidth = 0;
    /**
     * A positive key enables EventBus posting and receiving; the constructors without a key leave
     * it 0, which disables both.
     */
    private long eventKey;
    private int tabIndex;

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, long key) {
        super(context);
        this.eventKey = key;
    }

    public CustomTextView(Context context, long key, int tabIndex) {
        super(context);
        this.eventKey = key;
        this.tabIndex = tabIndex;
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void fitText(String text, int textWidth) {
        // A width of 0, before layout, skips fitting entirely.
        if (textWidth > 0) {
            Drawable[] drawables = getCompoundDrawables();
            // Slots 0 and 2 are the left and right drawables; each one costs its intrinsic width
            // plus the drawable padding.
            if (null != drawables && drawables.length > 0) {
                if (drawables[0] != null) {
                    textWidth -= (drawables[0].getIntrinsicWidth() + getCompoundDrawablePadding());
                }
                if (drawables.length >= 3 && drawables[2] != null) {
                    textWidth -= (drawables[2].getIntrinsicWidth() + getCompoundDrawablePadding());
                }
            }

            if (null == paint) {
                paint = new Paint();
            }
            // Trial sizes are set on this copy so the paint used to draw the text is not changed
            // mid-search.
            paint.set(getPaint());
            if (0 == baseTextSize) {
                baseTextSize = paint.getTextSize();
            }
            int targetWidth = textWidth - getPaddingLeft() - getPaddingRight();
            float actualWidth = paint.measureText(text);
            float cTextSize = getTextSize();
            // Text that already fits keeps the current size; this method never enlarges it.
            if (actualWidth > targetWidth) {
                // binary search for the largest size that fits the available width
                float startsize = 1f;
                float endsize = cTextSize;
                // The search runs until the text fits with at most 3px to spare, or the size range
                // narrows below 1px.
                while ((actualWidth - targetWidth > 0f || targetWidth - actualWidth > 3f) && (!((endsize - startsize) < 1f))) {
                    // Example: a 40px start tries 20.5 first. If that fits it becomes the lower
                    // bound and 30.25 is tried next; if not, it becomes the upper bound.
                    float size = (startsize + endsize) / 2f;
                    paint.setTextSize(size);
                    actualWidth = paint.measureText(text);
                    if (actualWidth > targetWidth) {
                        endsize = size;
                    } else {
                        startsize = size;
                    }
                }
                // startsize is always the largest tried size that fitted, or 1 if none did.
                cTextSize = startsize;
            }
            autoTextSize = cTextSize;
            if (this.eventKey > 0) {
                EventBus.getDefault().post(new ViewPagerTabShort.TextWidthEvent(eventKey, actualWidth, cTextSize, tabIndex, getWidth(), getLeft()));
            }
            // Sizes come from Paint in pixels, so the PX unit is given; the default unit would
            // read them as sp.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, cTextSize);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getWidth() > 0 && getWidth() != lastMeasuredWidth) {
            lastMeasuredWidth = getWidth();
            String text = getText().toString();
            fitText(text, getWidth());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        String text = getText().toString();
        // This refits on every size change, even when onMeasure has just fitted at the same width.
        fitText(text, getWidth());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.eventKey > 0) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(ViewPagerTabShort.TextWidthEvent event) {
        // Only a smaller size is adopted. Example: own 18px with an event of 15px gives 15px; an
        // event of 20px is ignored, and so is the view's own post at equal size.
        if (this.eventKey > 0 && this.eventKey == event.key && event.textSize > 0 && autoTextSize > event.textSize) {
            autoTextSize = event.textSize;
            Logger.log("EventTextWidth cTextSize:" + autoTextSize);
            setTextSize(TypedValue.COMPLEX_UNIT_PX, autoTextSize);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.eventKey > 0) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Edits that keep the length, such as replacing one character, do not refit.
        if (lengthBefore != lengthAfter) {
            fitText(text.toString(), getWidth());
        }
    }

    public void setTextResize(CharSequence text) {
        // Before any fit baseTextSize is 0, so only the text is set.
        if (baseTextSize > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, baseTextSize);
            // Clearing the stored width lets the next onMeasure refit even when the width is
            // unchanged.
            lastMeasuredWidth = 0;
            requestLayout();
        }
        setText(text);
    }


}
