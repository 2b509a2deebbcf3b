/*
 * Draws its text with both edges aligned. The text is split into lines by measured width, and
 * every wrapped line except the last one drawn is stretched to the full width by spacing its
 * characters evenly. Lines that end a paragraph are stored with a trailing newline, which is how
 * needsJustify knows to leave them unstretched. needsSplit and needsMeasure record when the text,
 * width or size has changed. onMeasure re-splits the text and recomputes the height only then, and
 * onDraw paints the stored lines without splitting them again.
 */
package base.formax.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class BaseAlignTextView extends TextView {
    private final List<String> lines = new ArrayList<String>();
    private boolean needsSplit = true;
    private boolean needsMeasure = true;
    private String text;
    private TextPaint paint;
    private float lineHeight;
    private int measuredWidth;
    private int measuredHeight;
    /**
     * This view's own line cap; setMaxLines stores it here without passing it to the parent.
     */
    private int maxLines = Integer.MAX_VALUE;

    public BaseAlignTextView(Context context) {
        super(context);
        setTextIsSelectable(false);
    }

    public BaseAlignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Keeps measuredWidth in step with the width that drawing and justification use.
        measuredWidth = getMeasuredWidth();
    }

    /**
     * Splits again only while needsSplit is set, and clears the list first so no old lines remain.
     * Each newline-separated paragraph is wrapped on its own.
     */
    private void splitText(String text) {
        if (needsSplit) {
            if (paint == null) {
                paint = getPaint();
            }
            lines.clear();

            for (String strings : text.split("\n")) {
                splitLine(paint, strings);
            }
            needsSplit = false;
        }
    }

    @Override
    public void setMaxLines(int maxlines) {
        maxLines = maxlines;
    }

    /**
     * The smaller of the stored cap and LineLimit's value for this view.
     */
    public int getLimitMaxLines() {
        int limit = LineLimit.calculate(this);
        return Math.min(maxLines, limit);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // A change of width invalidates both the split and the cached height, because the line
        // breaks depend on the width.
        if (width != measuredWidth) {
            needsSplit = true;
            needsMeasure = true;
        }
        measuredWidth = width;
        if (needsMeasure) {
            splitText(text);
            paint = getPaint();
            paint.setColor(getCurrentTextColor());
            paint.setTextSize(getTextSize());
            paint.drawableState = getDrawableState();
            Paint.FontMetrics metrics = paint.getFontMetrics();
            // The line height comes from the font metrics, rounded up, and is then scaled by the
            // layout's spacing multiplier plus its extra spacing.
            lineHeight = (float) Math.ceil(metrics.descent- metrics.ascent);

            Layout layout = getLayout();
            // Without a layout the parent measures instead, and needsMeasure stays set so the next
            // pass tries again.
            if (layout == null) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }

            int maxlines = getLimitMaxLines();
            if (maxlines > lines.size()) {
                maxlines = lines.size();
            }

            lineHeight = lineHeight * layout.getSpacingMultiplier();
            lineHeight += layout.getSpacingAdd();

            int mMax = maxlines - 1;
            // The height is (lines − 1) steps of lineHeight plus one full getLineHeight(). For
            // example, 3 lines with lineHeight 20 and getLineHeight() 22 give 2 × 20 + 22 = 62.
            measuredHeight = (int) (mMax * lineHeight + getLineHeight());
            needsMeasure = false;
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    private float drawY;

    @Override
    protected void onDraw(Canvas canvas) {
        System.currentTimeMillis();
        measuredWidth = getMeasuredWidth();
        if (getLayout() == null) {
            return;
        }

        // The first baseline sits one text size below the top, and each following line moves down
        // by lineHeight.
        drawY = getTextSize();
        int maxlines = getLimitMaxLines();
        if (maxlines > lines.size()) {
            maxlines = lines.size();
        }
        int mMax = maxlines - 1;
        for (int i = 0; i < maxlines; i++) {
            // The last line drawn is never stretched, even when the line cap cuts a paragraph part
            // way.
            if (i < mMax && needsJustify(lines.get(i))) {
                float lineWidth = StaticLayout.getDesiredWidth(lines.get(i), 0,
                        lines.get(i).length(), getPaint());
                drawJustifiedLine(canvas, lines.get(i), lineWidth);
            } else {
                canvas.drawText(lines.get(i), 0, drawY, paint);
            }

            if (i != mMax) {
                drawY += lineHeight;
            } else {
                drawY += getLineHeight() - getTextSize();
            }
        }
    }

    private boolean needsJustify(String lastline) {
        if (lastline == null || (lastline.length() == 0)
                || (lastline.charAt(lastline.length() - 1) == '\n')) {
            return false;
        }
        return true;
    }

    private void drawJustifiedLine(Canvas canvas, String line, float lineWidth) {
        int length = line.length() - 1;
        // The spare width is shared over the gaps between characters. A 10-character line that
        // measures 282 in a 300-wide view gets (300 − 282) / 9 = 2 added after each character.
        float spacing = (measuredWidth - lineWidth) / (float) (length);
        float x = 0;
        for (int i = 0; i < line.length(); i++) {
            float sepWidth;
            String letter = String.valueOf(line.charAt(i));
            sepWidth = StaticLayout.getDesiredWidth(letter, paint);
            canvas.drawText(letter, x, drawY, paint);
            x += sepWidth + spacing;
        }
    }

    float charWidth;
    int charsPerLine;
    boolean forceRecalc = false;

    private void splitLine(Paint paint, String strings) {
        // Reference width of one wide character, measured once unless forceRecalc is set.
        // measuredWidth / charWidth gives the character count where the search for a break starts.
        if (charWidth == 0 || forceRecalc) {
            charWidth = paint.measureText("中");
        }
        charsPerLine = (int) (measuredWidth / charWidth);
        float mWidth = paint.measureText(strings);
        // Only a paragraph with at least charsPerLine characters and not narrower than the view is
        // broken; any other paragraph is stored whole with a newline.
        if (charsPerLine > 0 && strings.length() >= charsPerLine && !(mWidth < measuredWidth)) {
            // The first prefix of i + 1 characters that overflows puts the break after i
            // characters. For example, width 300 and charWidth 30 start testing with 11
            // characters. The remainder is then wrapped recursively.
            for (int i = charsPerLine; i < strings.length(); i++) {
                if (paint.measureText(strings.substring(0, i + 1)) > measuredWidth) {
                    lines.add(strings.substring(0, i));
                    // Once the cap is reached, the rest of this paragraph is not added, but later
                    // paragraphs are still split.
                    if (maxLines > 0) {
                        if (lines.size() >= maxLines){
                            return;
                        }
                    }
                    splitLine(paint, strings.substring(i));
                    return;
                }
            }
            // No prefix overflowed, so the paragraph fits and is stored as a paragraph end.
            lines.add(strings + "\n");
        } else {
            lines.add(strings + "\n");
        }
    }

    @Override
    @Deprecated
    public void setText(CharSequence text, BufferType type) {
        needsSplit = true;
        needsMeasure = true;
        // Null text is stored as an empty string, so splitText never gets null.
        this.text = text == null ? "" : text.toString();
        super.setText(text, type);
    }

    @Override
    public void setTextColor(int color) {
        if (paint == null) {
            paint = getPaint();
        }
        paint.setColor(color);
        super.setTextColor(color);
    }

    /**
     * Updates only this view's copy of the text and asks for a new layout and redraw; unlike
     * setText, the parent's text is left as it was.
     */
    public void setTextFast(CharSequence text) {
        this.text = text.toString();
        needsSplit = true;
        needsMeasure = true;
        requestLayout();
        invalidate();
    }

    @Override
    public void setTextSizeDp(float size) {
        // forceRecalc makes splitLine measure the character width again for the new size; nothing
        // in this class sets it back to false.
        forceRecalc = true;
        needsSplit = true;
        needsMeasure = true;
        super.setTextSizeDp(size);
    }


    @Override
    public int getLineCount() {
        // Counts the split lines, which the cap in splitLine may limit, not the parent's layout
        // lines.
        return (lines != null) ? lines.size() : 0;
    }
}
