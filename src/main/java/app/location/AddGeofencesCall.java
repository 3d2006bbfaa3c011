/*
 * Remote call that adds geofences under a PendingIntent. The service's answer reaches a
 * GeofencerResultCallback, which completes the task.
 */
package app.location;

import android.app.PendingIntent;

import com.google.android.gms.tasks.TaskCompletionSource;

import apicall.RemoteCall;
import gmsclient.BaseServiceClient;
import locationapi.GeofenceRequest;

/**
 * Run by an ApiClient once the location client is connected, accept sends the request and intent
 * to the service in one call and returns. The task is not completed here: completion waits for the
 * service's answer to reach the callback.
 */
public final class AddGeofencesCall implements RemoteCall {
    public final GeofenceRequest request;
    public final PendingIntent intent;

    public AddGeofencesCall(GeofenceRequest geofenceRequest, PendingIntent pendingIntent) {
        this.request = geofenceRequest;
        this.intent = pendingIntent;
    }

    @Override
    public final void accept(Object client, Object completion) {
        // The cast throws a ClassCastException for any client other than a LocationClientImpl.
        final BaseServiceClient serviceClient = (LocationClientImpl) client;
        final TaskCompletionSource taskSource = (TaskCompletionSource) completion;
        ((LocationManagerService) serviceClient.getService()).addGeofencesWithIntent(this.request, this.intent, new GeofencerResultCallback(taskSource));
    }
}
