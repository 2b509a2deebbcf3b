/*
 * Runs runnables on Android's shared AsyncTask thread pool, which every AsyncTask in the process
 * also uses.
 */
package base.formax.thread;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public final class Tasks {

    public static final Executor executor = createExecutor();

    private static Executor createExecutor() {
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
