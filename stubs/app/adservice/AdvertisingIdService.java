package app.adservice;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the Google advertising ID service interface the OAID library carries
 * (IAdvertisingIdService). No such service exists on this device: the proxy gives no ID.
 */
public interface AdvertisingIdService extends IInterface {
    void prepare() throws RemoteException;

    String getId() throws RemoteException;

    abstract class Stub {
        public static final int TRANSACTION_ID = IBinder.FIRST_CALL_TRANSACTION;

        public static class Proxy implements AdvertisingIdService {
            private final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override public IBinder asBinder() { return remote; }
            @Override public void prepare() { }
            @Override public String getId() { return null; }
        }
    }
}
