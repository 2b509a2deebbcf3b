/*
 * Draws a text view with a 1 dp line along the bottom of its content area, in a color that
 * defaults to a color resource and can be changed with setUnderlineColor.
 */
package com.sylabex.credit.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import base.formax.utils.DensityUtils;
import base.formax.widget.TextView;

import com.sylabex.credit.R;

public class UnderlineTextView extends TextView {
    
    private Context context;
    
    private Paint paint;
    
    /**
     * Resolved in the field initializer, which runs right after the super constructor returns.
     */
    private int underlineColor = getResources().getColor(R.color.base_2189f0); 
    
    public UnderlineTextView(Context context) {
        this(context, null);
    }
    
    public UnderlineTextView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }
    
    public UnderlineTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        paint = new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The paint is configured on every draw, so a color change is picked up the next time the
        // view draws.
        paint.setAntiAlias(true);
        paint.setColor(underlineColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DensityUtils.dpToPx(context, 1.0F));
        // The line runs from the left padding to the right padding at the top edge of the bottom
        // padding, below the text.
        canvas.drawLine(getPaddingLeft(), getHeight() - getPaddingBottom(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom(), paint);
    }
    
    /**
     * 设置下划线的颜色
     * 
     * @param color
     */
    public void setUnderlineColor(int color) {
        // Takes effect on the next draw; no redraw is requested here.
        this.underlineColor = color;
    }
}
