/*
 * Base for periodic main-thread jobs, built on one Handler and one Runnable that reposts itself.
 */
package base.formax.timer;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work() on the main thread every getPeriod() seconds, the first time one period after
 * start(). Calling start() again restarts the wait; cancel() stops the job until the next start().
 */
public abstract class SimpleBaseScheduleJob {

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            work();
            // Reposted after work() returns, so each period runs from the end of the last run and
            // getPeriod() is read again every time; the 1000L keeps the millisecond product in
            // long arithmetic.
            handler.postDelayed(this, getPeriod() * 1000L);
        }
    };

    /**
     * Period in seconds.
     */
    public abstract int getPeriod();

    public abstract void work();

    public void start() {
        // Removing first keeps at most one tick pending.
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, getPeriod() * 1000L);
    }

    public void cancel() {
        handler.removeCallbacks(tick);
    }
}
