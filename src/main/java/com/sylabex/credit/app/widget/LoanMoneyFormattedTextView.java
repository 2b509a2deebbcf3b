/*
 * Shows amounts with thousands separators by passing every text set on it through NumberFormatter,
 * with a loans flag passed along to the formatter.
 */
package com.sylabex.credit.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import base.formax.widget.TextView;

import com.sylabex.credit.app.utils.NumberFormatter;

/**
 * 金额TextView
 */
public class LoanMoneyFormattedTextView extends TextView{

    // 格式化金额时传入的贷款标记
    private boolean loans = false;

    /**
     * 构造函数
     * 
     * @param context
     */
    public LoanMoneyFormattedTextView(Context context) {
        super(context);
        // Setting the text again after super runs formats any text from layout attributes; null
        // becomes an empty string because the override calls toString.
        setText(getText() == null ? "" : getText().toString());
    }

    /**
     * 构造函数
     * 
     * @param context
     * @param attrs
     */
    public LoanMoneyFormattedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(getText() == null ? "" : getText().toString());
    }

    /**
     * 构造函数
     * 
     * @param context
     * @param attrs
     * @param defStyle
     */
    public LoanMoneyFormattedTextView(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        setText(getText() == null ? "" : getText().toString());
    }

    /**
     * Only affects later setText calls; text already shown is not reformatted.
     */
    public void setLoans(boolean loans) {
        this.loans = loans;
    }
    
    /**
     * 设置TextView裸数字后，添加千分位符
     *
     * @param txt
     * @param type
     */
    @Override
    public void setText(CharSequence txt, BufferType type) {
        // Every setText form ends here, so formatting applies to all callers; a null txt throws at
        // toString.
        super.setText(NumberFormatter.formatThousands(txt.toString(), loans),
                type);
    }

    /**
     * 设置double数，如 1000.23
     *
     * @param money
     */
    public void setMoney(double money) {
        // The value is formatted twice: formatNumber turns the double into text, then setText runs
        // that through formatThousands.
        this.setText(NumberFormatter.formatNumber(money));
    }
}
