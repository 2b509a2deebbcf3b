/*
 * Draws the 27 entries of LETTERS in rows of equal height and maps a touch's y position to a row
 * with the same division, so drawing and hit-testing agree. The chosen field links the two: touch
 * handling sets it and calls invalidate, and onDraw paints that row in the highlight colour. The
 * text view and the listener are both optional and are null-checked before use.
 */
package com.sylabex.credit.unit.sign.country;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * A vertical A-Z index. Touching or sliding over it reports the letter under the finger and shows
 * that letter in the given text view until the finger is lifted.
 */
public class SideBar extends View {

	public interface OnTouchingLetterChangedListener {
		void onTouchingLetterChanged(String s);
	}

	public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
			"O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

	private OnTouchingLetterChangedListener listener;
	private TextView textDialog;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/** Index of the letter under the finger, -1 when not touched. */
	private int chosen = -1;

	public SideBar(Context context) {
		this(context, null);
	}

	public SideBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
				getResources().getDisplayMetrics()));
		paint.setTextAlign(Paint.Align.CENTER);
	}

	public void setTextView(TextView textDialog) {
		this.textDialog = textDialog;
	}

	public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float itemHeight = (float) getHeight() / LETTERS.length;
		for (int i = 0; i < LETTERS.length; i++) {
			paint.setColor(i == chosen ? Color.parseColor("#2189F0") : Color.parseColor("#666666"));
			// Centres the glyph in its row. Ascent is negative, so subtracting half of descent
			// plus ascent moves the baseline below the row's middle by half the text height.
			float y = itemHeight * i + itemHeight / 2 - (paint.descent() + paint.ascent()) / 2;
			canvas.drawText(LETTERS[i], getWidth() / 2f, y, paint);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Example: on a bar 540 px tall, y = 30 gives 30 / 540 * 27 = 1.5, which the cast makes 1,
		// so "B". The cast truncates toward zero, so a finger just above the top still gives 0.
		// Further out, the index falls outside 0..26 and is ignored.
		int index = (int) (event.getY() / getHeight() * LETTERS.length);
		switch (event.getAction()) {
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				chosen = -1;
				if (textDialog != null) {
					textDialog.setVisibility(View.INVISIBLE);
				}
				invalidate();
				break;
			default:
				// The listener fires only when the finger moves to a different row, not on every
				// move event within the same letter.
				if (index != chosen && index >= 0 && index < LETTERS.length) {
					chosen = index;
					if (listener != null) {
						listener.onTouchingLetterChanged(LETTERS[index]);
					}
					if (textDialog != null) {
						textDialog.setText(LETTERS[index]);
						textDialog.setVisibility(View.VISIBLE);
					}
					invalidate();
				}
				break;
		}
		// Returning true claims every gesture, including ACTION_DOWN, so the move and up events
		// that follow keep coming here.
		return true;
	}
}
