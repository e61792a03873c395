package QualeVo;

import android.content.Context;

import java.util.concurrent.Callable;

import text.StringChecker;
import trace.TraceContext;
import tracking.ErrorTracker;
import utdid.DeviceRecord;
import utdid.UtdidStore;

public final class UtdidCallable implements Callable {
  public final Context context;
  public final TraceContext resultCallback;

  public UtdidCallable(Context context, TraceContext resultCallback) {
    this.context = context;
    this.resultCallback = resultCallback;
  }

  @Override
  public final Object call() {
    String utdid;
    try {
      Context context = this.context;
      DeviceRecord store;
      synchronized (UtdidStore.class) {
        // The lookup and load share the UtdidStore class lock so the record is loaded at most once
        // at a time.
        store = UtdidStore.cachedRecord;
        if (store == null && context != null) {
          store = UtdidStore.loadRecord(context);
          UtdidStore.cachedRecord = store;
        }
      }
      // Fallback value when no utdid is available.
      utdid =
          store != null && !StringChecker.isEmpty(store.utdid)
              ? store.utdid
              : "ffffffffffffffffffffffff";
    } catch (Throwable e) {
      // Errors are reported to the tracker and produce an empty string, distinct from the
      // fallback.
      ErrorTracker.record(resultCallback, "third", "GetUtdidEx", e.getClass().getName());
      utdid = "";
    }
    return utdid;
  }
}
