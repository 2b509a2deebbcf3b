package base.formax.widget.mark;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.EditText;

import base.formax.utils.Logger;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MarkEditText extends EditText {
	/**
	 * Static, so setList or setExtraDataString on any instance changes the entities every instance
	 * sees.
	 */
	public static ArrayList<SchemaEntity> entities = new ArrayList<SchemaEntity>();
	public boolean richEnabled = true;
	private Activity act;
	private LinkedHashMap<String, Drawable> cacheMap = new LinkedHashMap<>();
	/**
	 * Registered only by the constructors that take an AttributeSet.
	 */
	RichTextWatcher textWatcher = new RichTextWatcher();

	public Activity getActivity() {
		return act;
	}

	public void setActivity(Activity act) {
		this.act = act;
	}

	public void setList(ArrayList<SchemaEntity> es) {
		entities.clear();
		entities.addAll(es);
	}

	public MarkEditText(Context context) {
		super(context);
	}

	public MarkEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		addWatcher();
	}

	public MarkEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		addWatcher();
	}

	public void setRichText(String text) {
		Logger.logJson("draft", "edit:" + entities);
		if (entities == null || entities.size() == 0) {
			setText(text, BufferType.EDITABLE);
		}
		else
			setText(buildRichText(text));
	}

	/**
	 * Same offset-pair scheme as BaseMarkTextView, where sorted offsets alternate between plain
	 * and matched pieces, but entities with empty text are skipped and no icon or newline is
	 * added.
	 */
	private Editable buildRichText(String text) {
		List<Integer> arrs = new ArrayList<Integer>();
		Editable origin = new SpannableStringBuilder();
		origin.clear();

		for (int i = 0; i < entities.size(); i++) {
			int curIndex = 0;

			String key = entities.get(i).getOriginalText();
			if (TextUtils.isEmpty(key)) {
				continue;
			}
			while (true) {
				curIndex = text.indexOf(key, curIndex);
				if (curIndex == -1) {
					break;
				}

				arrs.add(curIndex);
				arrs.add(curIndex + key.length());
				curIndex = curIndex + key.length();
			}
		}

		java.util.Collections.sort(arrs);
		if (arrs == null || arrs.size() == 0) {
			origin.append(text);
		}
		else {
			int begin = 0;
			int end = 0;

			for (int i = 0; i < arrs.size(); i++) {
				if (i % 2 == 0) {
					end = arrs.get(i);
					String hei = text.substring(begin, end);
					origin.append(hei);
				}
				else {
					end = arrs.get(i);
					String hei = text.substring(begin, end);
					SpannableString s = new SpannableString(hei);
					s.setSpan(createClickSpan(findEntity(hei)), 0, hei.length(),
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					origin.append(s);
				}

				begin = arrs.get(i);
			}

			origin.append(text.substring(begin));
		}

		return origin;
	}

	protected SchemaLinkSpan createClickSpan(SchemaEntity schemaEntity) {
		return new SchemaLinkSpan(getContext(), schemaEntity);
	}

	/**
	 * First entity whose getOriginalText ends with the piece, or null, which still yields a span
	 * without a click action.
	 */
	private SchemaEntity findEntity(String text) {
		if (entities == null || entities.size() == 0) {
			return null;
		}

		for (SchemaEntity entity : entities) {
			if (entity.getOriginalText().endsWith(text)) {
				return entity;
			}
		}

		return null;
	}

	/**
	 * Keys become matched texts and values schemas; empty input clears the shared list, while
	 * unparsable or empty JSON keeps it. Empty keys are kept here, and buildRichText skips them.
	 */
	public void setExtraDataString(String extraData) {
		if (TextUtils.isEmpty(extraData)) {
			entities.clear();
		}
		else {
			Map<String, String> map;

			try {
				map = JSON.parseObject(extraData, HashMap.class);
			} catch (Exception e) {
				map = null;
			}

			if (map != null && map.size() > 0) {
				entities.clear();
				Set<Map.Entry<String, String>> es = map.entrySet();

				Iterator iterator = es.iterator();
				while (iterator.hasNext()) {
					Map.Entry<String, String> entity = (Map.Entry<String, String>) iterator.next();
					SchemaEntity entity1 = new SchemaEntity(entity.getKey(), entity.getValue());
					entities.add(entity1);
				}
			}
		}
	}

	private void addWatcher() {
		addTextChangedListener(textWatcher);
	}

	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {
		return super.onKeyPreIme(keyCode, event);
	}

	/**
	 * Moves both selection ends out of any phrase; setSelection calls back here, and that pass
	 * settles because a phrase edge maps to itself.
	 */
	@Override
	protected void onSelectionChanged(int selStart, int selEnd) {
		super.onSelectionChanged(selStart, selEnd);
		selStart = this.adjustSelection(selStart);
		selEnd = this.adjustSelection(selEnd);
		if (selStart >= 0 && selEnd >= 0)
			this.setSelection(selStart, selEnd);
	}

	@Override
	public boolean onTextContextMenuItem(int id) {
		return super.onTextContextMenuItem(id);
	}

	/**
	 * Drops are consumed without calling the superclass, so dragged content is not inserted; other
	 * drag actions go through normally.
	 */
	@Override
	public boolean dispatchDragEvent(DragEvent e) {
		boolean result = false;
		switch (e.getAction()) {
		case DragEvent.ACTION_DROP:
			Logger.logJson("TAG", "ACTION_DROP");
			return true;
		default:
			result = super.dispatchDragEvent(e);
			break;
		}

		return result;
	}

	/**
	 * Finds each occurrence of every entity's getShowText and, if the position lies inside it or
	 * on its edges, returns the nearer edge, with ties going to the start. Example: "$abc$" at 10
	 * has center 2, so 13 gives 15 and 12 gives 10.
	 */
	private int adjustSelection(int selection) {
		if (entities == null || entities.size() == 0) {
			return selection;
		}

		for (int i = 0; i < entities.size(); i++) {
			int curIndex = 0;

			while (true) {
				String text = getText().toString();
				curIndex = text.indexOf(entities.get(i).getShowText(), curIndex);
				if (curIndex == -1) {
					break;
				}

				if (selection >= curIndex
						&& selection <= (curIndex + entities.get(i).getShowText().length())) {
					int center = entities.get(i).getShowText().length() / 2;

					if (selection - curIndex > center) {
						selection = curIndex + entities.get(i).getShowText().length();
						return selection;
					}
					else {
						selection = curIndex;
						return selection;
					}
				}

				curIndex = curIndex + entities.get(i).getShowText().length();
			}
		}

		return selection;
	}

	public void cacheDrawable(String key, Drawable d) {
		cacheMap.put(key, d);
	}

	public Drawable getCachedDrawable(String key) {
		return cacheMap.get(key);
	}

	/**
	 * Any back key event finishes the Activity set through setActivity before being dispatched
	 * further.
	 */
	@Override
	public boolean dispatchKeyEventPreIme(KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			if (null != act)
				act.finish();
		}
		return super.dispatchKeyEventPreIme(event);
	}

	int downY, upY;

	/**
	 * A vertical travel of at least 30 pixels, such as down at 100 and up at 140, is reported as
	 * onSwipe and withheld from EditText; with no listener, or for shorter moves, normal handling
	 * applies.
	 */
	@Override
	public boolean onTouchEvent(final MotionEvent e) {
		boolean result = true;
		if (e.getAction() == MotionEvent.ACTION_DOWN) {
			downY = (int) e.getY();
		}
		else if (e.getAction() == MotionEvent.ACTION_CANCEL
				|| e.getAction() == MotionEvent.ACTION_UP) {
			upY = (int) e.getY();

			if (Math.abs(downY - upY) >= 30) {
				if (sizeChangedListener != null) {
					sizeChangedListener.onSwipe();
					return result;
				}
			}
		}

		result = super.onTouchEvent(e);
		return result;
	}

	protected OnSizeChangedListener sizeChangedListener;

	/**
	 * Reports width, old height and new height, in that order, before the superclass handles the
	 * change.
	 */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		if (sizeChangedListener != null)
			sizeChangedListener.onSizeChanged2(w, oldh, h);
		super.onSizeChanged(w, h, oldw, oldh);
	}

	public void setOnSizeChangedListenner(OnSizeChangedListener l) {
		sizeChangedListener = l;
	}

	public interface OnSizeChangedListener {
		public void onSizeChanged2(int w, int oh, int h);

		public void onSwipe();
	}

	/**
	 * Guards against re-entry by comparing with the last text seen and by unregistering itself
	 * while it rewrites the content with setText.
	 */
	class RichTextWatcher implements TextWatcher {
		private int changeStart = 0;
		private int changeCount = 0;
		private CharSequence lastText = null;
		private int appendCount = 0;

		@Override
		public void afterTextChanged(Editable s) {
			changeStart = changeCount = 0;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			boolean changed = false;
			// Identical text is skipped, which also catches the callback caused by its own
			// setText.
			if (s == null || (lastText != null && s.toString().equals(lastText.toString())))
				return;
			lastText = s.toString();

			if (!richEnabled)
				return;
			removeTextChangedListener(this);

			changeStart = start;
			changeCount = count;
			String appText = s.toString().substring(changeStart, changeStart + changeCount);
			Editable editable = getEditableText();

			boolean isLink = appText.startsWith("http") || appText.startsWith("www");

			// appendCount stays at one afterward, so only the first link-like insertion seen by
			// this watcher gets the ellipsis.
			if (isLink && appendCount == 0) {
				appendCount++;
				editable.append("...");
				int selection = MarkEditText.this.getSelectionEnd();
				MarkEditText.this.setText(editable);
				MarkEditText.this.setSelection(selection);
			}

			boolean containsEmoji = EmojiUtils.containsEmoji(appText);
			if (containsEmoji) {
				EmojiUtils.addEmojiSpans(getContext(), editable, (int) getTextSize(), changeStart,
						changeStart + changeCount, MarkEditText.this);
				changed = true;
			}

			if (editable == null || !changed) {
				addTextChangedListener(this);
				return;
			}

			int selection = MarkEditText.this.getSelectionEnd();
			try {
				MarkEditText.this.setText(editable);
				MarkEditText.this.setSelection(selection);
			} catch (IndexOutOfBoundsException e) {
				MarkEditText.this.setText(s.toString().trim());
				selection = s.toString().trim().length();
				MarkEditText.this.setSelection(selection);
			}

			addTextChangedListener(this);
		}
	}
}
