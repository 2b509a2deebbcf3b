/*
 * Image span that takes its size from the drawable's bounds.
 */
package base.formax.widget.mark;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * ClassName: SizedImageSpan <br/>
 * Description: 自定义图片的大小 <br/>
 */
public class SizedImageSpan extends ImageSpan
{

    public SizedImageSpan(Drawable dr, String source)
    {
        super(dr, source);
    }

    /**
     * Places the image wholly above the baseline and adds 5 pixels of width: bounds (5,5,40,40)
     * give ascent -40, descent 0 and width 45.
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm)
    {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        if (fm != null)
        {
            fm.ascent = -rect.bottom;
            fm.descent = 0;

            fm.top = fm.ascent;
            fm.bottom = 0;
        }
        return rect.right + 5;
    }
}
