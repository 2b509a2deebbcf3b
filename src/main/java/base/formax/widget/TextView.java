/*
 * Extends the platform TextView so sizes are applied in dip: each constructor takes the inflated
 * pixel size, converts it with DensityUtils.pxToSp and re-applies that number as dip.
 */
package base.formax.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import base.formax.utils.DensityUtils;

public class TextView extends android.widget.TextView {
    private float scaledTextSize;

    public TextView(Context context) {
        super(context);
        scaledTextSize = DensityUtils.pxToSp(context, getTextSize());
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, scaledTextSize);
    }

    public TextView(Context context, AttributeSet attr) {
        super(context, attr);
        scaledTextSize = DensityUtils.pxToSp(context, getTextSize());
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, scaledTextSize);
    }

    public TextView(Context context, AttributeSet attr, int style) {
        super(context, attr, style);
        scaledTextSize = DensityUtils.pxToSp(context, getTextSize());
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, scaledTextSize);
    }

    /**
     * Sets the size in dip units, bypassing the sp unit of the single-argument setter.
     */
    public void setTextSizeDp(float dpSize) {
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, dpSize);
    }

    /**
     * 如果设置的值非全局SPSize，则强烈建议使用setTextSizeDp代替
     */
    @Override
    public void setTextSize(float spSize) {
        // Kept as the platform sp-based setter.
        super.setTextSize(spSize);
    }
}
