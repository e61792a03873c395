package QualeVo;

import android.util.Pair;

import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Device values cached by key for a given time; a stale or missing value is loaded again.
 */
public final class TimedCache {
  public interface Validator<I, O> {
    O validate(I value);
  }

  /** Key to (time stored in ms, value). */
  public static final ConcurrentHashMap<Integer, Pair<Long, Object>> entries = new ConcurrentHashMap<>();

  /**
   * A timed-out loader is not cancelled; it keeps running on its pool thread and its result is
   * never read.
   */
  private static final ExecutorService loaderExecutor = Executors.newCachedThreadPool();

  /**
   * Returns the value under key while it is younger than maxAge; otherwise runs loader (on a
   * background thread when inBackground, waiting at most wait) and stores a result the validator
   * accepts. A failed or late load gives null, and with keepStale the old value instead.
   */
  @SuppressWarnings("unchecked")
  public static <T> T fetch(int key, long maxAge, TimeUnit ageUnit, Validator<Object, Boolean> validator,
      Callable<?> loader, boolean inBackground, long wait, TimeUnit waitUnit,
      com.alipay.sdk.m.w.a trace, boolean keepStale) {
    Pair<Long, Object> cached = entries.get(key);
    long now = System.currentTimeMillis();
    // Age counts from when the previous load started; at exactly maxAge the entry is stale.
    if (cached != null && now - cached.first < ageUnit.toMillis(maxAge)) {
      return (T) cached.second;
    }
    Object value = null;
    boolean loaded = false;
    try {
      value = inBackground ? loaderExecutor.submit(loader).get(wait, waitUnit) : loader.call();
      loaded = true;
    } catch (Exception e) {
      // A failed or timed-out load falls through with no value.
    }
    // A validator returning null or false rejects the value.
    if (loaded && Boolean.TRUE.equals(validator.validate(value))) {
      // Stored with the time taken before loading; null is cached too if the validator accepts it.
      entries.put(key, new Pair<>(now, value));
      return (T) value;
    }
    return keepStale && cached != null ? (T) cached.second : null;
  }
}
