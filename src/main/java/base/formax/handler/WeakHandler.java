/*
 * Passes Handler messages to a subclass hook only while a weakly held owner object is still
 * reachable, so queued messages do not keep that owner alive.
 */
package base.formax.handler;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler<T> extends Handler {
    private final WeakReference<T> ref;

    public WeakHandler(T ref) {
        this.ref = new WeakReference<>(ref);
    }

    @Override
    public final void handleMessage(Message msg) {
        T obj = this.ref.get();
        if (obj != null) {
            handleWeakMessage(msg, obj);
        }
    }

    protected void handleWeakMessage(Message msg, T outerClass) {
    }
}
