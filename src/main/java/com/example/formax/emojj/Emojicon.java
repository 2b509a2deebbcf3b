/*
 * Wraps one code point as a String, so the picker can pass and serialize emoji as plain text.
 */
package com.example.formax.emojj;

import java.io.Serializable;

/**
 * One emoji of the picker, held as its text.
 */
public class Emojicon implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String emoji;

    /**
     * @param codePoint the emoji's Unicode code point
     */
    public Emojicon(int codePoint) {
        // Character.toChars yields a surrogate pair for code points above U+FFFF and throws
        // IllegalArgumentException for invalid ones.
        this.emoji = new String(Character.toChars(codePoint));
    }

    /**
     * @return the emoji as text
     */
    public String getEmoji() {
        return emoji;
    }
}
