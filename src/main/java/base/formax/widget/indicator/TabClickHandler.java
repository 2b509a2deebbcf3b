/*
 * Click listener for one tab: it reports the click to the indicator's tab listener, if one is set,
 * then moves the indicator's ViewPager to that tab's page.
 */
package base.formax.widget.indicator;

import android.view.View;

import base.formax.widget.indicator.tab.IndicatorTab;

class TabClickHandler implements View.OnClickListener {

	int position;
	IndicatorTab<?> tab;
	/**
	 * Must be set before the first click, since onClick reads its listener and pager without a
	 * null check.
	 */
	ViewPagerSlidingIndicator indicator;

	@Override
	public void onClick(View v) {
		if (indicator.tabClickListener != null) {
			indicator.tabClickListener.onTabClicked(tab, position);
		}
		indicator.viewPager.setCurrentItem(position);
	}

}
