/*
 * Button that converts its starting text size from pixels into a dp value and applies it again in
 * DIP units. setTextSizeDp sets later sizes in the same unit.
 */
package base.formax.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import base.formax.utils.DensityUtils;

public class Button extends android.widget.Button {

    private float scaledTextSize;

    public Button(Context context) {
        this(context, null);
    }

    public Button(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Button(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // getTextSize() gives pixels; DensityUtils turns that into a dp value, which is then set
        // back with the DIP unit.
        scaledTextSize = DensityUtils.pxToDp(context, getTextSize());
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, scaledTextSize);
    }

    public void setTextSizeDp(float dp) {
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, dp);
    }

    @Override
    public void setTextSize(float size) {
        super.setTextSize(size);
    }

}
