/*
 * Supplies a thread factory for background pools. Each thread gets normal priority, is non-daemon,
 * and has a name numbered from 1 by a counter that each factory instance keeps for itself.
 */
package app.threading;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * CMP specific thread configuration for background work.
 */
public final class CmpThreadConfig implements ThreadPolicy {

  public static final class CmpThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCount = new AtomicInteger();

    @Override
    public Thread newThread(Runnable runnable) {
      // incrementAndGet gives the first thread index 1, and the index stays unique even when
      // threads call this at the same time.
      int index = threadCount.incrementAndGet();
      Thread out = new Thread(runnable, "demo-cmp-" + index);
      out.setPriority(Thread.NORM_PRIORITY);
      out.setDaemon(false);
      return out;
    }
  }

}
