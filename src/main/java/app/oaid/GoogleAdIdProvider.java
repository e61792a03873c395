/*
 * Reads the advertising id from a bound system service. isAvailable only checks that the
 * com.android.vending package is installed. fetchIds binds to an action in com.google.android.gms
 * and gives ServiceConnector an extractor that turns the returned binder into an id string. With a
 * null context, isAvailable reports false and fetchIds returns without touching the callback.
 */
package app.oaid;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.adservice.AdvertisingIdService;
import app.deviceid.IdCallback;
import app.deviceid.IdProvider;

public final class GoogleAdIdProvider implements IdProvider {
  public final Context appContext;

  public GoogleAdIdProvider(Context context) {
    appContext = context;
  }

  @Override
  public boolean isAvailable() {
    if (appContext == null) {
      return false;
    }
    try {
      // A missing package makes getPackageInfo throw, and the catch turns that into false.
      PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo("com.android.vending", 0);
      return packageInfo != null;
    } catch (Exception exception) {
      return false;
    }
  }

  @Override
  public void fetchIds(IdCallback callback) {
    if (appContext == null) {
      return;
    }
    final Intent serviceIntent = new Intent("com.google.android.gms.ads.identifier.service.START");
    serviceIntent.setPackage("com.google.android.gms");
    ServiceConnector.connect(appContext, serviceIntent, callback, new ServiceConnector.IdExtractor() {
      @Override
      public String extractId(IBinder binder) throws RemoteException {
        AdvertisingIdService idService;
        if (binder == null) {
          idService = null;
        } else {
          // A binder from the same process yields the local implementation; otherwise the
          // generated Proxy forwards calls across processes.
          IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
          if (localInterface != null && localInterface instanceof AdvertisingIdService) {
            idService = (AdvertisingIdService) localInterface;
          } else {
            idService = new AdvertisingIdService.Stub.Proxy(binder);
          }
        }
        idService.prepare();
        return idService.getId();
      }
    });
  }
}
