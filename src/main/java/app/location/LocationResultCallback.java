/*
 * One-shot listener for a current-location fetch. The first LocationResult it receives is handed
 * to the task source, and then this listener removes itself from LocationClientImpl.
 */
package app.location;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.d_2;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import locationapi.LocationResultListener;

final class LocationResultCallback extends LocationResultListener {
    final LocationClientImpl client;
    final TaskCompletionSource taskSource;

    LocationResultCallback(LocationClientImpl client, TaskCompletionSource taskSource) {
        this.client = client;
        this.taskSource = taskSource;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        // The task source is fed from locationResult.c() before removal, so the result is already
        // handed over even if unregistering fails.
        this.taskSource.e(locationResult.c());
        try {
            // The key is built from this instance and the GetCurrentLocation tag. The removal
            // outcome goes to a TaskCompletionSource nobody keeps.
            this.client.removeListener(d_2.c(this, "GetCurrentLocation"), false, new TaskCompletionSource());
        } catch (RemoteException unused) {
        }
    }
}
