/*
 * On task cancellation, removes the listener identified by the stored key from LocationClientImpl.
 * It passes true as the flag, where LocationResultCallback passes false.
 */
package app.location;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.c_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import taskapi.CancelListener;

public final class CancelRequestListener implements CancelListener {
    public final LocationClientImpl client;
    public final c_2.a_2 listenerKey;

    public CancelRequestListener(LocationClientImpl client, c_2.a_2 listenerKey) {
        this.client = client;
        this.listenerKey = listenerKey;
    }

    @Override
    public final void onCanceled() {
        try {
            // The removal outcome is not tracked: the new TaskCompletionSource is never kept, and
            // any RemoteException is dropped, so cancellation completes even if removal fails.
            client.removeListener(listenerKey, true, new TaskCompletionSource());
        } catch (RemoteException unused) {
        }
    }
}
