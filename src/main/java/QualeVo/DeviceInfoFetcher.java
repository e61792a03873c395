/*
 * Static helpers that each pass the application context, a type-check validator and a matching
 * Callable to TimedCache.fetch, which returns the result. Each call has its own first argument (1,
 * 2 or 3) and its own durations.
 */
package QualeVo;

import android.content.Context;
import android.net.NetworkInfo;

import java.util.concurrent.TimeUnit;

import com.alipay.sdk.m.o.b;

public final class DeviceInfoFetcher {
  public static String getUtdid(Context context, com.alipay.sdk.m.w.a resultCallback) {
    // A null context stays null and reaches the Callable unchanged.
    if (context != null) {
      context = context.getApplicationContext();
    } else {
      context = null;
    }

    return TimedCache.fetch(
        3,
        1L,
        TimeUnit.DAYS,
        new StringOrNullPredicate(),
        new UtdidCallable(context, resultCallback),
        true,
        3L,
        TimeUnit.SECONDS,
        resultCallback,
        false);
  }

  public static NetworkInfo getActiveNetworkInfo(Context context) {
    if (context != null) {
      context = context.getApplicationContext();
    } else {
      context = null;
    }

    // Unlike the other two, this passes false, no result callback and ten seconds for both
    // durations.
    return TimedCache.fetch(
        2,
        10L,
        TimeUnit.SECONDS,
        new NetworkInfoValidator(),
        new NetworkInfoCallable(context),
        false,
        10L,
        TimeUnit.SECONDS,
        null,
        false);
  }

  public static String getApdid(Context context, com.alipay.sdk.m.w.a resultCallback) {
    // When b.i().z() is false, this returns the empty string without calling TimedCache.fetch.
    if (b.i().z()) {
        if (context != null) {
        context = context.getApplicationContext();
      } else {
        context = null;
      }

      // Only this call passes true as the last argument and a 200 ms duration.
      return TimedCache.fetch(
          1,
          1L,
          TimeUnit.DAYS,
          new StringOrNullValidator(),
          new ApdidCallable(context),
          true,
          200L,
          TimeUnit.MILLISECONDS,
          resultCallback,
          true);
    } else {
      return "";
    }
  }
}
