/*
 * Builds an info object through a.a from the current time, b.c().d() and a value read under a
 * class-wide lock. If that throws, it retries with zero and empty inputs, and returns null only
 * when both attempts fail.
 */
package ObveTo;

import android.content.Context;

import com.alipay.sdk.m.j.a;
import com.alipay.sdk.m.j.c;
import com.alipay.sdk.m.j.f;
import com.alipay.sdk.m.w.b;

public final class PayInfoLoader {

  public static a loadInfo() {
    a mspInfo = null;
    try {
      final long now = System.currentTimeMillis();
      final c dexInfo = new c(b.c().d());
      final Context context = (Context) b.c().a;
      final long z;
      synchronized (com.alipay.sdk.m.m.a.d.class) {
        z = com.alipay.sdk.m.m.a.d.a(context);
      }
      // Narrowing keeps only the low 16 bits, so 65537 becomes 1.
      final short i = (short) z;
      mspInfo = a.a("", now, dexInfo, i, new f());
    } catch (Exception e) {
      // fall back to an info built from empty values
      try {
        mspInfo = a.a("", 0, new c(""), (short) 0, new f());
      } catch (Exception e2) {
      }
    }
    return mspInfo;
  }
}
