/*
 * Holds a view and the data shown in it: the constructor builds the view through the subclass's
 * createView and binds it with ViewBinder, and each setData call stores the value and pushes it
 * into onBind.
 */
package base.formax.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import base.formax.widget.ViewBinder;

/**
 * Base一个简易RecycleView，带上此ViewHolder
 * 
 */
public abstract class BaseHolder<T> {
	protected Context context;
	protected View view;
	protected T data;

	public BaseHolder(Context context) {
		this.context = context;
		// createView runs inside this base constructor, before any subclass field initializers
		// have run, so it cannot rely on subclass fields; a null result is replaced by a blank
		// View.
		view = createView(this.context);
		if (view == null) {
			view = new View(this.context);
		}
		ViewBinder.bind(view, this);
	}

	public View getView() {
		return view;
	}

	public Context getContext() {
		return context;
	}

	public void setData(T t) {
		data = t;
		this.onBind(context, data);
	}

	@NonNull
	protected abstract View createView(Context context);

	protected abstract void onBind(Context context, T data);

	public T getData() {
		return data;
	}

}
