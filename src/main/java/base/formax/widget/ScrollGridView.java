/*
 * Measures the grid with an AT_MOST height of Integer.MAX_VALUE >> 2, the largest size that fits
 * in a MeasureSpec's size bits. The grid therefore takes the full height of all its rows and lets
 * an enclosing ScrollView do the scrolling.
 */
package base.formax.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * 自定义gridview,用于嵌套在scrollview中时给它设置高度
 */
public class ScrollGridView extends GridView{
	public ScrollGridView(Context context) {
		super(context);
	}

	public ScrollGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ScrollGridView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE>>2, View.MeasureSpec.AT_MOST);  
		super.onMeasure(widthMeasureSpec, expandSpec);  
	}
}
