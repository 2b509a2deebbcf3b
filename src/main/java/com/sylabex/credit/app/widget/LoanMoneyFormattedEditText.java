/*
 * Keeps an amount field editable as a bare number while focused and shows it with thousands
 * separators once focus leaves. init reads the maximum length from the field's length filter,
 * installs a focus listener that calls formatText on every focus change, and formats the initial
 * text once. formatText strips or adds commas and swaps the length filter, so the separators fit
 * while unfocused and the digit limit holds while editing.
 */
package com.sylabex.credit.app.widget;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import base.formax.utils.Logger;

import com.sylabex.credit.app.utils.NumberFormatter;

import java.lang.reflect.Field;

/**
 * 金额输入框，失去焦点时显示千分位格式
 */
public class LoanMoneyFormattedEditText extends EditText {
    /** 标记输入框可输入的最大长度 */
    private int maxLength;

    /**
     * 构造函数
     * 
     * @param context
     */
    public LoanMoneyFormattedEditText(Context context) {
        super(context);
        init();
    }

    /**
     * 构造函数
     * 
     * @param context
     * @param attrs
     */
    public LoanMoneyFormattedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * 构造函数
     * 
     * @param context
     * @param attrs
     * @param defStyle
     */
    public LoanMoneyFormattedEditText(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * 设置焦点监听，初始化编辑框
     */
    private void init() {
        // 获取输入框的设置的最大字符串数
        maxLength = getMaxLength();
        // Goes through the overridden setOnFocusChangeListener, which wraps this listener; any
        // later call to it replaces this formatting listener.
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                formatText(hasFocus);
            }
        });
        // Formats text that was already set, for example from layout attributes, before any focus
        // change happens.
        formatText(isFocused());
    }

    /**
     * 格式化显示的数字
     * 
     * @param hasFocus
     */
    private void formatText(boolean hasFocus) {
        // Null or empty text is left alone and the filters are not touched.
        if (getText() != null && getText().toString().length() > 0) {
            String text = "";
            if (hasFocus) {
                // 去掉千分位符
                text = getText().toString().replace(",", "");
                if (maxLength > 0) {
                    // The filter is narrowed before setText, so the comma-free text is checked
                    // against the plain digit limit. setFilters replaces every filter on the
                    // field, not just the length one.
                    setFilters(new InputFilter[] {
                            new InputFilter.LengthFilter(maxLength)});
                }
                
            } else {
                // 添加千分位符
                text = NumberFormatter.formatThousands(getText().toString()
                        .replace(",", ""));
                // The unfocused limit is maxLength + (maxLength - 1) / 3. For example, 10 gives 13
                // and 9 gives 11.
                if (maxLength > 0) {
                    // Widened before setText below, because the filter also applies to setText and
                    // the narrower limit would cut off the formatted text.
                    setFilters(new InputFilter[] {
                            new InputFilter.LengthFilter(maxLength + (maxLength - 1) / 3)});
                }

            }
            // setText causes no focus change, so this does not re-enter formatText.
            setText(text);
        }
    }

    /**
     * 返回设置输入框的最大输入值
     *
     * @return
     */
    private int getMaxLength() {
        int maxLength = 0;
        try {
            // Scans all filters; if more than one length filter is present, the last one's limit
            // wins.
            for (InputFilter filter : getFilters()) {
                @SuppressWarnings("rawtypes")
                Class clz = filter.getClass();

                // The class name is compared as a string, so subclasses of LengthFilter are not
                // matched.
                if (clz.getName().equals("android.text.InputFilter$LengthFilter")) {
                    for (Field field : clz.getDeclaredFields()) {
                        if (field.getName().equals("mMax")) {
                            field.setAccessible(true);
                            // Reads the limit field by reflection; if reading fails, the exception
                            // is logged and the result keeps its last value, 0 if none, and 0
                            // turns off the filter swaps in formatText.
                            maxLength = (Integer) field.get(filter);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.logJson("LoanMoneyFormattedEditText", e.toString());
        }

        return maxLength;
    }

    /**
     * 设置焦点改变监听器，传入的监听器经包装后再设置
     *
     * @param listener
     */
    @Override
    public void setOnFocusChangeListener(final OnFocusChangeListener listener) {
        super.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The wrapper calls the given listener unconditionally, so passing null fails on
                // the next focus change.
                listener.onFocusChange(v, hasFocus);
            }
        });
    }

}
