/*
 * Draws a flat progress bar: the whole view is filled with a grey background, and a coloured
 * rectangle from the left edge covers a share of the width equal to progress out of 100.
 * setProgress and setProgressColor store their value and invalidate. onDraw uses the width and
 * height cached by onMeasure, so drawing depends on an earlier measure pass.
 */
package base.formax.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import base.formax.utils.DensityUtils;
import base.formax.utils.Logger;

/**
 * 直线进度条
 */
public class LineProgressView extends View {
    Paint paint;
    Rect progressRect;
    int contentHeight;
    int contentWidth;
    private int progress = 0;

    private int currentProgress = 0;
    private int backgroundColor = Color.parseColor("#dfdfdf");
    private int progressColor = Color.parseColor("#375fb0");

    public LineProgressView(Context context) {
        super(context);
        initPaint();
    }

    public LineProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public LineProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        // Drawing for this view goes through a software layer that uses this paint.
        setLayerType(View.LAYER_TYPE_SOFTWARE, paint);
    }

    public void setProgress(int progress) {
        // The value is read as a percentage out of 100 and is not clamped here.
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(backgroundColor);
        paint.setColor(progressColor);
        currentProgress = progress;
        // Multiplying before dividing keeps integer precision: a width of 300 px at progress 45
        // gives 300*45/100 = 135 px.
        int progressWidth = contentWidth * currentProgress / 100;
        // The same Rect is reused on later frames instead of allocating one on every draw.
        if (progressRect == null) {
            progressRect = new Rect(0, 0, progressWidth, contentHeight);
        } else {
            progressRect.set(0, 0, progressWidth, contentHeight);
        }
        Logger.debug("progressWidth:" + progressWidth + " currentProgrss:" + currentProgress);
        canvas.drawRect(progressRect, paint);
    }

    private Runnable invalidateRunnable = new Runnable() {

        @Override
        public void run() {
            invalidate();
        }
    };

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Cached for onDraw; these are full measured sizes including padding, so the bar spans the
        // padding too.
        contentWidth = measureWidth(widthMeasureSpec);
        contentHeight = measureHeight(heightMeasureSpec);
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));

    }

    /**
     * EXACTLY takes the parent's size. Otherwise the preferred width is 100 dp plus horizontal
     * padding, capped by the spec size under AT_MOST and left uncapped when UNSPECIFIED. The float
     * result is rounded up to whole pixels.
     */
    private int measureWidth(int measureSpec) {
        float result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            // match_parent 精确尺寸
            result = specSize;
        } else {
            result = getPaddingLeft() + getPaddingRight() + DensityUtils.dpToPx(getContext(), 100);

            if (specMode == MeasureSpec.AT_MOST) {
                // wrap_content 最大尺寸
                result = Math.min(result, specSize);
            }
        }
        return (int) Math.ceil(result);

    }

    /**
     * Same rule as measureWidth, with a preferred height of 3 dp plus vertical padding.
     */
    private int measureHeight(int measureSpec) {
        float result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            // match_parent 精确尺寸
            result = specSize;
        } else {
            result = getPaddingTop() + getPaddingBottom() + (float) DensityUtils.dpToPx(getContext(), 3);

            if (specMode == MeasureSpec.AT_MOST) {
                // wrap_content 最大尺寸
                result = Math.min(result, specSize);
            }
        }
        return (int) Math.ceil(result);

    }

    public void setProgressColor(int color) {
        progressColor = color;
        invalidate();
    }
}
