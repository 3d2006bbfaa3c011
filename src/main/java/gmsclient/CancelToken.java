/*
 * Binder interface through which a caller cancels a pending request at the service. Stub is the
 * side that the service implements; asInterface wraps a binder from the service's reply.
 */
package gmsclient;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.location.BaseBinderProxy;
import app.location.BaseBinderStub;

public interface CancelToken extends IInterface {
    void cancel() throws RemoteException;

    abstract class Stub extends BaseBinderStub implements CancelToken {
        static final String DESCRIPTOR = "com.google.android.gms.common.internal.ICancelToken";

        public Stub() {
            super(DESCRIPTOR);
        }

        public static CancelToken asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof CancelToken ? (CancelToken) local : new Proxy(binder);
        }

        @Override
        protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                return false;
            }
            cancel();
            return true;
        }
    }

    final class Proxy extends BaseBinderProxy implements CancelToken {
        Proxy(IBinder binder) {
            super(binder, Stub.DESCRIPTOR);
        }

        @Override
        public void cancel() {
            transactOneWay(1, obtainData());
        }
    }
}
