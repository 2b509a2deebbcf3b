/*
 * A single lazily created instance holds the transliterator, which the private constructor builds
 * once. toPinyin turns null into an empty string and removes every space from the result, so a
 * name of several characters comes out as one run of letters.
 */
package com.sylabex.credit.unit.sign.country;

import android.icu.text.Transliterator;
import android.os.Build;

import java.util.Locale;

/**
 * Spells Chinese names in pinyin (lower case, no tones, no spaces: "中国" gives "zhongguo") for the
 * country search. Uses the platform's ICU transliterator (API 29 and later); on older systems the
 * name comes back lower-cased as it is.
 */
public class PinyinHelper {
	private static volatile PinyinHelper instance;

	private Transliterator transliterator;

	public static PinyinHelper getInstance() {
		if (instance == null) {
			synchronized (PinyinHelper.class) {
				// Double-checked locking: the field is volatile, so a thread that passes the
				// unlocked first check sees a fully built instance.
				if (instance == null) {
					instance = new PinyinHelper();
				}
			}
		}
		return instance;
	}

	private PinyinHelper() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
		}
	}

	public synchronized String toPinyin(String text) {
		if (text == null) {
			return "";
		}
		String spelled = transliterator != null ? transliterator.transliterate(text) : text.toLowerCase(Locale.US);
		// Han-Latin separates syllables with spaces, so removing them turns "zhong guo" into
		// "zhongguo".
		return spelled.replace(" ", "");
	}
}
