/*
 * Process-wide singleton over a cached thread pool, created lazily the first time getInstance
 * runs.
 */
package base.formax.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks that may block (lookups, checks) off the calling thread; threads are made on demand
 * and end after 60 idle seconds.
 */
public class TaskExecutor {

    /**
     * A cached pool has no upper bound: every task submitted while all threads are busy gets a new
     * thread.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static TaskExecutor getInstance() {
        return SingletonHolder.instance;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    private static class SingletonHolder {
        private static final TaskExecutor instance = new TaskExecutor();
    }
}
