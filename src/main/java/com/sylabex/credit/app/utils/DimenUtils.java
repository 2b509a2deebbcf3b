package com.sylabex.credit.app.utils;

import android.content.Context;

/**
 * Converts dp values to pixels with the screen density.
 */
public final class DimenUtils {

    private DimenUtils() {
    }

    /**
     * dp to px, rounded: 20dp at density 3 gives 60px.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Same as {@link #dpToPx(Context, float)}.
     */
    public static int dip2px(Context context, float dp) {
        return dpToPx(context, dp);
    }
}
