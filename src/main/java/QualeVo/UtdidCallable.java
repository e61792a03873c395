/*
 * Callable that gets a store under the c.class lock, creates it once with c.a(context) and keeps
 * it in c.a, then returns its c() value. A null context with no existing store, or f.b reporting
 * true for c(), gives the fixed fallback.
 */
package QualeVo;

import android.content.Context;

import java.util.concurrent.Callable;

import com.alipay.sdk.m.q0.f;
import com.alipay.sdk.m.s0.b;
import com.alipay.sdk.m.s0.c;

public final class UtdidCallable implements Callable {
  public final Context context;
  public final com.alipay.sdk.m.w.a resultCallback;

  public UtdidCallable(Context context, com.alipay.sdk.m.w.a resultCallback) {
    this.context = context;
    this.resultCallback = resultCallback;
  }

  @Override
  public final Object call() {
    String utdid;
    try {
      Context context = this.context;
      b store;
      synchronized (c.class) {
        store = c.a;
        if (store == null && context != null) {
          store = c.a(context);
          c.a = store;
        }
      }
      // Fallback value when no utdid is available.
      utdid =
          store != null && !f.b(store.c())
              ? store.c()
              : "ffffffffffffffffffffffff";
    } catch (Throwable e) {
      // Any throwable is reported through the callback with the exception's class name, and the
      // empty string is returned.
      com.alipay.sdk.m.m.a.b(resultCallback, "third", "GetUtdidEx", e.getClass().getName());
      utdid = "";
    }
    return utdid;
  }
}
