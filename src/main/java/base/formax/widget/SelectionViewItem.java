/*
 * One row of a selection list: inflates fb_selection_view_item, shows a title and a selected-value
 * text, and flips between expanded and collapsed on each click. The new state is reported through
 * ItemSelectionListener. Rows start expanded.
 */
package base.formax.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sylabex.base.R;

/**
 * 多选控件item
 */
public class SelectionViewItem extends RelativeLayout {

	private ImageView arrowImageView;
	private android.widget.TextView titleTextView;
	private android.widget.TextView selectedTextView;
	private ItemSelectionListener popListener;
	private boolean clickable = true;
	private boolean expanded;

	public SelectionViewItem(Context context) {
		this(context, null);
	}

	public SelectionViewItem(Context context, AttributeSet attrs) {
		super(context, attrs);

		LayoutInflater.from(context).inflate(R.layout.fb_selection_view_item, this, true);
		final View itemView = findViewById(R.id.selection_item);
		itemView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clicks do nothing until a listener is set and clickable is true.
				if (clickable && popListener != null) {
					if (expanded) {
						collapse();
					}else{
						expand();
					}

					// checked is the negation of the state after the toggle. The first click
					// collapses the row and reports true.
					popListener.onSelectionChanged(itemView, !expanded);

				}
			}
		});
		this.titleTextView = (android.widget.TextView) findViewById(R.id.title_textview);
		this.selectedTextView = (android.widget.TextView) findViewById(R.id.selected_textview);
		this.arrowImageView = (ImageView) findViewById(R.id.arrow_imageview);
		//默认展开
		expand();
	}

	/**
	 * expanded changes only when the arrow view exists, so without it clicks would keep reporting
	 * the same state.
	 */
	private void collapse() {
		if (arrowImageView != null) {
			expanded = false;
			arrowImageView.setBackgroundResource(R.drawable.fb_ic_arrow_up);
		}

		if (selectedTextView != null) {
			selectedTextView.setSelected(true);
		}
	}

	public void expand() {
		if (arrowImageView != null) {
			expanded = true;
			arrowImageView.setBackgroundResource(R.drawable.fb_ic_arrow_down);
		}

		if (selectedTextView != null) {
			selectedTextView.setSelected(false);
		}

	}

	public void setTitle(String title) {
		if (titleTextView != null && title != null) {
			titleTextView.setText(title);
		}
	}

	public void setSelectedText(String selectedText) {
		if (selectedTextView != null && selectedText != null) {
			selectedTextView.setText(selectedText);
		}
	}

	public void setPopListener(ItemSelectionListener popListener) {
		this.popListener = popListener;
	}


	public interface ItemSelectionListener {
		void onSelectionChanged(View view, boolean checked);
	}
}
