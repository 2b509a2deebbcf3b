/*
 * Static helpers that test strings against precompiled regular expressions and check a host
 * against a comma-separated list. matchesRegex compiles its pattern on every call, while the named
 * checks reuse the static patterns and require the whole input to match.
 */
package base.formax.utils.regex;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DnsWhitelist {
    private static final Pattern namePattern          = Pattern.compile("^[a-zA-Z\\u4e00-\\u9fa5]{2,12}$");
    /**
     * With matches, the whole input must be 11 digits: a 1, then a digit from 3 to 9, then nine
     * more digits.
     */
    private static final Pattern phonePattern         = Pattern.compile("[1][3-9]\\d{9}");
    private static final Pattern idCardPattern        = Pattern.compile("[1-9]\\d{13,16}([0-9]|X)");
    /**
     * The lookaheads reject input made only of non-letters or only of non-digits, so 6 to 16
     * characters with at least one letter and one digit pass, for example abc123.
     */
    private static final Pattern passwordPattern = Pattern.compile("^(?![^a-zA-Z]+$)(?!\\D+$).{6,16}$");
    private static final Pattern digitsPattern = Pattern.compile("^[0-9]+$");
    private static final Pattern emailPattern = Pattern.compile("\\b[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z0-9]{2,8}\\b");
    private static final Pattern chineseNameHyphenPattern = Pattern.compile("^[a-zA-Z_\\u4e00-\\u9fa5\\-]{2,12}$");
    private static final Pattern letterPattern = Pattern.compile("^[A-Za-z]+$");
    // 表情符号
    public static final Pattern emojiPattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);

    public static boolean matchesRegex(String regex, String text) {
        return Pattern.matches(regex, text);
    }

    private static boolean matchesPattern(Pattern p, String input) {
        Matcher m = p.matcher(input);
        return m.matches();
    }

    public static boolean isPhoneNumber(String input) {
        return matchesPattern(phonePattern, input);
    }

    public static boolean isPassword(String input){
        return  matchesPattern(passwordPattern, input);
    }

    /**
     * Whether host is one of the comma-separated hosts of whitelist.
     */
    public static boolean contains(String whitelist, String host) {
        if (whitelist == null || host == null) {
            return false;
        }
        for (String entry : whitelist.split(",")) {
            // Entries are trimmed and compared ignoring case, so "a.com, B.com" contains "b.com".
            if (entry.trim().equalsIgnoreCase(host)) {
                return true;
            }
        }
        return false;
    }
}
