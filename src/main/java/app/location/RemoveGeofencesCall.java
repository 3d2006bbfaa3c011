/*
 * Remote call that removes the geofences added under a PendingIntent. The service reports no
 * outcome for it, so the task finishes as soon as the removal is sent.
 */
package app.location;

import android.app.PendingIntent;

import com.google.android.gms.tasks.TaskCompletionSource;

import apicall.RemoteCall;
import gmsclient.BaseServiceClient;

public final class RemoveGeofencesCall implements RemoteCall {
    public final PendingIntent intent;

    public RemoveGeofencesCall(PendingIntent pendingIntent) {
        this.intent = pendingIntent;
    }

    @Override
    public final void accept(Object client, Object completion) {
        final BaseServiceClient serviceClient = (LocationClientImpl) client;
        final TaskCompletionSource taskSource = (TaskCompletionSource) completion;
        ((LocationManagerService) serviceClient.getService()).removeGeofences(this.intent);
        taskSource.c(null);
    }
}
