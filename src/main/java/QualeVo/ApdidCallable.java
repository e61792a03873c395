/*
 * Callable that builds the provider in c.a once and asks it for a value for the context. It
 * returns null when the provider is missing or throws. The whole call holds the c.class lock, so
 * concurrent calls run one at a time.
 */
package QualeVo;

import android.content.Context;
import android.os.Looper;

import com.alipay.sdk.m.c.b;
import com.alipay.sdk.m.c.c;

import java.util.concurrent.Callable;

public final class ApdidCallable implements Callable {
  public final Context context;

  public ApdidCallable(Context context) {
    this.context = context;
  }

  @Override
  public final Object call() {
    Context context = this.context;
    synchronized (c.class) {
      // A null context throws RuntimeException and a call on the main thread throws
      // IllegalStateException, so this must run on a worker thread.
      if (context == null) {
        throw new RuntimeException("Context is null");
      } else if (Looper.myLooper() == Looper.getMainLooper()) {
        throw new IllegalStateException("Cannot be called from the main thread");
      } else {
        // Creates the provider once; a null result is not retried.
        if (c.a == null && !c.b) {
          synchronized (c.class) {
            if (c.a == null && !c.b) {
              c.a = com.alipay.sdk.m.d.a.a(context);
              c.b = true;
            }
          }
        }

        b provider = c.a;
        if (provider != null) {
          try {
            return provider.a(context);
          } catch (Exception e) {
          }
        }

        return null;
      }
    }
  }
}
