/*
 * Clickable text span, left abstract so subclasses supply the click action, that paints its text
 * in one of two colors according to a selected flag and fills the background only while selected;
 * underlines are turned off on every draw.
 */
package base.formax.widget.mark;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class ToggleColorSpan extends ClickableSpan
{
    private int normalColor;
    private int selectedColor;
    private int selectedBgColor;
    private boolean selected;

    public ToggleColorSpan(int normalColor, int selectedColor, int selectedBgColor)
    {
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        this.selectedBgColor = selectedBgColor;
    }

    /**
     * 设置是否选中
     * 
     * @param selected 选中:true;未选中:false
     */
    public void setSelected(boolean selected)
    {
        // Colors change only on the next redraw, since updateDrawState reads this flag when the
        // text is drawn.
        this.selected = selected;
    }

    @Override
    public void updateDrawState(TextPaint paint)
    {
        super.updateDrawState(paint);

        int color = selected ? selectedColor : normalColor;
        paint.setColor(color);
        color = selected ? selectedBgColor : Color.parseColor("#00000000");
        paint.bgColor = color;
        paint.setUnderlineText(false);
    }
}
