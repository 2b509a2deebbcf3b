/*
 * A text span that shows any View inline by rendering it to a bitmap. The view is wrapped in a
 * FrameLayout with the drawing cache on. Each getDrawable call measures the wrapper unconstrained,
 * lays it out at that size, and wraps the cache bitmap in a BitmapDrawable of the same size.
 */
package formax.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;
import android.view.View;
import android.widget.FrameLayout;

public class ViewDrawableSpan extends DynamicDrawableSpan {
    private final Context context;
    private final Resources resources;

    private final FrameLayout container;

    public ViewDrawableSpan(Context context, View view) {
        this.context = context;
        this.resources = this.context.getResources();
        this.container = new FrameLayout(context);
        container.removeAllViews();
        container.addView(view);
        container.setDrawingCacheEnabled(true);
    }

    @Override
    public Drawable getDrawable() {
        // Unspecified specs let the view take its natural size. Layout then gives the wrapper that
        // size, so the drawing cache has something to capture.
        container.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int measuredWidth = container.getMeasuredWidth();
        int measuredHeight = container.getMeasuredHeight();
        container.layout(0, 0, measuredWidth, measuredHeight);
        Bitmap bitmap = container.getDrawingCache();
        BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
        // The span sizes its place in the line from these bounds, so they match the bitmap.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
