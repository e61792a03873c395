/*
 * Returns the active network from ConnectivityManager, or null when there is none. A null context,
 * which DeviceInfoFetcher can pass, throws NullPointerException here.
 */
package QualeVo;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.concurrent.Callable;

public final class NetworkInfoCallable implements Callable {
  public final Context context;

  public NetworkInfoCallable(Context context) {
    this.context = context;
  }

  @Override
  public final Object call() {
    return ((ConnectivityManager) (context.getApplicationContext())
            .getSystemService(Context.CONNECTIVITY_SERVICE))
        .getActiveNetworkInfo();
  }
}
