/*
 * A View that draws rows of filled circles centered on chosen edges, so that circles in a
 * background color read as notches cut into those edges. Radius, gap, color and the four edge
 * flags come from XML attributes; the gap defaults to the radius and the color to white. For each
 * edge axis, as many circles as fit with gaps between them are placed, and the run is centered.
 */
package formax.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.sylabex.base.R;

public class SerratedView extends View {
    private float radius = 10;
    private Paint paint;
    private boolean right = false;

    private boolean left = false;

    private boolean top = false;

    private boolean bottom = false;

    /**
     * Gap between adjacent circles.
     */
    private float padding;

    private int color;


    public SerratedView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SerratedView);

        radius = ta.getDimension(R.styleable.SerratedView_serrated_radius, 10);
        right = ta.getBoolean(R.styleable.SerratedView_right, false);
        top = ta.getBoolean(R.styleable.SerratedView_top, false);
        bottom = ta.getBoolean(R.styleable.SerratedView_bottom, false);
        left = ta.getBoolean(R.styleable.SerratedView_left, false);
        color = ta.getColor(R.styleable.SerratedView_color, Color.parseColor("#FFFFFF"));
        padding = ta.getDimension(R.styleable.SerratedView_serrated_padding, radius);
        ta.recycle();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
    }

    public SerratedView(Context context) {
        this(context, null);
    }

    public SerratedView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (left || right) {
            drawLeftRightNotches(canvas);
        }

        if (top || bottom) {
            drawTopBottomNotches(canvas);

        }

    }

    private void drawTopBottomNotches(Canvas canvas) {
        int measureWidth = getMeasuredWidth();
        // n circles take 2rn + gap(n - 1) pixels, so n = floor((gap + width) / (gap + 2r)).
        // Example: width 300, r 10, gap 10 gives 310 / 30 = 10 circles.
        int notchCount = (int) ((padding + measureWidth) / (padding + radius * 2));
        // Leftover space is split evenly: (300 - 90 - 200) / 2 = 5, so the first center is at x
        // 15.
        float startPadding = (measureWidth - (notchCount - 1) * padding - notchCount * 2 * radius) / 2;
        for (int i = 0; i < notchCount; i++) {
            if (top) {
                // Centered on y 0, so half of each circle lies outside the view.
                canvas.drawCircle(startPadding + radius, 0, radius, paint);
            }
            if (bottom) {
                canvas.drawCircle(startPadding + radius, getMeasuredHeight(), radius, paint);
            }
            // Advances one diameter plus one gap per circle.
            startPadding = startPadding + (radius * 2 + padding);
        }
    }


    private void drawLeftRightNotches(Canvas canvas) {
        int measureHeight = getMeasuredHeight();
        // The same count and centering as the top and bottom case, using the height.
        int notchCount = (int) ((padding + measureHeight) / (padding + radius * 2));
        float startPadding = (measureHeight - (notchCount - 1) * padding - notchCount * 2 * radius) / 2;
        for (int i = 0; i < notchCount; i++) {
            if (left) {
                canvas.drawCircle(0, startPadding + radius, radius, paint);
            }
            if (right) {
                canvas.drawCircle(getMeasuredWidth(), startPadding + radius, radius, paint);
            }
            startPadding = startPadding + (radius * 2 + padding);
        }
    }


}
