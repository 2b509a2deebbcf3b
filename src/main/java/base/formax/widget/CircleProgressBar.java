/*
 * Draws a spinner purely from elapsed time. Each onDraw derives the arc's angle, length and colour
 * from the uptime since startTime and, while the view is shown, asks for the next animation frame.
 * Becoming visible resets startTime, so the animation starts from the beginning.
 */
package base.formax.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Indeterminate round spinner: an arc that turns and grows and shrinks, changing to the next
 * colour of its scheme on each cycle. It animates only while shown.
 */
public class CircleProgressBar extends View {

    /** Time of one full grow-and-shrink cycle of the arc, in ms. */
    private static final long CYCLE_MS = 1332;
    /** Degrees the arc turns per second. */
    private static final float SPIN_DEGREES_PER_SECOND = 270f;
    /**
     * Shortest and longest arc in degrees. The sweep moves between them once per cycle.
     */
    private static final float MIN_SWEEP = 20f;
    private static final float MAX_SWEEP = 280f;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    /**
     * A single default colour, used on every cycle until a scheme is set.
     */
    private int[] colors = new int[]{0xff4577dc};
    private long startTime = SystemClock.uptimeMillis();

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(3f * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Colours the arc takes in turn, one per cycle, given as colour resource ids.
     */
    public void setColorSchemeResources(int... colorResIds) {
        int[] resolved = new int[colorResIds.length];
        for (int i = 0; i < colorResIds.length; i++) {
            resolved[i] = getResources().getColor(colorResIds[i]);
        }
        // An empty list leaves the current colours, so the modulo in onDraw never divides by zero.
        if (resolved.length > 0) {
            colors = resolved;
            invalidate();
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            startTime = SystemClock.uptimeMillis();
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = arcPaint.getStrokeWidth();
        // The stroke is centred on the arc path, so subtracting its width keeps it inside. For
        // example, a 48 px square with no padding and a 6 px stroke gives size 42 and left 3.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) - stroke;
        if (size <= 0) {
            return;
        }
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        arcBounds.set(left, top, left + size, top + size);

        long elapsed = SystemClock.uptimeMillis() - startTime;
        long cycle = elapsed / CYCLE_MS;
        // Example: at elapsed 1665 ms, cycle is 1 and fraction is 0.25. The sweep is then 20 + 260
        // * 0.5 = 150 degrees, drawn in the second colour.
        float fraction = (elapsed % CYCLE_MS) / (float) CYCLE_MS;
        // The arc grows during the first half of a cycle and shrinks during the second.
        float sweep = MIN_SWEEP + (MAX_SWEEP - MIN_SWEEP)
                * (fraction < 0.5f ? fraction * 2f : (1f - fraction) * 2f);
        // The angle turns independently of the cycle. After 1665 ms it is 1665 * 270 / 1000 =
        // 449.55, wrapped to 89.55.
        float startAngle = (elapsed * SPIN_DEGREES_PER_SECOND / 1000f) % 360f;

        arcPaint.setColor(colors[(int) (cycle % colors.length)]);
        canvas.drawArc(arcBounds, startAngle, sweep, false, arcPaint);

        if (isShown()) {
            // Frames are only requested while shown, so a hidden spinner stops redrawing.
            // onVisibilityChanged restarts it.
            postInvalidateOnAnimation();
        }
    }
}
