/*
 * Static checks for form input. Each string check first returns false on null or empty input, then
 * requires the whole string to match a regular expression via Matcher.matches, so a partial match
 * is never enough. The two EditText helpers turn a missing view or missing text into "empty"
 * instead of failing. The SMS dialog combines getText with isVerifyCode before accepting a code.
 */
package com.sylabex.credit.unit.apply.utils;

import android.text.TextUtils;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 输入校验工具类
 */
public class InputValidator {

    /**
     * 判断输入框文本是否为空
     */
    public static boolean isEmpty(EditText editText) {
        // A null EditText, a null Editable and a zero-length string all count as empty.
        // Whitespace-only text such as " " does not count as empty.
        if (editText == null || editText.getText() == null ||
                TextUtils.isEmpty(editText.getText().toString())) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否为合法的手机号
     */
    public static boolean isMobileNumber(String mobiles) {
        if (TextUtils.isEmpty(mobiles)) {
            return false;
        }
        // Requires exactly eleven digits: a 1, then a digit from 3 to 9, then nine more digits.
        // For example, 13812345678 passes and 12812345678 fails on its second digit. A
        // twelve-digit string fails because matches() must consume the whole input.
        Pattern p = Pattern.compile("[1][3-9]\\d{9}$");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    /**
     * 判断是否为合法的银行卡号
     */
    public static boolean isBankCardNumber(String bankNumber) {
        if (TextUtils.isEmpty(bankNumber)) {
            return false;
        }
        // Accepts only 13 to 20 ASCII digits. A twelve-digit number fails, and so does any number
        // written with spaces or dashes.
        Pattern p = Pattern.compile("\\d{13,20}");
        Matcher m = p.matcher(bankNumber);
        return m.matches();
    }

    /**
     * 格式：一个汉字、一个字母，再跟5到6位字母、数字或下划线
     */
    public static boolean isUserName(String username) {
        if (TextUtils.isEmpty(username)) {
            return false;
        }
        // Total length is 7 or 8: one character in U+4E00–U+9FA5, one ASCII letter, then four plus
        // one or two letters, digits or underscores. Those last groups give the five to six
        // trailing characters described above.
        Pattern p = Pattern.compile("^[\\u4e00-\\u9fa5]{1}[a-zA-Z]{1}[a-zA-Z_0-9]{4}[a-zA-Z_0-9]{1,2}$");
        Matcher m = p.matcher(username);
        return m.matches();
    }

    /**
     * 检测短信验证码
     * @param smsVerifyCode 要测试的短信验证码
     */
    public static boolean isVerifyCode(String smsVerifyCode) {
        if (TextUtils.isEmpty(smsVerifyCode)) {
            return false;
        }
        // Accepts four to eight ASCII digits. "123" and "123456789" fail, as does a code
        // containing a space.
        Pattern p = Pattern.compile("\\d{4,8}");
        Matcher m = p.matcher(smsVerifyCode);
        return m.matches();
    }

    /**
     * Matches exactly the same strings as isVerifyCode. matches() already requires the whole
     * input, so the ^ and $ anchors change nothing.
     */
    public static boolean isVerifyCodeExact(String smsVerifyCode) {
        if (TextUtils.isEmpty(smsVerifyCode)) {
            return false;
        }
        Pattern p = Pattern.compile("^\\d{4,8}$");
        Matcher m = p.matcher(smsVerifyCode);
        return m.matches();
    }

    /**
     * 正整数，最多8位
     */
    public static boolean isPositiveInteger(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // The first digit must be 1 to 9, so "0" and "007" fail and the accepted range is 1 to
        // 99999999. Signs and decimals are rejected.
        Pattern p = Pattern.compile("^[1-9]\\d{0,7}$");
        Matcher m = p.matcher(str);
        return m.matches();
    }

    /**
     * 中文姓名，可用间隔号·分隔
     */
    public static boolean isChineseName(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // Requires one or more Han characters, optionally followed by groups that each start with
        // a single middle dot and contain at least one Han character. A leading, trailing or
        // doubled dot fails.
        Pattern p = Pattern.compile("[\\u4e00-\\u9fa5]+(·[\\u4e00-\\u9fa5]+)*");
        Matcher m = p.matcher(str);
        return m.matches();
    }

    /**
     * 获取输入框输入的文本
     */
    public static String getText(EditText editText) {
        // Never returns null. A missing view or Editable yields the empty string, which every
        // string check here rejects.
        if (editText == null || editText.getText() == null) {
            return "";
        }
        return editText.getText().toString();
    }

    /**
     * Accepts ASCII letters and Han characters only, at least one. Digits, spaces and punctuation
     * make it fail.
     */
    public static boolean isLetterOrChinese(String input) {
        if (TextUtils.isEmpty(input)) {
            return false;
        }
        Pattern p = Pattern.compile("^[A-Za-z\\u4e00-\\u9fa5]+$");
        Matcher m = p.matcher(input);
        return m.matches();
    }

    /**
     * Same as isLetterOrChinese, but ASCII digits are also allowed anywhere, so "ab12" passes.
     */
    public static boolean isAlphanumericOrChinese(String input) {
        if (TextUtils.isEmpty(input)) {
            return false;
        }
        Pattern p = Pattern.compile("^[A-Za-z0-9\\u4e00-\\u9fa5]+$");
        Matcher m = p.matcher(input);
        return m.matches();
    }
}
