package QualeVo;

import app.util.CommonUtils;

import android.content.Context;
import android.os.Looper;

import java.util.concurrent.Callable;

import token.TokenProvider;
import token.TokenProviderHolder;

public final class ApdidCallable implements Callable {
  public final Context context;

  public ApdidCallable(Context context) {
    this.context = context;
  }

  @Override
  public final Object call() {
    Context context = this.context;
    synchronized (TokenProviderHolder.class) {
      if (context == null) {
        throw new RuntimeException("Context is null");
      } else if (Looper.myLooper() == Looper.getMainLooper()) {
        throw new IllegalStateException("Cannot be called from the main thread");
      } else {
        // Creates the provider once; a null result is not retried.
        if (TokenProviderHolder.provider == null && !TokenProviderHolder.initialized) {
          synchronized (TokenProviderHolder.class) {
            if (TokenProviderHolder.provider == null && !TokenProviderHolder.initialized) {
              TokenProviderHolder.provider = CommonUtils.createTokenProvider();
              TokenProviderHolder.initialized = true;
            }
          }
        }

        TokenProvider p = TokenProviderHolder.provider;
        if (p != null) {
          // A failing getToken is swallowed and results in null.
          try {
            String token = p.getToken(context);
            return token;
          } catch (Exception e) {
          }
        }

        return null;
      }
    }
  }
}
