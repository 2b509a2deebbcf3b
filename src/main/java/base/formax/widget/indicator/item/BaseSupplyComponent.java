/*
 * Holds one data item and builds its view and its TabParams through subclass factories, each on
 * first request and cached afterward. setSelected records the state and dispatches to onSelected
 * or onUnselected with the context, the cached view and the data.
 */
package base.formax.widget.indicator.item;

import android.content.Context;
import android.view.View;

import base.formax.widget.indicator.ViewPagerSlidingIndicator.TabParams;

public abstract class BaseSupplyComponent<T> {
	private T data;
	private Context context;
	private View view;
	private TabParams indicator;
	private boolean selected;

	protected BaseSupplyComponent(Context context, T data) {
		this.context = context;
		this.data = data;
	}

	public View getView() {
		if (view == null) {
			view = createView(context);
		}
		return view;
	}

	protected abstract TabParams createIndicator();
	protected abstract View createView(Context c);

	public TabParams getIndicator() {
		if (indicator == null) {
			indicator = createIndicator();
		}
		return indicator;
	}

	public void setIndicator(TabParams indicator) {
		this.indicator = indicator;
	}

	protected abstract void onUnselected(Context c, View view, T data);

	protected abstract void onSelected(Context c, View view, T data);

	/**
	 * The view passed on is the cached one, so it is null until getView has been called; peekView
	 * returns it without creating it.
	 */
	public void setSelected(boolean s) {
		this.selected = s;

		if (selected) {
			onSelected(context, view, data);
		} else {
			onUnselected(context, view, data);
		}
	}

	public View peekView() {
		return view;
	}
}
