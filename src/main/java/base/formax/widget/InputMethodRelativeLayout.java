/*
 * Relative layout that guesses whether the soft keyboard is showing from changes in its height and
 * reports each guess, with the old and new heights, to an OnSizeChangedListener. onMeasure keeps
 * the latest measure specs so the layout can measure itself again after it notifies.
 */
package base.formax.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import base.formax.utils.DensityUtils;

public class InputMethodRelativeLayout extends RelativeLayout {

	protected OnSizeChangedListener listener;
	private int measuredWidth, measuredHeight;
	private boolean keyboardVisible = false;
	private int screenWidth, screenHeight;

	public InputMethodRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		screenWidth = context.getResources().getDisplayMetrics().widthPixels;
		screenHeight = context.getResources().getDisplayMetrics().heightPixels;
	}

	public InputMethodRelativeLayout(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		// Counts only height changes with the same width and a non-zero earlier size, so first
		// layout and width changes are skipped.
		if (listener != null && w == oldw && oldw != 0 && oldh != 0) {
			if (h < oldh) {
				// On a shrink the keyboard counts as shown unless the new height is within 150 dp
				// of the screen height; on growth it counts as shown unless the height grew by at
				// least 150 dp.
				keyboardVisible = !(Math.abs(h - screenHeight) <= DensityUtils.dpToPx(getContext(), 150));
			} else {
				keyboardVisible = !(Math.abs(h - oldh) >= DensityUtils.dpToPx(getContext(), 150));
			}
			listener.onKeyboardStateChanged(keyboardVisible, oldh, h);
			measure(measuredWidth - w + getWidth(), measuredHeight - h + getHeight());
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		measuredWidth = widthMeasureSpec;
		measuredHeight = heightMeasureSpec;
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	public void setOnSizeChangedListenner(OnSizeChangedListener l) {
		listener = l;
	}

	public interface OnSizeChangedListener {
		void onKeyboardStateChanged(boolean visible, int oldh, int newh);
	}
}
