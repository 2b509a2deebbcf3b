/*
 * An InputFilter the framework calls on each edit with the new text source[start, end); it returns
 * a copy without the matching characters, or null when none matched.
 */
package com.sylabex.credit.app.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Drops emoji from typed or pasted text: characters outside the Basic Multilingual Plane
 * (surrogate pairs), the BMP symbol and dingbat blocks, variation selectors and joiners.
 */
public class NoEmojiInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Built only at the first dropped character, seeded with the characters before it, then
        // fed every later kept one; for an "a", one emoji outside the BMP, then a "b", both
        // surrogate halves are skipped and "ab" comes back.
        StringBuilder kept = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (isEmojiChar(c)) {
                if (kept == null) {
                    kept = new StringBuilder(source.subSequence(start, i));
                }
            } else if (kept != null) {
                kept.append(c);
            }
        }
        // null keeps the input as typed.
        return kept;
    }

    private static boolean isEmojiChar(char c) {
        // Each surrogate half is tested alone, so both halves of any supplementary character are
        // dropped, whether or not it is an emoji.
        return Character.isSurrogate(c)
                || (c >= 0x2600 && c <= 0x27BF)
                || (c >= 0x2B00 && c <= 0x2BFF)
                || (c >= 0xFE00 && c <= 0xFE0F)
                || c == 0x200D
                || c == 0x20E3;
    }
}
