/*
 * Title tab with an underline below its text, set up from XML attributes. The two-argument
 * constructor inflates the layout, then reads the title, text size, selected and unselected
 * colours, and the underline's colour and size. It gives the text the unselected colour and places
 * the underline centred at the bottom.
 */
package base.formax.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import base.formax.utils.DensityUtils;

import com.sylabex.base.R;

/**
 * 带下划线的title
 */
public class NavigationTitleView extends FrameLayout {

    private TextView titleView;
    private View lineView;
    private int unselectedColor, selectedColor;

    public NavigationTitleView(Context context) {
        this(context, null);
    }

    public NavigationTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = View.inflate(context, R.layout.navigation_title_layout, this);
        titleView = (TextView)view.findViewById(R.id.title);
        lineView = (View)view.findViewById(R.id.line);
        // Without attributes the inflated layout's defaults stay and both colour fields keep their
        // default of 0.
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NavigationTitleView);
        String title = typedArray.getString(R.styleable.NavigationTitleView_titleText);
        float titleSize = typedArray.getDimension(R.styleable.NavigationTitleView_titleSize, DensityUtils.spToPx(context, 14));
        selectedColor = typedArray.getColor(R.styleable.NavigationTitleView_selectTitleColor,
                getResources().getColor(R.color.base_4577dc));
        unselectedColor = typedArray.getColor(R.styleable.NavigationTitleView_unSelectTitleColor,
                getResources().getColor(R.color.base_666666));
        int lineColor = typedArray.getColor(R.styleable.NavigationTitleView_underlineColor,
                getResources().getColor(R.color.base_4577dc));
        // getLayoutDimension also accepts match_parent or wrap_content and returns their negative
        // constants; the underline defaults to 40 dp wide and 2 dp high.
        int lineWidth = typedArray.getLayoutDimension(R.styleable.NavigationTitleView_lineLength, DensityUtils.dpToPx(context, 40));
        int lineHeight = typedArray.getLayoutDimension(R.styleable.NavigationTitleView_lineHeight, DensityUtils.dpToPx(context, 2));
        typedArray.recycle();

        titleView.setText(title);
        // getDimension returns pixels, so the size is converted back through pxToSp before being
        // set in sp units.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, DensityUtils.pxToSp(context, titleSize));
        titleView.setTextColor(unselectedColor);
        lineView.setBackgroundColor(lineColor);
        // These RelativeLayout parameters require the line's parent in the inflated layout to be a
        // RelativeLayout; they centre the line horizontally and pin it to the bottom.
        RelativeLayout.LayoutParams lineViewParams = new RelativeLayout.LayoutParams(lineWidth, lineHeight);
        lineViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        lineViewParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        lineView.setLayoutParams(lineViewParams);
    }

    public NavigationTitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setText(String text) {
        titleView.setText(text);
    }

}
