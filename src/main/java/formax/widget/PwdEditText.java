/*
 * A single-line password ClearEditText that caps input at 16 characters: after each edit, longer
 * text is cut to its first 16 characters, a toast is shown and the cursor moves to the end.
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

public class PwdEditText extends ClearEditText {


    public PwdEditText(Context context) {
        super(context);
        init();
    }

    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PwdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
    }

    /**
     * This empty override replaces ClearEditText's, so a caller's text listener gets no
     * beforeTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    private void init() {
        setSingleLine(true);
        // The password variation masks the typed characters.
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        if (s == null || TextUtils.isEmpty(s.toString())) {
            return;
        }
        String pwd = s.toString();
        if (pwd.length() > 16) {
            ToastUtils.showShort(ResourceUtils.getString(R.string.pwd_is_too_long));
            pwd = pwd.substring(0, 16);
            // setText re-enters afterTextChanged with exactly 16 characters, which passes the
            // check, so it runs once.
            setText(pwd);
            setSelection(16);
        }
    }

}
