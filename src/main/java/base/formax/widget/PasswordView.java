/*
 * Draws its own six-box layout instead of the EditText text. onDraw outlines the boxes and paints
 * a dot per digit, except the digit at plainIndex, which shows its character. When delay-cipher is
 * on, onTextChanged points plainIndex at the newest digit and schedules cipherTask to reset it.
 * onSelectionChanged keeps the caret at the end, so digits are only appended or removed there.
 */
package base.formax.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Six-digit password box: the digits typed into this field are drawn as dots, one per box. With
 * delay-cipher on, the newest digit shows in plain text for a moment before it turns into a dot.
 */
public class PasswordView extends EditText {

    private static final int PASSWORD_LENGTH = 6;
    private static final long CIPHER_DELAY_MS = 1000;

    private Paint boxPaint;
    private Paint dotPaint;
    private Paint digitPaint;
    private final RectF boxRect = new RectF();

    /**
     * Off by default, so each digit becomes a dot at once.
     */
    private boolean delayCipher;
    /** Index of the digit still shown in plain text, or -1 when all digits are dots. */
    private int plainIndex = -1;

    private final Runnable cipherTask = new Runnable() {
        @Override
        public void run() {
            plainIndex = -1;
            invalidate();
        }
    };

    public PasswordView(Context context) {
        super(context);
        init();
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Replaces any filters set in XML, so a seventh digit is refused.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        // The drawn boxes show no caret or selection, so the cursor and long-click selection are
        // turned off.
        setCursorVisible(false);
        setLongClickable(false);
        // With no background, only the boxes drawn in onDraw are visible.
        setBackgroundDrawable(null);
        setMinHeight((int) (48 * density));

        boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(Math.max(1f, density));
        boxPaint.setColor(0xffcccccc);

        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(0xff333333);

        digitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        digitPaint.setColor(0xff333333);
        digitPaint.setTextAlign(Paint.Align.CENTER);
        // The text size uses scaledDensity, so the plain digit follows the user's font scale.
        digitPaint.setTextSize(20 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * @return the digits typed so far
     */
    public String getPassword() {
        return getText().toString();
    }

    /**
     * @return true once at least one digit has been typed
     */
    public boolean hasInput() {
        return getText().length() > 0;
    }

    /**
     * @return true when all six digits have been typed
     */
    public boolean isValid() {
        return getText().length() == PASSWORD_LENGTH;
    }

    /**
     * With delay-cipher on, each new digit stays readable for a second before it turns into a dot.
     */
    public void setDelayCipher(boolean delayCipher) {
        this.delayCipher = delayCipher;
        // Turning it off cancels any pending cipherTask and shows every digit as a dot at once.
        if (!delayCipher) {
            removeCallbacks(cipherTask);
            plainIndex = -1;
        }
        invalidate();
    }

    /**
     * Gives this box the focus and brings up the soft keyboard for it.
     */
    public void focusInput() {
        requestFocus();
        // Posted, so the keyboard request runs after the focus change has been handled.
        post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(PasswordView.this, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Runs from the EditText constructor too, before this class's fields are set.
        if (delayCipher && lengthAfter > lengthBefore) {
            // During construction delayCipher is still false, so the still-null cipherTask is
            // never reached. Example: "123" becoming "1234" sets plainIndex to 3, so '4' is drawn
            // until cipherTask runs.
            plainIndex = text.length() - 1;
            // Removing the task first restarts the one-second timer, so with fast typing only the
            // newest digit is ever plain.
            removeCallbacks(cipherTask);
            postDelayed(cipherTask, CIPHER_DELAY_MS);
        } else {
            // A deletion or replacement shows all dots.
            plainIndex = -1;
        }
        invalidate();
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Digits are only added or removed at the end.
        if (getText() != null && (selStart != getText().length() || selEnd != getText().length())) {
            // This re-enters onSelectionChanged, which then finds the caret at the end and stops.
            setSelection(getText().length());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The paints are made in init, after the super constructor, so drawing waits for them.
        // super.onDraw is never called, so the EditText's own text is not drawn.
        if (boxPaint == null) {
            return;
        }
        // Everything is inset by half the stroke, since a stroke is centred on its path and would
        // otherwise be clipped at the edges.
        float half = boxPaint.getStrokeWidth() / 2f;
        float left = getPaddingLeft() + half;
        float top = getPaddingTop() + half;
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * half;
        float height = getHeight() - getPaddingTop() - getPaddingBottom() - 2 * half;
        // Example: a view 302 px wide with no padding and a 2 px stroke gives width 300, 50 px
        // boxes, and dividers at x = 51, 101, 151, 201 and 251.
        float boxWidth = width / PASSWORD_LENGTH;

        boxRect.set(left, top, left + width, top + height);
        canvas.drawRect(boxRect, boxPaint);
        for (int i = 1; i < PASSWORD_LENGTH; i++) {
            float x = left + boxWidth * i;
            canvas.drawLine(x, top, x, top + height, boxPaint);
        }

        CharSequence digits = getText();
        // The dot radius is an eighth of the box's smaller side, so the dot fits in both narrow
        // and flat boxes.
        float radius = Math.min(boxWidth, height) / 8f;
        float centerY = top + height / 2f;
        for (int i = 0; i < digits.length() && i < PASSWORD_LENGTH; i++) {
            float centerX = left + boxWidth * i + boxWidth / 2f;
            if (i == plainIndex) {
                Paint.FontMetrics metrics = digitPaint.getFontMetrics();
                // ascent is negative, so subtracting the mean of ascent and descent moves the
                // baseline down until the glyph is centred on centerY.
                float baseline = centerY - (metrics.ascent + metrics.descent) / 2f;
                canvas.drawText(String.valueOf(digits.charAt(i)), centerX, baseline, digitPaint);
            } else {
                canvas.drawCircle(centerX, centerY, radius, dotPaint);
            }
        }
    }
}
