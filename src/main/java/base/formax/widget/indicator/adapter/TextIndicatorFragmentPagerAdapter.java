/*
 * Serves a given list of fragments by position, with a page count that follows the list and a page
 * width of zero.
 */
package base.formax.widget.indicator.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

public class TextIndicatorFragmentPagerAdapter 
		extends IndicatorFragmentPagerAdapter {

	private List<? extends Fragment> fragments;//要显示的Fragment列表

	public TextIndicatorFragmentPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}
	
	@Override
	public Fragment getItem(int position) {
		// A null list, or a position at or past the end, yields null instead of throwing.
		if (fragments == null || position >= fragments.size()) {
			return null;
		}
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments == null ? 0 : fragments.size();
	}

	@Override
	public float getPageWidth() {
		return 0f;
	}

}
