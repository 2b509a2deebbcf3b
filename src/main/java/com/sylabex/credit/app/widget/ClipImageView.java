/*
 * Keeps the image's placement in one Matrix applied through ScaleType.MATRIX. fitToWindow sets it
 * whenever the view gets a size or a new bitmap, each touch gesture rebuilds it from savedMatrix
 * captured when the gesture began, and clip() renders the view and cuts out the window square.
 * MARGIN has to match ClipView's window, or the cut will not line up with what the user sees.
 */
package com.sylabex.credit.app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Image that the user drags with one finger and zooms with two, under the square window that
 * ClipView draws (side width - 100, 50 px from the left edge, vertically centred). clip() returns
 * the part of the image inside that window.
 */
public class ClipImageView extends ImageView {

    private static final int MARGIN = 50;

    private final Matrix matrix = new Matrix();
    /**
     * Matrix at the start of the current gesture; each move starts again from it, so offsets and
     * scales are measured from the gesture start, not added up per event.
     */
    private final Matrix savedMatrix = new Matrix();
    private final PointF start = new PointF();
    private final PointF mid = new PointF();
    private float startDistance = 1f;
    private boolean zooming;

    public ClipImageView(Context context) {
        this(context, null);
    }

    public ClipImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // Before layout fitting is deferred; onSizeChanged fits once the view has a size.
        if (getWidth() > 0) {
            fitToWindow();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitToWindow();
    }

    /** Scales the image so it covers the clip window, centred in the view. */
    private void fitToWindow() {
        if (getDrawable() == null || getWidth() == 0) {
            return;
        }
        int imageWidth = getDrawable().getIntrinsicWidth();
        int imageHeight = getDrawable().getIntrinsicHeight();
        if (imageWidth <= 0 || imageHeight <= 0) {
            return;
        }
        float side = getWidth() - 2 * MARGIN;
        // The larger ratio makes the shorter image side fill the window: in a 1080 px wide view
        // the side is 980, and a 2000 × 1000 image scales by max(0.49, 0.98) = 0.98 to 1960 × 980,
        // then shifts by (1080 − 1960) / 2 = −440 to centre.
        float scale = Math.max(side / imageWidth, side / imageHeight);
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate((getWidth() - imageWidth * scale) / 2, (getHeight() - imageHeight * scale) / 2);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                savedMatrix.set(matrix);
                start.set(event.getX(), event.getY());
                zooming = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startDistance = distance(event);
                // Fingers 10 px apart or closer start no zoom, which keeps the divisor away from
                // zero; the gesture then stays a drag.
                if (startDistance > 10f) {
                    savedMatrix.set(matrix);
                    mid.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    zooming = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                matrix.set(savedMatrix);
                if (zooming && event.getPointerCount() >= 2) {
                    float scale = distance(event) / startDistance;
                    matrix.postScale(scale, scale, mid.x, mid.y);
                } else if (!zooming) {
                    matrix.postTranslate(event.getX() - start.x, event.getY() - start.y);
                }
                setImageMatrix(matrix);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                zooming = false;
                savedMatrix.set(matrix);
                // The finger still down becomes the new drag origin and savedMatrix is re-taken,
                // so the image does not jump when a zoom turns back into a drag.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                start.set(event.getX(remaining), event.getY(remaining));
                break;
            default:
                break;
        }
        return true;
    }

    private static float distance(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * Returns the image as shown inside the clip window, one pixel of the view per pixel.
     */
    public Bitmap clip() {
        int side = getWidth() - 2 * MARGIN;
        Bitmap shown = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(shown));
        // The square's top is centred vertically: in a 1080 × 1920 view the 980 px square starts
        // at (50, 470).
        Bitmap clipped = Bitmap.createBitmap(shown, MARGIN, (getHeight() - side) / 2, side, side);
        // createBitmap may return the source itself when the region covers the whole bitmap, so
        // shown is recycled only when a new bitmap came back.
        if (clipped != shown) {
            shown.recycle();
        }
        return clipped;
    }
}
