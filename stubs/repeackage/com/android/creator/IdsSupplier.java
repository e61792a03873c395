package repeackage.com.android.creator;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the MSA ids supplier interface the OAID library carries. A service in this process
 * gives its supplier through the binder; any other binder (none, or a remote one) gives null.
 */
public interface IdsSupplier extends IInterface {
    String DESCRIPTOR = "com.android.creator.IdsSupplier";

    String getOAID() throws RemoteException;

    abstract class Stub {
        public static IdsSupplier asInterface(IBinder binder) {
            IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
            // Generated AIDL returns a proxy instead.
            return local instanceof IdsSupplier ? (IdsSupplier) local : null;
        }
    }
}
