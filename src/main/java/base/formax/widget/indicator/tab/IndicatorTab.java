/*
 * Base for indicator tabs. Subclasses build the tab's view and react to selection. This class
 * creates the view on demand, stores the size params the indicator sets, and routes setSelected to
 * the matching hook with the stored context and data.
 */
package base.formax.widget.indicator.tab;

import android.content.Context;
import android.view.View;

import base.formax.widget.indicator.ViewPagerSlidingIndicator.TabParams;

/**
 * One tab of a {@link base.formax.widget.indicator.ViewPagerSlidingIndicator}: its data, the view
 * built for it, and its size parameters.
 *
 * @param <T> the tab's data
 */
public abstract class IndicatorTab<T> {
	private final Context context;
	private final T data;
	private View view;
	private TabParams params;
	private boolean selected;

	protected IndicatorTab(Context context, T data) {
		this.context = context;
		this.data = data;
	}

	protected abstract View createView(Context c, T data);

	protected abstract void onSelected(Context c, View view, T data);

	protected abstract void onUnselected(Context c, View view, T data);

	/**
	 * The view is created on the first call and cached.
	 */
	public View getView() {
		if (view == null) {
			// createView runs on first use and then no more, unless it returned null, in which
			// case the next call tries again.
			view = createView(context, data);
		}
		return view;
	}

	/**
	 * The inner view the indicator line is matched to, when it should not span the whole tab. By
	 * default there is none and the line spans the tab.
	 */
	public View getCustomView() {
		return null;
	}

	public TabParams getParams() {
		return params;
	}

	public void setParams(TabParams params) {
		this.params = params;
	}

	public void setSelected(boolean s) {
		this.selected = s;
		if (selected) {
			// Going through getView means a tab selected before its view was requested still gets
			// a built view in the hook.
			onSelected(context, getView(), data);
		} else {
			onUnselected(context, getView(), data);
		}
	}
}
