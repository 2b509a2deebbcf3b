/*
 * Every show method funnels into showWithDuration. It drops empty text, then either makes the
 * toast directly on the main thread or posts the same call to the main handler.
 */
package base.formax.utils;

import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import formax.utils.AppContext;

/**
 * Toasts over the application context. A call from a worker thread is posted to the main thread;
 * empty text shows nothing.
 */
public class ToastUtils {

    public static void showShort(CharSequence text) {
        showWithDuration(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(int resId) {
        showResourceWithDuration(resId, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        showWithDuration(text, Toast.LENGTH_LONG);
    }

    public static void showLong(int resId) {
        showResourceWithDuration(resId, Toast.LENGTH_LONG);
    }

    public static void showResourceWithDuration(int resId, int duration) {
        // The string is looked up on the calling thread, before any post to the main thread.
        showWithDuration(AppContext.getString(resId), duration);
    }

    public static void showWithDuration(final CharSequence text, final int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Toast needs a looper thread, and comparing loopers tells whether this call already runs
        // on the main one.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(AppContext.getContext(), text, duration).show();
        } else {
            AppContext.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(AppContext.getContext(), text, duration).show();
                }
            });
        }
    }
}
