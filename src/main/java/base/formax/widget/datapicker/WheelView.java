/*
 * Draws a scrolling vertical picker without attaching child views. buildItems fills a private
 * LinearLayout with adapter rows around currentItem, layoutItems measures it and takes the row
 * height, and onDraw translates the canvas so the current row sits in the middle, shifted by
 * scrollingOffset. Touches go to a WheelScroller whose listener feeds pixel deltas to doScroll,
 * which turns whole rows of offset into currentItem changes; justify settles the leftover offset
 * when movement ends. Every change that alters which rows exist sets itemsDirty, and the next draw
 * or measure rebuilds them.
 */
package base.formax.widget.datapicker;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A vertical wheel picker: the item in the middle row is the current item. Items come from a
 * {@link WheelViewAdapter}; dragging or flinging moves the wheel through {@link WheelScroller},
 * and when the movement ends the wheel settles on the nearest item. Tapping a row above or below
 * the middle scrolls that row to the middle.
 */
public class WheelView extends View {

    private static final int DEFAULT_VISIBLE_ITEMS = 5;
    private static final int CENTER_LINE_COLOR = 0xffe5e5e5;

    private WheelViewAdapter viewAdapter;
    /**
     * Kept within 0..count-1 by every setter while items exist; wrapped on cyclic wheels and
     * clamped otherwise.
     */
    private int currentItem = 0;
    private int visibleItems = DEFAULT_VISIBLE_ITEMS;
    private boolean cyclic = false;

    /** Height of one row in pixels, taken from the measured item views. */
    private int itemHeight = 0;
    /**
     * How far the rows are shifted from their resting place, in pixels. Positive means the rows
     * moved down, so items before the current one come toward the middle.
     */
    private int scrollingOffset = 0;
    /**
     * True between the scroller's start and stop callbacks; onTouchEvent reads it on ACTION_UP to
     * tell a tap from a drag.
     */
    private boolean scrollingPerformed = false;

    /** The rows around the current item, drawn onto this view's canvas. */
    private LinearLayout itemsLayout;
    /** Adapter position of the first row in itemsLayout (may lie outside the items). */
    private int firstItem;
    private boolean itemsDirty = true;

    /**
     * Gradient stops from the edge inward. Both shadows share this array, and their opposite
     * orientations mirror it.
     */
    private int[] shadowColors = new int[]{0xefffffff, 0xcfffffff, 0x3fffffff};
    private int shadowItemCount = 1;
    private GradientDrawable topShadow;
    private GradientDrawable bottomShadow;
    private final Paint centerLinePaint = new Paint();

    private final WheelScroller scroller;

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            onDataChanged();
        }

        @Override
        public void onInvalidated() {
            onDataChanged();
        }
    };

    /**
     * Bridge from the scroller: deltas move the rows, start and stop bracket a movement, and the
     * end triggers the snap to a row.
     */
    private final WheelScroller.ScrollListener scrollListener = new WheelScroller.ScrollListener() {
        @Override
        public void onScrollBy(int distance) {
            doScroll(distance);
        }

        @Override
        public void onScrollStart() {
            scrollingPerformed = true;
        }

        @Override
        public void onScrollStop() {
            scrollingPerformed = false;
            invalidate();
        }

        @Override
        public void onScrollEnd() {
            justify();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new WheelScroller(context, scrollListener);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        centerLinePaint.setColor(CENTER_LINE_COLOR);
        // The line is one dp wide but never under one pixel: 3 px at density 3, and 1 px at
        // density 0.75.
        centerLinePaint.setStrokeWidth(Math.max(1f, context.getResources().getDisplayMetrics().density));
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        // The old adapter is detached first, so its later changes no longer rebuild this wheel.
        if (viewAdapter != null) {
            viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewAdapter = adapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        // Runs even for a null adapter, which sets currentItem to 0 and clears the rows.
        onDataChanged();
    }

    /**
     * A cyclic wheel wraps from the last item back to the first.
     */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        itemsDirty = true;
        invalidate();
    }

    /**
     * Selects the item at index without animation. An index outside the items wraps on a cyclic
     * wheel and is ignored otherwise.
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        // On a cyclic wheel of 5, index -1 becomes 4 and index 7 becomes 2.
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            index = wrap(index, count);
        }
        if (index != currentItem) {
            // Any leftover drag offset is dropped, so the new item rests exactly in the middle.
            scrollingOffset = 0;
            currentItem = index;
            itemsDirty = true;
            invalidate();
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Number of rows shown at once; values of 0 or less show the default of 5.
     */
    public void setVisibleItems(int count) {
        visibleItems = count;
        itemsDirty = true;
        // Layout is requested because the wrap-content height is itemHeight times the visible
        // count.
        requestLayout();
        invalidate();
    }

    /**
     * Colours of the shadows laid over the top and bottom rows, from the outer edge toward the
     * middle.
     */
    public void setShadowColor(int start, int middle, int end) {
        shadowColors = new int[]{start, middle, end};
        // Dropping the drawables makes drawShadows rebuild them with the new colours on the next
        // draw.
        topShadow = null;
        bottomShadow = null;
        invalidate();
    }

    /**
     * How many rows at the top and at the bottom the shadows cover.
     */
    public void setShadowItemCount(int count) {
        shadowItemCount = count;
        invalidate();
    }

    private void onDataChanged() {
        int count = getItemsCount();
        // A shrunken adapter pulls the current item back to its new last item; an empty one leaves
        // it at 0.
        if (currentItem >= count) {
            currentItem = count > 0 ? count - 1 : 0;
        }
        scrollingOffset = 0;
        itemsDirty = true;
        requestLayout();
        invalidate();
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getCount();
    }

    private int getVisibleCount() {
        return visibleItems > 0 ? visibleItems : DEFAULT_VISIBLE_ITEMS;
    }

    private static int wrap(int index, int count) {
        // Adding count after the first remainder makes negative indices wrap: wrap(-1, 5) is (-1 +
        // 5) % 5 = 4. The outer % folds positives, so wrap(7, 5) is 2.
        return ((index % count) + count) % count;
    }

    private int getItemHeight() {
        if (itemHeight > 0) {
            return itemHeight;
        }
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Before any row is measured, the height is estimated from the content height. The floor
        // of 1 keeps later divisions by the row height from dividing by zero.
        return Math.max(1, contentHeight / getVisibleCount());
    }

    /**
     * Rebuilds the rows from the adapter: the visible rows plus one spare row above and below for
     * scrolling. Rows before the first or after the last item of a non-cyclic wheel are empty.
     */
    private void buildItems() {
        itemsLayout.removeAllViews();
        itemsDirty = false;
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        // One spare row per side lets a partly scrolled wheel show a row at its edges. With 5
        // visible, half is 3 and the rows run from currentItem-3 to currentItem+3, seven in all.
        int half = getVisibleCount() / 2 + 1;
        firstItem = currentItem - half;
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            View view;
            if (cyclic) {
                // With 5 items, current 0 and half 3, the cyclic rows read 2, 3, 4, 0, 1, 2, 3.
                view = viewAdapter.getView(wrap(i, count), null, itemsLayout);
            } else if (i >= 0 && i < count) {
                view = viewAdapter.getView(i, null, itemsLayout);
            } else {
                view = viewAdapter.getDropDownView(null, itemsLayout);
            }
            if (view != null) {
                itemsLayout.addView(view);
            }
        }
    }

    /**
     * Measures and lays out the rows at the given width of this view, then takes the row height
     * from the first row.
     */
    private void layoutItems(int width) {
        int itemsWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        // Exact width and unbounded height, so each row takes the height its content needs.
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(itemsWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        itemsLayout.layout(0, 0, itemsWidth, itemsLayout.getMeasuredHeight());
        if (itemsLayout.getChildCount() > 0) {
            // With no rows, itemHeight keeps whatever value it had before.
            itemHeight = itemsLayout.getChildAt(0).getMeasuredHeight();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        buildItems();

        int width;
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            // The wrap-content width takes the widest row measured without limits, plus padding.
            itemsLayout.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            width = Math.max(itemsLayout.getMeasuredWidth() + getPaddingLeft() + getPaddingRight(),
                    getSuggestedMinimumWidth());
            if (widthMode == MeasureSpec.AT_MOST) {
                width = Math.min(width, widthSize);
            }
        }
        // The rows are laid out before the height step because that step needs itemHeight.
        layoutItems(width);

        int height;
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            // For example, 5 rows of 50 px with 10 px padding at top and bottom gives 270.
            height = Math.max(itemHeight * getVisibleCount() + getPaddingTop() + getPaddingBottom(),
                    getSuggestedMinimumHeight());
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, heightSize);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Repeated with the final width, which can differ from the width chosen in onMeasure.
        layoutItems(right - left);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getItemsCount() == 0) {
            return;
        }
        if (itemsDirty) {
            buildItems();
            layoutItems(getWidth());
        }
        int h = getItemHeight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Example: height 250, no padding and rows of 50 give centerTop = (250 - 50) / 2 = 100.
        int centerTop = getPaddingTop() + (contentHeight - h) / 2;

        // The current item's row is placed on the middle row, shifted by the scrolling offset.
        canvas.save();
        // After the rebuild above, currentItem - firstItem equals half. With half 3 and rows of
        // 50, the translation is 100 - 150 = -50, which puts row 3 at y 100.
        canvas.translate(getPaddingLeft(), centerTop + scrollingOffset - (currentItem - firstItem) * h);
        itemsLayout.draw(canvas);
        canvas.restore();

        canvas.drawLine(0, centerTop, getWidth(), centerTop, centerLinePaint);
        canvas.drawLine(0, centerTop + h, getWidth(), centerTop + h, centerLinePaint);

        drawShadows(canvas, h);
    }

    private void drawShadows(Canvas canvas, int h) {
        if (shadowItemCount <= 0) {
            return;
        }
        if (topShadow == null) {
            topShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, shadowColors);
            bottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, shadowColors);
        }
        // The cap keeps shadows off the middle row: with height 250 and rows of 50 the cap is 100,
        // so a count of 3 (150 px) is cut to 100.
        int shadowHeight = Math.min(shadowItemCount * h, (getHeight() - h) / 2);
        topShadow.setBounds(0, 0, getWidth(), shadowHeight);
        topShadow.draw(canvas);
        bottomShadow.setBounds(0, getHeight() - shadowHeight, getWidth(), getHeight());
        bottomShadow.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true still consumes the gesture, so a disabled or empty wheel swallows touches
        // instead of passing them on.
        if (!isEnabled() || getItemsCount() == 0) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (getParent() != null) {
                    // Stops a scrolling parent from taking the gesture once the finger moves.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Read before the scroller sees this ACTION_UP, so the flag still shows whether a
                // scroll ran during the gesture.
                if (!scrollingPerformed) {
                    // A tap: rows counted from the middle row, rounded to the nearest row.
                    int h = getItemHeight();
                    int distance = (int) event.getY() - getHeight() / 2;
                    // Half a row is added away from zero before the truncating divide. With rows
                    // of 50 and height 250, a tap at y 210 gives distance 85, and (85 + 25) / 50 =
                    // 2 rows. A tap at y 140 gives (15 + 25) / 50 = 0, so nothing moves.
                    int rows = (distance > 0 ? distance + h / 2 : distance - h / 2) / h;
                    // A non-cyclic wheel ignores taps on filler rows past either end.
                    if (rows != 0 && isValidItemIndex(currentItem + rows)) {
                        scroll(rows, 0);
                    }
                }
                break;
            default:
                break;
        }
        return scroller.onTouchEvent(event);
    }

    private boolean isValidItemIndex(int index) {
        int count = getItemsCount();
        return count > 0 && (cyclic || (index >= 0 && index < count));
    }

    /**
     * Scrolls the wheel by a number of rows; positive rows move toward later items.
     */
    private void scroll(int rows, int time) {
        // Rows and the pending offset become one pixel distance: 2 rows of 50 with offset 20 asks
        // for 120.
        scroller.startScroll(rows * getItemHeight() + scrollingOffset, time);
    }

    /**
     * Moves the rows by delta pixels. Each full row moved changes the current item; a non-cyclic
     * wheel stops at its first and last item.
     */
    private void doScroll(int delta) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int h = getItemHeight();
        scrollingOffset += delta;

        // Division truncates toward zero, so only whole rows count. Rows of 50, current 5 and
        // offset 120 give rows 2 and pos 3, leaving an offset of 20.
        int rows = scrollingOffset / h;
        int pos = currentItem - rows;
        if (cyclic) {
            pos = wrap(pos, count);
        } else if (pos < 0) {
            // Only as many rows as exist are taken: current 1 with offset 120 gives rows 1, pos 0
            // and offset 70, which the edge check below zeroes.
            rows = currentItem;
            pos = 0;
        } else if (pos >= count) {
            // Mirror case at the end: count 10, current 8 and offset -120 give rows -1, pos 9 and
            // offset -70, which is later zeroed.
            rows = currentItem - count + 1;
            pos = count - 1;
        }

        int offset = scrollingOffset;
        if (pos != currentItem) {
            currentItem = pos;
            itemsDirty = true;
        }
        scrollingOffset = offset - rows * h;
        // At either end of a non-cyclic wheel, the offset toward missing items is dropped, so the
        // rows cannot be dragged past the boundary.
        if (!cyclic) {
            if (currentItem == 0 && scrollingOffset > 0) {
                scrollingOffset = 0;
            } else if (currentItem == count - 1 && scrollingOffset < 0) {
                scrollingOffset = 0;
            }
        }
        invalidate();
    }

    /**
     * After a drag or fling, settles on the row nearest the middle: more than half a row moved
     * goes on to the next row.
     */
    private void justify() {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int h = getItemHeight();
        int distance = scrollingOffset;
        // Past half a row, the target becomes the neighbouring row's resting place. With rows of
        // 50, offset 30 becomes -20 while offset 20 stays 20; at the edges of a non-cyclic wheel
        // the plain offset is kept.
        if (distance > h / 2 && (cyclic || currentItem > 0)) {
            distance -= h;
        } else if (distance < -h / 2 && (cyclic || currentItem < count - 1)) {
            distance += h;
        }
        if (distance != 0) {
            // A zero distance starts no scroll, so settling ends here.
            scroller.startScroll(distance, 0);
        }
    }
}
