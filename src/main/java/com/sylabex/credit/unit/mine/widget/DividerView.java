/*
 * Plain RelativeLayout subtype with no added behaviour; creating it in code passes null attributes
 * to the same constructor that layout inflation calls.
 */
package com.sylabex.credit.unit.mine.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class DividerView extends RelativeLayout {

    public DividerView(Context context) {
        this(context, null);
    }

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
