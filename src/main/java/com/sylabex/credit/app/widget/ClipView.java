/*
 * Paints a translucent black mask (alpha 0xaa) over the view except for a square window, then
 * outlines that window in white. The square's side is the view width minus 100, so it sits 50 px
 * in from each side and is centred vertically. The four mask rectangles cover the areas above,
 * below, left of and right of the window.
 */
package com.sylabex.credit.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ClipView extends View {

    private Paint paint = new Paint();

    public ClipView(Context context) {
        this(context , null);
    }

    public ClipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Example: a 1080x1920 view gives side 980. The window top is (1920-980)/2 = 470 and its
        // bottom is (1920+980)/2 = 1450, with the left and right edges at x 50 and 1030.
        int squareSideLength = width - 100;
        paint.setColor(0xaa000000);
        canvas.drawRect(0,0,width , (height - squareSideLength)/2, paint);
        canvas.drawRect(0,(height + squareSideLength)/2,width ,height, paint);
        canvas.drawRect(0,(height - squareSideLength)/2,50 ,(height + squareSideLength)/2, paint);
        canvas.drawRect(squareSideLength+50,(height - squareSideLength)/2,width ,(height + squareSideLength)/2, paint);

        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2);
        canvas.drawLine(50, (height - squareSideLength)/2, width - 50, (height - squareSideLength)/2, paint);
        canvas.drawLine(50, (height + squareSideLength)/2, width - 50, (height + squareSideLength)/2, paint);
        canvas.drawLine(50,(height - squareSideLength)/2, 50, (height + squareSideLength)/2, paint);
        canvas.drawLine(width - 50,(height - squareSideLength)/2, width - 50, (height + squareSideLength)/2, paint);
    }
}
