package app.oaid;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import app.deviceid.IdCallback;

/**
 * Stand-in for the OAID library's service binder (OAIDService): no OAID provider is available on
 * this device, so nothing is bound and the callback is never called.
 */
public final class ServiceConnector {
    public interface IdExtractor {
        String extractId(IBinder binder) throws RemoteException;
    }

    public static void connect(Context context, Intent intent, IdCallback callback, IdExtractor extractor) {
    }
}
