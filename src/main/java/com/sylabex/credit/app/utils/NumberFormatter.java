/*
 * Formats numeric strings: a regex splits sign, whole digits and fraction, commas go between
 * groups of three whole digits, and the fraction is kept as written. formatNumber rounds a double
 * to two places without separators.
 */
package com.sylabex.credit.app.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Formats money amounts for display.
 */
public class NumberFormatter {

    /**
     * Group 1 is the optional minus, group 2 the whole digits, group 3 the dot with any digits
     * after it, so "12." matches with fraction ".".
     */
    private static final Pattern NUMBER = Pattern.compile("^(-?)(\\d+)(\\.\\d*)?$");

    /**
     * Adds thousands separators to the whole part, e.g. "1234567.8" gives "1,234,567.8". Text that
     * is not a plain number (empty, "--", already separated) is returned unchanged.
     */
    public static String formatThousands(String number) {
        return formatThousands(number, false);
    }

    /**
     * As formatThousands(String); for a loan amount (loans true) the number is first rounded
     * half-up to two decimals, e.g. "1000" gives "1,000.00".
     */
    public static String formatThousands(String number, boolean loans) {
        if (number == null) {
            return null;
        }
        Matcher matcher = NUMBER.matcher(number);
        if (!matcher.matches()) {
            return number;
        }
        if (loans) {
            matcher = NUMBER.matcher(new BigDecimal(number).setScale(2, RoundingMode.HALF_UP).toPlainString());
            // matches() must run on the new matcher before group() can be read; the rounded plain
            // string, digits with two decimals, always fits the pattern again.
            matcher.matches();
        }
        String whole = matcher.group(2);
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < whole.length(); i++) {
            // A comma goes before a digit when the count of digits from it to the end is a
            // multiple of three: for "1234567" that is before index 1 (6 left) and index 4 (3
            // left).
            if (i > 0 && (whole.length() - i) % 3 == 0) {
                grouped.append(',');
            }
            grouped.append(whole.charAt(i));
        }
        String fraction = matcher.group(3) == null ? "" : matcher.group(3);
        return matcher.group(1) + grouped + fraction;
    }

    /**
     * The amount with two decimals, rounded half-up and without separators, e.g. 1000.235 gives
     * "1000.24".
     */
    public static String formatNumber(double money) {
        // Double.toString gives the double's shortest decimal text, so rounding works on the
        // digits as printed rather than on the exact binary value.
        return new BigDecimal(Double.toString(money)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
