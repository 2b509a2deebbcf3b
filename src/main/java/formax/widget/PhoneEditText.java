/*
 * A single-line numeric ClearEditText for phone numbers that reshapes its text after every edit.
 * beforeTextChanged snapshots the text. For "+86", afterTextChanged groups digits as 3-4-4 with
 * spaces when chinaMode is on, and rolls back edits longer than maxLength; for any other code,
 * including none set, it strips spaces. setCountryCode picks the rules and the limit, and
 * getPurePhoneNumber returns the text without spaces.
 */
package formax.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;

import base.formax.utils.ToastUtils;

import com.sylabex.base.R;

import formax.utils.ResourceUtils;

public class PhoneEditText extends ClearEditText {

    private String countryCode;
    /**
     * true 表述中国模式需要转换成带空格的显示
     */
    private boolean chinaMode;

    private String previousText;
    /**
     * The limit counts spaces too: 11, or 13 in chinaMode, which is 11 digits plus two inserted
     * spaces.
     */
    private int maxLength = 11;

    public PhoneEditText(Context context) {
        super(context);
        init();
    }

    public PhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setSingleLine(true);
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No super call, so a listener set through setTextChangedListener gets no
        // beforeTextChanged from this view; the snapshot is what limitLength restores.
        previousText = s.toString();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The caller's afterTextChanged runs first, with the text before any reformatting.
        super.afterTextChanged(s);
        String phone = s.toString();
        if ("+86".equals(countryCode)) {
            if (chinaMode) {
                // setText inside formatPhone re-enters afterTextChanged with the formatted text.
                // That nested pass finds nothing to change, so the recursion stops.
                formatPhone(phone);
            }
            limitLength(phone);
        } else {
            if (phone.contains(" ")) {
                // The re-entered pass sees no spaces and does nothing further.
                setText(phone.replaceAll(" ", ""));
            }
        }

    }

    /**
     * 去掉空格后的显示
     */
    private String removeSpaces(String phone) {
        String spaceRemoved = phone;
        if (!TextUtils.isEmpty(phone)) {
            spaceRemoved = phone.replaceAll(" ", "");
        }
        return spaceRemoved;
    }

    public String getPurePhoneNumber() {
        return removeSpaces(getText().toString());
    }

    private void limitLength(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        if (phone.length() > maxLength) {
            ToastUtils.showShort(ResourceUtils.getString(R.string.phone_is_too_long));
            // Example, with maxLength 11: a 10-digit field receives a paste that makes 14, so the
            // 10 digits are restored with the cursor at the end. A too-long snapshot is cut to the
            // limit instead.
            if (previousText != null && previousText.length() <= maxLength) {
                final int currentPos = previousText.length();
                setText(previousText);
                setSelection(currentPos);
            } else if (previousText != null) {
                String realText = previousText.substring(0, maxLength);
                setText(realText);
                setSelection(maxLength);
            }
        }
    }

    /**
     * 插入空格后更新显示
     */
    private void formatPhone(String phone) {
        String realPhone = formatWithSpaces(phone);
        if (!phone.equals(realPhone)) {
            setText(realPhone);
            // Puts the cursor at the end of the reformatted text.
            setSelection(getText().length());
        }
    }

    /**
     * 插入空格的方法 返回新的字符串
     */
    private String formatWithSpaces(String phone) {
        String realPhone = phone;
        if (!TextUtils.isEmpty(realPhone)) {
            realPhone = realPhone.replaceAll(" ", "");
            StringBuilder builder = new StringBuilder();

            // Examples: "1381" gives "138 1"; "13812345678" gives "138 1234 5678"; digits after
            // the eleventh are dropped.
            if (realPhone.length() <= 3) {
                builder.append(realPhone);
            } else if (realPhone.length() > 3 && realPhone.length() <= 7) {
                builder.append(realPhone.substring(0, 3));
                builder.append(" ");
                builder.append(realPhone.substring(3, realPhone.length()));
            } else if (realPhone.length() > 7 && realPhone.length() <= 11) {
                builder.append(realPhone.substring(0, 3));
                builder.append(" ");
                builder.append(realPhone.substring(3, 7));
                builder.append(" ");
                builder.append(realPhone.trim().substring(7));
            } else {
                builder.append(realPhone.substring(0, 3));
                builder.append(" ");
                builder.append(realPhone.substring(3, 7));
                builder.append(" ");
                builder.append(realPhone.trim().substring(7, 11));
            }
            realPhone = builder.toString();
        }
        return realPhone;
    }

    public void setCountryCode(String code, boolean chinaMode) {
        this.chinaMode = chinaMode;
        this.countryCode = code;
        // 13 leaves room for the two spaces that formatting adds to 11 digits.
        maxLength = this.chinaMode ? 13 : 11;
    }


}
