/*
 * Abstract FragmentPagerAdapter that also implements PageIndicatorAdapter, so subclasses supply
 * both fragments and a page width.
 */
package base.formax.widget.indicator.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public abstract class IndicatorFragmentPagerAdapter extends FragmentPagerAdapter
		implements PageIndicatorAdapter {

	/**
	 * The no-argument form hands the superclass a null FragmentManager.
	 */
	protected IndicatorFragmentPagerAdapter() {
		super(null);
	}

	protected IndicatorFragmentPagerAdapter(FragmentManager fm) {
		super(fm);
	}
}
