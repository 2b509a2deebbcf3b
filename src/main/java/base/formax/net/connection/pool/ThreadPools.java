/*
 * Builds named thread factories and a lazily started executor that runs at most one thread.
 */
package base.formax.net.connection.pool;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPools {

  /**
   * Every thread from this factory gets the same name and daemon flag; daemon threads do not keep
   * the JVM alive.
   */
  public static ThreadFactory createThreadFactory(final String name, final boolean daemon) {
    return new ThreadFactory() {
      @Override
      public Thread newThread(Runnable runnable) {
        Thread result = new Thread(runnable, name);
        result.setDaemon(daemon);
        return result;
      }
    };
  }


  public static Executor createCleanExecutor() {
    // Core size 0, max 1 and an unbounded queue mean one thread runs tasks one at a time, starts
    // on demand and ends after 60 idle seconds; extra tasks queue instead of being rejected.
    return new ThreadPoolExecutor(0, 1, 60, TimeUnit.SECONDS,
        new LinkedBlockingQueue<Runnable>(),
        createThreadFactory("Formax ConnectionCleanPool ", true));
  }

}
