/*
 * Inflates the fb_selection_view layout into itself and keeps its selections_group LinearLayout.
 */
package base.formax.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sylabex.base.R;

/**
 * 多选控件
 */
public class SelectionView extends RelativeLayout {

	private Context context;
	private LinearLayout group;
	private SelectionPopListener popListener;

	public SelectionView(Context context) {
		this(context, null);
	}

	public SelectionView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;

		// With attachToRoot set to true, the inflated views become children of this
		// RelativeLayout, which is why findViewById works right after.
		LayoutInflater.from(context).inflate(R.layout.fb_selection_view, this, true);
		group = (LinearLayout) findViewById(R.id.selections_group);
	}

	/**
	 * Stored only; the SelectionPopListener interface declares no methods.
	 */
	public void setPopListener(SelectionPopListener popListener) {
		this.popListener = popListener;
	}


	public interface SelectionPopListener {

	}
}
