package app.oaid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import app.deviceid.IdCallback;
import app.deviceid.IdProviderException;

/**
 * Stand-in for the OAID library's service binder (OAIDService): binds the vendor's ID service,
 * reads the ID through the extractor, hands it (or the failure) to the callback and unbinds.
 * Where the device has no such service the bind fails and the callback gets the error.
 */
public final class ServiceConnector {
    public interface IdExtractor {
        String extractId(IBinder binder) throws RemoteException;
    }

    public static void connect(final Context context, Intent intent, final IdCallback callback, final IdExtractor extractor) {
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                try {
                    String id = extractor.extractId(service);
                    if (id == null || id.length() == 0) {
                        throw new IdProviderException("OAID is empty");
                    }
                    callback.onOAIDGetComplete(id);
                } catch (Exception e) {
                    callback.onOAIDGetError(e);
                } finally {
                    context.unbindService(this);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            callback.onOAIDGetError(new IdProviderException("Service binding failed"));
        }
    }
}
