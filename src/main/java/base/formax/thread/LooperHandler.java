/*
 * Handler subclass that can bind to a chosen Looper. It takes timestamps before and after each
 * message is dispatched, while leaving scheduling to the base class.
 */
package base.formax.thread;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

public class LooperHandler extends Handler {

    public LooperHandler() {
        super();
    }

    public LooperHandler(Looper looper) {
        super(looper);
    }

    @Override
    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        return super.sendMessageAtTime(msg, uptimeMillis);
    }

    @Override
    public void dispatchMessage(Message msg) {
        // elapsedRealtime counts wall time including sleep, while currentThreadTimeMillis counts
        // only this thread's CPU time.
        final long dispatchStartTime = SystemClock.elapsedRealtime();
        final long dispatchStartTimeThread = SystemClock.currentThreadTimeMillis();
        super.dispatchMessage(msg);
        final long dispatchEndTime = SystemClock.elapsedRealtime();
        final long dispatchEndTimeThread = SystemClock.currentThreadTimeMillis();
    }

}
