/* Stand-in for the Maps SDK's RuntimeRemoteException: a failed map service call becomes an unchecked exception. */
package unnamed;

import android.os.RemoteException;

public final class RemoteErrors {
    private RemoteErrors() {}

    public static void rethrow(RemoteException e) {
        throw new RuntimeRemoteException(e);
    }

    public static final class RuntimeRemoteException extends RuntimeException {
        public RuntimeRemoteException(RemoteException cause) {
            super(cause);
        }
    }
}
