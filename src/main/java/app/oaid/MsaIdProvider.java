/*
 * Reads the OAID from the com.android.creator package. isAvailable checks that this package is
 * installed. fetchIds binds to its msa action, and ServiceConnector hands the resulting binder to
 * an extractor that queries IdsSupplier. With a null context, isAvailable returns false and
 * fetchIds returns without calling the callback.
 */
package app.oaid;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.IBinder;
import android.os.RemoteException;

import app.deviceid.IdCallback;
import app.deviceid.IdProvider;
import app.deviceid.IdProviderException;
import repeackage.com.android.creator.IdsSupplier;

public final class MsaIdProvider implements IdProvider {
  public final Context appContext;

  public MsaIdProvider(Context context) {
    appContext = context;
  }

  @Override
  public boolean isAvailable() {
    if (appContext == null) {
      return false;
    }
    try {
      PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo("com.android.creator", 0);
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
    final Intent serviceIntent = new Intent("android.service.action.msa");
    serviceIntent.setPackage("com.android.creator");
    ServiceConnector.connect(appContext, serviceIntent, callback, new ServiceConnector.IdExtractor() {
      @Override
      public String extractId(IBinder binder) throws RemoteException {
        // asInterface returns null for a null binder, so that case is reported as an
        // IdProviderException instead of failing inside getOAID.
        IdsSupplier supplier = IdsSupplier.Stub.asInterface(binder);
        if (supplier == null) {
          throw new IdProviderException("IdsSupplier is null");
        }
        return supplier.getOAID();
      }
    });
  }
}
