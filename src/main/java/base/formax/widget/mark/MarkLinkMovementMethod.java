/*
 * Routes touches on text to ToggleColorSpan regions: the span under the finger is highlighted and
 * selected on ACTION_DOWN and, on ACTION_UP, unhighlighted, deselected and clicked, with a
 * BaseMarkTextView told through its clicked flag. Moves are consumed, and touches off a span fall
 * through to LinkMovementMethod but report false.
 */
package base.formax.widget.mark;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class MarkLinkMovementMethod extends LinkMovementMethod {
	private ToggleColorSpan clickedSpan;

	@Override
	public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {

		boolean result = false;
		// Consuming ACTION_MOVE keeps the superclass from acting on drags.
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			// 拖动事件直接消费
			result = true;
		}

		else if (event.getAction() == MotionEvent.ACTION_DOWN
				|| event.getAction() == MotionEvent.ACTION_UP) {
			clickedSpan = findClickableSpan(widget, buffer, event);
			if (clickedSpan != null) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					clickedSpan.setSelected(true);
					Selection.setSelection(buffer, buffer.getSpanStart(clickedSpan),
							buffer.getSpanEnd(clickedSpan));
				}
				else if (event.getAction() == MotionEvent.ACTION_UP) {

					if (clickedSpan != null) {
						clickedSpan.setSelected(false);
						Selection.removeSelection(buffer);
						clickedSpan.onClick(widget);

						if (widget instanceof BaseMarkTextView) {
							BaseMarkTextView textView = (BaseMarkTextView) widget;
							textView.clicked = true;
						}
					}
				}

				result = true;
			}
			else {
				Selection.removeSelection(buffer);
				super.onTouchEvent(widget, buffer, event);
				result = false;
			}
		}
		else {
			result = super.onTouchEvent(widget, buffer, event);
		}

		return result;

	}

	/**
	 * Maps the touch into layout coordinates by removing total padding and adding scroll, takes
	 * the line at that y and the character offset nearest that x, and returns the first span
	 * covering that offset, or null.
	 */
	public ToggleColorSpan findClickableSpan(TextView textView, Spannable spannable,
			MotionEvent motionEvent) {
		int x = (int) motionEvent.getX();
		int y = (int) motionEvent.getY();

		x -= textView.getTotalPaddingLeft();
		y -= textView.getTotalPaddingTop();

		x += textView.getScrollX();
		y += textView.getScrollY();

		Layout layout = textView.getLayout();
		int line = layout.getLineForVertical(y);
		int offset = layout.getOffsetForHorizontal(line, x);
		
		ToggleColorSpan[] spans = spannable.getSpans(offset, offset, ToggleColorSpan.class);
		
		return spans.length > 0 ? spans[0] : null;
	}

}
