/*
 * Owns a started HandlerThread and a LooperHandler bound to its looper, so posted runnables run
 * one at a time, in post order, on that background thread.
 */
package base.formax.thread;

import android.os.HandlerThread;

public class WorkerThread {

    private HandlerThread thread;
    private LooperHandler handler;

    /**
     * getLooper blocks until the started thread has prepared its looper, which is why start comes
     * first.
     */
    public WorkerThread(String name, int priority) {
        thread = new HandlerThread(name, priority);
        thread.start();
        handler = new LooperHandler(thread.getLooper());
    }

    public void post(final Runnable runnable) {
        postDelayed(runnable, 0);
    }

    public void postDelayed(final Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    public void start() {
        thread.start();
    }

    public boolean isAlive() {
        return thread.isAlive();
    }

}
