/*
 * Finds emoji code points listed in EmojiTable within text and marks them with image spans, or
 * just reports whether any appear.
 */
package base.formax.widget.mark;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.Log;

import com.example.formax.emojj.EmojiTable;

/**
 * ClassName: EmojiUtils <br/>
 * Description: 给文本添加Emoji表情图片、判断是否包含Emoji的工具类。
 */
public final class EmojiUtils {

	/**
	 * Scans the first 189 table entries; for each, occurrences inside [start, end] get a
	 * SizedImageSpan whose drawable comes from the editor's cache or is loaded, bounded to
	 * (5,5,emojiSize,emojiSize) and cached under the emoji string. The search begins two
	 * characters before start; indexOf treats a negative offset as zero.
	 */
	public static void addEmojiSpans(Context context, Editable s, int emojiSize, int start, int end,
			MarkEditText editText) {
		try {
			if (!TextUtils.isEmpty(s)) {
				String sstr = s.toString();

				for (int i = 0; i < 189; i++) {
					String code = String.valueOf(Character.toChars(EmojiTable.emojiMap.keyAt(i)));

					int index = sstr.indexOf(code, start - 2);
					int drawableId = EmojiTable.emojiMap.valueAt(i);
					while (index >= 0) {
						int emojiEndIndex = index
								+ Character.charCount(EmojiTable.emojiMap.keyAt(i));
						if (index >= start && index <= end) {
							if (drawableId > 0) {
								Drawable drawable = editText.getCachedDrawable(code);
								if (drawable == null) {
									drawable = context.getResources().getDrawable(drawableId);
									drawable.setBounds(5, 5, emojiSize, emojiSize);
									editText.cacheDrawable(code, drawable);
								}
								s.setSpan(new SizedImageSpan(drawable, code), index,
										emojiEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
								Log.e("wtf", "setSpan");
							}
						}
						// Stops once the next occurrence lies past end.
						index = sstr.indexOf(code, emojiEndIndex);
						if (index > end) {
							break;
						}
					}
				}
			}
		} catch (OutOfMemoryError e) {
		}
	}

	/**
	 * Returns true at the first code point that maps to a positive drawable id; null or empty
	 * input gives false.
	 */
	public static boolean containsEmoji(String source) {
		if (source == null || source.length() <= 0) {
			return false;
		}

		StringBuilder sb = new StringBuilder(source);
		for (int i = 0; i < sb.length(); i++) {
			int codePoint = sb.codePointAt(i);
			Integer res = EmojiTable.emojiMap.get(codePoint);
			if (res != null && res > 0) {
				if (codePoint > 0xffff) {
					i++;
				}
				return true;
			}
		}

		return false;
	}

}
