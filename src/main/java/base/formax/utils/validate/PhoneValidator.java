/*
 * Validates a phone string against one precompiled pattern.
 */
package base.formax.utils.validate;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Checks mainland mobile numbers: 11 digits, "1" then 3-9, e.g. 13812345678.
 */
public class PhoneValidator {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isPhoneNumber(String phone) {
        // isEmpty also rejects null, so the matcher never sees it. matches() requires the whole
        // string to fit.
        return !TextUtils.isEmpty(phone) && MOBILE.matcher(phone).matches();
    }
}
