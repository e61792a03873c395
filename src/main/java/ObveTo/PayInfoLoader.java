package ObveTo;

import android.content.Context;

import info.ClientId;
import info.ClientInfo;
import policy.DefaultPolicy;
import session.GlobalContext;
import tracking.ErrorTracker;

public final class PayInfoLoader {

  public static ClientInfo loadInfo() {
    ClientInfo mspInfo = null;
    try {
      final long l = System.currentTimeMillis();
      final ClientId dexInfo = new ClientId(GlobalContext.getInstance().getIdentifier());
      final Context c = (Context) GlobalContext.getInstance().context;
      final long z;
      synchronized (ErrorTracker.SequenceLock.class) {
        z = ErrorTracker.SequenceStore.read(c, "alipay_cashier_ap_seq_v");
      }
      final short i = (short) z;
      mspInfo = ClientInfo.create("", l, dexInfo, i, new DefaultPolicy());
    } catch (Exception e) {
      // fall back to an info built from empty values
      try {
        mspInfo = ClientInfo.create("", 0, new ClientId(""), (short) 0, new DefaultPolicy());
      } catch (Exception e2) {
      }
    }
    return mspInfo;
  }
}
