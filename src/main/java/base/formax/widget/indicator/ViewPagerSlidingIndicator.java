package base.formax.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import base.formax.widget.indicator.tab.IndicatorTab;
import base.formax.widget.indicator.adapter.PageIndicatorAdapter;

/**
 * A ViewPagerSlidingIndicator shows a ViewPager's pages as tabs, with a sliding
 * indicator line that shows which page the user is now viewing.
 */
public class ViewPagerSlidingIndicator extends HorizontalScrollView {

	/**
	 * Called before the pager is moved to the clicked page, so the listener sees the position
	 * still being shown.
	 */
	public static interface TabClickListener {
		void onTabClicked(IndicatorTab<?> tab, int position);
	}

	/**
	 * A width or height above zero is a fixed pixel size; any other value makes the tab view be
	 * measured. A MATCH_PARENT width is turned into WRAP_CONTENT before it is used.
	 */
	public static class TabParams {
		public int width;
		public int height;
		public int gravity = Gravity.CENTER_VERTICAL;

		public TabParams(int width, int height) {
			this.width = width;
			this.height = height;
		}
	}

	/* Field */
	private final PageChangeDispatcher pageChangeDispatcher = new PageChangeDispatcher();
	private OnPageChangeListener pageChangeListener;
	private int currentPage = 0;
	private float positionOffset = 0f;
	private int lastScrollX = 0;
	TabClickListener tabClickListener;

	private PageIndicatorAdapter tabAdapter;
	private List<IndicatorTab<?>> tabs = new ArrayList<IndicatorTab<?>>();

	/* UI */
	ViewPager viewPager;
	private int tabCount;
	/**
	 * Only used when the adapter gives no tab width ratio in (0, 1].
	 */
	private boolean equalTabWidths = true;  // If true, always keep each tab view equals. 
	/**
	 * Set while the indicator's own width is still zero, so the next onLayout computes the tab
	 * widths again even when the layout did not change.
	 */
	private boolean widthsPending = false;  // If tab width not known now, have to keep try to decide the width. 

	/**
	 * This value has zero alpha, so the line stays invisible until setIndicatorLineColor or
	 * setIndicatorLineColorResource is called.
	 */
	private int indicatorLineColor = 0x00a0ff;
	private int normalUnderlineColor = 0x1a000000;
	private int dividerColor = 0;
	private int scrollOffset = 52;
	/**
	 * Measured in pixels, from the screen density at construction time. With 4 dp and a density of
	 * 2.0 this is 8 px.
	 */
	private int indicatorLineHeight = dpToPx(getContext(), 4);
	private int underlineHeight = 0;
	private int underLineMarginBottom = 0;
	private int dividerPadding = 12;
	private int strokeWidth = 1;

	private Paint indicatorPaint;
	private LinearLayout tabContainer;
	private Paint dividerPaint;

	public ViewPagerSlidingIndicator(Context context) {
		this(context, null);
	}

	public ViewPagerSlidingIndicator(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ViewPagerSlidingIndicator(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Fill viewport stretches the tab container to the scroll view's width, so the container
		// is never narrower than the indicator.
		setFillViewport(true);
		// draw is overridden to paint the lines over the tabs, so drawing must stay enabled.
		setWillNotDraw(false);

		tabContainer = new LinearLayout(context);
		tabContainer.setOrientation(LinearLayout.HORIZONTAL);
		tabContainer.setBackgroundColor(Color.WHITE);
		tabContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		addView(tabContainer);

		indicatorPaint = new Paint();
		indicatorPaint.setAntiAlias(true);
		indicatorPaint.setStyle(Paint.Style.FILL);

		dividerPaint = new Paint();
		dividerPaint.setAntiAlias(true);
		dividerPaint.setStrokeWidth(strokeWidth);

	}

	public void setOnViewPageChangeListener(OnPageChangeListener listener) {
		this.pageChangeListener = listener;
	}

	/**
	 * Computes the layout params of the tabs from their specified or measured widths.<br>
	 * 1) If the adapter gives a tab width ratio in (0, 1], each tab gets that share of the indicator's width
	 *    and the leftover width is spread evenly. While the indicator's width is not known, every tab takes
	 *    the widest tab's width and the widths are computed again on the next layout.<br>
	 * 2) Otherwise every tab takes the widest tab's width if equalTabWidths is set, and if the indicator
	 *    is wider than all tabs together, the extra width is distributed to the tabs proportionally.
	 *
	 * @return the params of each tab, or null if there are no tabs.
	 */
	private List<LinearLayout.LayoutParams> computeTabLayoutParams() {
		List<LinearLayout.LayoutParams> paramsList = null;
		// Cleared on every call. Only the ratio branch, while the width is still zero, sets it
		// again.
		widthsPending = false;

		do {
			if (tabCount <= 0) {
				break;
			}
			int[] tabsWidth = getTabsWidth();
			if (tabsWidth == null) {
				break;
			}
			int indicatorWidth = getMeasuredWidth();

			paramsList = new ArrayList<LinearLayout.LayoutParams>();  // to save tabs params

			// Only a ratio in (0, 1] counts. A ratio of zero or below, or above 1, uses the
			// equal-width and fill-the-width rules below.
			if (!(tabAdapter.getPageWidth() > 0 && tabAdapter.getPageWidth() <= 1f)) { // apply other rules 
				// If the app wants equal tab widths, use the widest tab's width.
				if (equalTabWidths) {
					int maxWidth = 0;
					for (int i = 0; i < tabsWidth.length; i++) {
						int width = tabsWidth[i];
						if (width > maxWidth) {
							maxWidth = width;
						}
					}
					for (int i = 0; i < tabsWidth.length; i++) {
						tabsWidth[i] = maxWidth;
					}
				}
				// If the indicator's width is known, fit it.
				if (indicatorWidth != 0) { 
					int totalWidth = 0;
					for (int i = 0; i < tabsWidth.length; i++) {
						totalWidth += tabsWidth[i];
					}
					// Tabs that already fill or overflow the indicator keep their widths, and the
					// view scrolls instead.
					if (indicatorWidth > totalWidth) {
						int extraWidth = indicatorWidth - totalWidth;
						int lastExtraWidth = 0;
						for (int i = 0; i < tabCount; i++) {
							// The last tab takes whatever width is left over, so rounding cannot
							// leave a gap. For example, with 3 tabs of 100 and a width of 400,
							// extra is 100. The first two become 133 each, and the last becomes
							// 400 - 266 = 134.
							if (i == tabCount - 1) { 
								tabsWidth[i] = indicatorWidth - lastExtraWidth;
							} else {
								tabsWidth[i] += (int) (tabsWidth[i] / (float) totalWidth * extraWidth + 0.5); // distribute extra width by proportion 
								lastExtraWidth += tabsWidth[i];
							}
						}  
					}
				} // else the Indicator's width not known, treat it as wrap_content, do nothing.

			} else { // process tabWidthRatio

				if (indicatorWidth == 0) { 
					widthsPending = true;// Computed again on the next layout.

					int defaultWidth = 0;
					for (int i = 0; i < tabsWidth.length; i++) {
						if (tabsWidth[i] > defaultWidth) {
							defaultWidth = tabsWidth[i];
						}
					}
					for (int i = 0; i < tabsWidth.length; i++) {
						tabsWidth[i] = defaultWidth;
					}

				} else {
					// Each tab gets this share of the width, rounded. For example, 0.3 of 1000
					// gives 300. With 3 tabs that leaves 100 extra: 33 is added to each of the
					// first two tabs and 34 to the last.
					int eachTabWidth = (int) (indicatorWidth * tabAdapter.getPageWidth() + 0.5f);
					// If the tabs are wider than the indicator in total, no width is taken away,
					// and the container scrolls instead.
					if (indicatorWidth > eachTabWidth * tabCount) {
						int extraWidth = indicatorWidth - eachTabWidth * tabCount;
						int averageExtraWidth = extraWidth / tabCount;
						for (int i = 0; i < tabCount; i++) {
							if (i == tabCount - 1) { // Deal with the leftover width
								tabsWidth[i] = extraWidth - averageExtraWidth * (tabCount - 1) + eachTabWidth;
							} else {
								tabsWidth[i] = eachTabWidth + averageExtraWidth;
							}
						}
					} else {
						for (int i = 0; i < tabsWidth.length; i++) {
							tabsWidth[i] = eachTabWidth;
						}
					}
				}

			}

			/* combine tab height and width to create LayoutParams. */
			for (int i = 0; i < tabCount; i++) {
				IndicatorTab<?> tab = tabs.get(i);
				// prepareTab runs again here because the params can be null before this point.
				// After it runs, getParams() always returns a value.
				prepareTab(tab);
				TabParams params = tab.getParams();

				int width = tabsWidth[i];
				int height = params.height;
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
				// The tab's own vertical gravity is kept, and the tab is always centred
				// horizontally.
				layoutParams.gravity = params.gravity | Gravity.CENTER_HORIZONTAL;

				paramsList.add(layoutParams);
			}

		} while (false);

		return paramsList;
	}

	private void prepareTab(IndicatorTab<?> tab) {
		TabParams params = tab.getParams();
		if (params == null) {
			params = new TabParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
			tab.setParams(params);

		} else if (params.width == LayoutParams.MATCH_PARENT) { // A match_parent tab width falls back to wrap_content.
			params.width = LayoutParams.WRAP_CONTENT;
		}
	}

	private int[] getTabsWidth() {
		int[] tabsWidth = null;

		do {
			if (tabCount <= 0) {
				break;
			}

			tabsWidth = new int[tabCount];
			for (int i = 0; i < tabCount; i++) {
				IndicatorTab<?> tab = tabs.get(i);
				prepareTab(tab);
				TabParams params = tab.getParams();

				int width = 0;
				// Any value that is not a positive fixed width, such as WRAP_CONTENT, makes the
				// tab measure its own natural width with no limits.
				if (params.width > 0) { 
					width = params.width;
				} else {
					tab.getView().measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
					width = tab.getView().getMeasuredWidth();
				}
				tabsWidth[i] = width;
			}

		} while (false);

		return tabsWidth;
	}

	/**When layout happen, If needed(width pending), we'll recalculate the widths and heights
	 *	of the tabs.
	 */
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		// paramsList is null only when tabCount is 0, and then this loop does not run.
		if (widthsPending || changed) {
			List<LinearLayout.LayoutParams> paramsList = computeTabLayoutParams();
			for (int i = 0; i < tabCount; i++) {
				LinearLayout.LayoutParams params = paramsList.get(i);
				tabs.get(i).getView().setLayoutParams(params);
			}
		}
	}

	private void updateTabSelection() {
		for (int i = 0; i < tabCount; i++) {
			if (i == viewPager.getCurrentItem()) {
				tabs.get(i).setSelected(true);
			} else {
				tabs.get(i).setSelected(false);
			}
		}
	}

	/**
	 * Scroller the tabs to the desired pixels.
	 * @param position The tab position [0, tabs number).
	 * @param scrollToX The pixels to scroll past the tab's left edge.
	 */
	private void scrollToTab(int position, int scrollToX) {
		if (tabCount == 0) {
			return;
		}
		int newScrollX = tabContainer.getChildAt(position).getLeft() + scrollToX;
		// The offset keeps some of the previous tab visible. It is skipped at the very start so
		// that the first tab stays flush to the left edge.
		if (position > 0 || scrollToX > 0) {
			newScrollX -= scrollOffset;
		}

		// Skips a scrollTo call when the position has not changed, since scroll callbacks can fire
		// many times with the same value.
		if (newScrollX != lastScrollX) {
			lastScrollX = newScrollX;
			scrollTo(newScrollX, 0);
		}
	}

	/**
	 * Message receiver of the page change event.
	 *
	 */
	private class PageChangeDispatcher implements OnPageChangeListener {

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			currentPage = position;
			ViewPagerSlidingIndicator.this.positionOffset = positionOffset;

			// Scrolls in proportion to how far the page has moved toward the next one. For
			// example, an offset of 0.5 on a 200 px tab scrolls 100 px past that tab's left edge.
			scrollToTab(position, (int) (ViewPagerSlidingIndicator.this.positionOffset * tabContainer.getChildAt(position).getWidth()));

			invalidate();

			if (pageChangeListener != null) {
				pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
			}
		}

		@Override
		public void onPageScrollStateChanged(int state) {

			// When scrolling stops, the strip settles on the selected tab, so the final position
			// does not depend on the last onPageScrolled call.
			if (state == ViewPager.SCROLL_STATE_IDLE) {
				scrollToTab(viewPager.getCurrentItem(), 0);
			}

			if (pageChangeListener != null) {
				pageChangeListener.onPageScrollStateChanged(state);
			}
		}

		@Override
		public void onPageSelected(int position) {
			updateTabSelection();
			if (pageChangeListener != null) {
				pageChangeListener.onPageSelected(position);
			}
		}

	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);

		if (isInEditMode() || tabCount == 0) { // nothing is drawn in the layout editor or without tabs
			return;
		}

		final int height = getHeight();

		// draw underline
		if (normalUnderlineColor != 0) {
			indicatorPaint.setColor(normalUnderlineColor);
			canvas.drawRect(0, height - underlineHeight - underLineMarginBottom, tabContainer.getWidth(), height - underLineMarginBottom,
					indicatorPaint);
		}

		// draw indicator line

		indicatorPaint.setColor(indicatorLineColor);

		// getTabPosition and getTabWidth read the custom view when the tab has one, and the
		// container child when it does not. So the line can match an inner view rather than the
		// whole tab slot.
		float left = getTabPosition(currentPage)[0];
		float width = getTabWidth(currentPage);

		// On the last page there is no next tab, so the line stays under the current tab.
		if (positionOffset > 0f && currentPage < tabCount - 1) {
			IndicatorTab<?> nextTab = tabs.get(currentPage + 1);
			View nextTabView = nextTab.getCustomView();
			if (nextTabView == null) {
				nextTabView = tabContainer.getChildAt(currentPage + 1);
			}

			float nextTabLeft = getAbsoluteLeft(nextTabView);
			float nextTabWidth = nextTabView.getWidth();

			// when scrolling between two tabs
			left = left + (nextTabLeft - left) * positionOffset;
			width = width + (nextTabWidth - width) * positionOffset;
		}

		canvas.drawRect(left, height - indicatorLineHeight - underLineMarginBottom, left + width, height - underLineMarginBottom, indicatorPaint);

		// draw divider
		dividerPaint.setColor(dividerColor);
		// There is no divider after the last tab.
		for (int i = 0; i < tabCount - 1; i++) {
			View tabView = tabContainer.getChildAt(i);
			canvas.drawLine(tabView.getRight(), dividerPadding, tabView.getRight(), height - dividerPadding, dividerPaint);
		}
	}

	@Deprecated
	private float getAbsoluteLeft(View tab) {
		float left = -1f;
		do {
			if (tab == null) {
				break;
			}

			left = 0f;
			// The view's left offsets are added up while walking up to the container. The result
			// is -1 if the view is not inside the container.
			while (tab.getParent() != null && tab.getParent() != tabContainer) {
				left += tab.getLeft();
				tab = (View) tab.getParent();
			}
			if (tab.getParent() == null) {
				left = -1f;
				break;
			}
			left += tab.getLeft();

		} while (false);

		return left;
	}

	/**
	 * @return the tab's left (index 0) and top (index 1) position, or null.
	 */
	protected float[] getTabPosition(int tabIndex) {
		float[] retValue = null;

		do {
			if (tabIndex < 0 || tabIndex >= tabCount) {
				break;
			}

			View tab = getTabView(tabIndex);
			if (tab == null) {
				break;
			}

			retValue = new float[] { 0f, 0f };
			// Left and top are added up through each parent up to tabContainer. The result is null
			// if the view is detached or sits outside the container.
			while (tab.getParent() != null && tab.getParent() != tabContainer) {
				retValue[0] += tab.getLeft();
				retValue[1] += tab.getTop();
				tab = (View) tab.getParent();
			}
			if (tab.getParent() == null) {
				retValue = null;
				break;
			}
			retValue[0] += tab.getLeft();
			retValue[1] += tab.getTop();

		} while (false);

		return retValue;
	}

	protected float getTabWidth(int tabIndex) {
		float retValue = -1f;
		do {
			if (tabIndex < 0 || tabIndex >= tabCount) {
				break;
			}

			View tab = getTabView(tabIndex);
			if (tab == null) {
				break;
			}

			retValue = tab.getWidth();

		} while (false);

		return retValue;
	}

	protected View getTabView(int tabIndex) {
		View retValue = null;
		do {
			if (tabIndex < 0 || tabIndex >= tabCount) {
				break;
			}

			retValue = tabs.get(tabIndex).getCustomView();
			if (retValue == null) {
				retValue = tabContainer.getChildAt(tabIndex);
			}

		} while (false);

		return retValue;
	}

	protected int getTabCount() {
		return tabCount;
	}

	/**
	 * Set the callback that receives the tab clicked by user.
	 */
	public void setOnTabClickedListener(TabClickListener listener) {
		this.tabClickListener = listener;
	}

	/**
	 * Get the listener object that would receives tab clicked.
	 */
	public TabClickListener getOnTabClickedListener() {
		return tabClickListener;
	}

	public void setIndicatorLineColor(int indicatorColor) {
		this.indicatorLineColor = indicatorColor;
		invalidate();
	}
	
	public void setBgColor(int bg){
	    if(tabContainer != null) {
	        tabContainer.setBackgroundColor(bg);
	    }
	}

	public void setIndicatorLineColorResource(int resId) {
		this.indicatorLineColor = getResources().getColor(resId);
		invalidate();
	}

	public int getIndicatorLineColor() {
		return this.indicatorLineColor;
	}

	public void setIndicatorLineHeight(int indicatorLineHeightPx) {
		this.indicatorLineHeight = indicatorLineHeightPx;
		invalidate();
	}

	public int getIndicatorLineHeight() {
		return indicatorLineHeight;
	}

	public void setNormalUnderlineColor(int underlineColor) {
		this.normalUnderlineColor = underlineColor;
		invalidate();
	}

	public void setNormalUnderlineColorResource(int resId) {
		this.normalUnderlineColor = getResources().getColor(resId);
		invalidate();
	}

	public int getNormalUnderlineColor() {
		return normalUnderlineColor;
	}

	/**
	 * set the line margin for the indicator with the bottom.
	 */
	public void setUnderLineMarginBottom(int margin) {
		underLineMarginBottom = margin;
		// postInvalidate is used here, so this setter can also be called from a thread other than
		// the UI thread.
		postInvalidate();
	}

	public void setDividerColor(int dividerColor) {
		this.dividerColor = dividerColor;
		invalidate();
	}

	public void setDividerColorResource(int resId) {
		this.dividerColor = getResources().getColor(resId);
		invalidate();
	}

	public int getDividerColor() {
		return dividerColor;
	}

	public void setNormalUnderlineHeight(int underlineHeightPx) {
		this.underlineHeight = underlineHeightPx;
		invalidate();
	}

	public int getUnderlineHeight() {
		return underlineHeight;
	}

	public void setDividerPadding(int dividerPaddingPx) {
		this.dividerPadding = dividerPaddingPx;
		invalidate();
	}

	public int getDividerPadding() {
		return dividerPadding;
	}

	public void setScrollOffset(int scrollOffsetPx) {
		this.scrollOffset = scrollOffsetPx;
		invalidate();
	}

	public int getScrollOffset() {
		return scrollOffset;
	}

	static class SavedState extends BaseSavedState {
		int currentPage;

		public SavedState(Parcelable superState) {
			super(superState);
		}

		private SavedState(Parcel in) {
			super(in);
			currentPage = in.readInt();
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			super.writeToParcel(dest, flags);
			dest.writeInt(currentPage);
		}

		public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
			@Override
			public SavedState createFromParcel(Parcel in) {
				return new SavedState(in);
			}

			@Override
			public SavedState[] newArray(int size) {
				return new SavedState[size];
			}
		};
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		// The cast assumes the state was made by onSaveInstanceState. Any other Parcelable throws
		// ClassCastException.
		SavedState savedState = (SavedState) state;
		super.onRestoreInstanceState(savedState.getSuperState());
		currentPage = savedState.currentPage;
		// Only the page index is restored. The indicator line follows it on the next layout and
		// draw.
		requestLayout();
	}

	@Override
	public Parcelable onSaveInstanceState() {
		Parcelable superState = super.onSaveInstanceState();
		SavedState savedState = new SavedState(superState);
		savedState.currentPage = currentPage;
		return savedState;
	}

	public static int dpToPx(Context context, final float dps) {
		return (int) (dps * context.getResources().getDisplayMetrics().density + 0.5f);
	}

}
