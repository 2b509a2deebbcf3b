/*
 * An EditText that shows a clear icon in its right compound-drawable slot while it is focused,
 * enabled and non-empty, and empties the field when a touch lifts inside that icon's horizontal
 * band. The view is its own focus listener and adds an inner TextWatcher, so caller listeners set
 * through setFocusChangeListener and setTextChangedListener are called after the icon has been
 * updated. Before and after text callbacks reach the public methods through the inner watcher.
 * onTextChanged instead arrives through the overridden TextView hook, so each callback runs once.
 */
package formax.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.sylabex.base.R;

public class ClearEditText extends EditText implements TextWatcher, View.OnFocusChangeListener {

    /**
     * Filled lazily by the first setClearIconVisible call, from the XML right drawable or a
     * fallback resource. It is kept while the icon is hidden so it can be put back.
     */
    private Drawable clearDrawable;

    /**
     * The view watches its own text changes and is its own focus listener, so callers hand in
     * their listeners through these setters and get them forwarded.
     */
    private TextWatcher textChangedListener;
    private View.OnFocusChangeListener focusChangeListener;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Hiding first caches any XML right drawable, then removes it from the slot, so the icon
        // starts hidden.
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                ClearEditText.this.beforeTextChanged(s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Delivered through the view's own onTextChanged hook.
            }

            @Override
            public void afterTextChanged(Editable s) {
                ClearEditText.this.afterTextChanged(s);
            }
        });
    }

    public void setFocusChangeListener(OnFocusChangeListener l) {
        this.focusChangeListener = l;
    }

    public void setTextChangedListener(TextWatcher l) {
        this.textChangedListener = l;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Unlike the focus and text paths, this ignores focus: an unfocused field with prefilled
        // text shows the icon until focus changes.
        if (!TextUtils.isEmpty(getText())) {
            setClearIconVisible(true);
        } else {
            setClearIconVisible(false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 is the right drawable, which is non-null only while the icon is shown, so taps
        // do nothing while it is hidden.
        if (getCompoundDrawables()[2] != null) {
            // Only the x range is checked. For example, with width 300, paddingRight 10 and an
            // icon 24 wide, an ACTION_UP with x strictly between 266 and 290 clears the text at
            // any height.
            boolean touchable = event.getAction() == MotionEvent.ACTION_UP && (event.getX() > (getWidth() - getPaddingRight() - clearDrawable.getIntrinsicWidth())) && (event.getX() < ((getWidth() - getPaddingRight())));
            if (touchable) {
                this.setText("");
            }
        }
        // The event still reaches EditText, so normal cursor and focus handling runs after the
        // clear.
        return super.onTouchEvent(event);
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && isEnabled()) {
            boolean show = getText().length() > 0;
            setClearIconVisible(show);
        } else {
            setClearIconVisible(false);
        }
        // The caller's listener runs after the icon has been updated.
        if (focusChangeListener != null) {
            focusChangeListener.onFocusChange(v, hasFocus);
        }
    }


    protected void setClearIconVisible(boolean visible) {
        if (clearDrawable == null) {
            clearDrawable = getClearDrawable();
        }
        Drawable right = visible ? clearDrawable : null;
        // Only the right slot changes; left, top and bottom drawables are passed back unchanged.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }


    private Drawable getClearDrawable() {
        Drawable drawable = getCompoundDrawables()[2];
        if (null == drawable) {
            drawable = getResources().getDrawable(R.drawable.emotionstore_progresscancelbtn);
        }
        // setCompoundDrawables draws with the drawable's existing bounds, so without this the icon
        // would have no size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text changes on an unfocused or disabled field leave the icon as it was.
        if (hasFocus()) {
            if (isEnabled()) {
                setClearIconVisible(s.length() > 0);
            }
        }
        if (textChangedListener != null) {
            textChangedListener.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (textChangedListener != null) {
            textChangedListener.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (textChangedListener != null) {
            textChangedListener.afterTextChanged(s);
        }
    }


}
