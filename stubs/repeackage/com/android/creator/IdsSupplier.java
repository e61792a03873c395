package repeackage.com.android.creator;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the MSA ids supplier interface the OAID library carries. No MSA service exists on
 * this device, so asInterface gives null.
 */
public interface IdsSupplier extends IInterface {
    String getOAID() throws RemoteException;

    abstract class Stub {
        public static IdsSupplier asInterface(IBinder binder) {
            return null;
        }
    }
}
