/*
 * Process-wide singleton over a fixed-size executor, created by the holder class on the first
 * getInstance call.
 */
package base.formax.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared fixed pool, one thread per core plus one, for short background work.
 */
public class ThreadPool {

    /**
     * On 4 cores this gives 5 threads; tasks beyond that wait in the pool's unbounded queue rather
     * than being rejected.
     */
    private final ExecutorService executor =
            Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() + 1);

    public static ThreadPool getInstance() {
        return SingletonHolder.instance;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    private static class SingletonHolder {
        private static final ThreadPool instance = new ThreadPool();
    }
}
