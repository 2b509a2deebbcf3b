/*
 * Shows a tab title with a small count badge beside it, inflated from a layout; setBadgeCount
 * decides whether the badge appears and how.
 */
package base.formax.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.sylabex.base.R;

/**
 * 带有Badge的Tab title控件
 *
 */
public class TabBadgeView extends RelativeLayout{
	private TextView titleTv;
	private TipCountView badgeView;
	
	public TabBadgeView(Context context) {
		super(context);
		initView(context);
	}
	
	public TabBadgeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	
	public TabBadgeView(Context context, AttributeSet attrs, int defStyle){
		super(context, attrs, defStyle);
		initView(context);
	}
	
	private void initView(Context context){
        // Inflated straight into this view, so the children found below live inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.tab_badge_view_layout, this, true);
        titleTv = (TextView)view.findViewById(R.id.title_tv);
        badgeView = (TipCountView)view.findViewById(R.id.badge_tv);
        badgeView.setTypeface(Typeface.DEFAULT);
        badgeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        // The badge starts hidden until a positive count is set.
        badgeView.setVisibility(View.GONE);
	}
	
	public TextView getTitleTv(){
		return titleTv;
	}
	
	public void setBadgeCount(int count){
		// Counts over 99 show a placeholder instead of digits; zero or negative counts hide the
		// badge.
		if (count > 99){
			badgeView.setVisibility(View.VISIBLE);
			badgeView.setText("···");
		}
		else if (count > 0){
			badgeView.setVisibility(View.VISIBLE);
			badgeView.setBadgeCount(count);
		}
		else{
			badgeView.setVisibility(View.GONE);
		}
	}
}
